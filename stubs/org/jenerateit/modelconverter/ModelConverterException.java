// Stand-in for the generator framework's converter API: the error a conversion fails with.
package org.jenerateit.modelconverter;

public class ModelConverterException extends RuntimeException {

	public ModelConverterException(String message) {
		super(message);
	}
}
