package com.gs.vd.modeler.dsl;

/**
 * An option or link that an element definition offers; option value beans are made for one.
 */
public interface OptionDefinitionI {
}
