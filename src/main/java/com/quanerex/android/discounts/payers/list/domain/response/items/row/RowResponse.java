/*
 * Models a row list item with an image, a title and subtitle, four positional labels, an optional
 * pill, styling through RowFormatResponse, a link, a distance label with its icon, and tracking
 * data. It is both an ItemContentResponse and Trackable, so it can stand as item content and
 * report its tracking data through the same interface as cards, banners and actions. All fields
 * are final and set only in the constructor.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.row;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.commons.domain.PillResponse;
import com.quanerex.android.discounts.payers.list.domain.response.items.ItemContentResponse;
import com.quanerex.android.discounts.payers.list.tracking.model.TrackingContent;
import com.quanerex.android.discounts.payers.list.tracking.model.Trackable;

@Model
public class RowResponse implements ItemContentResponse, Trackable {

    private final String image;

    private final String title;

    private final String subtitle;

    private final String topLabel;

    private final String mainLabel;

    private final String rightLabel;

    private final String bottomLabel;

    private final PillResponse pill;

    /**
     * Holds the shadow flag and overlay for this row. The row itself does no styling, so a null
     * format is stored as given.
     */
    private final RowFormatResponse format;

    private final String link;

    /**
     * The distance text and its icon are two independent strings, and nothing here ties them
     * together, so one may be set without the other.
     */
    private final String distanceLabel;

    private final String distanceIcon;

    private final TrackingContent tracking;

    /**
     * Thirteen parameters, ten of them strings, are assigned strictly by position. Swapping two
     * adjacent string arguments, such as topLabel and mainLabel, still compiles but shows the
     * wrong text.
     */
    public RowResponse(
            final String image,
            final String title,
            final String subtitle,
            final String topLabel,
            final String mainLabel,
            final String rightLabel,
            final String bottomLabel,
            final PillResponse pill,
            final RowFormatResponse format,
            final String link,
            final String distanceLabel,
            final String distanceIcon,
            final TrackingContent tracking) {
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
        this.distanceLabel = distanceLabel;
        this.distanceIcon = distanceIcon;
        this.tracking = tracking;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTopLabel() {
        return topLabel;
    }

    public String getMainLabel() {
        return mainLabel;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public String getBottomLabel() {
        return bottomLabel;
    }

    public PillResponse getPill() {
        return pill;
    }

    public RowFormatResponse getFormat() {
        return format;
    }

    public String getLink() {
        return link;
    }

    public String getDistanceLabel() {
        return distanceLabel;
    }

    public String getDistanceIcon() {
        return distanceIcon;
    }

    @Override
    public TrackingContent getTracking() {
        return this.tracking;
    }
}
