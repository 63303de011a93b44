/*
 * Supplies the reauthentication dependencies for the security blocker by handing every constructor
 * argument, unchanged, to ReauthDependencies. It declares no fields or methods of its own, so all
 * reauth behavior comes from that superclass.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import androidx.annotation.NonNull;

import com.quanerex.android.security.native_reauth.ReauthLauncher;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_preferences.api.ReauthValidationReceiver;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthCallback;
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthDependencies;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;

public class SecurityBlockerReauthBlocker extends ReauthDependencies {

    /**
     * All nine arguments are required non-null and are passed on in the order received;
     * reauthBuilder fills the ReauthLauncher slot and reauthenticationFlow is the flow name, and
     * only the superclass handles either.
     */
    public SecurityBlockerReauthBlocker(@NonNull ReauthCallback callback,
                                        @NonNull ScreenLockStateManager provider,
                                        @NonNull ScreenLockTracker tracker,
                                        @NonNull SecurityUiPreferences preferences,
                                        @NonNull ReauthLauncher reauthBuilder,
                                        @NonNull String reauthenticationFlow,
                                        @NonNull RemoteConfig remoteDataSource,
                                        @NonNull FaceStatusFetcher faceStatusFetcher,
                                        @NonNull ReauthValidationReceiver reauthValidationReceiver) {
        super(callback,
                provider,
                tracker,
                preferences,
                reauthBuilder,
                reauthenticationFlow,
                remoteDataSource,
                faceStatusFetcher,
                reauthValidationReceiver);
    }
}
