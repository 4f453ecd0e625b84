/*
 * Options that any element definition may carry, such as ABSTRACT, which the test sets on a
 * complex type.
 */
package com.gs.vd.modeler.dsl.descriptor.universal;

import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The options that every element of any DSL may have.
 */
public class UniversalDslDescriptor {

	public enum OptionDescriptor implements OptionDefinitionI {
		ABSTRACT, SORTVALUE;

		public static class Abstract {
			public static boolean getValue(OptionValueBean optionValueBean) {
				return Boolean.parseBoolean(optionValueBean.getTextValue());
			}
		}
	}

	/**
	 * The cast throws ClassCastException for values of other definitions, so check the definition
	 * first when kinds are mixed.
	 */
	public static OptionDescriptor getOptionDescriptor(OptionValueBean optionValueBean) {
		return (OptionDescriptor) optionValueBean.getOptionDefinition();
	}
}
