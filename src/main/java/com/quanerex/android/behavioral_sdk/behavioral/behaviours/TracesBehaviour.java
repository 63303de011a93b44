/*
 * Wraps the activity window's callback with a BehaviourWindowCallback while the behaviour runs,
 * and puts the previous callback back when it stops. onStart acts only when the flag
 * "device_traces_collection_enabled" is on and an activity is attached. In that case it first
 * registers login and logout subscribers on EventBus, then installs the wrapper. onStop restores
 * the callback the wrapper holds as its delegate. CREATOR lets Android rebuild the behaviour from
 * a Parcel.
 */
package com.quanerex.android.behavioral_sdk.behavioral.behaviours;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Window;

import com.quanerex.android.behavioral_sdk.behavioral.BehavioralSession;
import com.quanerex.android.behavioral_sdk.behavioral.BehavioralTracker;
import com.quanerex.android.behavioral_sdk.behavioral.managers.LoginSuccessSubscriber;
import com.quanerex.android.behavioral_sdk.behavioral.managers.LogoutCacheSubscriber;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public class TracesBehaviour extends Behaviour {

    public static final Parcelable.Creator<TracesBehaviour> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new TracesBehaviour(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new TracesBehaviour[i];
        }
    };
    /**
     * Wrapper installed by onStart, or null when none is installed; onStop restores the window
     * only when it is set.
     */
    private BehaviourWindowCallback behaviourWindowCallback;

    public TracesBehaviour() {
    }

    public TracesBehaviour(Parcel parcel) {
        super(parcel);
    }

    @Override // com.quanerex.android.commons.core.behaviour.Behaviour
    public <C> C getComponent(Class<C> cls) {
        // Returns this object when the requested type is this class or one of its supertypes, such
        // as getComponent(Behaviour.class); any other type is resolved by Behaviour.
        return cls.isAssignableFrom(getClass()) ? (C) this : super.getComponent(cls);
    }

    @Override
    public void onStart() {
        BehavioralTracker.instance.getClass();
        // The flag defaults to false, so without a configured value nothing is registered and the
        // window is left untouched.
        boolean enabled = FeatureFlagChecker.isFeatureEnabled(
            "device_traces_collection_enabled",
            false
        );
        if (enabled) {
            Activity activity = getActivity();
            if (activity != null) {
                EventBus.register("login_finish", new LoginSuccessSubscriber());
                EventBus.register("auth_logout", new LogoutCacheSubscriber());
                BehavioralSession.instance.getClass();

                Window window = activity.getWindow();
                // The current callback is read before it is replaced, so the wrapper can forward
                // to it and onStop can restore it.
                Window.Callback callback = window.getCallback();

                behaviourWindowCallback = new BehaviourWindowCallback(callback, activity);
                window.setCallback(behaviourWindowCallback);
            }
        }
    }

    @Override
    public void onStop() {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            // Putting the delegate back undoes onStart's wrap, and clearing the field stops a
            // second onStop from touching the window again.
            BehaviourWindowCallback behaviourWindowCallback = this.behaviourWindowCallback;
            if (behaviourWindowCallback != null) {
                window.setCallback(behaviourWindowCallback.delegate);
                this.behaviourWindowCallback = null;
            }
            super.onStop();
        }
    }
}
