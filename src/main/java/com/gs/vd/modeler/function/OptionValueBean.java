package com.gs.vd.modeler.function;

import com.gs.vd.modeler.dsl.OptionDefinitionI;

/**
 * The value an element bean holds for one option, as text.
 */
public class OptionValueBean {

	private final OptionDefinitionI optionDefinition;
	/**
	 * Null for links. Readers parse it on each call, so bad text fails only when read.
	 */
	private final String textValue;

	public OptionValueBean(OptionDefinitionI optionDefinition, String textValue) {
		this.optionDefinition = optionDefinition;
		this.textValue = textValue;
	}

	public OptionDefinitionI getOptionDefinition() {
		return optionDefinition;
	}

	public String getTextValue() {
		return textValue;
	}
}
