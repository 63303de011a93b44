package com.quanerex.android.flox.engine;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Manager for Flox instances, keyed by flox id.
 *
 * @deprecated To be removed for no longer required.
 */
@Deprecated(forRemoval = true, since = "10.0.0")
public final class FloxInstanceManager {

    /**
     * Guards only the lazy creation of the singleton. Map reads and writes do not take it.
     */
    private static final Object LOCK = new Object();

    /**
     * The singleton.
     */
    private static FloxInstanceManager instanceManager;

    private final Map<String, Flox> floxInstanceMap;

    @Deprecated(forRemoval = true, since = "10.0.0")
    public FloxInstanceManager() {
        this.floxInstanceMap = new HashMap<>();
    }

    /**
     * Returns the ids of all stored {@link Flox} instances.
     *
     * @deprecated To be removed for no longer required.
     */
    @Deprecated(forRemoval = true)
    public static Set<String> getAvailableFloxInstances() {

        // Returns the live key set of the map. Removing an id from it removes the stored instance.
        return FloxInstanceManager.getInstance().floxInstanceMap.keySet();
    }

    /**
     * Returns if exists, a {@link Flox} instance with a given {@code floxId} from a previous store.
     *
     * @param floxId is the key to search a flox instance.
     * @return the {@link Flox} instance for the given {@code floxId} from the flox map,
     * or null if none.
     * @deprecated To be removed for no longer required.
     */
    @Deprecated(forRemoval = true, since = "10.0.0")
    public static Flox getFloxInstance(String floxId) {

        return FloxInstanceManager.getInstance().floxInstanceMap.get(floxId);
    }

    /**
     * @return the unique instance.
     * @deprecated To be removed for no longer required.
     */
    @Deprecated(forRemoval = true, since = "10.0.0")
    public static FloxInstanceManager getInstance() {

        synchronized (LOCK) {
            if (instanceManager == null) {
                instanceManager = new FloxInstanceManager();
            }
        }

        // Once created, the instance is never reset within this class, so every call returns the
        // same manager.
        return instanceManager;
    }

    /**
     * Removes a {@link Flox} instance for given {@code floxId} that has been previously stored.
     *
     * @param floxId is the key of the flox instance to remove from the map.
     * @deprecated To be removed for no longer required.
     */
    @Deprecated(forRemoval = true, since = "10.0.0")
    public void removeFloxInstance(String floxId) {
        floxInstanceMap.remove(floxId);
    }

    /**
     * Will recover a stored {@link Flox} instance from a given {@code bundle}.
     *
     * @param bundle with data to restore from.
     * @param floxId is the key to search a flox instance.
     * @return the recovered {@link Flox} instance or null recovery is not
     * possible.
     * @deprecated To be removed for no longer required.
     */
    @Deprecated(forRemoval = true, since = "10.0.0")
    public Flox restoreInstanceState(Bundle bundle, String floxId) {
        // A stored non-null instance takes precedence over the bundle contents.
        if (floxInstanceMap.containsKey(floxId) && floxInstanceMap.get(floxId) != null) {
            return floxInstanceMap.get(floxId);
        }

        // The bundle must be non-null. A non-Flox value under floxId throws ClassCastException.
        Flox flox = (Flox) bundle.getSerializable(floxId);
        // A missing instance is reported and null is returned. Nothing is stored, so a later call
        // tries the bundle again.
        if (flox == null) {
            String errorMsg = "Recovering null Flox instance from bundle: " + bundle + "and Flox id:" + floxId;
            trackException(errorMsg);
        } else {
            floxInstanceMap.put(floxId, flox);
        }
        return flox;
    }

    /**
     * Stores the given {@link Flox}.
     *
     * @param flox is the {@link Flox} to store.
     * @deprecated To be removed for no longer required.
     */
    @Deprecated(forRemoval = true, since = "10.0.0")
    public void storeFloxInstance(Flox flox) {
        // flox must be non-null. An existing entry is kept unless the new instance is on its first
        // load, in which case it replaces the entry.
        if (!floxInstanceMap.containsKey(flox.getId()) || flox.isFirstLoad()) {
            floxInstanceMap.put(flox.getId(), flox);
        }
    }

    public void trackException(String message) {
        AppMonitoring.INSTANCE.getErrorTracking().trackError(message, Collections.emptyMap());
    }

    /**
     * Returns the stored {@link Flox} instance for the given {@code floxId}. When the given context is an
     * {@link AppCompatActivity} that is at least started, it becomes the current context of that instance.
     *
     * @param floxId with expected flox.
     * @param currentContext of the activity/fragment that is trying to acquire the flox instance.
     * @deprecated To be removed for no longer required.
     */
    @Deprecated(forRemoval = true, since = "10.0.0")
    public static Flox getFloxInstance(String floxId, Context currentContext) {
        Flox flox = FloxInstanceManager.getInstance().floxInstanceMap.get(floxId);

        // Only an AppCompatActivity can become the current context. Other contexts get the
        // instance back unchanged.
        if (currentContext instanceof AppCompatActivity) {
            AppCompatActivity appCompatContext = (AppCompatActivity) currentContext;
            boolean isAtLeastStarted = appCompatContext.getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.STARTED);

            // Switches the context only when it differs and the activity is STARTED or RESUMED, so
            // an activity that is only created does not take over.
            if (flox != null && flox.getCurrentContext() != currentContext && isAtLeastStarted) {
                flox.setCurrentContext(currentContext);
            }
        }
        return flox;
    }
}
