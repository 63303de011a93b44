/*
 * Declares a single-method interface that supplies an Activity on request.
 */
package com.quanerex.android.security.attestation.playIntegrity.remediation;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
