/*
 * Element definition for exception types, which take their fields through TypeDescriptor's FIELDS
 * link.
 */
package com.gs.vd.modeler.dsl.descriptor.basic;

import com.gs.vd.modeler.dsl.ElementDefinitionI;

public enum ExceptionDescriptor implements ElementDefinitionI {
	ELEMENT;
}
