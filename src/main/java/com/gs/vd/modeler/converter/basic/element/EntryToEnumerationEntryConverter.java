/*
 * Converts an entry bean into an EnumerationEntry named after the bean and attaches it to the
 * enumeration produced for the owning bean. It is built with a behavior that requires a previous
 * element. EnumerationToEnumerationConverter triggers it once per entry link and passes the
 * enumeration in as that element.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.basic.typesystem.EnumerationEntry;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.basic.EntryDescriptor;
import com.gs.vd.modeler.function.ElementBean;

public class EntryToEnumerationEntryConverter<S extends ElementBean, T extends EnumerationEntry> extends AbstractElementBeanToBasicConverter<S, T> {

	public EntryToEnumerationEntryConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}

	protected ElementDefinitionI getElementDefintionI() {
		return EntryDescriptor.ELEMENT;
	}

	@Override
	protected T onCreateModelElement(
			S elementBean,
			ModelElementI previousResultingModelElement) {
		
		// The previous result must be the enclosing Enumeration; the entry is added to it right
		// after creation, so the caller gets back an entry already registered there.
		final Enumeration enumeration = castPreviousResultingModelelement(Enumeration.class, previousResultingModelElement);
		
		final T result = (T)new EnumerationEntry(elementBean.getName());
		enumeration.addEnumerationEntry(result);
		
		return result;
	}

}
