/*
 * Reports a failed initiate call to an Activity under a fixed request code. If the Status carries
 * a resolution, it launches that resolution. If there is none, or launching throws
 * SendIntentException, it posts a pending result to the activity instead. The result code is -1
 * for a successful status and the status code otherwise; for example, a failed status with code 8
 * and no resolution sends 8.
 */
package util.tapandpay.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class ResolutionCallback extends DefaultEnrollListener {
    /**
     * Held weakly so this callback does not keep the activity alive; once the activity is
     * collected, onInitiateFailed does nothing.
     */
    public final WeakReference activityRef;
    public final int requestCode;

    public ResolutionCallback(Activity activity, int i) {
        this.activityRef = new WeakReference(activity);
        this.requestCode = i;
    }

    @Override
    public final void onInitiateFailed(Status status, Bundle bundle) {
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            int i = -1;
            if (status.hasResolution()) {
                try {
                    status.startResolutionForResult(activity, this.requestCode);
                    return;
                } catch (IntentSender.SendIntentException unused) {
                }
            }
            PendingIntent createPendingResult = activity.createPendingResult(this.requestCode, new Intent(), 1073741824);
            if (createPendingResult != null) {
                try {
                    if (!status.isSuccess()) {
                        i = status.getStatusCode();
                    }
                    createPendingResult.send(i);
                } catch (PendingIntent.CanceledException unused2) {
                }
            }
        }
    }
}
