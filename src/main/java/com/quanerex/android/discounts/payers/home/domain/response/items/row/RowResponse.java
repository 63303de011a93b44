/*
 * Carries the data for a single row item: an image, a title and subtitle, top, main, right and
 * bottom labels, a pill, a format block, a link, an image overlay flag, a distance label and icon,
 * and tracking content. It implements ItemResponse2, which lets ItemType bind it to ROW. It also
 * implements Trackeable, which lets it sit in the list held by Tracking. Every field is final and
 * is set once, either by the constructor or by Gson when it parses JSON.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.row;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.commons.domain.PillResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.ItemResponse2;
import com.quanerex.android.discounts.payers.home.tracking.model.Trackeable;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingContent;

@Model
public class RowResponse implements ItemResponse2, Trackeable {
    private final String image;
    private final String title;
    private final String subtitle;
    private final String topLabel;
    private final String mainLabel;
    private final String rightLabel;
    private final String bottomLabel;
    private final PillResponse pill;
    private final RowFormatResponse format;
    private final String link;
    private final boolean imageOverlayed;
    private final String distanceLabel;
    private final String distanceIcon;
    private final TrackingContent tracking;

    /**
     * Takes the fourteen values in field order and stores each reference unchanged. Nothing is
     * validated, so any object argument may be null; only imageOverlayed, a primitive, always has
     * a value.
     */
    public RowResponse(String image, String title, String subtitle, String topLabel, String mainLabel,
                       String rightLabel, String bottomLabel, PillResponse pill, RowFormatResponse format,
                       String link, boolean imageOverlayed, String distanceLabel, String distanceIcon, TrackingContent tracking) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.topLabel = topLabel;
        this.mainLabel = mainLabel;
        this.rightLabel = rightLabel;
        this.bottomLabel = bottomLabel;
        this.pill = pill;
        this.format = format;
        this.link = link;
        this.imageOverlayed = imageOverlayed;
        this.distanceLabel = distanceLabel;
        this.distanceIcon = distanceIcon;
        this.tracking = tracking;
    }

    public String getBottomLabel() {
        return bottomLabel;
    }

    public String getDistanceIcon() {
        return distanceIcon;
    }

    public String getDistanceLabel() {
        return this.distanceLabel;
    }

    public RowFormatResponse getFormat() {
        return format;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getMainLabel() {
        return mainLabel;
    }

    public PillResponse getPill() {
        return pill;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTopLabel() {
        return topLabel;
    }

    /**
     * Overrides the interface getter, so code that holds this row by its interface type reads its
     * tracking id and event data here. A row that arrived without tracking returns null.
     */
    @Override
    public TrackingContent getTracking() {
        return tracking;
    }

    public boolean isImageOverlayed() {
        return imageOverlayed;
    }

}
