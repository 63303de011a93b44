/*
 * Wraps a root view together with the title TextView and RecyclerView found beneath it. bind does
 * both lookups once and either returns an instance whose three fields are all set or throws, so
 * holders never see a partial binding.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CoverCarouselBinding implements ViewBinding {

    @NonNull
    public final RecyclerView coverCarousel;

    @NonNull
    public final TextView coverCarouselTitle;

    @NonNull
    public final View rootView;

    private CoverCarouselBinding(@NonNull View rootView, @NonNull TextView coverCarouselTitle,
        @NonNull RecyclerView coverCarousel) {
        this.rootView = rootView;
        this.coverCarouselTitle = coverCarouselTitle;
        this.coverCarousel = coverCarousel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CoverCarouselBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so when any lookup comes back null
        // and control leaves this block, id names the view that was not found.
        missingId: {
            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_cover_carousel_title;
            TextView coverCarouselTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (coverCarouselTitle != null) {
                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_level_booster_cover_carousel;
                RecyclerView coverCarousel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (coverCarousel != null) {
                    return new CoverCarouselBinding(rootView, coverCarouselTitle, coverCarousel);
                }
            }
            break missingId;
        }
        // Turns that id into its resource name for the message; the title is searched first, so a
        // root missing both views reports the title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
