// Stand-in for the basic metamodel: the built-in primitive types, each one shared instance.
package com.gs.gapp.metamodel.basic.typesystem;

public enum PrimitiveTypeEnum {

	STRING, BOOLEAN, CHARACTER, SINT16, SINT32, SINT64, FLOAT32, FLOAT64, DATE, TIME, DATETIME;

	private final PrimitiveType primitiveType = new PrimitiveType(name().toLowerCase());

	public PrimitiveType getPrimitiveType() {
		return primitiveType;
	}

	public static PrimitiveTypeEnum fromStringCaseInsensitive(String name) {
		for (PrimitiveTypeEnum primitiveTypeEnum : values()) {
			if (primitiveTypeEnum.name().equalsIgnoreCase(name)) {
				return primitiveTypeEnum;
			}
		}
		return null;
	}
}
