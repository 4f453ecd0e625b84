/*
 * Element definition for version beans; the test expects "0" when VERSIONNUMBER is absent.
 */
package com.gs.vd.modeler.dsl.descriptor.basic;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;

public enum VersionDescriptor implements ElementDefinitionI {
	ELEMENT;

	public enum OptionDescriptor implements OptionDefinitionI {
		VERSIONNUMBER;
	}
}
