package com.gs.vd.modeler.dsl;

/**
 * What an element of a DSL is defined as, for example a type or a field.
 */
public interface ElementDefinitionI {
}
