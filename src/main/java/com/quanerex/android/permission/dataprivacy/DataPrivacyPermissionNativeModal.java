/*
 * Requests fine and coarse location together and reports the outcome through one of two callbacks.
 * The constructor subscribes the instance to a dispatcher topic, and show posts the permission
 * request to the UI thread with a fixed request code. onEvent waits for a result event carrying
 * that code. It then unsubscribes and calls the granted callback if either location permission was
 * granted, or the denied callback otherwise. Events with another request code, or with no result
 * event, are ignored and leave the subscription in place.
 */
package com.quanerex.android.permission.dataprivacy;

import android.Manifest;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;
import com.quanerex.android.permission.PermissionCallback;
import com.quanerex.android.permission.permissions.PermissionsResultEvent;

import java.io.Serializable;

@Deprecated(since = "19", forRemoval = true)
public class DataPrivacyPermissionNativeModal implements EventListener2, Serializable {
    /**
     * Only result events carrying this code are acted on. A result for any other request leaves
     * this instance subscribed and runs no callback.
     */
    static final int REQUEST_PERMISSION_CODE = 42451;
    final PermissionCallback onPermissionGranted;
    final PermissionCallback onPermissionDenied;
    final String accessFineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    final String accessCoarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;

    /**
     * Creates the modal and subscribes it to the permission results.
     *
     * @param callbackGranted the granted callback.
     * @param callbackDenied the denied callback.
     */
    public DataPrivacyPermissionNativeModal(final PermissionCallback callbackGranted, final PermissionCallback callbackDenied) {
        onPermissionGranted = callbackGranted;
        onPermissionDenied = callbackDenied;

        // Subscribing in the constructor means the instance listens as soon as it exists. The
        // subscription is dropped only in onEvent after a matching result.
        DataDispatcher.Companion.subscribe("permissions_behaviour_event_topic", this);

    }

    @Override
    public Class engineClass() { return BaseEventDispatcher.class; }

    @Override
    public void onEvent(Bundle data) {
         // The key is the same string as PermissionsResultEvent.KEY. A bundle without that entry
         // gives null, and the event is ignored.
         PermissionsResultEvent permissionsResultEvent = (PermissionsResultEvent) data.getSerializable("permissions_result_event_action");
        if (permissionsResultEvent != null && permissionsResultEvent.getRequestCode() == REQUEST_PERMISSION_CODE) {
            // Unsubscribing before either callback runs means this instance acts on at most one
            // matching result.
            DataDispatcher.Companion.unsubscribe("permissions_behaviour_event_topic", this);
            // Each areGranted call checks a single permission, so the two results are combined
            // with OR. Example: fine denied and coarse granted gives false then true, so
            // onPermissionGranted runs. A name with no entry in the event's result list counts as
            // granted by areGranted.
            if (permissionsResultEvent.areGranted(new String[]{accessFineLocationPermission}) || permissionsResultEvent.areGranted(new String[]{accessCoarseLocationPermission})) {
                onPermissionGranted.onComplete2();
            } else {
        onPermissionDenied.onComplete2();
            }
        }
    }

    /**
     * A null activity makes show do nothing, so neither callback runs for that call. runOnUiThread
     * runs the request at once when already on the UI thread, and posts it otherwise.
     */
    public void show (final FragmentActivity activity) {
        if (activity == null) { return; }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                String[] arrayOfString = { accessFineLocationPermission, accessCoarseLocationPermission };
                activity.requestPermissions(arrayOfString, REQUEST_PERMISSION_CODE);
            }
        });
    }

    @Override
    public ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }
}
