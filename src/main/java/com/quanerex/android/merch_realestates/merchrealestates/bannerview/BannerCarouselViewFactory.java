/*
 * Produces one value tied to a single banner carousel view on each invoke call, picking the branch
 * by the integer fixed at construction. Indices 0 to 5 give a new adapter for the carousel, one of
 * four carousel dimensions rounded to whole pixels, or a banner layout inflated and added to the
 * carousel. Any other index gives an object built from the carousel and the constant 28. As a
 * Kotlin Function0, an instance can be passed wherever a no-argument function is expected.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview;

import android.view.LayoutInflater;
import android.view.View;

import androidx.camera.view.c;

import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts;
import com.quanerex.android.merch_realestates.merchrealestates.RealEstateResources;
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.adapter.BannerAdapter;
import com.quanerex.android.merch_realestates.merchrealestates.databinding.BannerViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class BannerCarouselViewFactory implements Function0 {
    public final int caseIndex;
    public final BannerCarouselView carouselView;

    public BannerCarouselViewFactory(BannerCarouselView bannerCarouselView, int i) {
        this.caseIndex = i;
        this.carouselView = bannerCarouselView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BannerCarouselView bannerCarouselView = this.carouselView;
        switch (this.caseIndex) {
            case 0: {
                int defaultPage = BannerCarouselView.DEFAULT_PAGE;
                return new BannerAdapter(bannerCarouselView);
            }
            case 1: {
                int defaultPage = BannerCarouselView.DEFAULT_PAGE;
                // getDimension gives pixels as a float and roundToInt rounds to the nearest int
                // with ties going up, so 12.5 px becomes 13; cases 2 to 4 convert the same way.
                return Integer.valueOf(MathKt.roundToInt(bannerCarouselView.getResources().getDimension(RealEstateResources.realestate_banner_padding_horizontal)));
            }
            case 2: {
                int defaultPage = BannerCarouselView.DEFAULT_PAGE;
                return Integer.valueOf(MathKt.roundToInt(bannerCarouselView.getResources().getDimension(RealEstateResources.realestate_banner_offset_padding_horizontal)));
            }
            case 3: {
                int defaultPage = BannerCarouselView.DEFAULT_PAGE;
                return Integer.valueOf(MathKt.roundToInt(bannerCarouselView.getResources().getDimension(RealEstateResources.realestate_banner_offset_single_padding_horizontal)));
            }
            case 4: {
                int defaultPage = BannerCarouselView.DEFAULT_PAGE;
                return Integer.valueOf(MathKt.roundToInt(bannerCarouselView.getResources().getDimension(RealEstateResources.realestate_banner_offset_margin_vertical)));
            }
            case 5: {
                int defaultPage = BannerCarouselView.DEFAULT_PAGE;
                // Inflating with the carousel as parent lets its layout parameters be generated
                // without attaching the view, and the explicit addView then attaches it, so each
                // call for this index adds one more child.
                View bannerView = LayoutInflater.from(bannerCarouselView.getContext()).inflate(MerchRealestatesLayouts.banner_view, bannerCarouselView, false);
                bannerCarouselView.addView(bannerView);
                return BannerViewBinding.bind(bannerView);
            }
            default: {
                int defaultPage = BannerCarouselView.DEFAULT_PAGE;
                // Any index outside 0 to 5, negative ones included, lands here.
                return new c(bannerCarouselView, 28);
            }
        }
    }
}
