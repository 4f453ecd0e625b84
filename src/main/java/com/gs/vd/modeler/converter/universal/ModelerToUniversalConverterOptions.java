package com.gs.vd.modeler.converter.universal;

import org.jenerateit.modelconverter.ModelConverterOptions;

/**
 * Wraps the options the host hands over; the universal level reads none of them yet.
 */
public class ModelerToUniversalConverterOptions {

	private final ModelConverterOptions options;

	/**
	 * Keeps the given options as they are, with no null check.
	 */
	public ModelerToUniversalConverterOptions(final ModelConverterOptions options) {
		this.options = options;
	}
}
