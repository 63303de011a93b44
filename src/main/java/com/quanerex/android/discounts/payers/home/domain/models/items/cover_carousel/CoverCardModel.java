/*
 * Pairs a card's content with its tracking data and link, forming one entry of the cover carousel.
 * Equality and hashing use only content and link, so two cards that differ only in tracking count
 * as equal.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.cover_carousel;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.cover_carousel.model.cover_card.CoverCardContentInterface;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.cover_carousel.model.cover_card.CoverCardInterface;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking;

import j$.util.Objects;

@Model
public class CoverCardModel implements CoverCardInterface {

    private final CoverCardContentModel content;

    private final TouchpointTracking tracking;

    private final String link;

    /**
     * Values are stored as given. Comparing two cards' content comes down to comparing their
     * wrapped responses.
     */
    public CoverCardModel(final CoverCardContentModel content, final TouchpointTracking tracking, final String link) {
        this.content = content;
        this.tracking = tracking;
        this.link = link;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final CoverCardModel that = (CoverCardModel) o;
        // Objects.equals lets content or link be null on both sides and still match.
        return Objects.equals(content, that.content) && Objects.equals(link, that.link);
    }

    @Override
    public CoverCardContentInterface getContent() {
        return content;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public TouchpointTracking getTracking() {
        return tracking;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two methods consistent.
        return Objects.hash(content, link);
    }
}
