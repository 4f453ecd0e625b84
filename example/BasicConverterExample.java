/*
 * Builds a small basic-DSL model in memory, converts it with the converter from
 * ModelerToBasicConverterProvider, and prints what comes out. The model is one module bean holding
 * primitive, complex, enumeration and exception element beans. Only the module bean and the beans
 * in its element list are handed over as raw input. Field, version and entry beans reach the
 * converter only as targets of links. After conversion, each resulting element is printed with its
 * namespace, entries, version or fields, followed by every message the converter reported.
 */
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.vd.modeler.converter.basic.ModelerToBasicConverterProvider;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.basic.*;
import com.gs.vd.modeler.function.*;

import java.util.ArrayList;
import java.util.List;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterOptions;

/**
 * The host's part: builds a small model of the basic DSL, hands it to the converter and prints the result.
 */
public class BasicConverterExample {

	public static void main(String[] args) {
		ModuleBean module = new ModuleBean("shop", "com.example.shop", BasicDslDescriptor.DSL);
		ElementBean string = element(module, "String", PrimitiveTypeDescriptor.ELEMENT);
		ElementBean money = element(module, "Money", PrimitiveTypeDescriptor.ELEMENT);
		// The version bean is built directly rather than through element(), so it is not in the
		// module's list; Order's SINCEVERSION link is its only way into the conversion.
		ElementBean version = new ElementBean("v1", VersionDescriptor.ELEMENT);
		version.addOptionValue(new OptionValueBean(VersionDescriptor.OptionDescriptor.VERSIONNUMBER, "1.0"));

		ElementBean customer = element(module, "Customer", TypeDescriptor.ELEMENT);
		ElementBean order = element(module, "Order", TypeDescriptor.ELEMENT);
		order.addOptionValue(new LinkOptionValueBean(TypeDescriptor.LinkDescriptor.SINCEVERSION, version));
		// FIELDS links are stored in the order they are added, which fixes the order number,
		// customer, prices.
		order.addOptionValue(new LinkOptionValueBean(TypeDescriptor.LinkDescriptor.FIELDS, field("number", string)));
		order.addOptionValue(new LinkOptionValueBean(TypeDescriptor.LinkDescriptor.FIELDS, field("customer", customer)));
		ElementBean prices = field("prices", money);
		// Option values are plain text; FieldDescriptor's readers parse "true" to true and
		// upper-case "list" to match LIST.
		prices.addOptionValue(new OptionValueBean(FieldDescriptor.OptionDescriptor.MANDATORY, "true"));
		prices.addOptionValue(new OptionValueBean(FieldDescriptor.OptionDescriptor.COLLECTIONTYPE, "list"));
		order.addOptionValue(new LinkOptionValueBean(TypeDescriptor.LinkDescriptor.FIELDS, prices));

		ElementBean status = element(module, "Status", EnumerationDescriptor.ELEMENT);
		for (String entry : new String[] { "OPEN", "PAID" }) {
			// Each entry bean exists only as a link target, and the two entries keep the order
			// OPEN, PAID.
			status.addOptionValue(new LinkOptionValueBean(EnumerationDescriptor.LinkDescriptor.ENUMENTRIES, new ElementBean(entry, EntryDescriptor.ELEMENT)));
		}
		ElementBean notFound = element(module, "OrderNotFound", ExceptionDescriptor.ELEMENT);
		notFound.addOptionValue(new LinkOptionValueBean(TypeDescriptor.LinkDescriptor.FIELDS, field("orderNumber", string)));

		// The module bean goes first, then each of its element beans as a separate raw element.
		List<Object> rawElements = new ArrayList<>();
		rawElements.add(module);
		rawElements.addAll(module.getElements());
		ModelConverterI converter = new ModelerToBasicConverterProvider().getModelConverter();
		// The converter returns plain Objects, so each result is cast to ModelElementI before
		// printing.
		for (Object result : converter.convert(rawElements, new ModelConverterOptions())) {
			ModelElementI element = (ModelElementI) result;
			System.out.println(element.getClass().getSimpleName() + " " + element.getName());
			if (element instanceof Module m) {
				System.out.println("  in namespace " + m.getNamespace().getName());
			} else if (element instanceof Enumeration e) {
				e.getEnumerationEntries().forEach(entry -> System.out.println("  entry " + entry.getName()));
			} else if (element instanceof ComplexType c) {
				// Only Order is given a SINCEVERSION link here, so the version is checked for null
				// before it is printed.
				if (c.getSinceVersion() != null) {
					System.out.println("  since version " + c.getSinceVersion().getVersionNumber());
				}
				for (Field f : c.getFields()) {
					// A field prints no collection suffix when its collection type is null, and "
					// not nullable" only when isNullable is false; prices, being MANDATORY, gets
					// the latter.
					System.out.println("  field " + f.getName() + " : " + f.getType().getName()
							+ (f.getCollectionType() == null ? "" : " " + f.getCollectionType()) + (f.isNullable() ? "" : " not nullable"));
				}
			}
		}
		// Messages are read after convert has returned, so they cover the whole run.
		for (ModelValidatorI.Message message : converter.getMessages()) {
			System.out.println(message.status() + ": " + message.getMessage());
		}
	}

	/**
	 * Adds the new bean to the module's element list, which is what puts it into rawElements
	 * later.
	 */
	private static ElementBean element(ModuleBean module, String name, ElementDefinitionI definition) {
		ElementBean element = new ElementBean(name, definition);
		module.getElements().add(element);
		return element;
	}

	/**
	 * The field bean is not added to any module; its TYPEOFFIELD link points at the given type
	 * bean.
	 */
	private static ElementBean field(String name, ElementBean type) {
		ElementBean field = new ElementBean(name, FieldDescriptor.ELEMENT);
		field.addOptionValue(new LinkOptionValueBean(FieldDescriptor.LinkDescriptor.TYPEOFFIELD, type));
		return field;
	}
}
