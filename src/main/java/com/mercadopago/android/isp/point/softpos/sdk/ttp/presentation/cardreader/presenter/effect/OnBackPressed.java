/*
 * Singleton card-reader effect with value semantics: it is equal to any OnBackPressed object,
 * always returns the same fixed hash code, and its text is OnBackPressed.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect;

import org.jetbrains.annotations.NotNull;

public final class OnBackPressed implements CardReaderEffect {
    /**
     * Because the constructor is private, this is the only instance that code outside the class
     * can get, so identity and equality agree.
     */
    public static final OnBackPressed INSTANCE = new OnBackPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof OnBackPressed) ? false : true;
        }
        return true;
    }

    public final int hashCode() {
        return -229506970;
    }

    @NotNull
    public final String toString() {
        return "OnBackPressed";
    }

    private OnBackPressed() {
    }
}
