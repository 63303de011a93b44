/*
 * Routes one activity result to one of two static handlers on ScannerBehaviour, chosen by the kind
 * passed at construction, and passes along the owning behaviour.
 */
package com.quanerex.android.scanner.base.behaviour;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final ScannerBehaviour owner;

    public ActivityResultHandler(ScannerBehaviour scannerBehaviour, int i) {
        this.kind = i;
        this.owner = scannerBehaviour;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 0 goes to the fragment handler; any other value, not just 1, goes to the activity
        // handler. The result is cast to ActivityResult, so another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ScannerBehaviour.onFragmentCameraPermissionResult(owner, (ActivityResult) result);
                return;
            default:
                ScannerBehaviour.onActivityCameraPermissionResult(owner, (ActivityResult) result);
                return;
        }
    }
}
