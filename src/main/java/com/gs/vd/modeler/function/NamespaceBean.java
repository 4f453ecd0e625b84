/*
 * Names a namespace by its qualified name; ModelerToUniversalConverter keeps one per name so that
 * modules can share it.
 */
package com.gs.vd.modeler.function;

/**
 * A namespace by its qualified name.
 */
public class NamespaceBean {

	private final String qualifiedNamespace;

	public NamespaceBean(String qualifiedNamespace) {
		this.qualifiedNamespace = qualifiedNamespace;
	}

	public String getQualifiedNamespace() {
		return qualifiedNamespace;
	}
}
