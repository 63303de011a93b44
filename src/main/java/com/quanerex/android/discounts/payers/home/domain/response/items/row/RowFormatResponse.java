/*
 * Pairs a shadow flag with an Overlay as the format block of a row; getOverlay returns whatever
 * Overlay was supplied, and that may be null.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.row;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class RowFormatResponse {
    private final boolean shadow;
    private final Overlay overlay;

    public RowFormatResponse(boolean shadow, Overlay overlay) {
        this.shadow = shadow;
        this.overlay = overlay;
    }

    public Overlay getOverlay() {
        return overlay;
    }

    public boolean isShadow() {
        return shadow;
    }

}
