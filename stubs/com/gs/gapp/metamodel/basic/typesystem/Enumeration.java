// Stand-in for the basic metamodel: a complex type with entries.
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.ArrayList;
import java.util.List;

public class Enumeration extends ComplexType {

	private final List<EnumerationEntry> enumerationEntries = new ArrayList<>();

	public Enumeration(String name) {
		super(name);
	}

	public List<EnumerationEntry> getEnumerationEntries() {
		return enumerationEntries;
	}

	public void addEnumerationEntry(EnumerationEntry entry) {
		enumerationEntries.add(entry);
	}
}
