// Stand-in for the basic metamodel: a complex type that is thrown.
package com.gs.gapp.metamodel.basic.typesystem;

public class ExceptionType extends ComplexType {

	public ExceptionType(String name) {
		super(name);
	}
}
