/*
 * Hosts the carousel screen: it inflates the carousel layout, builds its view model through a
 * factory, observes the model state and hides the action bar. setupViews looks up the close image,
 * action button, view pager and indicator container. The dot array and page count are not assigned
 * here, but CarouselPageListener reads them, so they must be filled before any page is selected.
 */
package com.mercadopago.android.prepaid.mvvm.carouselinfodisplay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

public class CarouselInfoDisplayActivity extends BaseActivity<CarouselInfoDisplayViewModel, CarouselInfoModel> {

    public static final int DEFAULT_INDEX = 0;
    public ImageView closeImage;
    public AndesButton actionButton;
    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    /**
     * Holds one dot per page; the page listener touches entries 0 to pageCount - 1 and the one at
     * the selected position.
     */
    public ImageView[] indicators;
    /**
     * Number of carousel pages; the last page index is pageCount - 1.
     */
    public int pageCount;

    @Override
    public final int getLayoutResourceId() {
        return PrepaidLayoutIds.prepaid_activity_carousel_info_display;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getModelState().observe(this, new ViewStateObserver(this, 14));
        hideActionBar();
    }

    @Override
    public final ViewModelClassFactory createViewModelFactory(final ElapsedTimer tracking) {
        // Each call returns a new factory that carries the timer; the view model it creates uses
        // the tracking-only constructor.
        return new CarouselInfoDisplayViewModel.Factory(tracking);
    }

    @Override
    public final void setupViews() {
        closeImage = findViewById(PrepaidIds.carouselInfoDisplayClose);
        actionButton = findViewById(PrepaidIds.carouselInfoDisplayButton);
        viewPager = findViewById(PrepaidIds.carousel_view_pager);
        indicatorLayout = findViewById(PrepaidIds.carousel_indicator);
    }
}
