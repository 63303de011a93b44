/*
 * Stateless singleton with a private constructor, reached only through its shared instance.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.strategy;

public final class DefaultStrategy {
    public static final DefaultStrategy instance = new DefaultStrategy();

    private DefaultStrategy() {}
}
