// Stand-in for the basic metamodel: the multiplicity of a relationship between two types.
package com.gs.gapp.metamodel.basic.typesystem;

public enum BidirectionalRelationshipType { ONE_TO_ONE, ONE_TO_MANY, MANY_TO_ONE, MANY_TO_MANY }
