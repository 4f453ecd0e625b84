// Stand-in for the basic metamodel: how a field holds many values.
package com.gs.gapp.metamodel.basic.typesystem;

public enum CollectionType { LIST, SET, ARRAY, SORTED_SET, KEYVALUE }
