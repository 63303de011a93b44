/*
 * Two hint texts from the server, one for when the amount changes and a default one mapped from
 * the JSON key "default", which is a Java keyword.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

public class AmountHints {
    @SerializedName("on_change")
    private String onChange;
    @SerializedName("default")
    private String defaultText;

    public String getOnChange() {
        return onChange;
    }

    public String getDefaultText() {
        return defaultText;
    }
}
