/*
 * Plugs this card specialization into the card manager. It is always enabled and hands out the
 * data model factory, an ExceptionConverterFactory as error mapper, and a
 * DefaultTransactionFactory built on a new CardProcessorFactory, with a new instance on every
 * call.
 */
package com.gallavik.ccmmexicanspecialization;

import ccm.spirtech.calypsocardemanager.CardProcessorFactory;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.ErrorMapperFactory;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.TransactionFactory;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.datamodels.CardDataModelFactory;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

public class MexicanSpecialization extends CardSpecialization {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final CardDataModelFactory createDataModelFactory() {
        return new MexicanDataModelFactory();
    }
    @Override
    public final ErrorMapperFactory createCardProcessor() {
        return new ExceptionConverterFactory();
    }


    @Override
    public final TransactionFactory createCardHandler() {
        return new DefaultTransactionFactory(new CardProcessorFactory());
    }

    @Override
    public final boolean matchesZeroOnly(int... filter) {
        // True only for exactly one argument equal to 0: (0) matches, while (), (0, 0) and (1) do
        // not.
        return filter.length == 1 && filter[0] == 0;

    }
}
