/*
 * Options for the basic converter; it adds no settings of its own and hands the wrapped generic
 * options to the universal options class.
 */
package com.gs.vd.modeler.converter.basic;

import com.gs.vd.modeler.converter.universal.ModelerToUniversalConverterOptions;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class ModelerToBasicConverterOptions extends ModelerToUniversalConverterOptions {


	public ModelerToBasicConverterOptions(final ModelConverterOptions options) {
		super(options);
	}

}
