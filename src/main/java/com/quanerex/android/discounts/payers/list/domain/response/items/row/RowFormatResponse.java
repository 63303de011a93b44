/*
 * Groups a row's styling options, a shadow flag and an Overlay of color and alpha. RowResponse
 * holds one of these as its format.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.row;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class RowFormatResponse {

    private final boolean shadow;

    private final Overlay overlay;

    public RowFormatResponse(boolean shadow, Overlay overlay) {
        this.shadow = shadow;
        this.overlay = overlay;
    }

    public boolean isShadow() {
        return shadow;
    }

    public Overlay getOverlay() {
        return overlay;
    }
}
