/*
 * Acts as the single entry point through which host code configures and drives behavioural data
 * capture. One lazily created instance owns an SdkConfig and a Track. The fluent setters write
 * settings into the config, or business data into the track, and return the shared instance for
 * chaining. start gives the config and track to the DataCollectorManager obtained for that config,
 * stopping its listeners first. doTrack stops listening and passes the track to
 * BiometricsSdkService in an Intent extra. The expected order is to configure, then start, then
 * call doTrack.
 */
package com.quanerex.android.biometrics.sdk;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.quanerex.android.biometrics.sdk.configuration.SdkConfig;
import com.quanerex.android.biometrics.sdk.domain.BusinessData;
import com.quanerex.android.biometrics.sdk.domain.Track;
import com.quanerex.android.biometrics.sdk.managers.DataCollectorManager;
import com.quanerex.android.biometrics.sdk.services.BiometricsSdkService;

import java.io.Serializable;
import java.util.Map;

public final class BiometricsSdk implements Serializable {

    private static final long serialVersionUID = 1;

    /**
     * Bundle key under which BiometricsBehaviour saves and later restores a serialized instance.
     */
    public static final String NAME = "BIO_SDK_INSTANCE";
    public static final String FORM_NAME = "form_name";
    public static final String DEPARTMENT = "department";

    /**
     * Every fluent method returns this static object, not this, so calls chained on a deserialized
     * copy continue on the shared instance.
     */
    private static BiometricsSdk instance;
    private final SdkConfig config;
    private final Track track;
    private Map<String, Boolean> ignoreFields;

    private BiometricsSdk() {
        config = new SdkConfig();
        track = new Track();
    }

    public static BiometricsSdk getInstance() {
        if (instance == null) {
            instance = new BiometricsSdk();
        }
        return instance;
    }

    public BiometricsSdk start(Context context, ViewGroup container) {
        // Stopping first means each start begins from a stopped manager, for example when onStart
        // runs again after the activity returns to the foreground.
        stop();
        DataCollectorManager.getInstance(config).startListeners(context, container, track);
        return instance;
    }

    public BiometricsSdk stop() {
        DataCollectorManager.getInstance(config).stopListeners();
        return instance;
    }

    public BiometricsSdk setReferenceId(String referenceId) {
        BusinessData businessData = track.getBusinessData();
        // The business data is created and attached before the id is written, so a later
        // addCustomAttribute finds and extends the same object.
        if (businessData == null) {
            businessData = new BusinessData();
            track.setBusinessData(businessData);
        }
        businessData.setReferenceId(referenceId);
        return instance;
    }

    public BiometricsSdk addCustomAttribute(String name, Object value) {
        BusinessData businessData = track.getBusinessData();
        if (businessData == null) {
            businessData = new BusinessData();
        }
        businessData.addCustomAttribute(name, value);
        track.setBusinessData(businessData);
        return instance;
    }

    public BiometricsSdk setIgnoreFields(Map<String, Boolean> ignoreFields) {
        // A null map keeps whatever ignore fields were configured before.
        if (ignoreFields != null) {
            config.setIgnoreFields(ignoreFields);
        }
        return instance;
    }

    public BiometricsSdk processKeyboard(boolean processKeyboard) {
        config.setProcessKeyboard(processKeyboard);
        return instance;
    }

    public BiometricsSdk processGestures(boolean processGestures) {
        config.setProcessGestures(processGestures);
        return instance;
    }

    public BiometricsSdk processLocation(boolean processLocation) {
        config.setProcessLocation(processLocation);
        return instance;
    }

    public void doTrack(Context context) {
        // Without a context no service can be started, so the call does nothing and the listeners
        // keep running.
        if (context == null) {
            return;
        }
        // Listeners are stopped before the track is put in the Intent, so collectors stop adding
        // to it first.
        DataCollectorManager.getInstance(config).stopListeners();
        final Intent serviceIntent = new Intent();
        serviceIntent.setClass(context, BiometricsSdkService.class);
        serviceIntent.putExtra("BIO_TRACK", track);
        context.startService(serviceIntent);
    }

    SdkConfig getConfig() {
        return config;
    }
}
