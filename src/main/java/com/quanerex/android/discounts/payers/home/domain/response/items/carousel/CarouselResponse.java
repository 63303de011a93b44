/*
 * Holds a carousel section made of a title, label, link and list of card responses, and serves
 * both as SectionContent and as ItemContent2. isValid is the only logic, checking that the
 * carousel has a title and cards to show.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.carousel;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.home.domain.response.items.ItemContent2;

import java.util.List;

@Model
public class CarouselResponse implements SectionContent, ItemContent2 {

    private final String label;
    private final List<CarouselCardResponse> items;
    private final String link;
    private final String title;

    public CarouselResponse(String title, String label, String link, List<CarouselCardResponse> items) {
        this.title = title;
        this.label = label;
        this.link = link;
        this.items = items;
    }

    public List<CarouselCardResponse> getItems() {
        return this.items;
    }

    public String getLabel() {
        return this.label;
    }

    public String getLink() {
        return this.link;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isValid() {
        String title = this.title;
        // Needs a non-null, non-empty title and a non-null, non-empty item list; title "Offers"
        // with an empty list gives false, while a title of one space passes because only isEmpty
        // is checked.
        return title != null && !title.isEmpty() && this.items != null && !this.items.isEmpty();
    }
}
