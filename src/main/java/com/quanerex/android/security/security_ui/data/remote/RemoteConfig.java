package com.quanerex.android.security.security_ui.data.remote;

import android.content.Context;

import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;

/**
 * The security UI's name for SecurityRemoteConfig (callers hand one where the other is expected).
 */
public class RemoteConfig extends SecurityRemoteConfig {

    public RemoteConfig(Context context) {
        super(context);
    }

}
