/*
 * Wraps a layout whose root view is itself the AndesCarousel, so no child lookup is needed.
 * inflate creates the layout detached, and bind casts the root.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.carousel.AndesCarousel;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class UnifiedBottomsheetCarouselSectionBinding implements ViewBinding {
    public final AndesCarousel rootView;
    /**
     * Refers to the same object as rootView, because bind passes the one cast view for both
     * fields.
     */
    public final AndesCarousel carousel;

    private UnifiedBottomsheetCarouselSectionBinding(AndesCarousel andesCarousel, AndesCarousel andesCarousel2) {
        this.rootView = andesCarousel;
        this.carousel = andesCarousel2;
    }

    public static UnifiedBottomsheetCarouselSectionBinding bind(View view) {
        // With no children to find, a null view is the only missing-view case, reported with the
        // fixed message rootView; a non-carousel root fails the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AndesCarousel andesCarousel = (AndesCarousel) view;
        return new UnifiedBottomsheetCarouselSectionBinding(andesCarousel, andesCarousel);
    }

    public static UnifiedBottomsheetCarouselSectionBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_unified_bottomsheet_carousel_section, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
