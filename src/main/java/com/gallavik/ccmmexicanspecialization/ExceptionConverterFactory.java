/*
 * Supplies ExceptionJsonConverter as the ErrorMapper, building a new converter on each create
 * call.
 */
package com.gallavik.ccmmexicanspecialization;

import ccm.gallavik.calypsocardmanager.back.cardprocessing.ErrorMapper;
import ccm.gallavik.calypsocardmanager.back.cardprocessing.ErrorMapperFactory;

public class ExceptionConverterFactory implements ErrorMapperFactory {
    @Override
    public final ErrorMapper create(){
        return new ExceptionJsonConverter();
    }

}
