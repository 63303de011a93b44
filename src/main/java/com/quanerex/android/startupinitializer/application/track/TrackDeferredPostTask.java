/*
 * Re-posts the track-processor step at the front of view2's handler queue, so it runs one more
 * message turn later than this task.
 */
package com.quanerex.android.startupinitializer.application.track;

import android.app.Activity;
import android.view.View;

public final class TrackDeferredPostTask implements Runnable {
    public final Activity activity;
    public final TrackProcessorLifecycleCallbacks callbacks;
    public final View view;
    public final View view2;

    public TrackDeferredPostTask(View view, View view2, TrackProcessorLifecycleCallbacks trackProcessorLifecycleCallbacks, Activity activity) {
        this.view = view;
        this.view2 = view2;
        this.callbacks = trackProcessorLifecycleCallbacks;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posting at the front makes the TrackProcessorTask run before other messages already
        // pending on that handler.
        this.view2.getHandler().postAtFrontOfQueue(new TrackProcessorTask(this.callbacks, this.activity));
    }
}
