/*
 * Maps a RequiredDataScreen's type string to the Activity class that displays it, then reports the
 * outcome to the listener. Six type strings are recognised. For "input_amount", a remote feature
 * flag also chooses between the new and the older amount screen. An unrecognised type is sent to
 * error tracking and passed to the listener as a screen error with a null ErrorResponse. When
 * showScreen returns normally, exactly one of onScreenReady or onScreenError has been called.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies;
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.ChooserActivity;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.InputAmountActivity;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataActivity;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.NewInputDataActivity;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions.InputOptionsActivity;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt.InputOptionDebtActivity;
import com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount.NewInputAmountActivity;

import java.io.Serializable;
import java.util.Collections;

/**
 * Chooses the Activity that shows a {@link RequiredDataScreen}, based on its type.
 */
public class ScreenPresenter implements Serializable {

    /**
     * A fixed serial version lets serialized instances stay readable while the class is unchanged.
     */
    private static final long serialVersionUID = -8616450106212380475L;

    /**
     * Each check is written as "literal".equals(type), so a null type reaches the else branch
     * instead of throwing. For example, "input_options_debts" selects InputOptionDebtActivity.
     */
    public void showScreen(@NonNull final ScreenPresenterListener screenFlowListener,
        @NonNull final RequiredDataScreen requiredDataScreen) {

        Class<? extends Activity> clazz = null;

        if ("input_data".equals(requiredDataScreen.getType())) {
            clazz = InputDataActivity.class;
        } else if ("new_input_data".equals(requiredDataScreen.getType())) {
            clazz = NewInputDataActivity.class;
        } else if ("input_options".equals(requiredDataScreen.getType())) {
            clazz = InputOptionsActivity.class;
        } else if ("input_amount".equals(requiredDataScreen.getType())) {
            final Context context = BillPaymentsDependencies.instance.context;

            // The flag is read with the context stored in the shared dependencies and defaults to
            // false. So InputAmountActivity is chosen unless "sp_amount_screen_lib" is enabled.
            final boolean isNewAmountScreenEnabled =
                FeatureFlagChecker.INSTANCE.isFeatureEnabled(context,
                    "sp_amount_screen_lib",
                    false);
            clazz = isNewAmountScreenEnabled ? NewInputAmountActivity.class : InputAmountActivity.class;
        } else if ("input_options_debts".equals(requiredDataScreen.getType())) {
            clazz = InputOptionDebtActivity.class;
        } else if ("input_chooser_debts".equals(requiredDataScreen.getType())) {
            clazz = ChooserActivity.class;
        }else {
            requiredDataScreen.toString();
            Log.error("ScreenPresenter");
            // The screen's own toString goes into the message, so error tracking shows which
            // unregistered screen was requested.
            final Exception exception =
                new Exception("Error trying to show a screen, screen not registered: " + requiredDataScreen);
            AppMonitoring.getErrorTracking().addCustomError(exception, Collections.emptyMap());
            // The listener gets null rather than an ErrorResponse, so onScreenError
            // implementations must accept null. The return skips onScreenReady.
            screenFlowListener.onScreenError(null);
            return;
        }

        // The result pairs the chosen Activity class with the screen it is meant to show.
        screenFlowListener.onScreenReady(new ScreenPresenterResult(clazz, requiredDataScreen));
    }
}
