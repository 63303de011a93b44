/*
 * Attaches a MemoryComponentCallback to each created activity that is a LifecycleOwner, and
 * detaches it when that activity is destroyed. Callbacks are stored in a SparseArray keyed by the
 * activity's hashCode, which links the create and destroy events. All other lifecycle events are
 * ignored.
 */
package com.quanerex.android.traceability.core.infrastructure.friction.memory;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.traceability.core.domain.friction.memory.FrictionMemory;

public class MemoryWarningCycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Maps Activity.hashCode() to the callback registered for that activity. An entry exists from
     * onActivityCreated until onActivityDestroyed for the same activity.
     */
    public final SparseArray<MemoryComponentCallback> callbacks = new SparseArray<>();

    public MemoryWarningCycleCallback(final FrictionMemory frictionMemory) {
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        // Activities that are not LifecycleOwners get no callback, so nothing is stored for them.
        if (activity instanceof LifecycleOwner) {
            final MemoryComponentCallback callback = new MemoryComponentCallback((LifecycleOwner) activity, null);
            callbacks.put(activity.hashCode(), callback);
            activity.registerComponentCallbacks(callback);
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // Does nothing when no callbacks are stored or the activity is null. Lookup and removal
        // use the same hashCode key as registration, so the callback that is unregistered is the
        // one added at creation.
        if (callbacks.size() > 0 && activity != null) {
            activity.unregisterComponentCallbacks(callbacks.get(activity.hashCode()));
            callbacks.remove(activity.hashCode());
        }
    }

    @Override
    public String toString() {
        return "memoryFrictionService: nullcomponents: "+callbacks;
    }

    @Override
    public final void onActivityStarted(final Activity activity) { /* no op */ }

    @Override
    public final void onActivityResumed(final Activity activity) { /* no op */ }

    @Override
    public final void onActivityPaused(final Activity activity) { /* no op */ }

    @Override
    public final void onActivityStopped(final Activity activity) { /* no op */ }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) { /* no op */ }
}
