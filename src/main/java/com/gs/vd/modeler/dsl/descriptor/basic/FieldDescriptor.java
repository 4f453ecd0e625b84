/*
 * Describes field element beans: the two links to a field's type and key type, and the options a
 * field may carry. Each option has a nested reader of matching name that parses the option's text
 * value. A caller first classifies an option value with one of the two static getters, which cast
 * its definition, and then applies the matching reader. The readers have no fallback, so malformed
 * text throws, while null text throws or yields false depending on the parser.
 */
package com.gs.vd.modeler.dsl.descriptor.basic;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

public enum FieldDescriptor implements ElementDefinitionI {
	ELEMENT;

	public enum LinkDescriptor implements OptionDefinitionI {
		/**
		 * TYPEOFFIELD targets the field's type bean. In the test, KEYTYPE targets a primitive bean
		 * named "string", which becomes the field's key type.
		 */
		TYPEOFFIELD, KEYTYPE;
	}

	/**
	 * Each option nests the reader that parses its text value.
	 */
	public enum OptionDescriptor implements OptionDefinitionI {
		/**
		 * All 14 constants have a reader, two of them enums nested below.
		 */
		CARDINALITY, COLLECTIONTYPE, DEFAULTVALUE, EQUALITYRELEVANCE, EXPANDABLE, LENGTH, MANDATORY, MAXIMUMDECIMALVALUE,
		MAXIMUMVALUE, MINIMUMDECIMALVALUE, MINIMUMLENGTH, MINIMUMVALUE, READONLY, MULTIPLICITYTYPE;

		public static class Cardinality {
			public static Long getValue(OptionValueBean optionValueBean) {
				// Long.valueOf turns "3" into 3 and throws NumberFormatException for non-numeric
				// or null text; the other Long readers behave the same.
				return Long.valueOf(optionValueBean.getTextValue());
			}
		}

		public static class DefaultValue {
			public static String getValue(OptionValueBean optionValueBean) {
				return optionValueBean.getTextValue();
			}
		}

		public static class EqualityRelevance {
			public static boolean getValue(OptionValueBean optionValueBean) {
				// parseBoolean is true only for "true" in any letter case; "yes", "1" and null all
				// give false. The other boolean readers behave the same.
				return Boolean.parseBoolean(optionValueBean.getTextValue());
			}
		}

		public static class Expandable {
			public static boolean getValue(OptionValueBean optionValueBean) {
				return Boolean.parseBoolean(optionValueBean.getTextValue());
			}
		}

		public static class Length {
			public static Long getValue(OptionValueBean optionValueBean) {
				return Long.valueOf(optionValueBean.getTextValue());
			}
		}

		public static class Mandatory {
			public static boolean getValue(OptionValueBean optionValueBean) {
				return Boolean.parseBoolean(optionValueBean.getTextValue());
			}
		}

		public static class MaximumDecimalValue {
			public static double getValue(OptionValueBean optionValueBean) {
				// Turns "0.1" into 0.1, throws NullPointerException on null text and
				// NumberFormatException on non-numeric text.
				return Double.parseDouble(optionValueBean.getTextValue());
			}
		}

		public static class MaximumValue {
			public static Long getValue(OptionValueBean optionValueBean) {
				return Long.valueOf(optionValueBean.getTextValue());
			}
		}

		public static class MinimumDecimalValue {
			public static double getValue(OptionValueBean optionValueBean) {
				return Double.parseDouble(optionValueBean.getTextValue());
			}
		}

		public static class MinimumLength {
			public static Long getValue(OptionValueBean optionValueBean) {
				return Long.valueOf(optionValueBean.getTextValue());
			}
		}

		public static class MinimumValue {
			public static Long getValue(OptionValueBean optionValueBean) {
				return Long.valueOf(optionValueBean.getTextValue());
			}
		}

		public static class ReadOnly {
			public static boolean getValue(OptionValueBean optionValueBean) {
				return Boolean.parseBoolean(optionValueBean.getTextValue());
			}
		}

		public enum CollectionType {
			LIST, SET, ARRAY, SORTEDSET, KEYVALUE;

			public static CollectionType getEnumeratedValue(OptionValueBean optionValueBean) {
				// The text is upper-cased before the lookup, so "sortedset" matches SORTEDSET. A
				// name not listed throws IllegalArgumentException, and null text throws
				// NullPointerException.
				return valueOf(optionValueBean.getTextValue().toUpperCase());
			}
		}

		public enum MultiplicityType {
			NTOONE, ONETOONE, ONETON, MTON;

			public static MultiplicityType getEnumeratedValue(OptionValueBean optionValueBean) {
				// "ntoone" becomes NTOONE by the same upper-casing.
				return valueOf(optionValueBean.getTextValue().toUpperCase());
			}
		}
	}

	/**
	 * A value whose definition is an OptionDescriptor or belongs to another element throws
	 * ClassCastException here; getBasicFieldOptionDescriptor is the counterpart for options.
	 */
	public static LinkDescriptor getBasicFieldLinkDescriptor(OptionValueBean optionValueBean) {
		return (LinkDescriptor) optionValueBean.getOptionDefinition();
	}

	public static OptionDescriptor getBasicFieldOptionDescriptor(OptionValueBean optionValueBean) {
		return (OptionDescriptor) optionValueBean.getOptionDefinition();
	}
}
