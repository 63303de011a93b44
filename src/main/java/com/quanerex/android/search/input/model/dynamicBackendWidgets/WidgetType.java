/*
 * Lists the widget kinds, each with its lowercase string id. @Keep keeps the constant names intact
 * under code shrinking.
 */
package com.quanerex.android.search.input.model.dynamicBackendWidgets;

import androidx.annotation.Keep;

@Keep
public enum WidgetType {
    ICON("icon"),
    SCALED_ICON("scaled_icon"),
    LOCAL_ICON("local_icon"),
    SCALED_LOCAL_ICON("scaled_local_icon"),
    TEXT("text"),
    BOLD_TEXT("bold_text"),
    STYLED_TEXT("styled_text");
    
    public static final WidgetTypeCompanion Companion = new WidgetTypeCompanion(null);
    private final String id;

    private WidgetType(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
