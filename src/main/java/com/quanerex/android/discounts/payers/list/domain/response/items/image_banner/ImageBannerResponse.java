/*
 * Models an image banner: an image reference, an aspect value, a link and tracking data. It is
 * both an ItemContentResponse and Trackable, and MainSliderResponse uses it as the type of its
 * slides.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.image_banner;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.list.domain.response.items.ItemContentResponse;
import com.quanerex.android.discounts.payers.list.tracking.model.TrackingContent;
import com.quanerex.android.discounts.payers.list.tracking.model.Trackable;

@Model
public class ImageBannerResponse implements ItemContentResponse, Trackable {

    private final String image;

    /**
     * A float with no range check, so zero or negative values are stored as given and any division
     * by it happens outside this class.
     */
    private final float aspect;

    private final String link;

    private final TrackingContent tracking;

    public ImageBannerResponse(String image, float aspect, String link, TrackingContent tracking) {
        this.image = image;
        this.aspect = aspect;
        this.link = link;
        this.tracking = tracking;
    }

    public String getImage() {
        return image;
    }

    public float getAspect() {
        return aspect;
    }

    public String getLink() {
        return link;
    }

    @Override
    public TrackingContent getTracking() {
        return this.tracking;
    }
}
