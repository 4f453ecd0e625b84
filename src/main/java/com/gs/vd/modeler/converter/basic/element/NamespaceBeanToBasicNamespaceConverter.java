/*
 * Turns a namespace bean into a basic Namespace named by the bean's qualified namespace. It claims
 * a conversion request only when the base check passes and the requested result class is exactly
 * the class returned by getNamespaceClass. The created namespace is left empty here, because other
 * converters add elements to it after converting them.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Namespace;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.function.NamespaceBean;

public class NamespaceBeanToBasicNamespaceConverter<S extends NamespaceBean, T extends Namespace> extends AbstractModelElementConverter<S, T> {

	public NamespaceBeanToBasicNamespaceConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}

	protected NamespaceBeanToBasicNamespaceConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	/**
	 * Subclasses can return another Namespace class so that this converter claims requests for
	 * that class instead.
	 */
	protected Class<? extends Namespace> getNamespaceClass() {
		return Namespace.class;
	}
	
	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#isResponsibleFor(java.lang.Object, com.gs.gapp.metamodel.basic.ModelElementI, java.lang.Class)
	 */
	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement, Class<? extends ModelElementI> resultClass) {
		boolean responsibleFor = super.isResponsibleFor(originalModelElement, previousResultingModelElement, resultClass);
		
		// Identity comparison, not assignability: with the base check passing, Namespace.class
		// returns true, but ModelElementI.class or a Namespace subclass returns false.
		if(responsibleFor && resultClass == getNamespaceClass()) {
			return true;
		}
		
		return false;
	}
	
	@Override
	protected T onCreateModelElement(S namespaceBean, ModelElementI previousResultingModelElement) {

		// The cast to T is unchecked, so a subclass that changes getNamespaceClass has to create
		// its own subtype here as well.
		return (T) new Namespace(namespaceBean.getQualifiedNamespace());
	}

	@Override
	protected void onConvert(S namespaceBean, T element) {
		/*
		 *	we don't need to connect any element to the BasicNamespace
		 */
	}
}
