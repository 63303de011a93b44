/*
 * Holds one button from the payment-flow JSON: an id, a style, a deep link and a label, all final
 * once the object exists. The Gson names on Style map the JSON style strings to enum constants,
 * and getStyle turns those constants into small ints for callers.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class Button implements Serializable {

    /**
     * Fixed so Java serialization, which is used when a Button is written into a Parcel, reads the
     * same class; changing it makes bytes written earlier unreadable.
     */
    private static final long serialVersionUID = -4052684706148671764L;

    private enum Style {
        @SerializedName("primary")
        ACTION_PRIMARY,
        @SerializedName("secondary")
        ACTION_SECONDARY,
        @SerializedName("option_primary")
        OPTION_PRIMARY
    }

    private final String id;
    private final Style style;
    private final String deepLink;
    private final String label;

    private Button(final String id, final Style style, final String deepLink, final String label) {
        this.id = id;
        this.style = style;
        this.deepLink = deepLink;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    /**
     * Maps primary to 0, secondary to 1 and option_primary to 2; the default branch also yields 0.
     */
    public int getStyle() {
        switch (style) {
        case ACTION_PRIMARY:
            return 0;
        case ACTION_SECONDARY:
            return 1;
        case OPTION_PRIMARY:
            return 2;
        default:
            return 0;
        }
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "Button{" +
            "id='" + id + '\'' +
            ", style=" + style +
            ", deepLink='" + deepLink + '\'' +
            ", label='" + label + '\'' +
            '}';
    }
}
