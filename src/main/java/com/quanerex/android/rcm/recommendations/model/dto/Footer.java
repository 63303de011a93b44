/*
 * Serializable model of a footer holding a text and a target string, set by the two-argument
 * constructor or by Gson through the text and target JSON names.
 */
package com.quanerex.android.rcm.recommendations.model.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Footer implements Serializable {

    @SerializedName("text")
    private String text;
    @SerializedName("target")
    private String target;

    /**
     * Only constructor of the class; no no-argument constructor is declared.
     */
    @SuppressWarnings("unused")
    public Footer(final String text, final String target) {
        this.text = text;
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public void setTarget(final String target) {
        this.target = target;
    }

    public void setText(final String text) {
        this.text = text;
    }
}
