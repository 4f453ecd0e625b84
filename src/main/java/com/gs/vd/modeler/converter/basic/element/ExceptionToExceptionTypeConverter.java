/*
 * Converts an exception bean into an ExceptionType named after the bean and takes all other
 * conversion from TypeToComplexTypeConverter. It differs from that class only in the descriptor it
 * reports and the element class it creates.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.basic.ExceptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;

public class ExceptionToExceptionTypeConverter<S extends ElementBean, T extends ExceptionType> extends TypeToComplexTypeConverter<S, T> {

	public ExceptionToExceptionTypeConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return ExceptionDescriptor.ELEMENT;
	}

	@Override
	protected T onCreateModelElement(S elementBean,
			ModelElementI previousResultingModelElement) {
		return (T)new ExceptionType(elementBean.getName());
	}

	@Override
	protected void onConvert(S elementBean, T complexType) {
		
		// Adds no steps beyond the inherited complex-type conversion.
		super.onConvert(elementBean, complexType);
		
	}
	
}
