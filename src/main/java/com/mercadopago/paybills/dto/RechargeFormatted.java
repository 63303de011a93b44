/*
 * Serializable display model for one recharge list entry, used for example as a carrier choice on
 * the company screen. It holds texts, images, amounts with their limits, colors, status, actions,
 * a nested detail list and a selected flag, all as public final fields. Objects are built only
 * through Builder, which defaults the type to TYPE_BASIC_CELL and the detail list to an empty
 * ArrayList. newBuilder turns an existing entry back into a Builder for modified copies.
 */
package com.mercadopago.paybills.dto;

import com.mercadopago.sdk.dto.Action;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeFormatted implements Serializable {

    /**
     * Values for type; inside this class only TYPE_BASIC_CELL is used, as the builder default.
     */
    public static final String TYPE_AMOUNT = "amount";
    public static final String TYPE_RECOMMENDED = "recommended";
    public static final String TYPE_BASIC_CELL = "basic_cell";

    /**
     * Boxed, so an entry built without withId has a null id rather than 0. The company screen
     * passes this id to RechargeInfo.setSelectedId.
     */
    public final Long id;
    public final String title;
    public final String icon;
    public final String message;
    public final String description;
    /**
     * Serializing an entry also serializes this list and detailList, so their elements must be
     * serializable or writeObject throws NotSerializableException.
     */
    public final List<Action> actions;
    public final String footer;
    public final String date;
    public final String image;
    public final String concept;
    public final String amount;
    public final String amountColor;
    /**
     * Boxed like id: null means no bound was given, while withMinAmount and withMaxAmount always
     * store a value.
     */
    public final Float minAmount;
    public final Float maxAmount;
    public final String type;
    /**
     * Nested entries of the same type. It defaults to an empty list, but withDetailList(null)
     * stores null.
     */
    public final List<RechargeFormatted> detailList;
    public final String status;
    public final String statusColor;
    public final String placeholderImage;
    public final String aspectImage;
    /**
     * Primitive, so it is false unless withSelected(true) was called.
     */
    public final boolean selected;

    private RechargeFormatted(Builder builder) {
        id = builder.id;
        title = builder.title;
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
        minAmount = builder.minAmount;
        maxAmount = builder.maxAmount;
        type = builder.type;
        detailList = builder.detailList;
        status = builder.status;
        statusColor = builder.statusColor;
        placeholderImage = builder.placeholderImage;
        aspectImage = builder.aspectImage;
        selected = builder.selected;
    }

    /**
     * Multi-line dump with one "name: value" line per field; lists print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "id: " + id + "\ntitle: " + title + "\nicon: " + icon + "\nmessage: " + message + "\ndescription: " + description +
                "\nactions: " + actions + "\nfooter: " + footer + "\ndate: " + date + "\nimage: " + image + "\nconcept: " + concept +
                "\namount: " + amount + "\namountColor: " + amountColor + "\nminAmount: " + minAmount + "\nmaxAmount: " + maxAmount +
                "\ntype: " + type + "\ndetail_list: " + detailList + "\nstatus: " + status + "\nstatusColor: " + statusColor +
                "\nplaceholderImage: " + placeholderImage + "\naspectImage: " + aspectImage + "\nselected: " + selected;
    }

    /**
     * The lists are handed over by reference, so the copy and the original share actions and
     * detailList, and a change to either list shows in both.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.title = this.title;
        builder.icon = this.icon;
        builder.message = this.message;
        builder.description = this.description;
        builder.actions = this.actions;
        builder.footer = this.footer;
        builder.date = this.date;
        builder.image = this.image;
        builder.concept = this.concept;
        builder.amount = this.amount;
        builder.amountColor = this.amountColor;
        builder.minAmount = this.minAmount;
        builder.maxAmount = this.maxAmount;
        builder.type = this.type;
        builder.detailList = this.detailList;
        builder.status = this.status;
        builder.statusColor = this.statusColor;
        builder.placeholderImage = this.placeholderImage;
        builder.aspectImage = this.aspectImage;
        builder.selected = this.selected;

        return builder;
    }

    public static class Builder {
        private Long id;
        private String title;
        private String icon;
        private String message;
        private String description;
        private List<Action> actions;
        private String footer;
        private String date;
        private String image;
        private String concept;
        private String amount;
        private String amountColor;
        private Float minAmount;
        private Float maxAmount;
        /**
         * Default, so entries built without withType count as basic cells.
         */
        private String type = TYPE_BASIC_CELL;
        /**
         * Each Builder gets its own list, so separate builders never share a default detail list.
         * Repeated build calls on one builder do share it.
         */
        private List<RechargeFormatted> detailList = new ArrayList<>();
        private String status;
        private String statusColor;
        private String placeholderImage;
        private String aspectImage;
        private boolean selected;

        /**
         * Takes a primitive that is autoboxed, so once this is called the id can no longer be
         * null.
         */
        public Builder withId(long id) {
            this.id = id;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withActions(List<Action> actions) {
            this.actions = actions;
            return this;
        }

        public Builder withFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder withDate(String date) {
            this.date = date;
            return this;
        }

        public Builder withImage(String image) {
            this.image = image;
            return this;
        }

        public Builder withConcept(String concept) {
            this.concept = concept;
            return this;
        }

        public Builder withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder withAmountColor(String amountColor) {
            this.amountColor = amountColor;
            return this;
        }

        public Builder withMinAmount(float minAmount) {
            this.minAmount = minAmount;
            return this;
        }

        public Builder withMaxAmount(float maxAmount) {
            this.maxAmount = maxAmount;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withDetailList(List<RechargeFormatted> detailList) {
            this.detailList = detailList;
            return this;
        }

        public Builder withStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder withStatusColor(String statusColor) {
            this.statusColor = statusColor;
            return this;
        }

        public Builder withPlaceholderImage(String placeholderImage) {
            this.placeholderImage = placeholderImage;
            return this;
        }

        public Builder withAspectImage(String aspectImage) {
            this.aspectImage = aspectImage;
            return this;
        }

        public Builder withSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        /**
         * No validation; unset fields keep the defaults above or null.
         */
        public RechargeFormatted build() {
            return new RechargeFormatted(this);
        }
    }
}
