// Stand-in for the basic metamodel: one entry of an enumeration.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public class EnumerationEntry extends ModelElement {

	public EnumerationEntry(String name) {
		super(name);
	}
}
