/*
 * Describes a separator item as an integer height plus a color string; it implements
 * ItemResponse2, which lets ItemType's SEPARATOR constant build it from JSON.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.separator;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.home.domain.response.items.ItemResponse2;

@Model
public class SeparatorResponse implements ItemResponse2 {
    private final int height;
    private final String color;

    public SeparatorResponse(int height, String color) {
        this.height = height;
        this.color = color;
    }

    /**
     * Returns the field named color, but under the background name.
     */
    public String getBackgroundColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }
}
