package com.quanerex.android.commons.data.dispatcher;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Utility class that dispatches all lifecycle events through the event bus to listeners.
 */
public class LifecycleDispatcher implements LifecycleObserver {

    /**
     * The two keys must match what LifecycleEventDecoder reads. getTargetState throws for ON_ANY,
     * so only concrete events may be passed.
     */
    public static void dispatchLifecycleEvent(final Lifecycle.Event event) {
        final Bundle payload = new Bundle();
        payload.putString(LifecycleEventDecoder.EVENT_KEY, event.name());
        payload.putString(LifecycleEventDecoder.EVENT_TARGET_STATE_KEY, event.getTargetState().name());
        // Delivered synchronously to the engines registered under the lifecycle tag. With none
        // registered the event is dropped.
        EventBus.post(LifecycleSubscriber.TAG, payload);
    }

    /**
     * Dispatches an event whenever the observed lifecycle is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onActivityCreated() {
        // Each callback below forwards exactly the event it is annotated with.
        dispatchLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Dispatches an event whenever the observed lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroyed() {
        dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Dispatches an event whenever the observed lifecycle is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPaused() {
        dispatchLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    /**
     * Dispatches an event whenever the observed lifecycle is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {
        dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Dispatches an event whenever the observed lifecycle is started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onActivityStarted() {
        dispatchLifecycleEvent(Lifecycle.Event.ON_START);
    }

    /**
     * Dispatches an event whenever the observed lifecycle is stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onActivityStopped() {
        dispatchLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
