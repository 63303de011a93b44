package com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.exposed;

import com.quanerex.android.security.native_reauth.domain.ReauthResult;

/**
 * Reauthentication callback
 */
public interface ReauthListener {

    /**
     * Device authentication callback
     *
     * @param result Reauthentication result
     */
    void onResult(final ReauthResult result);

    /**
     * Called when authentication is cancelled
     */
    void onCancelled();
}
