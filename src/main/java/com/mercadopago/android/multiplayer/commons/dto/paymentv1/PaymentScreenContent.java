/*
 * Gson-mapped content for a payment screen: a list of Actions plus optional text and image fields.
 * All fields are nullable and final except title, which setTitle can replace after parsing, so the
 * object is not fully immutable. Only default_image has an explicit JSON key; the other fields map
 * by their own names.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PaymentScreenContent {
    public static final int $stable = 8;
    /**
     * The constructor stores the list reference and getActions returns it as is, so a change made
     * through it is seen by every holder of this object.
     */
    @Nullable
    private final List<Actions> actions;
    /**
     * Not final, unlike the other fields, so setTitle can overwrite the parsed value.
     */
    @Nullable
    private String title;
    @Nullable
    private final String icon;
    @Nullable
    private final String message;
    @SerializedName("default_image")
    @Nullable
    private final String defaultImage;
    @Nullable
    private final String footer;
    @Nullable
    private final String description;
    @Nullable
    private final String paragraph;

    public PaymentScreenContent(@Nullable List<Actions> actions, @Nullable String title, @Nullable String icon, @Nullable String message, @Nullable String defaultImage, @Nullable String footer, @Nullable String description, @Nullable String paragraph) {
        this.actions = actions;
        this.title = title;
        this.icon = icon;
        this.message = message;
        this.defaultImage = defaultImage;
        this.footer = footer;
        this.description = description;
        this.paragraph = paragraph;
    }

    @Nullable
    public final List<Actions> getActions() {
        return this.actions;
    }

    @Nullable
    public final String getDefaultImage() {
        return this.defaultImage;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getFooter() {
        return this.footer;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getParagraph() {
        return this.paragraph;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
