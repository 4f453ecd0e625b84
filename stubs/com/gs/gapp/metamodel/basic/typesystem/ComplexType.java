// Stand-in for the basic metamodel: a type with a parent, versions and fields.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.Version;

import java.util.ArrayList;
import java.util.List;

public class ComplexType extends Type {

	private ComplexType parent;
	private Version sinceVersion, deprecatedSinceVersion;
	private boolean abstractType, validated;
	private final List<Field> fields = new ArrayList<>();

	public ComplexType(String name) {
		super(name);
	}

	public ComplexType getParent() {
		return parent;
	}

	public void setParent(ComplexType parent) {
		this.parent = parent;
	}

	public Version getSinceVersion() {
		return sinceVersion;
	}

	public void setSinceVersion(Version sinceVersion) {
		this.sinceVersion = sinceVersion;
	}

	public Version getDeprecatedSinceVersion() {
		return deprecatedSinceVersion;
	}

	public void setDeprecatedSinceVersion(Version deprecatedSinceVersion) {
		this.deprecatedSinceVersion = deprecatedSinceVersion;
	}

	public boolean isAbstractType() {
		return abstractType;
	}

	public void setAbstractType(boolean abstractType) {
		this.abstractType = abstractType;
	}

	public boolean isValidated() {
		return validated;
	}

	public void setValidated(boolean validated) {
		this.validated = validated;
	}

	public List<Field> getFields() {
		return fields;
	}
}
