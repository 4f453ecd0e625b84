// Stand-in for the generator framework's converter API: what the host loads to get a converter.
package org.jenerateit.modelconverter;

public interface ModelConverterProviderI {

	ModelConverterI getModelConverter();
}
