/*
 * Describes one store as a map point that carries its name, id, category, images, discount,
 * location and section. The builder's fluent methods set the name, store id and section, and build
 * passes the builder to the constructor, which copies every builder field. Pin bitmaps from
 * IconResponse callers go to the icon setters inherited from MapPoint. Gson reads storeId under
 * the JSON key "storeId".
 */
package com.quanerex.android.discovery.dtos;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.maps.MapPoint;

/**
 * DTO class for every store.
 */
@Model
public class Store extends MapPoint implements IconResponse {

    /** Serial UID. */
    private static final long serialVersionUID = 8819479002329650668L;

    /** Name of the store. */
    public String name;
    /** The given store id. */
    @SerializedName("storeId")
    public Integer storeId;
    /** Category, described by the data source. */
    public String category;
    /** Image representing store. */
    public Images images;
    /** Discount. */
    public Discount discount;
    /** Store location. */
    public Location location;
    /** The mini store info. */
    public MarketplaceStoreSection storeSection;

    /**
     * Constructor for class.
     */
    public Store(final Builder builder) {
        // Copies each builder value into a public field without validation, so any value never set
        // stays null.
        name = builder.name;
        storeId = builder.storeId;
        category = builder.category;
        images = builder.images;
        discount = builder.discount;
        location = builder.location;
        storeSection = builder.storeSection;
    }

    @Override
    public Images getImages() {
        return images;
    }

    /**
     * This class keeps no field for the bitmap and hands it to the inherited setDefaultIcon.
     */
    @Override
    public void setPinDefaultIcon(final Bitmap pinDefaultIcon) {
        setDefaultIcon(pinDefaultIcon);
    }

    /**
     * Likewise hands the selected-state bitmap to the inherited setSelectedIcon.
     */
    @Override
    public void setPinSelectedIcon(final Bitmap pinSelectedIcon) {
        setSelectedIcon(pinSelectedIcon);
    }

    /**
     * Builder of class.
     */
    public static final class Builder {

        public String name;

        public Integer storeId;

        private String category;

        private Images images;

        private Discount discount;

        private Location location;

        public MarketplaceStoreSection storeSection;

        /**
         * Each call creates a new Store from the builder's current values, so one builder can
         * produce several stores. Reassigning a builder field afterwards does not change stores
         * already built, though they share a section object.
         */
        public Store build() {
            return new Store(this);
        }

        /**
         * Returns the same builder for chaining, and a later call replaces an earlier one;
         * withStoreId(1).withStoreId(2) builds a store with id 2.
         */
        public Builder withName(final String storeName) {
            name = storeName;
            return this;
        }

        public Builder withStoreId(final Integer id) {
            storeId = id;
            return this;
        }

        public Builder withStoreSection(final MarketplaceStoreSection section) {
            storeSection = section;
            return this;
        }
    }

}
