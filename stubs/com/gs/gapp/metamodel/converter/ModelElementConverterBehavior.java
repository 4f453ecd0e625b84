// Stand-in for the conversion engine: when an element converter may run.
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {

	DEFAULT, INDIRECT_CONVERSION_ONLY, PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY, INDIRECT_CONVERSION_ONLY___CREATE_AND_CONVERT_IN_ONE_GO
}
