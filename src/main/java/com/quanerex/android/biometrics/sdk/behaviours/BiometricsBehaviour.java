/*
 * Binds BiometricsSdk to an activity-bound Behaviour so that capture follows the host activity's
 * lifecycle. onCreate takes the shared SDK, or restores a saved one from the bundle. onStart finds
 * the container view by containerId and starts the SDK on it, onStop stops it, and
 * onSaveInstanceState stores it under BiometricsSdk.NAME. The contract methods forward to the SDK
 * and do nothing until onCreate has set it. sendTrack stops capture and hands the track to the
 * service. The parcel carries no state, so a behaviour created from a parcel has containerId 0 and
 * no SDK.
 */
package com.quanerex.android.biometrics.sdk.behaviours;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.quanerex.android.biometrics.sdk.BiometricsSdk;
import com.quanerex.android.biometrics.sdk.contracts.BiometricsBehaviourContract;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.logging.Log;

import java.io.Serializable;

public class BiometricsBehaviour extends Behaviour implements BiometricsBehaviourContract, Serializable {

    @SuppressLint("unused")
    private static final long serialVersionUID = 1;

    /**
     * Must be set through setContainerId before onStart, because a view that cannot be found makes
     * onStart return without starting capture.
     */
    private int containerId;
    private BiometricsSdk biometricsSdk;

    public BiometricsBehaviour() {}

    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    public BiometricsBehaviour(final Parcel in) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without an activity the SDK stays null, and every forwarding method below becomes a
        // no-op.
        if (getActivity() == null) {
            return;
        }
        if (savedInstanceState == null) {
            biometricsSdk = BiometricsSdk.getInstance();
        } else {
            // Restores the object saved in onSaveInstanceState. If the key is absent,
            // getSerializable returns null and the later calls are skipped.
            biometricsSdk = (BiometricsSdk) savedInstanceState.getSerializable(BiometricsSdk.NAME);
        }
    }

    @Override
    public void onStart() {
        if (biometricsSdk == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // findViewById returns null when containerId was never set (0) or names no view in the
        // current layout.
        ViewGroup container = (ViewGroup) activity.findViewById(containerId);
        if (container == null) {
            return;
        }
        // The listeners receive the application context, which lives longer than this activity.
        biometricsSdk.start(getActivity().getApplicationContext(), container);
    }

    @Override
    public void onStop() {
        if (biometricsSdk == null) {
            return;
        }
        biometricsSdk.stop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null SDK is stored as null, so onCreate restores null and the behaviour stays
        // inactive.
        outState.putSerializable(BiometricsSdk.NAME, biometricsSdk);
        super.onSaveInstanceState(outState);
    }

    @Override
    public <C> C getComponent(Class<C> componentType) {
        // Returns this behaviour when the requested type is its own class or one of its
        // interfaces, such as BiometricsBehaviourContract. Any other type is resolved by the base
        // Behaviour.
        if (componentType.isAssignableFrom(getClass())) {
            return (C)this;
        }
        return super.getComponent(componentType);
    }

    @Override
    public void sendTrack() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (biometricsSdk == null) {
            return;
        }
        // doTrack stops the listeners again after this stop. Any exception is logged and
        // swallowed, so the caller's flow continues.
        try {
            biometricsSdk.stop();
            biometricsSdk.doTrack(context);
        } catch(Exception exception) {
            Log.error(this, "error when trying to post data to backend", exception);
        }
    }

    @Override
    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void addCustomAttribute(String name, Object value) {
        if (biometricsSdk == null) {
            return;
        }
        biometricsSdk.addCustomAttribute(name, value);
    }

    @Override
    public void processLocation() {
        if (biometricsSdk == null) {
            return;
        }
        // Only switches location on; this class has no call that switches it off again.
        biometricsSdk.processLocation(true);
    }

    public void processKeyboard() {
        if (biometricsSdk == null) {
            return;
        }
        biometricsSdk.processKeyboard(true);
    }

    public void processGestures() {
        if (biometricsSdk == null) {
            return;
        }
        biometricsSdk.processGestures(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    /**
     * Creator required by Parcelable; its helpers only call the empty parcel constructor or
     * allocate an array.
     */
    public static final Parcelable.Creator<BiometricsBehaviour> CREATOR = new Parcelable.Creator<BiometricsBehaviour>() {
        public BiometricsBehaviour createFromParcel(Parcel in) {
            return createBehaviour(in);
        }

        public BiometricsBehaviour[] newArray(int size) {
            return createBehaviourArray(size);
        }

        public BiometricsBehaviour createBehaviour(final Parcel in) {
            return new BiometricsBehaviour(in);
        }

        public BiometricsBehaviour[] createBehaviourArray(final int size) {
            return new BiometricsBehaviour[size];
        }
    };
}
