/*
 * Immutable banner data with a message, an icon and a style string.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class TopView implements Serializable {

    /**
     * getStyle falls back to this value when no style was given; HEADER_STYLE is the other named
     * style.
     */
    public static final String INFO_STYLE = "INFO";

    public static final String HEADER_STYLE = "HEADER";

    private static final long serialVersionUID = 7373984972572999692L;

    private final String message;

    private final String icon;

    private final String style;

    public TopView(final String message, final String icon, final String style) {
        this.message = message;
        this.icon = icon;
        this.style = style;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns INFO_STYLE for a null style; any non-null string is returned unchanged.
     */
    public String getStyle() {
        return style == null ? INFO_STYLE : style;
    }

    @Override
    public String toString() {
        // Prints the raw style field, so a null style shows as null here even though getStyle
        // reports INFO.
        return "TopView{" +
            "message='" + message + '\'' +
            ", icon='" + icon + '\'' +
            ", style='" + style +
            "'}";
    }
}
