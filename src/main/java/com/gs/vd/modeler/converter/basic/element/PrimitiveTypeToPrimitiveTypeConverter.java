/*
 * Turns a primitive-type element bean into a PrimitiveType, trying sources in a fixed order: a
 * built-in enum match on the case-insensitive name, then a constraint link converted by another
 * converter, then the converter's model element cache, and finally a new type that is cached and
 * reported with a warning.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveTypeEnum;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.basic.PrimitiveTypeDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class PrimitiveTypeToPrimitiveTypeConverter<S extends ElementBean, T extends PrimitiveType> extends AbstractElementBeanToBasicConverter<S, T> {

	public PrimitiveTypeToPrimitiveTypeConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	protected ElementDefinitionI getElementDefintionI() {
		return PrimitiveTypeDescriptor.ELEMENT;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		
		// check 'internal' primitive types first
		PrimitiveTypeEnum primitiveTypeEnum = PrimitiveTypeEnum.fromStringCaseInsensitive(elementBean.getName());
		// When the name matches a built-in enum entry, that entry's own PrimitiveType is returned,
		// so link options and the cache are never consulted.
		if(primitiveTypeEnum != null) {
			return (T)primitiveTypeEnum.getPrimitiveType();
		}
		
		// only the first link option decides, every branch leaves the method
		for (LinkOptionValueBean linkOptionValue : elementBean.getLinkOptionValues(PrimitiveTypeDescriptor.LinkDescriptor.values())) {

			PrimitiveTypeDescriptor.LinkDescriptor linkDescriptor = PrimitiveTypeDescriptor.getBasicPrimitiveTypeLinkDescriptor(linkOptionValue);
			
			switch (linkDescriptor) {

				case CONSTRAINEDTYPE:
					// The result of the PrimitiveType conversion of the link target is cast to T
					// unchecked.
					return (T)convertWithOtherConverter(PrimitiveType.class, linkOptionValue.getTargetElement());
					
				default:
					
					// Any link other than CONSTRAINEDTYPE aborts the whole conversion with an
					// error naming the link descriptor and this converter class.
					ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder().parameters(PrimitiveTypeDescriptor.getBasicPrimitiveTypeLinkDescriptor(linkOptionValue), this.getClass().getName()).build();
					throw new ModelConverterException(error.getMessage());
				}
		}
		
		// not a 'internal' primitive type
		T result = (T)getModelConverter().getModelElementCache().findModelElement(elementBean.getName(), PrimitiveType.class);
		
		// The lookup is by name and PrimitiveType class, so a second element with the same unknown
		// name finds the instance cached below and raises no second warning.
		if(result == null) {
			// not a primitive type yet
			result = (T)new PrimitiveType(elementBean.getName());
			// Caching before the return makes this new type the one found for its name in later
			// conversions.
			getModelConverter().getModelElementCache().add(result);
			
			this.addMessage(
				ModelerConverterMessages.WARNING_UNKNOWN_PRIMITIVE.getMessageBuilder().
					parameters(elementBean.getName()).
					build()
			);
		}
	
		return result;
	}

	@Override
	protected void onConvert(S elementBean, T modelElement) {
		super.onConvert(elementBean, modelElement);
	}

	
	
}
