/*
 * Holds the row content for one store in final fields filled once from a builder, and
 * MarketplaceStoreModel forwards its getters to the row component. The description lists are held
 * by reference, not copied. mainSecondaryDescription is private but readable through its getter,
 * while trackingId is reached only through its public field.
 */
package com.quanerex.android.discovery.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

/**
 * Information of a store shown in a row.
 */
@Model
public class StoreInfo {

    /** Left image. */
    public final String leftImage;
    /** Status of the left image. */
    public final String leftImageStatus;
    /** Accessory of the left image. */
    public final String leftImageAccessory;
    /** Main title. */
    public final String mainTitle;
    /** Top of the main title. */
    public final MainTitleTopResponse mainTitleTop;
    /** Secondary label. */
    public final SecondaryLabelResponse secondaryLabel;
    /** List of main descriptions. */
    public final List<DescriptionItems> mainDescription;
    /** List of secondary descriptions. */
    private final List<DescriptionItems> mainSecondaryDescription;
    /** Link of the row. */
    public final String link;
    public final Integer trackingId;
    public final MainLabelResponse mainLabel;

    /**
     * Assigns each builder field one for one; since Builder is nested, its private fields can be
     * read here directly.
     */
    public StoreInfo(final Builder builder) {
        leftImage = builder.leftImage;
        leftImageStatus = builder.leftImageStatus;
        leftImageAccessory = builder.leftImageAccessory;
        mainTitle = builder.mainTitle;
        mainTitleTop = builder.mainTitleTop;
        secondaryLabel = builder.secondaryLabel;
        mainDescription = builder.mainDescription;
        mainSecondaryDescription = builder.mainSecondaryDescription;
        link = builder.link;
        trackingId = builder.trackingId;
        mainLabel = builder.mainLabel;
    }

    public String getLeftImage() {
        return leftImage;
    }

    public String getLeftImageStatus() {
        return leftImageStatus;
    }

    public String getLeftImageAccessory() {
        return leftImageAccessory;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public MainTitleTopResponse getMainTitleTop() {
        return mainTitleTop;
    }

    /**
     * Must be a PillInterface, because MarketplaceStoreModel returns it as its secondary label.
     */
    public SecondaryLabelResponse getSecondaryLabel() {
        return secondaryLabel;
    }

    /**
     * May return null; MarketplaceStoreModel checks for null and empty before copying these items.
     */
    public List<DescriptionItems> getMainDescription() {
        return mainDescription;
    }

    public String getLink() {
        return link;
    }

    /**
     * Becomes the row component's main characteristics, not its secondary description, through
     * MarketplaceStoreModel.
     */
    public List<DescriptionItems> getMainSecondaryDescription() {
        return mainSecondaryDescription;
    }

    /**
     * Must also be a PillInterface, since the row model returns it as its main label.
     */
    public MainLabelResponse getMainLabel() {
        return mainLabel;
    }

    /**
     * Builds the info.
     */
    public static class Builder {
        /**
         * Mirrors StoreInfo's fields one for one, including trackingId and the private secondary
         * description list.
         */
        private String leftImage;
        private String leftImageStatus;
        private String leftImageAccessory;
        private String mainTitle;
        private MainTitleTopResponse mainTitleTop;
        private SecondaryLabelResponse secondaryLabel;
        private List<DescriptionItems> mainDescription;
        private List<DescriptionItems> mainSecondaryDescription;
        private String link;
        private Integer trackingId;
        private MainLabelResponse mainLabel;

    }
}
