// Stand-in for the basic metamodel: tells which module type holds a metatype.
package com.gs.gapp.metamodel.basic;

import com.gs.gapp.metamodel.basic.typesystem.Type;

public enum BasicMetamodel {

	INSTANCE;

	public Class<? extends Module> getModuleType(Class<? extends ModelElementI> metatype) {
		return Type.class.isAssignableFrom(metatype) ? Module.class : null;
	}
}
