/*
 * Single-method contract that turns a ChallengeResponseResource into an IdentificationConfig.
 */
package com.quanerex.android.login;

import com.quanerex.android.login.api.data.ChallengeResponseResource;

public interface ChallengeHandler {
    IdentificationConfig resolve(ChallengeResponseResource challenge);
}
