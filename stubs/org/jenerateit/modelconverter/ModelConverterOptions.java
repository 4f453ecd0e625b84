// Stand-in for the generator framework's converter API: the options the host hands over; none is read here.
package org.jenerateit.modelconverter;

public class ModelConverterOptions {
}
