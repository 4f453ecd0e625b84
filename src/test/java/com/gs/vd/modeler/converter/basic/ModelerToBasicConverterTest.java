/*
 * Drives the basic converter end to end. Each test builds element and module beans and converts
 * them through a fresh converter. It then finds results by exact class and name and checks their
 * properties and the messages reported. Every call to convert replaces the converter field, so
 * messageCount sees only the latest conversion and must be called after it.
 */
package com.gs.vd.modeler.converter.basic;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.Namespace;
import com.gs.gapp.metamodel.basic.Version;
import com.gs.gapp.metamodel.basic.typesystem.*;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.DslI;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.basic.*;
import com.gs.vd.modeler.dsl.descriptor.universal.UniversalDslDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.ModuleBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterOptions;
import org.junit.jupiter.api.Test;

class ModelerToBasicConverterTest {

	private ModelConverterI converter;

	private Set<Object> convert(Object... rawElements) {
		converter = new ModelerToBasicConverterProvider().getModelConverter();
		// List.of rejects null, so every raw element passed in must be non-null.
		return converter.convert(List.of(rawElements), new ModelConverterOptions());
	}

	private static <X extends ModelElementI> X find(Set<Object> results, Class<X> type, String name) {
		// Classes are compared exactly, so an instance of a subclass of the requested type is not
		// found. A missing element gives null, which the following assertion then dereferences.
		return results.stream().filter(r -> r.getClass() == type && ((ModelElementI) r).getName().equals(name)).map(type::cast).findFirst().orElse(null);
	}

