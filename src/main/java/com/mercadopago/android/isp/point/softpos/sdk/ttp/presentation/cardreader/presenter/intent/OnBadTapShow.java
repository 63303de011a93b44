/*
 * Singleton card-reader intent: it is equal to any OnBadTapShow object, has a fixed hash code, and
 * uses its class name as its text.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent;

import org.jetbrains.annotations.NotNull;

public final class OnBadTapShow implements CardReaderIntent {
    /**
     * This is the only instance because the constructor is private, so callers pass this constant
     * instead of building new objects.
     */
    public static final OnBadTapShow INSTANCE = new OnBadTapShow();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof OnBadTapShow) ? false : true;
        }
        return true;
    }

    public final int hashCode() {
        return 157518362;
    }

    @NotNull
    public final String toString() {
        return "OnBadTapShow";
    }

    private OnBadTapShow() {
    }
}
