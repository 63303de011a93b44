/*
 * Immutable, Serializable discount section holding a title, subtitle, Action, list of Items and an
 * ActionDownload, each copied from a Builder by the constructor.
 */
package com.quanerex.android.instore.buyerqr.dtos.congrats.discounts;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.Action;

import java.io.Serializable;
import java.util.List;

@Model
public class Discounts implements Serializable
{
    private static final long serialVersionUID = -5627096710895309527L;

    public final String title;

    public final String subtitle;

    public final Action action;

    public final List<Item> items;

    public final ActionDownload actionDownload;

    /**
     * Package-private, so only classes in this package can construct one; the items list is stored
     * by reference, not copied.
     */
    Discounts(final Builder builder)
    {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.action = builder.action;
        this.items = builder.items;
        this.actionDownload = builder.actionDownload;
    }

    public static class Builder
    {
        String title;
        String subtitle;
        Action action;
        List<Item> items;
        ActionDownload actionDownload;
    }
}