	private static ElementBean element(String name, ElementDefinitionI definition, Object... options) {
		ElementBean element = new ElementBean(name, definition);
		// Options come in pairs of definition and value: an ElementBean value becomes a link, and
		// any other value is cast to String. For example, (SINCEVERSION, v1, VALIDATE, "true")
		// adds one link and one text value. An odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < options.length; i += 2) {
			OptionDefinitionI option = (OptionDefinitionI) options[i];
			element.addOptionValue(options[i + 1] instanceof ElementBean target ? new LinkOptionValueBean(option, target) : new OptionValueBean(option, (String) options[i + 1]));
		}
		return element;
	}

	private long messageCount(ModelerConverterMessages kind, Object... parameters) {
		// Formats the expected text from the same pattern; only the status and the text are
		// compared, not the model element.
		ModelValidatorI.Message expected = kind.getMessageBuilder().parameters(parameters).build();
		return converter.getMessages().stream().filter(m -> m.status() == expected.status() && m.getMessage().equals(expected.getMessage())).count();
	}

	@Test
	void modulesShareTheNamespaceAndHoldTheirTypes() {
		ModuleBean first = new ModuleBean("first", "com.example", BasicDslDescriptor.DSL);
		ModuleBean second = new ModuleBean("second", "com.example", BasicDslDescriptor.DSL);
		ModuleBean other = new ModuleBean("other", "com.example", new DslI() { });
		first.getElements().addAll(List.of(element("Money", PrimitiveTypeDescriptor.ELEMENT), element("Order", TypeDescriptor.ELEMENT), element("Status", EnumerationDescriptor.ELEMENT)));
		Set<Object> results = convert(first, second, other);

		Module module = find(results, Module.class, "first");
		Namespace namespace = module.getNamespace();
		assertEquals("com.example", namespace.getName());
		// Both modules name "com.example", so they must share one Namespace instance rather than
		// just an equal one.
		assertSame(namespace, find(results, Module.class, "second").getNamespace());
		assertNull(find(results, Module.class, "other"));
		Set<ModelElementI> types = Set.of(find(results, PrimitiveType.class, "Money"), find(results, ComplexType.class, "Order"), find(results, Enumeration.class, "Status"));
		// Comparing as sets ignores order, so only membership is checked.
		assertEquals(types, Set.copyOf(module.getElements()));
		assertEquals(types, Set.copyOf(namespace.getElements()));
		// Each call to getModelConverter gives a new converter, which is why convert asks for one
		// every time.
		assertNotSame(new ModelerToBasicConverterProvider().getModelConverter(), new ModelerToBasicConverterProvider().getModelConverter());
	}

	@Test
	void complexTypesTakeParentVersionsAndOptions() {
		ElementBean base = element("Base", TypeDescriptor.ELEMENT);
		// Base and both version beans are not passed to convert; they reach the converter only as
		// parent and link targets.
		ElementBean order = element("Order", TypeDescriptor.ELEMENT,
				TypeDescriptor.LinkDescriptor.SINCEVERSION, element("v1", VersionDescriptor.ELEMENT),
				TypeDescriptor.LinkDescriptor.DEPRECATEDSINCEVERSION, element("v2", VersionDescriptor.ELEMENT),
				UniversalDslDescriptor.OptionDescriptor.ABSTRACT, "true", TypeDescriptor.OptionDescriptor.VALIDATE, "true");
		order.setParentElement(base);
		ElementBean amount = element("Amount", TypeDescriptor.ELEMENT);
		amount.setParentElement(element("Money", PrimitiveTypeDescriptor.ELEMENT));
		Set<Object> results = convert(order, amount);

		ComplexType type = find(results, ComplexType.class, "Order");
		assertSame(find(results, ComplexType.class, "Base"), type.getParent());
		assertEquals("v1", type.getSinceVersion().getName());
		assertEquals("v2", type.getDeprecatedSinceVersion().getName());
		assertTrue(type.isAbstractType());
		assertTrue(type.isValidated());
		assertNull(find(results, ComplexType.class, "Amount").getParent());
		// The parameters follow the pattern's order: {0} is the parent's name Money, {1} is the
		// element's name Amount.
		assertEquals(1, messageCount(ModelerConverterMessages.WARNING_COULD_NOT_SET_PARENT, "Money", "Amount"));
	}

	@Test
	void fieldsTakeTheirTypesAndOptions() {
		ElementBean order = element("Order", TypeDescriptor.ELEMENT);
		// Lower-case texts are upper-cased by the readers: "sortedset" becomes SORTEDSET, asserted
		// as SORTED_SET, and "ntoone" becomes NTOONE, asserted as MANY_TO_ONE.
		ElementBean lines = element("lines", FieldDescriptor.ELEMENT,
				FieldDescriptor.LinkDescriptor.TYPEOFFIELD, order, FieldDescriptor.LinkDescriptor.KEYTYPE, element("string", PrimitiveTypeDescriptor.ELEMENT),
				FieldDescriptor.OptionDescriptor.MANDATORY, "true", FieldDescriptor.OptionDescriptor.COLLECTIONTYPE, "sortedset",
				FieldDescriptor.OptionDescriptor.MULTIPLICITYTYPE, "ntoone", FieldDescriptor.OptionDescriptor.MINIMUMDECIMALVALUE, "0.1");
		order.addOptionValue(new LinkOptionValueBean(TypeDescriptor.LinkDescriptor.FIELDS, lines));
		// Only Order is passed; the field bean is reached through its FIELDS link.
		ComplexType type = find(convert(order), ComplexType.class, "Order");

		Field field = type.getFields().get(0);
		assertEquals("lines", field.getName());
		assertSame(type, field.getType());
		// The key-type bean named "string" resolves to the built-in STRING primitive rather than
		// to a new type.
		assertSame(PrimitiveTypeEnum.STRING.getPrimitiveType(), field.getKeyType());
		assertFalse(field.isNullable());
		assertEquals(CollectionType.SORTED_SET, field.getCollectionType());
		assertEquals(BidirectionalRelationshipType.MANY_TO_ONE, field.getBidirectionalRelationshipType());
		// BigDecimal.equals also compares scale, so the expected value is built from the same text
		// "0.1".
		assertEquals(new BigDecimal("0.1"), field.getMinimumDecimalValue());
	}

	@Test
	void primitiveTypesResolveBuiltInsAndShareUnknownNames() {
		ElementBean money = element("Money", PrimitiveTypeDescriptor.ELEMENT);
		ElementBean constrained = element("Amount", PrimitiveTypeDescriptor.ELEMENT, PrimitiveTypeDescriptor.LinkDescriptor.CONSTRAINEDTYPE, money);
		// The four raw beans are "sTrInG", two beans both named Money, and Amount.
		Set<Object> results = convert(element("sTrInG", PrimitiveTypeDescriptor.ELEMENT), money, element("Money", PrimitiveTypeDescriptor.ELEMENT), constrained);

		// Exactly two results are expected, in this order: the built-in STRING for the mixed-case
		// name, and one Money shared by both Money beans. Amount adds no result of its own.
		// Comparing List.copyOf against a List depends on the result set keeping conversion order.
		assertEquals(List.of(PrimitiveTypeEnum.STRING.getPrimitiveType(), find(results, PrimitiveType.class, "Money")), List.copyOf(results));
		assertEquals(1, messageCount(ModelerConverterMessages.WARNING_UNKNOWN_PRIMITIVE, "Money"));
		// The unknown name Money is warned about once even though two beans carry it, and no other
		// message appears.
		assertEquals(1, converter.getMessages().size());
	}

	@Test
	void enumerationsTakeTheirEntriesInLinkOrder() {
		Enumeration enumeration = find(convert(element("Status", EnumerationDescriptor.ELEMENT,
				EnumerationDescriptor.LinkDescriptor.ENUMENTRIES, element("OPEN", EntryDescriptor.ELEMENT),
				EnumerationDescriptor.LinkDescriptor.ENUMENTRIES, element("PAID", EntryDescriptor.ELEMENT))), Enumeration.class, "Status");
		// The entries come out in link order, OPEN before PAID.
		assertEquals(List.of("OPEN", "PAID"), enumeration.getEnumerationEntries().stream().map(EnumerationEntry::getName).toList());
	}

	@Test
	void exceptionsAreConvertedWithTheirFields() {
		ElementBean code = element("code", FieldDescriptor.ELEMENT, FieldDescriptor.LinkDescriptor.TYPEOFFIELD, element("Money", PrimitiveTypeDescriptor.ELEMENT));
		// The exception bean takes its field through TypeDescriptor's FIELDS link.
		ExceptionType exception = find(convert(element("NotFound", ExceptionDescriptor.ELEMENT, TypeDescriptor.LinkDescriptor.FIELDS, code)), ExceptionType.class, "NotFound");
		assertEquals("code", exception.getFields().get(0).getName());
		assertEquals("Money", exception.getFields().get(0).getType().getName());
	}

	@Test
	void versionsTakeTheirNumberOrZero() {
		ElementBean order = element("Order", TypeDescriptor.ELEMENT,
				TypeDescriptor.LinkDescriptor.SINCEVERSION, element("v1", VersionDescriptor.ELEMENT, VersionDescriptor.OptionDescriptor.VERSIONNUMBER, "1.2"),
				TypeDescriptor.LinkDescriptor.DEPRECATEDSINCEVERSION, element("v2", VersionDescriptor.ELEMENT));
		ComplexType type = find(convert(order), ComplexType.class, "Order");
		assertEquals("1.2", type.getSinceVersion().getVersionNumber());
		assertEquals("0", type.getDeprecatedSinceVersion().getVersionNumber());
	}
}
