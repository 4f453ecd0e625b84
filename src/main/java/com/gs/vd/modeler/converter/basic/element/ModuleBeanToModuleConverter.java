/*
 * Converts a module bean into a basic Module named after the bean. The module's namespace is
 * obtained by looking up the module bean's namespace bean through the ModelerToBasicConverter and
 * converting it with another converter. Each element of the module that is a primitive type, a
 * complex type or an enumeration is then converted by its own converter and added to both the
 * module and the namespace. Elements of any other kind are skipped without an error.
 */
package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.Namespace;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.vd.modeler.converter.base.AbstractModuleBeanConverter;
import com.gs.vd.modeler.converter.basic.ModelerToBasicConverter;
import com.gs.vd.modeler.dsl.DslI;
import com.gs.vd.modeler.dsl.descriptor.basic.BasicDslDescriptor;
import com.gs.vd.modeler.dsl.descriptor.basic.EnumerationDescriptor;
import com.gs.vd.modeler.dsl.descriptor.basic.PrimitiveTypeDescriptor;
import com.gs.vd.modeler.dsl.descriptor.basic.TypeDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.ModuleBean;

public class ModuleBeanToModuleConverter<S extends ModuleBean, T extends Module> extends AbstractModuleBeanConverter<S, T> {

	public ModuleBeanToModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	public DslI getDsl() {
		return BasicDslDescriptor.DSL;
	}

	@Override
	protected T onCreateModelElement(S moduleBean, ModelElementI previousResultingModelElement) {
		// Only the name is set here; the namespace and the contained elements are filled in by
		// onConvert.
		return (T) new Module(moduleBean.getName());
	}

	@Override
	protected void onConvert(S moduleBean, T module) {
		// The namespace is requested with the exact result class Namespace, which is what the
		// namespace converter's isResponsibleFor checks for.
		Namespace namespace = convertWithOtherConverter(Namespace.class, getModelConverter().getNamespaceBean(moduleBean));
		module.setNamespace(namespace);
		
		// Element kinds are matched by equality of the bean's element definition with the
		// descriptor constants.
		for (ElementBean elementBean : moduleBean.getElements()) {
			if (PrimitiveTypeDescriptor.ELEMENT.equals(elementBean.getElementDefinition())) {
				PrimitiveType primitiveType = convertWithOtherConverter(PrimitiveType.class, elementBean);
				// Every converted element is registered twice, once in the module and once in its
				// namespace.
				module.addElement(primitiveType);
				namespace.addElement(primitiveType);
			} else if (TypeDescriptor.ELEMENT.equals(elementBean.getElementDefinition())) {
				ComplexType complexType = convertWithOtherConverter(ComplexType.class, elementBean);
				module.addElement(complexType);
				namespace.addElement(complexType);
			} else if (EnumerationDescriptor.ELEMENT.equals(elementBean.getElementDefinition())) {
				Enumeration enumeration = convertWithOtherConverter(Enumeration.class, elementBean);
				module.addElement(enumeration);
				namespace.addElement(enumeration);
			}
		}
	}

	@Override
	protected ModelerToBasicConverter getModelConverter() {
		// The cast requires this converter to be built with a ModelerToBasicConverter; otherwise
		// onConvert fails with a ClassCastException when it fetches the namespace bean.
		return (ModelerToBasicConverter) super.getModelConverter();
	}
}
