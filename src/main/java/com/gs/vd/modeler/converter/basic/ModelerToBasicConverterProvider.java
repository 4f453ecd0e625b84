/*
 * Provider that returns a new ModelerToBasicConverter on every request, so callers never share
 * converter state.
 */
package com.gs.vd.modeler.converter.basic;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterProviderI;

public class ModelerToBasicConverterProvider implements ModelConverterProviderI {

    @Override
    public ModelConverterI getModelConverter() {
        return new ModelerToBasicConverter();
    }

}
