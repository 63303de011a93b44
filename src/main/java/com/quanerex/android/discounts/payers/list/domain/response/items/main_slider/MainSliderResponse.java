/*
 * Wraps a list of ImageBannerResponse slides as one item content, so each slide keeps its own
 * image, aspect, link and tracking. The list is kept and returned unchanged.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.main_slider;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.list.domain.response.items.ItemContentResponse;
import com.quanerex.android.discounts.payers.list.domain.response.items.image_banner.ImageBannerResponse;

import java.util.List;

@Model
public class MainSliderResponse implements ItemContentResponse {

    private final List<ImageBannerResponse> items;

    public MainSliderResponse(List<ImageBannerResponse> items) {
        this.items = items;
    }

    public List<ImageBannerResponse> getItems() {
        return items;
    }
}
