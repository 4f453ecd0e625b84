/*
 * Element definition for enumeration entries, which enumerations reach through ENUMENTRIES links.
 */
package com.gs.vd.modeler.dsl.descriptor.basic;

import com.gs.vd.modeler.dsl.ElementDefinitionI;

public enum EntryDescriptor implements ElementDefinitionI {
	ELEMENT;
}
