/*
 * Click handler for the info screen's button that, once the throttling base class lets a click
 * through, records a tracking event and then asks the view model to navigate.
 */
package com.mercadopago.android.prepaid.mvvm.simpleinfodisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

import java.util.Map;

public class ButtonClickHandler extends ThrottledClickListener {

    public final SimpleInfoDisplayActivity activity;

    public final Button button;

    public ButtonClickHandler(SimpleInfoDisplayActivity activity, ThrottledClickListener.ThrottleState throttleState,
        Button button) {
        super(throttleState);
        this.activity = activity;
        this.button = button;
    }

    @SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:OverloadMethodsDeclarationOrder"})
    @Override
    public final void onThrottledClick(View v) {
        // Action and extra data both come from the button this handler was built with, so the
        // event always describes that same button.
        final String action = button.getForceTrackAction();
        final Map<String, Object> extraData = button.getExtraData();
        activity.trackEvent(action, extraData);
        activity.viewModel.onButtonClickListener(button);
    }
}
