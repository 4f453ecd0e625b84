/*
 * Element definition for primitive types, with one link, CONSTRAINEDTYPE, to another primitive
 * bean, as the test's Amount links to Money.
 */
package com.gs.vd.modeler.dsl.descriptor.basic;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

public enum PrimitiveTypeDescriptor implements ElementDefinitionI {
	ELEMENT;

	public enum LinkDescriptor implements OptionDefinitionI {
		CONSTRAINEDTYPE;
	}

	/**
	 * A value made for any other definition throws ClassCastException.
	 */
	public static LinkDescriptor getBasicPrimitiveTypeLinkDescriptor(OptionValueBean optionValueBean) {
		return (LinkDescriptor) optionValueBean.getOptionDefinition();
	}
}
