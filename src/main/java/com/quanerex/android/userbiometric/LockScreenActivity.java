/*
 * Screen whose only job is to show the system device-credential confirmation, pass its result code
 * back to the caller and close. It launches the confirmation only on a fresh creation, either at
 * once or posted to the main looper under a remote flag. The outcome comes back through either the
 * legacy onActivityResult path or a registered launcher, also chosen by a flag. Back press returns
 * RESULT_CANCELED (0).
 */
package com.quanerex.android.userbiometric;

import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.mylibrary.core.StringResources;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public class LockScreenActivity extends AppCompatActivity {
    /**
     * True only when created without saved state, so a recreated activity does not launch the
     * confirmation a second time.
     */
    public boolean isFirstCreate;

    public final ActivityResultLauncher<Intent> credentialLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only the code is relayed; any returned data is not passed on.
                setResult(result.getResultCode());
                finish();
            });

    public final void launchDeviceCredential() {
        KeyguardManager systemService = (KeyguardManager) getSystemService("keyguard");
        // When the keyguard is not secure, or this is a recreation, nothing is launched and the
        // activity stays open without setting a result.
        if (systemService.isKeyguardSecure() && isFirstCreate) {
            try {
                Intent createConfirmDeviceCredentialIntent = systemService.createConfirmDeviceCredentialIntent(getString(StringResources.userbiometrics_core_title_ppp_text), "");
                if (FeatureFlagChecker.isFeatureEnabled("security_preferences_activity_result_legacy_enabled", true)) {
                    startActivityForResult(createConfirmDeviceCredentialIntent, 42);
                } else {
                    credentialLauncher.launch(createConfirmDeviceCredentialIntent, null);
                }
            } catch (ActivityNotFoundException unused) {
                setResult(-1);
                finish();
            }
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays whatever code came back, whatever the request code.
        setResult(resultCode);
        finish();
    }

    @Override
    public final void onBackPressed() {
        setResult(0);
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstCreate = savedInstanceState == null;
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_wait_screen_lock_activity_load", false)) {
            final Handler handler = new Handler(Looper.getMainLooper());
            // Posting defers the launch until onCreate has returned and the current main-thread
            // work has run.
            handler.post(this::launchDeviceCredential);

            return;
        }
        launchDeviceCredential();
    }
}
