/*
 * A Behaviour that gives its host a RestClientComponent with a stable id and launches a
 * registration screen for a result. The componentId is created lazily on the first getComponent
 * call and is kept across recreation through the saved-state bundle and the parcel. The
 * registration result, under request code 3000, goes to an ActivityResultHandler. That handler is
 * registered with RestClientRegistry in onCreate and onStart, but only when no fragment hosts the
 * behaviour.
 */
package com.quanerex.android.restclient.behaviour;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.restclient.RestClientRegistry;

@Deprecated
public final class RestClientBehaviour extends Behaviour {

    /**
     * Prefixed with the class name so the key does not clash with other entries in the shared
     * state bundle.
     */
    private static final String PROXY_KEY = RestClientBehaviour.class.getName() + "#PROXY_KEY";

    private final ActivityResultHandler resultHandler;
    private String componentId;

    public static final Parcelable.Creator<RestClientBehaviour> CREATOR = new Parcelable.Creator<RestClientBehaviour>() {
        @Override
        public RestClientBehaviour createFromParcel(Parcel source) {
            return new RestClientBehaviour(source);
        }

        @Override
        public RestClientBehaviour[] newArray(int size) {
            return new RestClientBehaviour[size];
        }
    };

    @Deprecated
    public RestClientBehaviour() {
        resultHandler = new ActivityResultHandler(this);
    }

    @Deprecated
    RestClientBehaviour(final Parcel source) {
        super(source);
        componentId = source.readString();
        // The handler is not parcelled; a new one is built that points at this restored instance.
        resultHandler = new ActivityResultHandler(this);
    }

    @Override
    public void writeToParcel(final Parcel target, final int flags) {
        target.writeString(componentId);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // A value from the saved state overrides the one read from the parcel.
        if (savedInstanceState != null && savedInstanceState.containsKey(PROXY_KEY)) {
            componentId = savedInstanceState.getString(PROXY_KEY);
        }
        if (getFragment() == null) {
            RestClientRegistry.getInstance().register(resultHandler);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getFragment() == null) {
            RestClientRegistry.getInstance().register(resultHandler);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (componentId != null) {
            outState.putString(PROXY_KEY, componentId);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 3000 is the request code used by startRegistration; other request codes and result codes
        // other than OK or CANCELED are ignored.
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                resultHandler.onRegistrationSuccess();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                resultHandler.onRegistrationCancelled();
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public <Component> Component getComponent(final Class<Component> componentClass) {
        // Matches when the requested class is RestClientComponent or one of its supertypes. The id
        // looks like "<host simple class name>-<current millis>" and is reused afterwards, so each
        // component returned shares one id.
        if (componentClass.isAssignableFrom(RestClientComponent.class)) {
            if (componentId == null) {
                componentId = getContext().getClass().getSimpleName() + "-" + System.currentTimeMillis();
            }
            return (Component) new RestClientComponent(componentId);
        }

        return super.getComponent(componentClass);
    }

    @Deprecated
    public void startRegistration(final Uri registrationUri) {
        final Intent intent = new Intent();
        // The target screen comes from the registry, and registrationUri travels as an extra;
        // setPackage limits resolution to this app's own package.
        intent.setData(RestClientRegistry.getInstance().getRegistrationScreenUri());
        intent.setPackage(getContext().getApplicationContext().getPackageName());
        intent.putExtra("registration_uri", registrationUri);
        getActivity().startActivityForResult(intent, 3000);
    }

}
