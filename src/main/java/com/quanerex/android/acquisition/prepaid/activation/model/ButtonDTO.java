/*
 * Immutable Gson-mapped button whose type, label and url are read from JSON keys of the same
 * names. The constructor passes each value together with its name to b.t before storing it. No
 * getters are declared.
 */
package com.quanerex.android.acquisition.prepaid.activation.model;

import com.datadog.android.core.configuration.b;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class ButtonDTO {

    @SerializedName("type")
    private final String type;

    @SerializedName("label")
    private final String label;

    @SerializedName("url")
    private final String url;

    public ButtonDTO(String type, String label, String url) {
        b.t(type, "type", label, "label", url, "url");
        this.type = type;
        this.label = label;
        this.url = url;
    }
}
