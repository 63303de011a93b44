package com.quanerex.android.mgm.mgm.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Represents a detail.
 */
@Model
public final class Detail {

    private final String icon;
    private final String message;
    private final String label;
    private final String tyc;

    private final String shareMessage;

    /**
     * The parameter order puts shareMessage before tyc, which differs from the field order. Both
     * are Strings, so swapping the arguments compiles and silently mixes them up.
     */
    public Detail(final String icon, final String message, final String label,
                  final String shareMessage, final String tyc) {
        this.icon = icon;
        this.message = message;
        this.label = label;
        this.tyc = tyc;
        this.shareMessage = shareMessage;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public String getLabel() {
        return label;
    }

    /**
     * @return A String representing the terms and conditions.
     */
    public String getTyc() {
        return tyc;
    }

    /**
     * @return A String representing the message to be used when sharing.
     */
    public String getShareMessage() {
        return shareMessage;
    }
}
