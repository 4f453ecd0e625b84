/*
 * Converts an enumeration bean into an Enumeration, reusing the complex-type conversion of
 * TypeToComplexTypeConverter and then walking the bean's enumeration links. Each ENUMENTRIES link
 * target goes to the entry converter with the enumeration as previous element, so entries are
 * added in the order the links are returned. Any other link descriptor aborts the conversion with
 * an exception.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.basic.typesystem.EnumerationEntry;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.basic.EnumerationDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class EnumerationToEnumerationConverter<S extends ElementBean, T extends Enumeration> extends TypeToComplexTypeConverter<S, T> {

	public EnumerationToEnumerationConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return EnumerationDescriptor.ELEMENT;
	}

	@Override
	protected T onCreateModelElement(S elementBean,
			ModelElementI previousResultingModelElement) {
		return (T)new Enumeration(elementBean.getName());
	}

	@Override
	protected void onConvert(S elementBean, T enumeration) {
		
		// The inherited complex-type conversion runs before any entries are converted.
		super.onConvert(elementBean, enumeration);

		// go over all links we know about 
		for(LinkOptionValueBean linkOptionValue : elementBean.getLinkOptionValues(EnumerationDescriptor.LinkDescriptor.values())) {
			switch(EnumerationDescriptor.getBasicEnumerationLinkDescriptor(linkOptionValue)) {
			case ENUMENTRIES:
				// The enumeration becomes the previous element that
				// EntryToEnumerationEntryConverter casts and adds the new entry to.
				convertWithOtherConverter(EnumerationEntry.class, linkOptionValue.getTargetElement(), enumeration);
				break;
			default:
				// other links we just don't know about and that is an error

				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder()
					.modelElement(enumeration)
					.parameters(EnumerationDescriptor.getBasicEnumerationLinkDescriptor(linkOptionValue), this.getClass().getName())
				.build();

				// Unknown links are not skipped: the built error message is thrown, which stops
				// conversion of this enumeration.
				throw new ModelConverterException(error.getMessage());
			}
		}

	}
	
	

}
