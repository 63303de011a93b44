/*
 * Immutable card description with image, title, subtitle, link and tracking id, all set once in
 * the constructor and exposed only through getters; any of them may be null, since the constructor
 * does not check.
 */
package com.quanerex.android.instore.home.sections.discounts_center.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CardResponse {

    private final String image;
    private final String title;
    private final String subtitle;
    private final String link;
    private final String trackingId;

    public CardResponse(final String image, final String title, final String subtitle, final String link, final String trackingId) {

        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
        this.trackingId = trackingId;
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

    public String getLink() {

        return link;
    }

    public String getTrackingId() {

        return trackingId;
    }
}
