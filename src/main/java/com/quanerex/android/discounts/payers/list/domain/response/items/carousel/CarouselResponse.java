/*
 * Describes a carousel list item: a heading title, a label and link for the whole carousel, and
 * the list of cards it shows. It implements ItemContentResponse, while its cards are Trackable
 * instead.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.carousel;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.list.domain.response.items.ItemContentResponse;

import java.util.List;

@Model
public class CarouselResponse implements ItemContentResponse {

    private final String title;

    private final String label;

    private final String link;

    private final List<CarouselCardResponse> items;

    public CarouselResponse(
            final String title,
            final String label,
            final String link,
            final List<CarouselCardResponse> items) {
        this.title = title;
        this.label = label;
        this.link = link;
        // The list reference is stored as given, so later changes the caller makes to it show
        // through getItems, and a null list stays null.
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public List<CarouselCardResponse> getItems() {
        return items;
    }
}
