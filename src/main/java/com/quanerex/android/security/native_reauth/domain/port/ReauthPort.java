package com.quanerex.android.security.native_reauth.domain.port;

import android.app.Activity;

/**
 * Starts a reauthentication for an operation; the outcome comes back to the activity.
 */
public interface ReauthPort {
    void startReauth(Activity activity, String operationId, String reauthId);
}
