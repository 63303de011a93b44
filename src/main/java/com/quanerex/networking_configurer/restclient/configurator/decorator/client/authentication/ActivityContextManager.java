/*
 * Exposes one static set of activity lifecycle callbacks. Pause, stop, save-state and destroy
 * events are ignored. Only created, resumed and started run any code, and each of those three does
 * the same thing, so an activity that is created, started and resumed reaches that code three
 * times.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityContextManager {

    /**
     * Anonymous and static, so one instance exists per process, and it has no fields of its own.
     */
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public final void onActivityDestroyed(Activity activity) {}

        @Override
        public final void onActivityPaused(Activity activity) {}

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public final void onActivityStopped(Activity activity) {}

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            new WeakReference(activity);
            Application.ActivityLifecycleCallbacks callbacks = ActivityContextManager.lifecycleCallbacks;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            new WeakReference(activity);
            Application.ActivityLifecycleCallbacks callbacks = ActivityContextManager.lifecycleCallbacks;
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            new WeakReference(activity);
            Application.ActivityLifecycleCallbacks callbacks = ActivityContextManager.lifecycleCallbacks;
        }
    };
}
