/*
 * Lists five widget kinds, each carrying a lowercase snake_case id from getId that differs from
 * the constant's name().
 */
package com.quanerex.android.autosuggest.data.remoteSource.dtos.widgets;

import androidx.annotation.Keep;

@Keep
public enum WidgetType {
    ICON("icon"),
    SCALED_ICON("scaled_icon"),
    TEXT("text"),
    BOLD_TEXT("bold_text"),
    STYLED_TEXT("styled_text");

    public static final WidgetTypeCompanion Companion = new WidgetTypeCompanion(null);
    private final String id;

    WidgetType(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
