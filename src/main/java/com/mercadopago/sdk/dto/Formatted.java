/*
 * Deprecated, serializable, immutable set of display values for one item: texts, amounts, colors,
 * images, a status, actions and a nested detailList of further Formatted items. Every value passes
 * through the public constructor from a Builder. newBuilder copies all 28 fields back into a fresh
 * builder so that a changed copy can be built. The values are plain strings and nothing here
 * parses or checks them.
 */
package com.mercadopago.sdk.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.util.List;

/**
 * Deprecated makes the compiler warn at each use; KeepName keeps the class and member names when
 * the app is shrunk.
 */
@Deprecated
@KeepName
public class Formatted implements Serializable {

    public final String concept;
    public final String title;
    public final String amount;
    public final String amountColor;
    public final String date;
    public final String type;
    public final String status;
    public final String statusColor;
    public final String icon;
    public final String message;
    public final String description;
    public final String descriptionColor;
    public final String messageColor;
    public final String footer;
    /**
     * Lists are stored as the builder's references and are not copied.
     */
    public final List<Action> actions;
    public final String image;
    public final String aspectImage;
    /**
     * Nested items of the same type, so one value can hold a tree of them.
     */
    public final List<Formatted> detailList;
    public final String backgroundColor;
    public final String statusBarColor;
    public final String mode;

    public final String titleNative;

    public final String contentTitle;
    public final String contentText;
    public final String subtitle;
    public final String placeholderImage;
    public final String link;

    /**
     * A primitive boolean, so it is false unless a builder copied from an instance carried true.
     */
    public final boolean displayPaymentData;

    /**
     * Copies the builder field by field; fields the builder never set stay null, and
     * displayPaymentData stays false.
     */
    public Formatted(Builder builder) {
        title = builder.title;
        titleNative = builder.titleNative;
        icon = builder.icon;
        message = builder.message;
        description = builder.description;
        actions = builder.actions;
        footer = builder.footer;
        date = builder.date;
        image = builder.image;
        concept = builder.concept;
        amount = builder.amount;
        amountColor = builder.amountColor;
        type = builder.type;
        detailList = builder.detailList;
        status = builder.status;
        statusColor = builder.statusColor;
        placeholderImage = builder.placeholderImage;
        aspectImage = builder.aspectImage;
        backgroundColor = builder.backgroundColor;
        statusBarColor = builder.statusBarColor;
        descriptionColor = builder.descriptionColor;
        messageColor = builder.messageColor;
        mode = builder.mode;
        contentTitle = builder.contentTitle;
        contentText = builder.contentText;
        subtitle = builder.subtitle;
        displayPaymentData = builder.displayPaymentData;
        link = builder.link;
    }

    @Override
    public String toString() {
        // Prints a subset of fields one per line, and detailList is printed through each nested
        // item's own toString. backgroundColor, statusBarColor, descriptionColor, messageColor,
        // mode, contentTitle, contentText, subtitle and link are not included.
        return
            "title: " + title + "\n" +
                "titleNative: " + titleNative + "\n" +
                "icon: " + icon + "\n" +
                "message: " + message + "\n" +
                "description: " + description + "\n" +
                "actions: " + actions + "\n" +
                "footer: " + footer + "\n" +
                "date: " + date + "\n" +
                "image: " + image + "\n" +
                "concept: " + concept + "\n" +
                "amount: " + amount + "\n" +
                "amountColor: " + amountColor + "\n" +
                "type: " + type + "\n" +
                "detail_list: " + detailList + "\n" +
                "status: " + status + "\n" +
                "statusColor: " + statusColor + "\n" +
                "placeholderImage: " + placeholderImage + "\n" +
                "aspectImage: " + aspectImage +
                "displayPaymentData: " + displayPaymentData;
    }

    /**
     * Only title has a setter; every other field can be filled only by starting from newBuilder on
     * an existing instance.
     */
    public static class Builder {
        private String title;
        private String titleNative;
        private String message;
        private String icon;
        private String description;
        private String image;
        private String concept;
        private String amount;
        private String amountColor;
        private String type;
        private String date;
        private String status;
        private String statusColor;
        private String footer;
        private List<Action> actions;
        private List<Formatted> detailList;
        private String placeholderImage;
        private String backgroundColor;
        private String statusBarColor;
        private String descriptionColor;
        private String messageColor;
        private String mode;
        private String contentText;
        private String contentTitle;
        private String aspectImage;
        private String subtitle;
        private String link;
        private boolean displayPaymentData;

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Formatted build() {
            // Each call makes a new Formatted from the builder's current values.
            return new Formatted(this);
        }
    }

    /**
     * Copies references, so lists such as actions and detailList are shared between the instance
     * and the builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.titleNative = titleNative;
        builder.icon = icon;
        builder.message = message;
        builder.description = description;
        builder.actions = actions;
        builder.footer = footer;
        builder.date = date;
        builder.image = image;
        builder.concept = concept;
        builder.amount = amount;
        builder.amountColor = amountColor;
        builder.type = type;
        builder.detailList = detailList;
        builder.status = status;
        builder.statusColor = statusColor;
        builder.placeholderImage = placeholderImage;
        builder.aspectImage = aspectImage;
        builder.backgroundColor = backgroundColor;
        builder.statusBarColor = statusBarColor;
        builder.descriptionColor = descriptionColor;
        builder.messageColor = messageColor;
        builder.mode = mode;
        builder.contentText = contentText;
        builder.contentTitle = contentTitle;
        builder.subtitle = subtitle;
        builder.link = link;
        builder.displayPaymentData = displayPaymentData;
        return builder;
    }

}
