package com.gs.vd.modeler.converter.universal;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.vd.modeler.function.ModuleBean;
import com.gs.vd.modeler.function.NamespaceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The converter every modeler converter extends; it registers no element converters of its own.
 */
public class ModelerToUniversalConverter extends AbstractConverter {

	private ModelerToUniversalConverterOptions converterOptions;
	private final Map<String, NamespaceBean> namespaceBeans = new HashMap<>();

	/**
	 * Returns a new empty list on each call, so this converter alone converts nothing.
	 */
	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		return new ArrayList<>();
	}

	public ModelerToUniversalConverterOptions getConverterOptions() {
		// Built once from the options present at the first call. Later calls return the same
		// wrapper.
		if (this.converterOptions == null) {
			this.converterOptions = new ModelerToUniversalConverterOptions(getOptions());
		}
		return this.converterOptions;
	}

	protected Class<? extends Module> getModuleType(Class<? extends ModelElementI> metatype) {
		// Null for every metatype at this level.
		return null;
	}

	/**
	 * One namespace bean per qualified name, so modules of one namespace share one Namespace.
	 */
	public NamespaceBean getNamespaceBean(ModuleBean moduleBean) {
		// Keyed by the qualified name string. Modules with equal namespaces share one bean, but
		// only within this converter instance.
		return namespaceBeans.computeIfAbsent(moduleBean.getNamespace(), NamespaceBean::new);
	}
}
