package com.gs.vd.modeler.function;

import com.gs.vd.modeler.dsl.OptionDefinitionI;

/**
 * An option value that links to another element bean.
 */
public class LinkOptionValueBean extends OptionValueBean {

	private final ElementBean targetElement;

	public LinkOptionValueBean(OptionDefinitionI optionDefinition, ElementBean targetElement) {
		// Links never carry text, so a text reader used on one gets null: boolean readers give
		// false and number readers throw.
		super(optionDefinition, null);
		this.targetElement = targetElement;
	}

	public ElementBean getTargetElement() {
		return targetElement;
	}
}
