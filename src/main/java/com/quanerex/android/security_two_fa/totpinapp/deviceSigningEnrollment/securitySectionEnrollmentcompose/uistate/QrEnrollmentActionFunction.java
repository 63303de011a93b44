/*
 * Wraps one of two activity actions as a no-argument Kotlin function, so a Compose screen can hold
 * it as a click callback. actionId is fixed at construction, and every invoke returns Unit.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate;

import com.quanerex.android.security.native_reauth.ReauthLauncher;
import com.quanerex.android.security.native_reauth.domain.OperationInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen actions: id 0 tracks the activation and starts reauthentication, any other id closes the activity.
 */
public final class QrEnrollmentActionFunction implements Function0 {
    public final int actionId;
    public final QrEnrollmentSettingsComposeActivity activity;

    public QrEnrollmentActionFunction(QrEnrollmentSettingsComposeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        QrEnrollmentSettingsComposeActivity activity = this.activity;
        switch (i) {
            case 0:
                int stabilityParameters = QrEnrollmentSettingsComposeActivity.STABILITY_PARAMETERS;
                // The click is tracked before reauthentication starts, so the tracking call has
                // already run even if the launch that follows throws.
                activity.getViewModel().onClickTrack$totpinapp_mercadopagoRelease("activate");
                // The builder's operationInformation is passed to startReauthFromActivity along
                // with 1, on the ReauthLauncher taken from the activity's lazyHelper.
                OperationInformation.Builder builder = new OperationInformation.Builder("qr_enrollment");
                ((ReauthLauncher) activity.lazyHelper.getValue()).startReauthFromActivity(activity, builder.operationInformation, 1);
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
