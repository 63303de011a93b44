/*
 * Reacts to the first draw of an activity's view by posting a StartupTraceTask to the front of
 * that view's handler queue. The posted task removes this listener and reports startup.
 */
package com.quanerex.android.startupinitializer.application.track;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Activity activity;
    /**
     * Set on the first onDraw, so the task is posted only once even before the listener is
     * removed.
     */
    public boolean drawn;
    public final AppStartupV2LifecycleCallbacks lifecycleCallbacks;
    public final View view;

    public FirstDrawListener(View view, AppStartupV2LifecycleCallbacks appStartupV2LifecycleCallbacks, Activity activity) {
        this.view = view;
        this.lifecycleCallbacks = appStartupV2LifecycleCallbacks;
        this.activity = activity;
    }

    @Override
    public void onDraw() {
        if (!this.drawn) {
            this.drawn = true;
            View view = this.view;
            StartupTraceTask startupTraceTask = new StartupTraceTask(view, this, this.lifecycleCallbacks, this.activity);
            Handler handler = view.getHandler();
            Message obtain = Message.obtain(this.view.getHandler(), startupTraceTask);
            // Asynchronous messages are not held back by sync barriers, so the task runs right
            // after the drawn frame.
            obtain.setAsynchronous(true);
            handler.sendMessageAtFrontOfQueue(obtain);
        }
    }
}
