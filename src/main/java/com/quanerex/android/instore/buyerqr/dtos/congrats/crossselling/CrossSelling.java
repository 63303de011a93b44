/*
 * Immutable, Serializable cross-selling entry with a title, content id, icon and Action; its
 * public constructor copies the four values out of a Builder.
 */
package com.quanerex.android.instore.buyerqr.dtos.congrats.crossselling;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.Action;

import java.io.Serializable;

@Model
public class CrossSelling implements Serializable
{
    private static final long serialVersionUID = -1032759440108693776L;

    public final String title;

    public final String contentId;

    public final String icon;

    public final Action action;

    public CrossSelling(final Builder builder)
    {
        this.title = builder.title;
        this.contentId = builder.contentId;
        this.icon = builder.icon;
        this.action = builder.action;
    }

    /**
     * Holds package-private fields and has no setters, so only code in this package can fill them;
     * an untouched builder produces an entry with all fields null.
     */
    public static class Builder
    {
        String title;

        String contentId;

        String icon;

        Action action;
    }
}
