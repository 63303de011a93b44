/*
 * Maps a credentials-save task's outcome onto one SmartLock event, one type each for success,
 * resolvable failure and other failure. triggerEvent is empty in SmartLockListener, so only an
 * overriding subclass receives them.
 */
package com.quanerex.android.authentication;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SmartLockSaveCredentialsListener extends SmartLockListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(final Task<Void> task) {
        if (task.isSuccessful()) {
            triggerEvent(new SmartLockSaveCredentialEvent());
        } else {
            Exception e = task.getException();
            // A null or non-resolvable exception goes to onFailure, which sends status code 17.
            if (e instanceof ResolvableApiException) {
                onResolutionRequired((ResolvableApiException) e);
            } else {
                onFailure();
            }
        }
    }

    private void onFailure() {
        triggerEvent(new SmartLockFailedCredentialsEvent(17));
    }

    private void onResolutionRequired(final ResolvableApiException resolvable) {
        triggerEvent(new SmartLockResolutionRequiredEvent(resolvable));
    }
}
