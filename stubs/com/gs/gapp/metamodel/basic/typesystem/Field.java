// Stand-in for the basic metamodel: a field of a complex type; it adds itself to its owner.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.math.BigDecimal;

public class Field extends ModelElement {

	private Type type, keyType;
	private Long cardinality, length, minLength, maximumValue, minimumValue;
	private BigDecimal maximumDecimalValue, minimumDecimalValue;
	private String defaultValue;
	private boolean relevantForEquality, expandable, nullable = true, readOnly;
	private CollectionType collectionType;
	private BidirectionalRelationshipType bidirectionalRelationshipType;

	public Field(String name, ComplexType owner) {
		super(name);
		owner.getFields().add(this);
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public Type getKeyType() {
		return keyType;
	}

	public void setKeyType(Type keyType) {
		this.keyType = keyType;
	}

	public void setCardinality(Long cardinality) {
		this.cardinality = cardinality;
	}

	public void setLength(Long length) {
		this.length = length;
	}

	public void setMinLength(Long minLength) {
		this.minLength = minLength;
	}

	public void setMaximumValue(Long maximumValue) {
		this.maximumValue = maximumValue;
	}

	public void setMinimumValue(Long minimumValue) {
		this.minimumValue = minimumValue;
	}

	public void setMaximumDecimalValue(BigDecimal maximumDecimalValue) {
		this.maximumDecimalValue = maximumDecimalValue;
	}

	public BigDecimal getMinimumDecimalValue() {
		return minimumDecimalValue;
	}

	public void setMinimumDecimalValue(BigDecimal minimumDecimalValue) {
		this.minimumDecimalValue = minimumDecimalValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setRelevantForEquality(boolean relevantForEquality) {
		this.relevantForEquality = relevantForEquality;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public CollectionType getCollectionType() {
		return collectionType;
	}

	public void setCollectionType(CollectionType collectionType) {
		this.collectionType = collectionType;
	}

	public BidirectionalRelationshipType getBidirectionalRelationshipType() {
		return bidirectionalRelationshipType;
	}

	public void setBidirectionalRelationshipType(BidirectionalRelationshipType bidirectionalRelationshipType) {
		this.bidirectionalRelationshipType = bidirectionalRelationshipType;
	}
}
