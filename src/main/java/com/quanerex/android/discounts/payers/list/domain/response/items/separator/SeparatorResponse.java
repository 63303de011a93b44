/*
 * Describes a separator item by an int height and a color string. The height has no unit or range
 * check here, so zero or negative values pass through to whatever draws it.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.separator;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.list.domain.response.items.ItemContentResponse;

@Model
public class SeparatorResponse implements ItemContentResponse {

    private final int height;

    private final String color;

    public SeparatorResponse(final int height, final String color) {
        this.height = height;
        this.color = color;
    }

    public int getHeight() {
        return height;
    }

    public String getColor() {
        return color;
    }
}
