/*
 * Immutable, Serializable pairing of a title with an Action, filled by copying both values from a
 * Builder in the constructor.
 */
package com.quanerex.android.instore.buyerqr.dtos.congrats.discounts;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.Action;

import java.io.Serializable;

@Model
public class ActionDownload implements Serializable
{
    private static final long serialVersionUID = -7282433266112708026L;

    public final String title;

    public final Action action;

    public ActionDownload(final Builder builder)
    {
        this.title = builder.title;
        this.action = builder.action;
    }

    /**
     * The fields are private but nested, so the enclosing constructor can still read them
     * directly.
     */
    public static class Builder
    {
        private String title;

        private Action action;
    }
}
