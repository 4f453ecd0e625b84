package com.gs.vd.modeler.function;

import com.gs.vd.modeler.dsl.DslI;

import java.util.ArrayList;
import java.util.List;

/**
 * A module drawn in the modeler: its elements, the qualified name of its namespace and its DSL.
 */
public class ModuleBean {

	private final String name;
	/**
	 * Qualified name string, used as the key that makes modules share a namespace.
	 */
	private final String namespace;
	private final DslI dsl;
	private final List<ElementBean> elements = new ArrayList<>();

	public ModuleBean(String name, String namespace, DslI dsl) {
		this.name = name;
		this.namespace = namespace;
		this.dsl = dsl;
	}

	public String getName() {
		return name;
	}

	public String getNamespace() {
		return namespace;
	}

	public DslI getDsl() {
		return dsl;
	}

	/**
	 * The live list. Callers add elements to it directly.
	 */
	public List<ElementBean> getElements() {
		return elements;
	}
}
