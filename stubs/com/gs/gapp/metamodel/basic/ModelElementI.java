// Stand-in for the basic metamodel: what every model element is.
package com.gs.gapp.metamodel.basic;

public interface ModelElementI {

	String getName();
}
