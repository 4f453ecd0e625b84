/*
 * Holds one modeled element: its name, its definition, an optional parent bean, and a single list
 * of option values and links in insertion order. Lookups filter that list by definition. Links are
 * distinguished from plain values only by their class.
 */
package com.gs.vd.modeler.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An element drawn in the modeler, with its option values and links in the order they were added.
 */
public class ElementBean {

	private final String name;
	private final ElementDefinitionI elementDefinition;
	private ElementBean parentElement;
	/**
	 * Plain options and links share this list, which is why getLinkOptionValues filters by class.
	 */
	private final List<OptionValueBean> optionValues = new ArrayList<>();

	public ElementBean(String name, ElementDefinitionI elementDefinition) {
		this.name = name;
		this.elementDefinition = elementDefinition;
	}

	public String getName() {
		return name;
	}

	public ElementDefinitionI getElementDefinition() {
		return elementDefinition;
	}

	public ElementBean getParentElement() {
		return parentElement;
	}

	/**
	 * Any bean may be set as parent; in the test, a primitive parent leads the converter to warn
	 * instead of setting it.
	 */
	public void setParentElement(ElementBean parentElement) {
		this.parentElement = parentElement;
	}

	public void addOptionValue(OptionValueBean optionValue) {
		optionValues.add(optionValue);
	}

	/**
	 * The values made for one of the given definitions.
	 */
	public List<OptionValueBean> getOptionValues(OptionDefinitionI... optionDefinitions) {
		List<OptionDefinitionI> definitions = Arrays.asList(optionDefinitions);
		// Matching uses equals, which for the enum definitions is identity. Calling it with no
		// definitions gives an empty list, and the result from toList cannot be modified.
		return optionValues.stream().filter(optionValue -> definitions.contains(optionValue.getOptionDefinition())).toList();
	}

	public OptionValueBean getOptionValue(OptionDefinitionI optionDefinition) {
		List<OptionValueBean> values = getOptionValues(optionDefinition);
		// When several values share the definition, the first one added wins; no value gives null.
		return values.isEmpty() ? null : values.get(0);
	}

	public List<LinkOptionValueBean> getLinkOptionValues(OptionDefinitionI... optionDefinitions) {
		// A plain OptionValueBean filed under a link definition is left out of the result.
		return getOptionValues(optionDefinitions).stream().filter(LinkOptionValueBean.class::isInstance).map(LinkOptionValueBean.class::cast).toList();
	}
}
