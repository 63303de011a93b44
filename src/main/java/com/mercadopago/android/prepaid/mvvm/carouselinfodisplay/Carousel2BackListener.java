/*
 * Closes the second carousel screen on a throttled back tap, after tracking a "back" event with no
 * extra data.
 */
package com.mercadopago.android.prepaid.mvvm.carouselinfodisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

public class Carousel2BackListener extends ThrottledClickListener {

    public final CarouselInfoDisplay2Activity activity;

    public Carousel2BackListener(final CarouselInfoDisplay2Activity activity,
                                 final ThrottledClickListener.ThrottleState state) {
        super(state);
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(final View v) {
        activity.trackEvent("back", null);
        // The shared coordinator's flag is raised before finish(), so it is already set when the
        // activity begins to close.
        activity.viewModel.getCoordinator().navigationInProgress = true;
        activity.finish();
    }
}
