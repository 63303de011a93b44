/*
 * Models one main action entry: an icon, a title, a shared FeatureFormatResponse for its format, a
 * link and tracking data. It is Trackable but does not implement ItemContentResponse. Here it
 * appears as an element of MainActionsResponse's list rather than as item content by itself.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.main_actions;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.commons.domain.FeatureFormatResponse;
import com.quanerex.android.discounts.payers.list.tracking.model.TrackingContent;
import com.quanerex.android.discounts.payers.list.tracking.model.Trackable;

@Model
public class MainActionResponse implements Trackable {

    private final String icon;

    private final String title;

    /**
     * The format type comes from the shared commons domain package, the same package that supplies
     * PillResponse to rows and carousel cards.
     */
    private final FeatureFormatResponse format;

    private final String link;

    private final TrackingContent tracking;

    public MainActionResponse(final String icon,
                              final String title,
                              final FeatureFormatResponse format,
                              final String link,
                              final TrackingContent tracking) {
        this.icon = icon;
        this.title = title;
        this.format = format;
        this.link = link;
        this.tracking = tracking;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public FeatureFormatResponse getFormat() {
        return format;
    }

    public String getLink() {
        return link;
    }

    @Override
    public TrackingContent getTracking() {
        return this.tracking;
    }
}
