/*
 * Extends the universal modeler converter with the element converters for the basic metamodel:
 * modules, namespaces, complex and primitive types, fields, enumerations with their entries,
 * versions and exception types. Each element converter is built with this converter as its parent,
 * so it can reach these options and the module lookup. Options are created on first request and
 * then cached. Module types are looked up in the parent first, with the basic metamodel as
 * fallback.
 */
package com.gs.vd.modeler.converter.basic;

import com.gs.gapp.metamodel.basic.BasicMetamodel;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.vd.modeler.converter.basic.element.EntryToEnumerationEntryConverter;
import com.gs.vd.modeler.converter.basic.element.EnumerationToEnumerationConverter;
import com.gs.vd.modeler.converter.basic.element.ExceptionToExceptionTypeConverter;
import com.gs.vd.modeler.converter.basic.element.FieldToFieldConverter;
import com.gs.vd.modeler.converter.basic.element.ModuleBeanToModuleConverter;
import com.gs.vd.modeler.converter.basic.element.NamespaceBeanToBasicNamespaceConverter;
import com.gs.vd.modeler.converter.basic.element.PrimitiveTypeToPrimitiveTypeConverter;
import com.gs.vd.modeler.converter.basic.element.TypeToComplexTypeConverter;
import com.gs.vd.modeler.converter.basic.element.VersionConverter;
import com.gs.vd.modeler.converter.universal.ModelerToUniversalConverter;

import java.util.List;

public class ModelerToBasicConverter extends ModelerToUniversalConverter {

	/**
	 * Cached wrapper around the inherited options; stays null until getConverterOptions is first
	 * called.
	 */
	private ModelerToBasicConverterOptions converterOptions;

	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		// Starts from the inherited list so the universal converters stay registered and the basic
		// ones are appended after them.
		List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> result = super.onGetAllModelElementConverters();
		result.add(new ModuleBeanToModuleConverter(this));
		result.add(new NamespaceBeanToBasicNamespaceConverter(this));
		result.add(new TypeToComplexTypeConverter(this));
		result.add(new PrimitiveTypeToPrimitiveTypeConverter(this));
		result.add(new FieldToFieldConverter(this));
		result.add(new EnumerationToEnumerationConverter(this));
		result.add(new EntryToEnumerationEntryConverter(this));
		
		result.add(new VersionConverter(this));
		
		result.add(new ExceptionToExceptionTypeConverter(this));
		
		return result;
	}

	@Override
	public ModelerToBasicConverterOptions getConverterOptions() {

		// Built once and reused, so every later call returns the same options instance.
		if (this.converterOptions == null) {
			this.converterOptions = new ModelerToBasicConverterOptions(super.getOptions());
		}

		return this.converterOptions;
	}

	@Override
	protected Class<? extends Module> getModuleType(
			Class<? extends ModelElementI> metatype) {
		Class<? extends Module> moduleType = super.getModuleType(metatype);
		// A null from the parent means the metatype is not resolved there; only then is the basic
		// metamodel consulted.
		if (moduleType == null) {
			moduleType = BasicMetamodel.INSTANCE.getModuleType(metatype);
		}
		return moduleType;
	}
	
}
