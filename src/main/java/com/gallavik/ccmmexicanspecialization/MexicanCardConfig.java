/*
 * Supplies the card-processing factory with a new CardProcessor on each createServerSpec2 call and
 * a fixed default code of 0xf6; the constructor ignores its transaction factory argument.
 */
package com.gallavik.ccmmexicanspecialization;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.ServerSpecFactory;

public class MexicanCardConfig extends ServerSpecFactory {
    @Override
    public final CardProcessor createServerSpec2() {
        return new CardProcessor();
    }

    @Override
    public final int getDefaultCode() {
        return 0xf6;
    }

    public MexicanCardConfig(DefaultTransactionFactory transactionFactory) {}

}
