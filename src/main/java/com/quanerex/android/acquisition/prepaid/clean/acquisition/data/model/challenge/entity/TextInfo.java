/*
 * Immutable Gson-mapped text block with a title and two text lines, read from the JSON keys
 * "title", "text_1" and "text_2". Each value is returned by its own getter.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.data.model.challenge.entity;

import com.datadog.android.core.configuration.b;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class TextInfo {

    @SerializedName("title")
    private final String title;

    @SerializedName("text_1")
    private final String text1;

    @SerializedName("text_2")
    private final String text2;

    /**
     * All three values are passed to b.t, each followed by its parameter name, before any field is
     * assigned.
     */
    public TextInfo(String title, String text1, String text2) {
        b.t(title, "title", text1, "text1", text2, "text2");
        this.title = title;
        this.text1 = text1;
        this.text2 = text2;
    }

    public final String getText1() {
        return this.text1;
    }

    public final String getText2() {
        return this.text2;
    }

    public final String getTitle() {
        return this.title;
    }
}
