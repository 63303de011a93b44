/*
 * Shows a horizontally paged banner carousel. The constructor inflates the layout, finds the
 * ratio-sized pager and attaches a new SliderAdapter, using padding and a page margin so
 * neighbouring pages show at the edges. Data goes from setSliderData to setBannerList, which gives
 * the banners to the adapter and moves the pager to the middle of the adapter's count. Each page
 * selection calls the optional print listener, and taps are handled by the adapter.
 */
package com.quanerex.android.discounts.payers.list.view.items.main_slider;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.list.domain.model.items.banner.SliderBanner;
import com.quanerex.android.discounts.payers.list.domain.model.items.slider.SliderData;
import com.quanerex.android.discounts.payers.list.tracking.listeners.PrintListener;
import com.quanerex.android.discounts.payers.list.tracking.listeners.TapListener;

import java.util.List;

public class MainSliderView extends LinearLayout {

    private final MainSliderViewPager pager;
    private final SliderAdapter adapter;

    /**
     * Package-private and read by the page-change callback on every selection; while it is null,
     * selections are not reported.
     */
    PrintListener printListener;

    public MainSliderView(Context context) {
        this(context, null);
    }

    public MainSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before findViewById, or pager would be null and setupPager would
        // fail on it.
        inflate(getContext(), R.layout.discounts_payers_list_main_slider_view, this);
        pager = findViewById(R.id.discounts_payers_main_action_view_pager);
        adapter = new SliderAdapter();
        setupPager();
    }

    public void setSliderData(SliderData sliderData) {
        // A null or empty banner list is ignored, so the adapter keeps the banners it already has;
        // sliderData itself must not be null.
        if (sliderData.getBanners() != null && !sliderData.getBanners().isEmpty()) {
            setBannerList(sliderData.getBanners());
        }
    }

    public void setBannerList(List<SliderBanner> bannerList) {
        // The pager position is computed after setBanners so that getCount reflects the new list;
        // for example, a count of 10 puts the pager on index 5 with no animation.
        adapter.setBanners(bannerList);
        // Start in the middle so the user can swipe in both directions
        pager.setCurrentItem(adapter.getCount() / 2, Boolean.FALSE);
    }

    private void setupPager() {
        pager.setAdapter(adapter);
        // Turning off padding clipping, with equal left and right padding, lets the side pages
        // draw inside the padded strip next to the current page.
        pager.setClipToPadding(false);
        pager.setPadding(getResources().getDimensionPixelOffset(R.dimen.ui_2m),
                0,
                getResources().getDimensionPixelOffset(R.dimen.ui_2m),
                0);
        pager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.ui_0125m));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // No op
            }

            @Override
            public void onPageSelected(int position) {
                if (printListener != null) {
                    printListener.onPrint();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No op
            }

        });
    }

    public void setTapListener(TapListener listener) {
        adapter.setTapListener(listener);
    }

    /**
     * Replaces any previous listener; passing null stops selection reporting.
     */
    public void setPrintListener(PrintListener printListener) {
        this.printListener = printListener;
    }
}
