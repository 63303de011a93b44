/*
 * Fills the shared place registry from each PlaceRegistrable provider found by ServiceLoader,
 * merging every provider's items into the list for their key without adding duplicates. On API 23
 * the loading is serialized through a class-wide lock; on other levels it runs unlocked.
 * Exceptions are reported, not rethrown: a provider configuration error goes to error tracking
 * behind a feature flag, and any other exception makes the task send the provider file's text to
 * error tracking, or report why that file could not be read.
 */
package com.quanerex.android.place.task;

import android.os.Build;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.place.PlaceItem;
import com.quanerex.android.place.PlaceRegistrable;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public final class PlaceServiceLoaderTask implements Runnable {
    /**
     * Standard ServiceLoader provider-file path for PlaceRegistrable, used to read and label its
     * contents in error reports.
     */
    public static final String SERVICE_FILE = "META-INF/services/" + PlaceRegistrable.class.getName();
    public static final Object LOCK = new Object();

    public final Map<String, List<PlaceItem>> map;

    public PlaceServiceLoaderTask(Map<String, List<PlaceItem>> map) {
        this.map = map;
    }

    public final void loadRegistrations() {
        ServiceLoader<PlaceRegistrable> load = ServiceLoader.load(PlaceRegistrable.class);
        Iterator<PlaceRegistrable> it = load.iterator();
        while (it.hasNext()) {
            for (Map.Entry<String, PlaceItem[]> entry : it.next().get().entrySet()) {
                // An existing key reuses and mutates its list in place; a new key starts from a
                // copy of the provider's array, so the loop below adds nothing new for it.
                // Example: key a holding [x] plus provider items [x, y] becomes [x, y], while new
                // key b with [p, p] stays [p, p].
                List<PlaceItem> list = this.map.containsKey(entry.getKey()) ?
                        this.map.get(entry.getKey()) :
                        new ArrayList<PlaceItem>(Arrays.asList(entry.getValue()));
                // Add only the items not yet registered for this key
                for (PlaceItem placeItem : entry.getValue()) {
                    // A key mapped to null fails here, and the NullPointerException is handled by
                    // the generic catch below.
                    Objects.requireNonNull(list);
                    if (!list.contains(placeItem)) {
                        list.add(placeItem);
                    }
                }
                this.map.put(entry.getKey(), list);
            }
        }
    }

    @Override
    public void run() {
        try {
            // API level 23 alone takes the static LOCK, so concurrent loaders on that level run
            // one after another.
            if (Build.VERSION.SDK_INT == 23) {
                synchronized (LOCK) {
                    this.loadRegistrations();
                }
            } else {
                this.loadRegistrations();
            }
        } catch (ServiceConfigurationError serviceConfigurationError) {
            if (FeatureFlagChecker.isFeatureEnabled("is_track_service_configuration_error_enabled", true)) {
                Map<String, String> map = new HashMap<>();
                map.put("ServiceConfigurationError", serviceConfigurationError.getMessage());
                AppMonitoring.getErrorTracking().trackError("ServiceConfigurationError occurred", map);
            }

        } catch (Exception e) {
            try {
                ClassLoader classLoader = PlaceServiceLoaderTask.class.getClassLoader();
                Objects.requireNonNull(classLoader);
                // A missing resource gives null, so the first read throws and the outer catch
                // reports that failure instead.
                InputStream resourceAsStream = classLoader.getResourceAsStream(PlaceServiceLoaderTask.SERVICE_FILE);
                Throwable innerThrowable = null;
                try {
                    StringBuilder builder = new StringBuilder();
                    int read;
                    while ((read = resourceAsStream.read()) != -1) {
                        // Each byte becomes one char, so the text is decoded as if it were
                        // Latin-1.
                        char ch = (char) read;
                        builder.append(ch);
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("META-INF service", builder.toString());
                    AppMonitoring.getErrorTracking().addCustomError(new Throwable("Error with META-INF service. Look extras for more details"), map);


                } catch (Throwable innerExeptionThrowable) {
                    innerThrowable = innerExeptionThrowable;
                    // The throwable is kept so that a failure while closing in finally is attached
                    // as suppressed instead of replacing it.
                    throw innerExeptionThrowable;
                } finally {
                    if (resourceAsStream != null) {
                        if (innerThrowable != null) {
                            try {
                                resourceAsStream.close();
                            } catch (Throwable thr) {
                                innerThrowable.addSuppressed(thr);
                            }
                        } else {
                            resourceAsStream.close();
                        }
                    }

                }
            } catch (Exception exc) {
                Map<String, String> map = new HashMap<>();
                map.put(PlaceServiceLoaderTask.SERVICE_FILE, exc.getMessage());
                AppMonitoring.getErrorTracking().addCustomError(new Throwable("Error reading the META-INF file. Look extras for more details"), map);
            }
        }
    }
}
