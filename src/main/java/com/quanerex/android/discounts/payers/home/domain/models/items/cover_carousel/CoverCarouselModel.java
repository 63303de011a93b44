/*
 * Describes one cover carousel section of the home list: type and segment ids, header title, label
 * and link, animation flags, the list of cover cards, and tracking. It extends ItemModel so the
 * list can hold it, and getItemType maps it to the COVER_CAROUSEL view type. Equality and hashing
 * cover the seven fields declared here other than tracking. The id and format passed to the parent
 * are not compared.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.cover_carousel;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.cover_carousel.response.CarouselAnimation;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.cover_carousel.response.CoverCarouselInterface;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

@Model
public class CoverCarouselModel extends ItemModel implements CoverCarouselInterface {

    private final String typeId;
    private final String segmentId;

    private final String title;
    private final String label;

    private final String link;

    private final CarouselAnimationModel carouselAnimation;

    private final List<CoverCardModel> items;
    private final Tracking tracking;

    /**
     * id and format go to ItemModel, and everything else is stored unchanged. The items list is
     * kept by reference, so later changes the caller makes to that list show through.
     */
    public CoverCarouselModel(final String id, final SectionFormat format, final String typeId, final String segmentId,
            final String title, final String label, final String link, final CarouselAnimationModel carouselAnimation,
            final List<CoverCardModel> items, final Tracking tracking) {
        super(id, format);
        this.typeId = typeId;
        this.segmentId = segmentId;
        this.title = title;
        this.label = label;
        this.link = link;
        this.carouselAnimation = carouselAnimation;
        this.items = items;
        this.tracking = tracking;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final CoverCarouselModel that = (CoverCarouselModel) o;
        // If any field differs the result is false, otherwise true, so the sections are equal only
        // when all seven fields match. For example, two carousels identical except for label
        // compare unequal.
        return !Objects.equals(typeId, that.typeId) ||
                !Objects.equals(segmentId, that.segmentId) ||
                !Objects.equals(title, that.title) ||
                !Objects.equals(label, that.label) ||
                !Objects.equals(link, that.link) ||
                !Objects.equals(carouselAnimation, that.carouselAnimation) ||
                !Objects.equals(items, that.items) ? false : true;
    }

    @Override
    public CarouselAnimation getCarouselAnimation() {
        return carouselAnimation;
    }

    public void appendFragment(final String link) {
        // Not implemented
    }

    @Override
    public int getItemType() {
        // Uses the enum constant's ordinal as the view type, so reordering the ItemType constants
        // changes this number.
        return ItemType.COVER_CAROUSEL.ordinal();
    }

    @Override
    public List<com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.cover_carousel.model.cover_card.CoverCardInterface> getItems() {
        // A new ArrayList is needed because a List<CoverCardModel> is not a
        // List<CoverCardInterface> in Java generics. The copy constructor accepts any collection
        // of a subtype, so copying also widens the element type. A null items list stays null
        // rather than becoming empty.
        return items == null ? null : new ArrayList<>(items);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getLink() {
        return link;
    }

    public String getSegmentId() {
        return segmentId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public com.quanerex.android.discounts.payers.home.tracking.model.Tracking getTracking() {
        return tracking;
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares.
        return Objects.hash(typeId, segmentId, title, label, link, carouselAnimation, items);
    }
}
