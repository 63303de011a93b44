package com.quanerex.android.commons.core.behaviour.eventbus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores an {@link EventBusWrapperBehaviour} from its parcel; the behaviour keeps no state of its own.
 */
final class EventBusWrapperBehaviourCreator implements Parcelable.Creator<EventBusWrapperBehaviour> {

    @Override
    public EventBusWrapperBehaviour createFromParcel(Parcel in) {
        return new EventBusWrapperBehaviour(in);
    }

    @Override
    public EventBusWrapperBehaviour[] newArray(int size) {
        return new EventBusWrapperBehaviour[size];
    }
}
