/*
 * Holds a server-described button: an id, a visual style, a deep link to open, a label and an
 * optional image. Style is kept as a private enum whose constants Gson maps from the JSON strings
 * "primary", "secondary" and "option_primary". Callers never see the enum: getStyle turns it into
 * a plain int index.
 */
package com.quanerex.android.singleplayer.billpayments.common.dtos;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class Button implements Serializable {

    /**
     * Hidden from callers, so the only way to read the style outside this class is the int from
     * getStyle.
     */
    private enum Style {
        @SerializedName("primary")
        ACTION_PRIMARY,

        @SerializedName("secondary")
        ACTION_SECONDARY,

        @SerializedName("option_primary")
        OPTION_PRIMARY,
    }

    private static final long serialVersionUID = 507932099180689489L;

    private final String id;
    private final Style style;
    private final String deepLink;
    private final String label;
    private final Image image;

    private Button(final String id, final Style style, final String deepLink, final String label, final Image image) {
        this.id = id;
        this.style = style;
        this.deepLink = deepLink;
        this.label = label;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    /**
     * Maps the style to an index: OPTION_PRIMARY gives 2, ACTION_SECONDARY gives 1, and
     * ACTION_PRIMARY gives 0. The default branch also gives 0, so any future constant without its
     * own case renders as the primary style.
     */
    public int getStyle() {
        final int styleIndex;
        switch (style) {
            case OPTION_PRIMARY:
                styleIndex = 2;
                break;
            case ACTION_SECONDARY:
                styleIndex = 1;
                break;
            case ACTION_PRIMARY:
            default:
                styleIndex = 0;
        }
        return styleIndex;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getLabel() {
        return label;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public String toString() {
        // Leaves out the image, so two buttons that differ only in image print the same.
        return "Button{" +
                "id='" + id + '\'' +
                ", style=" + style +
                ", deepLink='" + deepLink + '\'' +
                ", label='" + label + '\'' +
                '}';
    }
}
