/*
 * Builds a ComplexType from a type element bean in two steps: creation only names it, and
 * onConvert fills it in. onConvert first resolves the parent type, then walks the link options
 * (versions and fields, each converted by other converters), then the universal options and then
 * the type-specific options. Any link or option descriptor without a matching case throws a
 * ModelConverterException and ends the conversion.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.Version;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.basic.TypeDescriptor;
import com.gs.vd.modeler.dsl.descriptor.universal.UniversalDslDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class TypeToComplexTypeConverter<S extends ElementBean, T extends ComplexType> extends AbstractElementBeanToBasicConverter<S, T> {

	public TypeToComplexTypeConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	/**
	 * Lets a caller choose a conversion behavior other than DEFAULT.
	 */
	public TypeToComplexTypeConverter(AbstractConverter modelConverter, ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	protected ElementDefinitionI getElementDefintionI() {
		return TypeDescriptor.ELEMENT;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// Only the name is set here; the parent, versions, fields and flags are applied later in
		// onConvert.
		return (T)new ComplexType(elementBean.getName());
	}

	@Override
	protected void onConvert(S elementBean, T complexType) {
		super.onConvert(elementBean, complexType);
		
		// The parent is obtained through another converter before any links or options are
		// processed.
		this.setParent(elementBean, complexType);
		
		for (LinkOptionValueBean linkOptionValue : elementBean.getLinkOptionValues(TypeDescriptor.LinkDescriptor.values())) {

			TypeDescriptor.LinkDescriptor linkDescriptor = TypeDescriptor.getBasicTypeLinkDescriptor(linkOptionValue);
			
			switch (linkDescriptor) {
			
				case DEPRECATEDSINCEVERSION:
					Version deprecatedSinceVersion = convertWithOtherConverter(Version.class, linkOptionValue.getTargetElement());
					complexType.setDeprecatedSinceVersion(deprecatedSinceVersion);
					break;
				case FIELDS:
					// The returned Field is not kept; the complex type is passed as an extra
					// argument to that conversion instead.
					convertWithOtherConverter(Field.class, linkOptionValue.getTargetElement(), complexType);
					break;
				case SINCEVERSION:
					Version sinceVersion = convertWithOtherConverter(Version.class, linkOptionValue.getTargetElement());
					complexType.setSinceVersion(sinceVersion);
					break;
				default:
					// An unhandled link descriptor aborts the conversion with an error naming the
					// descriptor and this class.
					ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder().parameters(linkDescriptor, this.getClass().getName()).build();
					throw new ModelConverterException(error.getMessage());
			}
		}
		
		for (OptionValueBean optionValueBean : elementBean.getOptionValues(UniversalDslDescriptor.OptionDescriptor.values())) {

			UniversalDslDescriptor.OptionDescriptor optionDescriptor = UniversalDslDescriptor.getOptionDescriptor(optionValueBean);
			
			switch(optionDescriptor) {
			case ABSTRACT:
				complexType.setAbstractType(UniversalDslDescriptor.OptionDescriptor.Abstract.getValue(optionValueBean));
				break;
			// SORTVALUE is accepted but changes nothing on the complex type; without this case it
			// would reach the default branch and throw.
			case SORTVALUE:
				break;
			default:
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().parameters(optionDescriptor, this.getClass().getName()).build();
				throw new ModelConverterException(error.getMessage());
			}
		}
		
		for (OptionValueBean optionValueBean : elementBean.getOptionValues(TypeDescriptor.OptionDescriptor.values())) {

			TypeDescriptor.OptionDescriptor optionDescriptor = TypeDescriptor.getBasicTypeOptionDescriptor(optionValueBean);
			
			// Only VALIDATE is handled; every other type option throws.
			switch(optionDescriptor) {
			case VALIDATE:
				complexType.setValidated(TypeDescriptor.OptionDescriptor.Validate.getValue(optionValueBean));
				break;
			default:
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().parameters(optionDescriptor, this.getClass().getName()).build();
				throw new ModelConverterException(error.getMessage());
			}
		}
	}
	
	protected void setParent(S elementBean, T complexType) {
		
		ElementBean parentElement = elementBean.getParentElement();
				
		// Elements without a parent bean skip parent handling with no message.
		if(parentElement != null) {
			
			// if a parent exists (and has been converted) also set it
			ComplexType parentType = convertWithOtherConverter(ComplexType.class, parentElement);
			
			// A null parent result does not fail the conversion; it only records a warning with
			// the parent and child names.
			if(parentType != null) {
				complexType.setParent(parentType);
			}
			else {
				ModelValidatorI.Message warning = ModelerConverterMessages.WARNING_COULD_NOT_SET_PARENT.getMessageBuilder().
						parameters(parentElement.getName(), elementBean.getName()).
						build();
				
				this.addMessage(warning);
			}
		}
		
	}

}
