/*
 * Singleton holder with a private constructor and no members besides INSTANCE.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory;

public final class ChooserFactory {
    public static final ChooserFactory INSTANCE = new ChooserFactory();

    private ChooserFactory() {
    }
}
