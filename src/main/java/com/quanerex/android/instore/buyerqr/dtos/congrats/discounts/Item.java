/*
 * Discount entry that serves as a CarouselItem by mapping each interface getter onto one field:
 * icon to the image URL, title and subtitle to the labels, target to the deep link, and campaignId
 * to the track id.
 */
package com.quanerex.android.instore.buyerqr.dtos.congrats.discounts;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.mlbusinesscomponents.components.CarouselItem;

import java.io.Serializable;

@Model
public class Item implements CarouselItem, Serializable
{
    private static final long serialVersionUID = 2130567822840012558L;

    /**
     * The fields are public and mutable, and the getters read them on every call, so a later
     * change shows up in the carousel data.
     */
    public String icon;

    public String target;

    public String subtitle;

    public String title;

    public String campaignId;

    /**
     * Package-private constructor that copies all five fields from a Builder in one step.
     */
    Item(final Builder builder)
    {
        this.icon = builder.icon;
        this.target = builder.target;
        this.subtitle = builder.subtitle;
        this.title = builder.title;
        this.campaignId = builder.campaignId;
    }

    @Override
    public String getImageUrl()
    {
        return icon;
    }

    @Override
    public String getTitleLabel()
    {
        return title;
    }

    @Override
    public String getSubtitleLabel()
    {
        return subtitle;
    }

    /**
     * The deep link is the raw target string, returned unchanged and possibly null.
     */
    @Override
    public String getDeepLinkItem()
    {
        return target;
    }

    /**
     * Tracking relies on campaignId, so two items sharing a campaign report the same id.
     */
    @Override
    public String getTrackId()
    {
        return campaignId;
    }

    public static class Builder
    {
        String icon;

        String target;

        String subtitle;

        String title;

        String campaignId;
    }
}
