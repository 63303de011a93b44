package com.quanerex.android.credits_fe_consumer_admin_and.performers.px;

import android.content.Intent;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

/**
 * One-shot listener: after the first result it receives, it clears flox's activity result listener
 * and reports completion.
 */
public final class PxActivityResultListener implements ActivityResultListener {
    public final PxEventData eventData;
    public final PerformerCallback callback;
    public final Flox flox;

    public PxActivityResultListener(Flox flox, PxEventData pxEventData, PerformerCallback performerCallback) {
        this.flox = flox;
        this.eventData = pxEventData;
        this.callback = performerCallback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The event is performed only for this request/result pair; the listener is cleared either way.
        if (requestCode == 2909 && resultCode == 7) {
            this.flox.performEvent(this.eventData.getEvent());
        }
        // Runs for every result, matched or not. It comes before onComplete, so the callback never
        // sees this listener still registered.
        this.flox.clearActivityResultListener();
        PerformerCallback performerCallback = this.callback;
        // The callback is optional; when present, it is notified once per result.
        if (performerCallback != null) {
            performerCallback.onComplete();
        }
    }
}
