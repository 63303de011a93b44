/*
 * Holds one shared instance and a nested settings class whose public fields any caller can change.
 */
package com.quanerex.android.instore.framework.ui.extensions;

import com.quanerex.android.instore.buyerqr.ui.BuyerQrUiComponent;

public final class ExtensionsUtils {

    public static final ExtensionsUtils instance = new ExtensionsUtils();

    private ExtensionsUtils() {
    }

    public static final class ExtensionsSettings {
        /**
         * Starts as an empty array, not null, so length checks work before any ids are set.
         */
        public int[] ids = new int[0];
        /**
         * Starts at -1, outside every valid array position.
         */
        public int index = -1;
        public BuyerQrUiComponent buyerQr;
    }
}
