/*
 * Bridges a Play services task cancellation into a coroutine by cancelling the held
 * CancellableContinuation.
 */
package com.quanerex.android.security.attestation.playIntegrity.remediation;

import com.google.android.gms.tasks.OnCanceledListener;

public final class ContinuationCancelListener implements OnCanceledListener {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    @Override
    public final void onCanceled() {
        // Passing null cancels without attaching a cause.
        this.continuation.cancel(null);
    }

    public ContinuationCancelListener(kotlinx.coroutines.CancellableContinuation gVar) {
        this.continuation = gVar;
    }
}
