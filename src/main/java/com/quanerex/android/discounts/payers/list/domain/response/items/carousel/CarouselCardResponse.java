/*
 * Immutable model of one card inside a carousel: an image, an optional pill, several text labels,
 * a link, a text color string and tracking data. Every field is final and set once by the
 * constructor, and the getters return the stored references unchanged. It implements Trackable
 * through getTracking, so code that works with Trackable values can read this card's tracking data
 * without knowing the card type.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.carousel;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.commons.domain.PillResponse;
import com.quanerex.android.discounts.payers.list.tracking.model.TrackingContent;
import com.quanerex.android.discounts.payers.list.tracking.model.Trackable;

@Model
public class CarouselCardResponse implements Trackable {

    private final String image;

    private final PillResponse pill;

    private final String title;

    private final String subtitle;

    private final String rightLabel;

    private final String mainLabel;

    private final String topLabel;

    private final String link;

    /**
     * Kept as a raw string with no parsing or validation here, so a malformed value surfaces only
     * where it is used.
     */
    private final String textColor;

    private final TrackingContent tracking;

    /**
     * The labels are taken in the order rightLabel, mainLabel, topLabel, which is the reverse of
     * RowResponse's constructor, so copying argument lists between the two silently swaps texts.
     */
    public CarouselCardResponse(
            final String image,
            final PillResponse pill,
            final String title,
            final String subtitle,
            final String rightLabel,
            final String mainLabel,
            final String topLabel,
            final String link,
            final String textColor,
            final TrackingContent tracking) {
        this.image = image;
        this.pill = pill;
        this.title = title;
        this.subtitle = subtitle;
        this.rightLabel = rightLabel;
        this.mainLabel = mainLabel;
        this.topLabel = topLabel;
        this.link = link;
        this.textColor = textColor;
        this.tracking = tracking;
    }

    public String getImage() {
        return image;
    }

    public PillResponse getPill() {
        return pill;
    }

    public String getTitle() {
        return title;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public String getMainLabel() {
        return mainLabel;
    }

    public String getTopLabel() {
        return topLabel;
    }

    public String getLink() {
        return link;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * Satisfies Trackable by returning the tracking object passed to the constructor, with no null
     * check.
     */
    @Override
    public TrackingContent getTracking() {
        return this.tracking;
    }
}
