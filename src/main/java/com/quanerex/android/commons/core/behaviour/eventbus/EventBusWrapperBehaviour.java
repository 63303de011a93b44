/*
 * Ties the behaviour's context to the default EventBus lifecycle. onCreate registers it as a
 * sticky subscriber unless it is already registered, and onDestroy unregisters it only if it is
 * registered. Both checks read registration while holding the bus instance's lock.
 */
package com.quanerex.android.commons.core.behaviour.eventbus;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.core.behaviour.Behaviour;

import de.greenrobot.event.EventBus;

import java.util.Objects;

/**
 * Registers the behaviour's context on the default {@link EventBus} when created and unregisters it when destroyed.
 */
@Deprecated(forRemoval = true)
public class EventBusWrapperBehaviour extends Behaviour {

    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<EventBusWrapperBehaviour> CREATOR = new EventBusWrapperBehaviourCreator();

    /**
     * Default constructor.
     */
    public EventBusWrapperBehaviour() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Throws before any bus call if no context is attached.
        Objects.requireNonNull(context);
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.isRegistered(context);
        }
        if (!registered) {
            try {
                // Sticky registration also delivers the latest sticky events already posted, and
                // any exception is swallowed so creation continues.
                EventBus.getDefault().registerSticky(getContext());
            } catch (Exception e) {
                // Registration failures are ignored.
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Context context = getContext();
        Objects.requireNonNull(context);
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.isRegistered(context);
        }
        // Skipping unregister for an unregistered context keeps a repeated destroy harmless.
        if (registered) {
            EventBus.getDefault().unregister(getContext());
        }
    }

    @Override
    public int describeContents() {
        // Zero signals no file descriptors in the parcelled contents.
        return 0;
    }

    /**
     * Writes nothing to dest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public EventBusWrapperBehaviour(Parcel in) {
        // Any restored state is read by the superclass constructor.
        super(in);
    }

}
