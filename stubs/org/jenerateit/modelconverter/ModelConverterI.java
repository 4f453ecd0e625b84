// Stand-in for the generator framework's converter API: what the host calls to convert a model.
package org.jenerateit.modelconverter;

import com.gs.gapp.metamodel.basic.ModelValidatorI;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface ModelConverterI {

	Set<Object> convert(Collection<?> rawElements, ModelConverterOptions options);

	List<ModelValidatorI.Message> getMessages();
}
