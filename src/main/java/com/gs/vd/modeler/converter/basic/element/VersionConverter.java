/*
 * Builds a Version from a version element bean, pairing the element name with the text of its
 * VERSIONNUMBER option. The whole result is produced during creation.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Version;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.basic.VersionDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

public class VersionConverter<S extends ElementBean, T extends Version> extends AbstractElementBeanToBasicConverter<S, T> {

	public VersionConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY___CREATE_AND_CONVERT_IN_ONE_GO);
	}

	protected ElementDefinitionI getElementDefintionI() {
		return VersionDescriptor.ELEMENT;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		
		// for the version number
		OptionValueBean versionNumberOptionValue = elementBean.getOptionValue(VersionDescriptor.OptionDescriptor.VERSIONNUMBER);
		
		// When the VERSIONNUMBER option is absent, the number defaults to "0", so an element named
		// X without that option yields a Version with name X and number "0".
		return (T)new Version(elementBean.getName(), versionNumberOptionValue == null ? "0" : versionNumberOptionValue.getTextValue());
	}

}
