/*
 * Each create call builds a new MexicanDataModelDecoder for the given context, which runs that
 * class's decoder and layout registration again.
 */
package com.gallavik.ccmmexicanspecialization;

import android.content.Context;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.datamodels.CardDataModel;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.datamodels.CardDataModelFactory;

public class MexicanDataModelFactory implements CardDataModelFactory {
    @Override
    public final CardDataModel create(Context context) {
        return new MexicanDataModelDecoder(context);
    }
}
