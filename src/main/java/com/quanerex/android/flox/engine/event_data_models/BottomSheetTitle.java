/*
 * Mutable holder for a bottom sheet title's text and alignment, both filled through setters after
 * construction.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class BottomSheetTitle implements Serializable {

    private static final long serialVersionUID = -6771506003662048574L;

    /**
     * Null until setAlignment is called; no default alignment is chosen here, so readers must
     * handle null.
     */
    private BottomSheetTextAlignment alignment;
    private String text;

    public BottomSheetTitle() {
    }

    public BottomSheetTextAlignment getAlignment() {
        return alignment;
    }

    public String getText() {
        return text;
    }

    public void setAlignment(final BottomSheetTextAlignment alignment) {
        this.alignment = alignment;
    }

    public void setText(final String text) {
        this.text = text;
    }
}
