/*
 * Routes app start-up after a Google Play services check: logged-out users go to login, and
 * logged-in users go to home, passing through the PIN screen first when a PIN is enabled and
 * requested. continueAfterServices holds this routing and is reached either directly or when the
 * Play services error dialog is cancelled. The PIN result comes back through onActivityResult,
 * which opens home on success.
 */
package com.mercadopago.wallet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.security.security_preferences.PinScreenLauncher;
import com.quanerex.android.security.security_preferences.SecurityConfig;
import com.quanerex.android.security.security_preferences.SecurityPreferences;
import com.mercadopago.sdk.utils.IntentUtils;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Set once home has been started, so any later call to continueAfterServices returns without
     * launching home again.
     */
    private boolean homeLaunched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SecurityPreferences.getInstance().setLaunching(true);
        checkPlayServices();
    }

    private void checkPlayServices() {
        int googlePlayServicesCheck = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(SplashScreenActivity.this);

        // Only status 0 counts as available; any other status shows the library's error dialog
        // instead of routing straight away.
        if (isSuccessCode(googlePlayServicesCheck)) {
            continueAfterServices();
        } else {
            // Routing continues when this dialog is cancelled, whatever the Play services status
            // is at that point.
            Dialog dialog = GoogleApiAvailability.getInstance()
                    .getErrorDialog(this,
                            googlePlayServicesCheck,
                            1,
                            this::onPlayServicesDialogClosed);
            dialog.show();
        }
    }

    private void onPlayServicesDialogClosed(DialogInterface dialog) {
        continueAfterServices();
    }

    private void continueAfterServices() {

        if (homeLaunched) {
            //already showing home
            return;
        }

        if (AuthSession.isLoggedIn()) {
            if (SecurityConfig.getInstance().isPinEnabled() && SecurityPreferences.getInstance().isPinRequested()) {
                // Unlike the other branches, the launching flag stays raised until
                // onActivityResult sees RESULT_OK for this request code.
                PinScreenLauncher.getInstance().launch(this, 5954);
            } else {
                SecurityPreferences.getInstance().setLaunching(false);
                openHome();
            }
        } else {
            // The PIN request flag is cleared before login opens and this activity finishes.
            SecurityPreferences.getInstance().setPinRequested(false);
            Intent loginIntent = IntentUtils.createIntent(SplashScreenActivity.this,
                    Uri.parse("mercadopago://login"));
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(loginIntent);
            finish();
            SecurityPreferences.getInstance().setLaunching(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result from pin screen
        if (requestCode == 5954 && RESULT_OK == resultCode) {
            SecurityPreferences.getInstance().setLaunching(false);
            openHome();
        }
    }

    private void openHome() {
        Intent intent = IntentUtils.createIntent(SplashScreenActivity.this,
                Uri.parse("mercadopago://home?from=app_mp"))
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        homeLaunched = true;

        finish();
    }

    private boolean isSuccessCode(int statusCode) {
        return statusCode == 0;
    }
}
