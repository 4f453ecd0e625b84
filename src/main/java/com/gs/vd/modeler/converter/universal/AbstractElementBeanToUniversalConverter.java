/*
 * Base class for converters that turn element beans into model elements. Responsibility
 * additionally requires the bean's element definition to be the exact constant the subclass
 * returns. For example, only beans defined by TypeDescriptor.ELEMENT reach a converter that
 * returns that constant. The behavior passed to the constructor goes straight to the inherited
 * converter.
 */
package com.gs.vd.modeler.converter.universal;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.ElementBean;

/**
 * Common base for converters of element beans; each is responsible only for element beans of its
 * element definition.
 */
public abstract class AbstractElementBeanToUniversalConverter<S extends ElementBean, T extends ModelElement> extends AbstractModelElementConverter<S, T> {

	public AbstractElementBeanToUniversalConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	protected abstract ElementDefinitionI getElementDefintionI();

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement, Class<? extends ModelElementI> resultClass) {
		// The cast to ElementBean happens only after the inherited check has passed, because &&
		// short-circuits. The definitions are compared by identity.
		return super.isResponsibleFor(originalModelElement, previousResultingModelElement, resultClass)
				&& ((ElementBean) originalModelElement).getElementDefinition() == getElementDefintionI();
	}

	/**
	 * Does nothing at this level; subclasses that fill in the created element put that work in
	 * their override.
	 */
	@Override
	protected void onConvert(S elementBean, T modelElement) {
	}
}
