package com.calsara.libc2d;

import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Common base of the location sources (Google, Huawei, Android native). Each source reports
 * whether it can run on this device and returns its best fix, blocking for a bounded time.
 */
public abstract class LocationProvider2 {

    /**
     * A fix older than this is worth improving with a new request, and a newer fix beats a more
     * accurate one that is older by more than this.
     */
    private static final long MAX_AGE_MS = 2 * 60 * 1000L;

    /** Log tag of the source: its class name. */
    public final String tag = getClass().getSimpleName();

    /** Best fix this source can give now, or null. */
    public abstract Location getLocation();

    /** Whether this source's location service exists on the device. */
    public abstract boolean isAvailable();

    public final void logLocation(String label, Location location) {
        if (location == null) {
            AppLogger.debug(tag, label + ": null");
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(location.getTime()));
        AppLogger.debug(tag, label + ": " + location.getLatitude() + ", " + location.getLongitude()
                + ", " + location.getAccuracy() + ", " + time);
    }

    /** A missing fix counts as outdated. */
    public final boolean isOutdated(Location location) {
        return location == null || System.currentTimeMillis() - location.getTime() > MAX_AGE_MS;
    }

    /**
     * Keeps the present one of the two; of two fixes, one newer by more than MAX_AGE_MS wins,
     * otherwise the more accurate one (the newer on a tie).
     */
    public final Location selectBetterLocation(Location newLocation, Location currentLocation) {
        if (newLocation == null) {
            return currentLocation;
        }
        if (currentLocation == null) {
            return newLocation;
        }
        long timeDelta = newLocation.getTime() - currentLocation.getTime();
        if (timeDelta > MAX_AGE_MS) {
            return newLocation;
        }
        if (timeDelta < -MAX_AGE_MS) {
            return currentLocation;
        }
        if (newLocation.getAccuracy() < currentLocation.getAccuracy()) {
            return newLocation;
        }
        if (newLocation.getAccuracy() > currentLocation.getAccuracy()) {
            return currentLocation;
        }
        return timeDelta >= 0 ? newLocation : currentLocation;
    }
}
