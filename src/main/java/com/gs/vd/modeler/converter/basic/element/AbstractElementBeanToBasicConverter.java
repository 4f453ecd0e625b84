/*
 * Common base for converters that turn modeler element beans into basic metamodel elements. It
 * narrows the parent converter to ModelerToBasicConverter so subclasses can reach its basic
 * options and module lookup, and keeps the universal conversion steps unchanged.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.converter.basic.ModelerToBasicConverter;
import com.gs.vd.modeler.converter.universal.AbstractElementBeanToUniversalConverter;
import com.gs.vd.modeler.function.ElementBean;

public abstract class AbstractElementBeanToBasicConverter<S extends ElementBean, T extends ModelElement> extends AbstractElementBeanToUniversalConverter<S, T> {


	public AbstractElementBeanToBasicConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	@Override
	protected ModelerToBasicConverter getModelConverter() {
		// The cast holds because ModelerToBasicConverter passes itself when it registers these
		// converters; any other parent type would raise a ClassCastException here.
		return (ModelerToBasicConverter)super.getModelConverter();
	}

	@Override
	protected void onConvert(S elementBean, T modelElement) {
		super.onConvert(elementBean, modelElement);
	}


}
