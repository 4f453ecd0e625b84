// Stand-in for the basic metamodel: a named version with its number.
package com.gs.gapp.metamodel.basic;

public class Version extends ModelElement {

	private final String versionNumber;

	public Version(String name, String versionNumber) {
		super(name);
		this.versionNumber = versionNumber;
	}

	public String getVersionNumber() {
		return versionNumber;
	}
}
