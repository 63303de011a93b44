/*
 * Holds a start color string and an end color string as an immutable pair that is read back
 * through its two getters.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.mainslider;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class MainSliderFormatResponse {
    private final String startColor;
    private final String endColor;

    public MainSliderFormatResponse(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getStartColor() {
        return startColor;
    }
}
