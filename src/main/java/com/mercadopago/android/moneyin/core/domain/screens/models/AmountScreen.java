/*
 * Immutable screen model for the amount-entry step. The constructor stores texts, an amount
 * validation, a warning validation and preset amounts, and the getters return them unchanged. It
 * is Serializable through Screen, so it can be passed whole between components, but the nested
 * validation and preset types must also be serializable for that to succeed.
 */
package com.mercadopago.android.moneyin.core.domain.screens.models;

import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.amount.AmountPreset;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.amount.AmountValidation;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.amount.WarningValidation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class AmountScreen extends Screen implements Serializable {

    /**
     * Keyed text lookups for the screen; the constructor stores the map reference as given, so
     * callers share the same instance.
     */
    private final HashMap<String, String> texts;
    private final AmountValidation amountValidation;
    private final WarningValidation warningValidation;
    private final List<AmountPreset> amountPresets;

    public AmountScreen(String name,
                        HashMap<String, String> texts,
                        AmountValidation amountValidation,
                        WarningValidation warningValidation,
                        List<AmountPreset> amountPresets) {
        super(name);
        this.texts = texts;
        this.amountValidation = amountValidation;
        this.warningValidation = warningValidation;
        this.amountPresets = amountPresets;
    }

    public HashMap<String, String> getTexts() {
        return texts;
    }

    public AmountValidation getAmountValidation() {
        return amountValidation;
    }

    public WarningValidation getWarningValidation() {
        return warningValidation;
    }

    public List<AmountPreset> getAmountPresets() {
        return amountPresets;
    }
}
