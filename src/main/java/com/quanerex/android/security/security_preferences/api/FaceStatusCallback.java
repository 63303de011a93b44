/*
 * Receives the outcome of a face-status fetch: a parsed status, a failed request, or no network.
 */
package com.quanerex.android.security.security_preferences.api;

import com.quanerex.android.security.security_preferences.api.domain.FaceStatus;

public interface FaceStatusCallback {

    void successFaceStatus(FaceStatus faceStatus);

    void failureFaceStatus();

    void notConnected();
}
