package com.quanerex.android.discovery.dtos;

import android.graphics.Bitmap;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * A store as part of the marketplace.
 */
@Model
public class MarketplaceStoreResponse implements Serializable, IconResponse {

    /**
     * Serial UID
     */
    private static final long serialVersionUID = 5624213874968882112L;

    /** The store identifier. */
    public Integer storeId;
    /** The name of the store. */
    public String storeName;
    /** The images of the store. */
    private final Images images;
    /** The location of the miniStore. */
    public Location location;
    /** The store section of the miniStore. */
    public MarketplaceStoreSection storeSection;

    /**
     * Null until the builder or the IconResponse setters supply a bitmap, so the getters may
     * return null.
     */
    private Bitmap defaultIcon;
    private Bitmap selectedIcon;

    /**
     * Constructor for class.
     */
    public MarketplaceStoreResponse(final Builder builder) {
        storeId = builder.storeId;
        storeName = builder.storeName;
        // Final with no setter, so the images cannot change after construction.
        images = builder.images;
        location = builder.location;
        defaultIcon = builder.defaultIcon;
        selectedIcon = builder.selectedIcon;
        storeSection = builder.storeSection;
    }

    @Override
    public Images getImages() {
        return images;
    }

    @Override
    public void setPinDefaultIcon(final Bitmap defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    @Override
    public void setPinSelectedIcon(final Bitmap selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public Bitmap getPinDefaultIcon() {
        return defaultIcon;
    }

    /**
     * Returns the icon last given to setPinSelectedIcon or the builder.
     */
    public Bitmap getPintSelectedIcon() {
        return selectedIcon;
    }

    /**
     * Builder of class.
     */
    public static final class Builder {

        private Integer storeId;

        private String storeName;

        private Images images;

        private Location location;

        private Bitmap defaultIcon;

        private Bitmap selectedIcon;

        private MarketplaceStoreSection storeSection;
    }
}
