/*
 * Server settings for one amount-entry screen: texts keyed by name, min/max limits, warning limits
 * and preset amounts. toModel() hands all five fields to AmountScreen. Because warningValidation
 * has no getter, toModel() is the only way it leaves this class.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.amount;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.moneyin.core.domain.screens.models.AmountScreen;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Amount implements Serializable {
    private String id;
    private HashMap<String, String> texts;
    private AmountValidation amountValidation;
    private WarningValidation warningValidation;
    /**
     * The JSON key is presets even though the field is named amountPresets.
     */
    @SerializedName("presets")
    private List<AmountPreset> amountPresets;

    public HashMap<String, String> getTexts() {
        return texts;
    }

    public AmountValidation getAmountValidation() {
        return amountValidation;
    }

    public String getId() {
        return id;
    }

    public AmountScreen toModel() {
        return new AmountScreen(id, texts, amountValidation, warningValidation, amountPresets);
    }

    public List<AmountPreset> getAmountPresets() {
        return amountPresets;
    }
}
