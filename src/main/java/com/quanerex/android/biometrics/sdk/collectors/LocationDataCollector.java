/*
 * Collects device location fixes from the GPS and network providers and republishes each one as a
 * LocationData event on the default EventBus. Callers get the single shared instance, register
 * subscribers, call startLocationUpdates with a Context, and later call stopLocationUpdates. The
 * instance itself is the listener handed to LocationManager, so onLocationChanged receives fixes
 * from both providers and converts each one. The locationManager field is the state shared by
 * start and stop.
 */
package com.quanerex.android.biometrics.sdk.collectors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.quanerex.android.biometrics.sdk.domain.LocationData;
import com.quanerex.android.biometrics.sdk.utils.PermissionChecker;
import de.greenrobot.event.EventBus;
import com.quanerex.android.commons.logging.Log;

import java.io.Serializable;

/**
 * Class responsible of retrieving the device's location, i.e. latitude and longitude, along with
 * other metadata, such as accuracy, provider, etc.
 */
public final class LocationDataCollector implements LocationListener, Serializable {

    private static final long serialVersionUID = 1L;

    private static final String logTag = LocationDataCollector.class.getSimpleName();

    /**
     * Created lazily by getInstance; the private constructor makes that the only way to obtain
     * one.
     */
    private static LocationDataCollector instance;

    /**
     * Assigned by startLocationUpdates after the permission check passes and cleared by
     * stopLocationUpdates; null means nothing is registered.
     */
    private LocationManager locationManager;

    private LocationDataCollector() {
        //Noop
    }

    /**
     * @return An instance of the current LocationDataCollector
     */
    public static LocationDataCollector getInstance() {
        // Builds the object on the first call only; later calls return the same one.
        if (instance == null) {
            instance = new LocationDataCollector();
        }

        return instance;
    }

    /**
     * Registers a listener for EventBus events, i.e. for LocationData
     *
     * @param listener Listener to be registered
     */
    public void registerListener(Object listener) {
        // Null listeners are ignored rather than passed to EventBus.
        if (listener == null) {
            return;
        }

        try {
            // Registered objects receive the LocationData posted by onLocationChanged; anything
            // EventBus throws is logged and swallowed.
            EventBus.getDefault().register(listener);
        } catch (Exception e) {
            Log.error(this, "error when trying to register for EB events", e);
        }
    }

    /**
     * Unregisters the given listener
     *
     * @param listener Listener to be unregistered
     */
    public void unregisterListener(Object listener) {
        if (listener == null) {
            return;
        }

        try {
            EventBus.getDefault().unregister(listener);
        } catch (Exception e) {
            Log.error(this, "error when trying to unregister for EB events", e);
        }
    }

    /**
     * Request to start location updates.
     *
     * @param context Context used in the process
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates(Context context) {
        if (context == null) {
            return;
        }

        // Returning here leaves locationManager unassigned, so a later stopLocationUpdates does
        // nothing.
        if (!PermissionChecker.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            return;
        }

        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            //Requesting GPS
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Asks for fixes at most every 1000 ms and only after moving at least 5 metres,
                // with this instance receiving the callbacks.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 5, this);
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }

            //Requesting Network location
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // Uses the same limits, so when both providers are enabled each fix from either
                // one is posted separately under its own provider name.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 5, this);
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception e) {
            // If a provider call fails after locationManager was assigned, the field stays set, so
            // stopLocationUpdates can still remove any updates registered before the failure.
            Log.error(logTag, "error when trying to get device's location", e);
        }
    }

    /**
     * Stop location updates
     */
    @SuppressLint("MissingPermission")
    public void stopLocationUpdates() {
        if (locationManager == null) {
            return;
        }

        // Removes this listener from every provider it was registered with; clearing the field
        // afterwards makes a repeated call return early.
        locationManager.removeUpdates(this);
        locationManager = null;
    }

    /*
     * (non-Javadoc)
     * @see android.location.LocationListener#onLocationChanged(android.location.Location)
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }

        LocationData data = new LocationData();
        // Always true here, because updates are only requested after the fine location permission
        // check has passed.
        data.setHasPermissionEnabled(true);
        data.setProvider(location.getProvider());
        data.setAccuracy(location.getAccuracy());
        data.setLatitude(location.getLatitude());
        data.setLongitude(location.getLongitude());

        try {
            // Delivered to every object registered through registerListener; posting failures are
            // logged and the fix is dropped.
            EventBus.getDefault().post(data);
        } catch (Exception e) {
            Log.error(this, "error when trying to post event", e);
        }
    }

    /*
     * (non-Javadoc)
     * @see android.location.LocationListener#onProviderDisabled(java.lang.String)
     */
    @Override
    public void onProviderDisabled(String provider) {
        //Noop
    }

    /*
     * (non-Javadoc)
     * @see android.location.LocationListener#onProviderEnabled(java.lang.String)
     */
    @Override
    public void onProviderEnabled(String provider) {
        //Noop
    }

    /*
     * (non-Javadoc)
     * @see android.location.LocationListener#onStatusChanged(java.lang.String, int,
     * android.os.Bundle)
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        //Noop
    }

}
