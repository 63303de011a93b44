/*
 * Singleton card-reader error state with constant equality and a fixed hash; its toString text
 * leaves out the trailing 2.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state;

import org.jetbrains.annotations.NotNull;

public final class GenericError2 implements CardReaderState {
    public static final GenericError2 INSTANCE = new GenericError2();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof GenericError2) ? false : true;
        }
        return true;
    }

    public final int hashCode() {
        return -2050050137;
    }

    @NotNull
    public final String toString() {
        // Logs and debug output show GenericError, so a search of that output for GenericError2
        // finds nothing.
        return "GenericError";
    }

    private GenericError2() {
    }
}
