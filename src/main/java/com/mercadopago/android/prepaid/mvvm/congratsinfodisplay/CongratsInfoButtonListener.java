/*
 * Throttled click handler for one congrats-screen button. It first tracks the button's force-track
 * action and extra data through the activity. It then hands the same button to the activity's view
 * model, which navigates to the next step.
 */
package com.mercadopago.android.prepaid.mvvm.congratsinfodisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

import java.util.Map;

public class CongratsInfoButtonListener extends ThrottledClickListener {

    public final CongratsInfoDisplayActivity activity;
    public final Button button;

    public CongratsInfoButtonListener(final CongratsInfoDisplayActivity activity,  final ThrottleState state, final Button button) {
        super(state);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onThrottledClick(final View v) {
        final String forceTrackAction = button.getForceTrackAction();
        final Map<String, Object> extraData = button.getExtraData();
        final int position = CongratsInfoDisplayActivity.DEFAULT_POSITION;
        // Tracking runs before navigation, and both use the button captured at construction.
        activity.trackEvent(forceTrackAction, extraData);
        activity.viewModel.onButtonClickListener(button);
    }
}
