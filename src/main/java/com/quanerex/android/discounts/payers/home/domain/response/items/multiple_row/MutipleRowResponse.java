/*
 * Carries a block with a title, a label and a link that groups several HybridRowResponse entries.
 * It implements ItemResponse2, which lets ItemType name it as the class Gson builds for
 * MULTIPLE_ROW.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.multiple_row;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.home.domain.response.items.ItemResponse2;
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.HybridRowResponse;

import java.util.List;

@Model
public class MutipleRowResponse implements ItemResponse2 {
    private final String title;
    private final String label;
    private final String link;
    /**
     * The list reference is stored and returned as given, so a caller that changes the list
     * returned by getItems also changes this response.
     */
    private final List<HybridRowResponse> items;

    public MutipleRowResponse(String title, String label, String link, List<HybridRowResponse> items) {
        this.title = title;
        this.label = label;
        this.link = link;
        this.items = items;
    }

    public List<HybridRowResponse> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
