// Stand-in for the basic metamodel: a module, its namespace and the elements it holds.
package com.gs.gapp.metamodel.basic;

import java.util.LinkedHashSet;
import java.util.Set;

public class Module extends ModelElement {

	private Namespace namespace;
	private final Set<ModelElementI> elements = new LinkedHashSet<>();

	public Module(String name) {
		super(name);
	}

	public Namespace getNamespace() {
		return namespace;
	}

	public void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	public Set<ModelElementI> getElements() {
		return elements;
	}

	public void addElement(ModelElementI element) {
		elements.add(element);
	}
}
