/*
 * Element definition for enumerations, with one link kind, ENUMENTRIES, whose entry targets keep
 * the order they were linked in.
 */
package com.gs.vd.modeler.dsl.descriptor.basic;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

public enum EnumerationDescriptor implements ElementDefinitionI {
	ELEMENT;

	public enum LinkDescriptor implements OptionDefinitionI {
		ENUMENTRIES;
	}

	/**
	 * A value made for any other definition throws ClassCastException.
	 */
	public static LinkDescriptor getBasicEnumerationLinkDescriptor(OptionValueBean optionValueBean) {
		return (LinkDescriptor) optionValueBean.getOptionDefinition();
	}
}
