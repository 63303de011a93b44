/*
 * Adapts a card content response to the CoverCardContentInterface that the carousel component
 * reads, passing almost every getter straight through to the wrapped response. The list getters
 * return new ArrayList copies. Main characteristics and main description fall back to empty lists
 * when the response has none, while status description stays null. isValid decides whether the
 * card has anything to show by checking four of the passed-through fields. Equality and hashing
 * rest entirely on the wrapped response.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.cover_carousel;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.home.domain.response.items.cover_carousel.CoverCardContentResponse;
import com.quanerex.android.mlbusinesscomponents.components.pill.model.Pill;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.cover_carousel.model.cover_card.CoverCardContentInterface;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

@Model
public class CoverCardContentModel implements CoverCardContentInterface {

    /**
     * Must be non-null, because every passing-through getter dereferences it.
     */
    private final CoverCardContentResponse contentResponse;

    public CoverCardContentModel(final CoverCardContentResponse contentResponse) {
        this.contentResponse = contentResponse;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final CoverCardContentModel that = (CoverCardContentModel) o;
        // Two models are equal exactly when their responses are equal by the response's own
        // equals.
        return Objects.equals(contentResponse, that.contentResponse);
    }

    @Override
    public String getCover() {
        return contentResponse.getCover();
    }

    @Override
    public String getLeftImage() {
        return contentResponse.getLeftImage();
    }

    @Override
    public String getLeftImageAccessory() {
        return contentResponse.getLeftImageAccessory();
    }

    @Override
    public String getLeftImageStatus() {
        return contentResponse.getLeftImageStatus();
    }

    @Override
    public String getLink() {
        return contentResponse.getLink();
    }

    @Override
    public List<com.quanerex.android.mlbusinesscomponents.components.pickup.model.PickupDescriptionItem> getMainCharacteristics() {
        // A null list from the response becomes an empty list, so callers can iterate without a
        // null check. Otherwise a copy is returned, so adding to the result leaves the response's
        // list untouched.
        return contentResponse.getMainCharacteristics() == null ? new ArrayList<>() : new ArrayList<>(contentResponse.getMainCharacteristics());
    }

    @Override
    public List<com.quanerex.android.mlbusinesscomponents.components.pickup.model.PickupDescriptionItem> getMainDescription() {
        // Same null-to-empty rule and copying as getMainCharacteristics.
        return contentResponse.getMainDescription() == null ? new ArrayList<>() : new ArrayList<>(contentResponse.getMainDescription());
    }

    @Override
    public com.quanerex.android.mlbusinesscomponents.components.row.model.RowTitle getMainTitleTop() {
        // No top title is supplied here: callers get null whatever the response holds.
        return null;
    }

    @Override
    public String getMainSubtitle() {
        return contentResponse.getMainSubtitle();
    }

    @Override
    public String getMainTitle() {
        return contentResponse.getMainTitle();
    }

    @Override
    public String getMainTitleStatus() {
        return contentResponse.getMainTitleStatus();
    }

    @Override
    public Pill getRightBottomInfo() {
        return contentResponse.getRightBottomInfo();
    }

    @Override
    public String getRightLabelStatus() {
        return contentResponse.getRightLabelStatus();
    }

    @Override
    public String getRightMiddleLabel() {
        return contentResponse.getRightMiddleLabel();
    }

    @Override
    public String getRightPrimaryLabel() {
        return contentResponse.getRightPrimaryLabel();
    }

    @Override
    public String getRightSecondaryLabel() {
        return contentResponse.getRightSecondaryLabel();
    }

    @Override
    public String getRightTopLabel() {
        return contentResponse.getRightTopLabel();
    }

    @Override
    public List<com.quanerex.android.mlbusinesscomponents.components.pickup.model.PickupDescriptionItem> getStatusDescription() {
        // Unlike the two main lists, a missing status description stays null rather than becoming
        // empty. Callers must therefore tell "absent" apart from "empty".
        return contentResponse.getStatusDescription() == null ? null : new ArrayList<>(contentResponse.getStatusDescription());
    }

    @Override
    public String getTopImageStatus() {
        return contentResponse.getTopImageStatus();
    }

    @Override
    public int hashCode() {
        return Objects.hash(contentResponse);
    }

    @Override
    public boolean isValid() {
        // The card is valid if at least one of left image, main title, main subtitle or link is
        // non-empty. TextUtils.isEmpty treats null and "" alike, so a card with only a cover image
        // and an empty title is invalid. The cover itself is not checked.
        return !TextUtils.isEmpty(getLeftImage()) ||
                !TextUtils.isEmpty(getMainTitle()) ||
                !TextUtils.isEmpty(getMainSubtitle()) ||
                !TextUtils.isEmpty(getLink());
    }
}
