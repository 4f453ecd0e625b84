// Stand-in for the basic metamodel: the named base of every resulting element.
package com.gs.gapp.metamodel.basic;

public abstract class ModelElement implements ModelElementI {

	private final String name;

	protected ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
