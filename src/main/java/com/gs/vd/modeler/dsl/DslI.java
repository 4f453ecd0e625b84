package com.gs.vd.modeler.dsl;

/**
 * A DSL that module beans are drawn in.
 */
public interface DslI {
}
