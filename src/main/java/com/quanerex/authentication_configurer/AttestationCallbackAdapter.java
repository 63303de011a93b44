/*
 * Bridges two callback types: results arriving through AttestationCallback go to the wrapped
 * signature callback, string unchanged, success to onSuccess and failure to onFailure.
 */
package com.quanerex.authentication_configurer;

import com.quanerex.android.authentication.DeviceSource;
import com.quanerex.android.security.attestation.AttestationCallback;

public final class AttestationCallbackAdapter implements AttestationCallback {
    /**
     * Set once in the constructor; a null value would make either forward throw
     * NullPointerException.
     */
    public final DeviceSource.AttestationSignatureCallback callback;

    public AttestationCallbackAdapter(DeviceSource.AttestationSignatureCallback callback) {
        this.callback = callback;
    }

    @Override // com.quanerex.android.security.attestation.AttestationCallback
    public final void onFailure(String str) {
        this.callback.onFailure(str);
    }

    @Override // com.quanerex.android.security.attestation.AttestationCallback
    public final void onSuccess(String str) {
        this.callback.onSuccess(str);
    }
}
