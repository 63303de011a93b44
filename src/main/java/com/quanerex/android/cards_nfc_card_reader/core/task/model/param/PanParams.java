/*
 * Publishes one ParamKey built from the literal "card_last_digits" through a static getter; the
 * key is created once when the class loads and every call returns that same object.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task.model.param;

import org.jetbrains.annotations.NotNull;

public final class PanParams {

    @NotNull
    public static final PanParams INSTANCE = new PanParams();

    @NotNull
    private static final ParamKey ExpectedPanLastDigits = new ParamKey("card_last_digits");

    private PanParams() {
        // no-op
    }

    public static ParamKey getExpectedPanLastDigits() {
        return ExpectedPanLastDigits;
    }
}
