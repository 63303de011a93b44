/*
 * Lifecycle observer whose behaviour is fixed by a flag set at construction, so a single class
 * serves each stream the base activity subscribes. Each branch casts the incoming value to the
 * type its stream emits, so pairing a flag with the wrong stream fails with a ClassCastException.
 * Branches either show a screen on the host, start another activity, or start a payment flow.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.common.activities;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowViewModel;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterResult;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;
import com.mercadopago.android.px.core.MercadoPagoCheckout;

/**
 * Observes view model to launch payment or information screen.
 */
public final class RequiredDataObserver implements Observer<Object> {

    /**
     * Flag to show a required data screen.
     */
    static final int OBSERVABLE_INFORMATION_SCREEN = 0;
    /**
     * Flag to launch the activity of a presented screen.
     */
    static final int OBSERVABLE_CONFIRM_AND_PAYMENT_SCREEN = 1;
    /**
     * Flag to starts payment flow.
     */
    static final int OBSERVABLE_PAYMENT = 2;
    /**
     * Flag to launch the flow emitted by the payment helper.
     */
    static final int OBSERVABLE_PAYMENT_HELPER = 3;

    public final BaseRequiredDataActivity host;
    /**
     * Values 0 to 2 pick a named branch, and every other value, including 3, falls to the default
     * branch.
     */
    public final int which;

    /**
     * Default constructor.
     *
     * @param host  host
     * @param which observable to execute in {@link RequiredDataObserver#onChanged(Object data)}
     */
    public RequiredDataObserver(BaseRequiredDataActivity host, int which) {
        this.host = host;
        this.which = which;

    }

    @Override
    public void onChanged(final Object data) {
        switch (which) {
            case OBSERVABLE_INFORMATION_SCREEN:
                RequiredDataScreen screenInfo = (RequiredDataScreen) data;
                ((FlowViewModel) host.viewModel).setViewStateAsLayout();
                // The view state is switched to layout before the subclass draws the screen.
                host.showScreen(screenInfo);
                break;
            case OBSERVABLE_CONFIRM_AND_PAYMENT_SCREEN:
                ScreenPresenterResult result = (ScreenPresenterResult) data;
                // The host is flagged to refresh on stop before it leaves for the next activity.
                // The payment branch does the same.
                host.shouldRefreshOnStop = true;
                Intent intent = new Intent(host, result.activityClass);
                // The extras carry the screen and the host's source under the keys "screen_info"
                // and "from".
                intent.putExtra("screen_info", result.screen);
                intent.putExtra("from", host.getFromSource());
                host.startActivity(intent);
                break;
            case OBSERVABLE_PAYMENT:
                Utility utility = (Utility) data;
                host.shouldRefreshOnStop = true;
                ((FlowViewModel) host.viewModel).getPaymentHelper().
                        startPaymentFlow(host,
                                utility.getCheckoutConfiguration(),
                                utility.getId(),
                                utility.getReminderId(),
                                utility.getAccountId(),
                                utility.getReviewAndConfirmData());
                break;
            // Handles the payment helper flag and any unrecognised value by casting the data to
            // the checkout object and calling b with 123 and the host.
            default:
                ((MercadoPagoCheckout) data).b(123, host);
                break;
        }
    }
}
