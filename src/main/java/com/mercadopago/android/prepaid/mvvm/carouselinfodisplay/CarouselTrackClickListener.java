/*
 * On a throttled tap, tracks an event named by the button's force-track action with the button's
 * extra data, flags the coordinator as navigating and closes the carousel screen.
 */
package com.mercadopago.android.prepaid.mvvm.carouselinfodisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

public class CarouselTrackClickListener extends ThrottledClickListener {

    public final CarouselInfoDisplayActivity activity;
    public final Button button;

    public CarouselTrackClickListener(final CarouselInfoDisplayActivity activity,
                                      final ThrottledClickListener.ThrottleState state,
                                      final Button button) {
        super(state);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onThrottledClick(final View v) {
        // button is used without a null check, so this listener needs a non-null button.
        activity.trackEvent(button.getForceTrackAction(), button.getExtraData());
        activity.viewModel.getCoordinator().navigationInProgress = true;
        activity.finish();
    }
}
