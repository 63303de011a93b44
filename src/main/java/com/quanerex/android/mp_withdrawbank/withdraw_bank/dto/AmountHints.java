/*
 * Holds two hint texts for the amount field, read from the JSON keys default and on_change.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

public class AmountHints {

    /**
     * The field is named defaultText because default is a reserved word in Java.
     */
    @SerializedName("default")
    private String defaultText;
    @SerializedName("on_change")
    private String onChange;

    public final String getDefaultText() {
        return defaultText;
    }

    public final String getOnChange() {
        return onChange;
    }
}
