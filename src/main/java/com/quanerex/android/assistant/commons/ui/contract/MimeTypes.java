/*
 * Maps media kinds to wildcard MIME patterns, so IMAGE matches any image subtype such as
 * image/png.
 */
package com.quanerex.android.assistant.commons.ui.contract;

public enum MimeTypes {
    IMAGE("image/*"),
    VIDEO("video/*");

    private final String value;

    MimeTypes(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
