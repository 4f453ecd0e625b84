/*
 * Element definition for complex types: links to field beans and to version beans, and one boolean
 * option, VALIDATE. Option values are classified with the two casting getters.
 */
package com.gs.vd.modeler.dsl.descriptor.basic;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

public enum TypeDescriptor implements ElementDefinitionI {
	ELEMENT;

	public enum LinkDescriptor implements OptionDefinitionI {
		/**
		 * FIELDS may be linked many times, and fields keep their link order. Exception beans use
		 * FIELDS as well.
		 */
		FIELDS, SINCEVERSION, DEPRECATEDSINCEVERSION;
	}

	public enum OptionDescriptor implements OptionDefinitionI {
		VALIDATE;

		public static class Validate {
			public static boolean getValue(OptionValueBean optionValueBean) {
				// Only "true", in any letter case, gives true; any other text, null included,
				// gives false.
				return Boolean.parseBoolean(optionValueBean.getTextValue());
			}
		}
	}

	public static LinkDescriptor getBasicTypeLinkDescriptor(OptionValueBean optionValueBean) {
		return (LinkDescriptor) optionValueBean.getOptionDefinition();
	}

	public static OptionDescriptor getBasicTypeOptionDescriptor(OptionValueBean optionValueBean) {
		return (OptionDescriptor) optionValueBean.getOptionDefinition();
	}
}
