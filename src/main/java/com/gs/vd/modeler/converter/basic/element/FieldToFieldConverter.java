/*
 * Converts one field element bean into a basic Field owned by the ComplexType that was produced
 * for the bean's parent. The Field is created first, then onConvert runs the base conversion and
 * fills it from the bean in two passes: link values become the field's type and key type by
 * converting their targets with other converters, and option values become cardinality, collection
 * type, value bounds, lengths, flags and relationship type. Any link, option or enumerated option
 * value with no case here stops the conversion with a ModelConverterException whose message names
 * the value and this converter's class.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.typesystem.BidirectionalRelationshipType;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.basic.FieldDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.math.BigDecimal;

import org.jenerateit.modelconverter.ModelConverterException;

public class FieldToFieldConverter<S extends ElementBean, T extends Field> extends AbstractElementBeanToBasicConverter<S, T> {

	public FieldToFieldConverter(AbstractConverter modelConverter) {
		// The public constructor fixes the behavior constant; subclasses can choose a different
		// behavior through the protected constructor.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}

	protected FieldToFieldConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	protected ElementDefinitionI getElementDefintionI() {
		return FieldDescriptor.ELEMENT;
	}

	/**
	 * Must stay consistent with the cast in onCreateModelElement, which expects the previous
	 * resulting element to be a ComplexType.
	 */
	protected Class<? extends ModelElementI> getExpectedPreviousResultingModelElementParentClass() {
		return ComplexType.class;
	}
	
	@Override
	protected T onCreateModelElement(S elementBean,
			ModelElementI previousResultingModelElement) {

		// The complex type becomes the owner passed to the new Field's constructor, so a field can
		// only be created once its containing type exists.
		ComplexType complexType = castPreviousResultingModelelement(ComplexType.class, previousResultingModelElement);
		
		// The cast to T is unchecked, so a subclass whose T is a subtype of Field must override
		// this method and create that subtype itself.
		return (T) new Field(elementBean.getName(), complexType);
	}
	
	@Override
	protected void onConvert(S elementBean, T field) {
		// The base conversion runs before the links and options are applied, so values set here
		// win over anything it sets on the same properties.
		super.onConvert(elementBean, field);
		
		// process all "links"
		for (LinkOptionValueBean linkOptionValueBean : elementBean.getLinkOptionValues(FieldDescriptor.LinkDescriptor.values())) {

			FieldDescriptor.LinkDescriptor linkOptionDescriptor = FieldDescriptor.getBasicFieldLinkDescriptor(linkOptionValueBean);
			
			switch (linkOptionDescriptor) {
			case TYPEOFFIELD:
				// The link's target element is converted by whichever converter handles Type, so
				// the field's type is the model element produced for that target.
				Type type = convertWithOtherConverter(Type.class, linkOptionValueBean.getTargetElement());
				field.setType(type);
				break;
			case KEYTYPE:
				Type keyType = convertWithOtherConverter(Type.class, linkOptionValueBean.getTargetElement());
				field.setKeyType(keyType);
				break;
			default:
				{
					// Any link descriptor without a case here aborts the whole conversion instead
					// of being ignored.
					ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder()
							.parameters(linkOptionDescriptor, this.getClass().getName())
							.build();
					throw new ModelConverterException(error.getMessage());
				}
			}
		}
		
		// process all "options"
		for (OptionValueBean optionValueBean : elementBean.getOptionValues(FieldDescriptor.OptionDescriptor.values())) {
			
			FieldDescriptor.OptionDescriptor optionDescriptor = FieldDescriptor.getBasicFieldOptionDescriptor(optionValueBean);
			
			switch (optionDescriptor) {
			case CARDINALITY:
				field.setCardinality(FieldDescriptor.OptionDescriptor.Cardinality.getValue(optionValueBean));
				break;
			case COLLECTIONTYPE:
				// Each modeler collection kind maps to one metamodel CollectionType; note that
				// SORTEDSET maps to SORTED_SET.
				switch (FieldDescriptor.OptionDescriptor.CollectionType.getEnumeratedValue(optionValueBean)) {
				case LIST:
					field.setCollectionType(CollectionType.LIST);
					break;
				case SET:
					field.setCollectionType(CollectionType.SET);
					break;
				case ARRAY:
					field.setCollectionType(CollectionType.ARRAY);
					break;
				case SORTEDSET:
					field.setCollectionType(CollectionType.SORTED_SET);
					break;
				case KEYVALUE:
					field.setCollectionType(CollectionType.KEYVALUE);
					break;
				default:
					{
						// The enumerated value is read again only to put it into the error
						// message, alongside the option and this converter's class name.
						ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessageBuilder()
								.parameters(FieldDescriptor.OptionDescriptor.CollectionType.getEnumeratedValue(optionValueBean), optionDescriptor, this.getClass().getName())
								.build();
						throw new ModelConverterException(error.getMessage());
					}
				}
				// This break ends the outer COLLECTIONTYPE case; without it control would fall
				// through into DEFAULTVALUE.
				break;
			case DEFAULTVALUE:
				field.setDefaultValue(FieldDescriptor.OptionDescriptor.DefaultValue.getValue(optionValueBean));
				break;
			case EQUALITYRELEVANCE:
				field.setRelevantForEquality(FieldDescriptor.OptionDescriptor.EqualityRelevance.getValue(optionValueBean));
				break;
			case EXPANDABLE:
				field.setExpandable(FieldDescriptor.OptionDescriptor.Expandable.getValue(optionValueBean)); 
				break;
			case LENGTH:
				field.setLength(FieldDescriptor.OptionDescriptor.Length.getValue(optionValueBean)); 
				break;
			case MANDATORY:{
				// The option is inverted: mandatory true gives nullable false, and mandatory false
				// gives nullable true.
				field.setNullable(!FieldDescriptor.OptionDescriptor.Mandatory.getValue(optionValueBean));
				break;
			}
			case MAXIMUMDECIMALVALUE:
				// BigDecimal.valueOf wraps the option's numeric value; for a double it goes
				// through its canonical string form, so 0.1 becomes exactly 0.1 rather than its
				// binary expansion.
				field.setMaximumDecimalValue(BigDecimal.valueOf(FieldDescriptor.OptionDescriptor.MaximumDecimalValue.getValue(optionValueBean))); 
				break;
			case MAXIMUMVALUE:
				field.setMaximumValue(FieldDescriptor.OptionDescriptor.MaximumValue.getValue(optionValueBean)); 
				break;
			case MINIMUMDECIMALVALUE:
				field.setMinimumDecimalValue(BigDecimal.valueOf(FieldDescriptor.OptionDescriptor.MinimumDecimalValue.getValue(optionValueBean))); 
				break;
			case MINIMUMLENGTH:
				field.setMinLength(FieldDescriptor.OptionDescriptor.MinimumLength.getValue(optionValueBean)); 
				break;
			case MINIMUMVALUE:
				field.setMinimumValue(FieldDescriptor.OptionDescriptor.MinimumValue.getValue(optionValueBean)); 
				break;
			case READONLY:
				field.setReadOnly(FieldDescriptor.OptionDescriptor.ReadOnly.getValue(optionValueBean));
				break;
			case MULTIPLICITYTYPE:
				// Relationship kinds map as NTOONE to MANY_TO_ONE, ONETOONE to ONE_TO_ONE, ONETON
				// to ONE_TO_MANY and MTON to MANY_TO_MANY.
				switch (FieldDescriptor.OptionDescriptor.MultiplicityType.getEnumeratedValue(optionValueBean)) {
				case NTOONE:
					field.setBidirectionalRelationshipType(BidirectionalRelationshipType.MANY_TO_ONE);
					break;
				case ONETOONE:
					field.setBidirectionalRelationshipType(BidirectionalRelationshipType.ONE_TO_ONE);
					break;
				case ONETON:
					field.setBidirectionalRelationshipType(BidirectionalRelationshipType.ONE_TO_MANY);
					break;
				case MTON:
					field.setBidirectionalRelationshipType(BidirectionalRelationshipType.MANY_TO_MANY);
					break;					
				default:
					{
						ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessageBuilder()
								.parameters(FieldDescriptor.OptionDescriptor.MultiplicityType.getEnumeratedValue(optionValueBean), optionDescriptor, this.getClass().getName())
								.build();
						throw new ModelConverterException(error.getMessage());
					}
				}
				// This break is likewise needed to keep the MULTIPLICITYTYPE case from falling
				// through into the default error.
				break;
			default:
				{
					// Options that have no case here fail the conversion rather than being
					// skipped.
					ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder()
							.parameters(optionDescriptor, this.getClass().getName())
							.build();
					throw new ModelConverterException(error.getMessage());
				}
			}
		}
	}
}
