// Stand-in for the basic metamodel: the base of every type.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public abstract class Type extends ModelElement {

	protected Type(String name) {
		super(name);
	}
}
