/*
 * Stand-in for the EMVCo 3DS SDK's transaction (not served by any registry): its authentication
 * request parameters and the challenge it runs.
 */
package org.emvco.threeds.core;

import android.app.Activity;

public interface l {
    AuthenticationRequestParameters getAuthenticationRequestParameters();

    void doChallenge(Activity activity, ChallengeParameters challengeParameters, d challengeStatusReceiver, int timeout);
}
