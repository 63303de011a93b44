/*
 * Answers a bridge request with an attestation signature. handle asks AttestationManager's current
 * state for a signature and passes an AttestationCallback that points back to this strategy. This
 * strategy's attestation scope then runs the task that delivers the result.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.content.Context;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;
import com.quanerex.android.mlwebkit.webkitcomponent.utils.JobMultipleScope;
import com.quanerex.android.security.attestation.AttestationManager;

public class AttestationStrategy implements LandingStrategy {

    /**
     * Shared by every request this instance handles; AttestationCallback launches its result tasks
     * here.
     */
    public final JobMultipleScope attestation = new JobMultipleScope();

    @Override
    public final void handle(
        LandingStrategyLinker linker,
        Object data,
        ResultCallback callback
        ) {
        try {
            final AttestationManager instance = AttestationManager.getInstance();
            Context context = linker.getContext();
            AttestationCallback attestationCallback = new AttestationCallback(this, callback);
            instance.getState().retrieveAttestationSignature(context, "unknown", attestationCallback);
        } catch (final Exception exception) {
            callback.onResult(null, exception.getMessage());
        }
    }
}
