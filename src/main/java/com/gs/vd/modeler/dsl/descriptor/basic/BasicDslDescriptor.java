/*
 * Holds the single DSL constant that basic module beans are compared against by identity.
 */
package com.gs.vd.modeler.dsl.descriptor.basic;

import com.gs.vd.modeler.dsl.DslI;

public enum BasicDslDescriptor implements DslI {
	DSL;
}
