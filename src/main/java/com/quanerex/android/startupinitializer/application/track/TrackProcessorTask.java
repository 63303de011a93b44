/*
 * Hands the activity to the track processor once, together with the callbacks' listener. It then
 * unregisters the lifecycle callbacks that scheduled it.
 */
package com.quanerex.android.startupinitializer.application.track;

import android.app.Activity;

import com.google.android.gms.internal.mlkit_vision_common.F;

public final class TrackProcessorTask implements Runnable {
    public final Activity activity;
    public final TrackProcessorLifecycleCallbacks callbacks;

    public TrackProcessorTask(TrackProcessorLifecycleCallbacks trackProcessorLifecycleCallbacks, Activity activity) {
        this.callbacks = trackProcessorLifecycleCallbacks;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The reported flag lives on the shared callbacks, so only the first task to run processes
        // the activity.
        if (!this.callbacks.reported) {
            this.callbacks.reported = true;
            ((TrackProcessor) this.callbacks.processor).process(F.b(this.activity), this.callbacks.listener);
            // Unregistering stops further activity callbacks after the single processing.
            this.callbacks.application.unregisterActivityLifecycleCallbacks(this.callbacks);
        }
    }
}
