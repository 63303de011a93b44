/*
 * Handles a throttled click on one error-screen button. It first reports the button's forced track
 * action and extra data through the activity, then hands the same button to the activity's view
 * model, which picks the next navigation step.
 */
package com.mercadopago.android.prepaid.mvvm.genericerrordisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

public class ButtonClickListener extends ThrottledClickListener {

    public final GenericErrorDisplayActivity activity;
    public final Button button;

    public ButtonClickListener(GenericErrorDisplayActivity activity, ThrottleState state, Button button) {
        super(state);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onThrottledClick(View v) {
        int i = GenericErrorDisplayActivity.FIRST_INDEX;
        activity.trackEvent(button.getForceTrackAction(), button.getExtraData());
        ((GenericErrorDisplayViewModel) activity.viewModel).onButtonClickListener(button);
    }
}
