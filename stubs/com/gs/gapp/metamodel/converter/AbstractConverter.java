// Stand-in for the conversion engine: runs the element converters over the raw elements and remembers their results.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterOptions;

public abstract class AbstractConverter implements ModelConverterI {

	private ModelConverterOptions options;
	List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> converters;
	Map<List<Object>, ModelElementI> results;
	Set<Object> created;
	List<ModelValidatorI.Message> messages;
	private ModelElementCache modelElementCache;

	protected abstract List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters();

	@Override
	public Set<Object> convert(Collection<?> rawElements, ModelConverterOptions options) {
		this.options = options;
		results = new HashMap<>();
		created = new LinkedHashSet<>();
		messages = new ArrayList<>();
		modelElementCache = new ModelElementCache();
		converters = onGetAllModelElementConverters();
		for (Object original : rawElements) {
			for (AbstractModelElementConverter<?, ?> converter : converters) {
				if (converter.behavior == ModelElementConverterBehavior.DEFAULT && converter.isResponsibleFor(original, null, ModelElementI.class)) {
					converter.convert(original, null);
				}
			}
		}
		return created;
	}

	protected ModelConverterOptions getOptions() {
		return options;
	}

	public ModelElementCache getModelElementCache() {
		return modelElementCache;
	}

	@Override
	public List<ModelValidatorI.Message> getMessages() {
		return messages;
	}

	public static class ModelElementCache {

		private final List<ModelElementI> elements = new ArrayList<>();

		public void add(ModelElementI element) {
			elements.add(element);
		}

		public <X extends ModelElementI> X findModelElement(String name, Class<X> type) {
			return elements.stream().filter(e -> type.isInstance(e) && e.getName().equals(name)).map(type::cast).findFirst().orElse(null);
		}
	}
}
