/*
 * Serializable coupon screen content. It has text fields (message, title, subtitle, discount cap),
 * an Asset, three ActionButton slots and an event-data map. Every value is final and comes from a
 * Builder. Nested Asset and ActionButton objects must be built first and placed in the builder
 * before this object is constructed.
 */
package com.quanerex.android.coupon.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;

@Model
public class Content implements Serializable
{
    private final String message;
    private final String title;
    private final String subtitle;
    private final String discountCap;
    private final Asset asset;
    /**
     * The terms button and the primary and secondary buttons are separate slots. Any slot the
     * builder leaves unset stays null, so callers must check each one before use.
     */
    private final ActionButton tycButton;
    private final ActionButton primaryButton;
    private final ActionButton secondaryButton;
    private final HashMap<String, String> eventData;

    public Asset getAsset()
    {
        return asset;
    }

    public String getDiscountCap()
    {
        return discountCap;
    }

    public HashMap<String, String> getEventData()
    {
        return eventData;
    }

    public String getMessage()
    {
        return message;
    }

    public ActionButton getPrimaryButton()
    {
        return primaryButton;
    }

    public ActionButton getSecondaryButton()
    {
        return secondaryButton;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public String getTitle()
    {
        return title;
    }

    public ActionButton getTycButton()
    {
        return tycButton;
    }

    public static class Builder
    {
        String message;
        String title;
        String subtitle;
        String discountCap;
        Asset asset;
        ActionButton tycButton;
        ActionButton primaryButton;
        ActionButton secondaryButton;
        HashMap<String, String> eventData;
    }

    /**
     * Reference copy of every builder field. The nested Asset, buttons and map are shared with the
     * builder, not duplicated, so later changes to the map are visible through both.
     */
    public Content(Builder builder)
    {
        this.message = builder.message;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.discountCap = builder.discountCap;
        this.asset = builder.asset;
        this.tycButton = builder.tycButton;
        this.primaryButton = builder.primaryButton;
        this.secondaryButton = builder.secondaryButton;
        this.eventData = builder.eventData;
    }
}
