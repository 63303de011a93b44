/*
 * Status bar styling for a brick with type status_bar: a background color string and a dark or
 * light text style, both settable after creation.
 */
package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class StatusBarBrickData implements Serializable {

    public static final String TYPE = "status_bar";

    private static final long serialVersionUID = 1752073767650804903L;

    private String backgroundColor;

    /**
     * Null unless it is set or present in the data; no default is assigned.
     */
    private StatusBarTextStyle textStyle;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public StatusBarTextStyle getTextStyle() {
        return textStyle;
    }

    public void setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextStyle(final StatusBarTextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
