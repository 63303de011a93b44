/*
 * Names the remedy experiments; each constant carries one string as both its Gson serialized name
 * and its getValue result, so parsed JSON and code comparisons use the same key.
 */
package com.mercadopago.android.px.model.internal.remedies;

import com.google.gson.annotations.SerializedName;

public enum RemedyExperiment {

    /**
     * Gson maps JSON by this annotation and not by the value field, so keep both strings
     * identical.
     */
    @SerializedName("ccap/silver_bullet_storytelling_default")
    CCAP_SILVER_BULLET_STORYTELLING_DEFAULT("ccap/silver_bullet_storytelling_default"),
    @SerializedName("ccap/silver_bullet_storytelling_suggested_action")
    CCAP_SILVER_BULLET_STORYTELLING_SUGGESTED_ACTION("ccap/silver_bullet_storytelling_suggested_action"),
    @SerializedName("ccap/silver_bullet_storytelling_imposed_action")
    CCAP_SILVER_BULLET_STORYTELLING_IMPOSED_ACTION("ccap/silver_bullet_storytelling_imposed_action");

    private final String value;

    RemedyExperiment(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
