/*
 * Login activity that shows the smart lock resolution layout and opens with no transition
 * animation.
 */
package com.quanerex.android.login;

import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.login.activities.AbstractTrackedLoginActivity;

public class SmartLockResolutionRequiredActivity extends AbstractTrackedLoginActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.login_smart_lock_resolution_required);
        // Passing 0 for both the enter and exit animations makes the screen appear without a
        // visible transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only delegates, so request and result codes get whatever handling
        // AbstractTrackedLoginActivity gives them.
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
