// Stand-in for the conversion engine: one element converter, from the bounds of its class's first two type parameters.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;

import java.util.Arrays;
import java.util.List;

import org.jenerateit.modelconverter.ModelConverterException;

public abstract class AbstractModelElementConverter<S, T extends ModelElementI> {

	private final AbstractConverter modelConverter;
	final ModelElementConverterBehavior behavior;
	private final Class<?> sourceClass = (Class<?>) getClass().getTypeParameters()[0].getBounds()[0];
	private final Class<?> targetClass = (Class<?>) getClass().getTypeParameters()[1].getBounds()[0];

	public AbstractModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		this.modelConverter = modelConverter;
		this.behavior = behavior;
	}

	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement, Class<? extends ModelElementI> resultClass) {
		Class<? extends ModelElementI> parentClass = getExpectedPreviousResultingModelElementParentClass();
		return sourceClass.isInstance(originalModelElement) && resultClass.isAssignableFrom(targetClass)
				&& (previousResultingModelElement != null || behavior != ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY)
				&& (parentClass == null || parentClass.isInstance(previousResultingModelElement));
	}

	protected Class<? extends ModelElementI> getExpectedPreviousResultingModelElementParentClass() {
		return null;
	}

	protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement);

	protected abstract void onConvert(S originalModelElement, T resultingModelElement);

	// the result is remembered before onConvert, so references that run in circles end
	@SuppressWarnings("unchecked")
	T convert(Object originalModelElement, ModelElementI previousResultingModelElement) {
		List<Object> key = List.of(this, originalModelElement);
		if (modelConverter.results.containsKey(key)) {
			return (T) modelConverter.results.get(key);
		}
		T result = onCreateModelElement((S) originalModelElement, previousResultingModelElement);
		modelConverter.results.put(key, result);
		if (result != null) {
			modelConverter.created.add(result);
			onConvert((S) originalModelElement, result);
		}
		return result;
	}

	protected <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultClass, Object originalModelElement) {
		return convertWithOtherConverter(resultClass, originalModelElement, null);
	}

	@SafeVarargs
	protected final <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultClass, Object originalModelElement, ModelElementI previousResultingModelElement, Class<? extends ModelElementI>... excludedResultClasses) {
		List<Class<? extends ModelElementI>> excluded = Arrays.asList(excludedResultClasses);
		for (AbstractModelElementConverter<?, ?> converter : modelConverter.converters) {
			if (converter.isResponsibleFor(originalModelElement, previousResultingModelElement, resultClass) && !excluded.contains(converter.targetClass)) {
				return resultClass.cast(converter.convert(originalModelElement, previousResultingModelElement));
			}
		}
		return null;
	}

	protected <X extends ModelElementI> X castPreviousResultingModelelement(Class<X> expectedClass, ModelElementI previousResultingModelElement) {
		if (!expectedClass.isInstance(previousResultingModelElement)) {
			throw new ModelConverterException("expected a previous resulting model element of " + expectedClass.getName() + ", got " + previousResultingModelElement);
		}
		return expectedClass.cast(previousResultingModelElement);
	}

	protected void addMessage(ModelValidatorI.Message message) {
		modelConverter.messages.add(message);
	}

	protected AbstractConverter getModelConverter() {
		return modelConverter;
	}
}
