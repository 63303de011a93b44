/*
 * Entry point that checks the payment data extracted from the launching intent before starting the
 * payment flow. Invalid data, a logged-out session, or a collector id that differs from the
 * session user each open an error screen tagged with a reason string. Otherwise it starts the
 * entry-point activity with the data as extras, switching to landscape first if requested. For
 * source 2 the activity then stays alive with a broadcast receiver, and when the payment-finished
 * action arrives it returns that intent as its result and launches ExitActivity in a cleared task.
 * Any other source finishes at once.
 */
package com.mercadopago.payment.flow.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.error.ErrorActivityConfig;
import com.mercadopago.payment.flow.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

import logging.internal.AppLogger;

public class StartFlowActivity extends PaymentFlowActivity {

    /**
     * Non-null only after registerFinishReceiver registered it; unregisterFinishReceiver relies on
     * that to skip unregistering when nothing was registered.
     */
    PaymentFinishedReceiver receiver;

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentData paymentData = PaymentDataExtractor.extract(getIntent());
        // The checks run in order, so a null payload is reported before login state, and the
        // collector check applies only when a collector id is present.
        if (paymentData == null) {
            startErrorActivity(null, getBaseContext(), "INVALID_DATA_PROVIDED");
        } else if (!AuthSession.isLoggedIn()) {
            startErrorActivity(paymentData, getBaseContext(), "USER_NOT_LOGGED");
        } else if (paymentData.getCollectorId() != null && !paymentData.getCollectorId().toString().equals(AuthSession.getUserId())) {
            startErrorActivity(paymentData, getBaseContext(), "INCOMPATIBLE_USER");
        } else {
            if (paymentData.getEnableLandForPayment()) {
                // Orientation is requested before startActivity, so this activity is already
                // landscape when the flow begins.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            Intent entryPointActivityIntent = new Intent(StartFlowActivity.this, NewPaymentEntryPointActivity.class);
            entryPointActivityIntent.putExtras(paymentData.toBundle());
            startActivity(entryPointActivityIntent);
        }
        // Runs on every path, error paths included, so the activity either waits for the finish
        // broadcast or finishes right after launching the next screen.
        registerFinishReceiver(paymentData);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    public class PaymentFinishedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            StartFlowActivity.this.onPaymentFinished(context, intent);
        }
    }

    private void registerFinishReceiver(PaymentData paymentData) {
        // Only source 2 keeps the activity alive; null data, as on the invalid-data path, always
        // goes to finish.
        if (paymentData != null && 2 == paymentData.getSource().intValue()) {
            IntentFilter intentFilter = new IntentFilter("com.mercadopago.PAYMENT_FINISHED_INTENT");
            receiver = new PaymentFinishedReceiver();
            registerReceiver(receiver, intentFilter);
        } else {
            finish();
        }
    }

    private void startErrorActivity(PaymentData paymentData, Context context, String type) {
        Intent errorActivityIntent = FlowNavigator.getInstance().createIntent(StartFlowActivity.this, 42);
        ErrorActivityConfig errorConfig = new ErrorActivityConfig();
        // Every rejection uses the UNKNOWN_ERROR kind; the specific reason travels separately in
        // the "payment_rejected_error" extra.
        errorConfig.setKind(ErrorConfig.ErrorKind.UNKNOWN_ERROR.toString());
        errorActivityIntent.putExtra("payment_rejected_error", type);
        // The invalid-data path has no payload, so nothing is copied in that case.
        if (paymentData != null) {
            errorActivityIntent.putExtras(paymentData.toBundle());
        }
        errorActivityIntent.putExtra("errorCfg", errorConfig);
        startActivity(errorActivityIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate for source 2; without it the receiver would
        // stay registered after the activity is gone.
        unregisterFinishReceiver();
    }

    private void unregisterFinishReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    public void onPaymentFinished(Context context, Intent intent) {
        AppLogger.log("Received BroadCast");
        // The received broadcast intent itself becomes the result handed back to the caller.
        setResult(RESULT_OK, intent);
        startExitActivity(context);
        finish();
    }

    public void startExitActivity(Context context) {
        Intent exitIntent = new Intent(context, ExitActivity.class);
        // NEW_TASK together with CLEAR_TASK replaces the whole task with ExitActivity, which is
        // also kept out of recents and starts without animation.
        exitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(exitIntent);
    }

    @Override
    public String getScreenName() {
        return "START_FLOW_ACTIVITY";
    }

}
