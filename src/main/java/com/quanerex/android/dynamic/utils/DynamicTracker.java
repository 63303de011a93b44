package com.quanerex.android.dynamic.utils;

import com.quanerex.android.dynamic.models.DynamicModuleCatalog;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

/**
 * All tracking related stuff.
 */
public final class DynamicTracker {

    /**
     * The singleton instance.
     */
    public static final DynamicTracker instance = new DynamicTracker();

    private DynamicTracker() { }

    /**
     * Creates an {@link TrackBuilder} with the common and pre-populated properties.
     *
     * @param pathSuffix The specific track path.
     * @return The {@link TrackBuilder}.
     */
    public static TrackBuilder createTrackBuilder(final String pathSuffix, final DynamicModuleCatalog catalog, final String dynamicType) {
        // pathSuffix is appended verbatim, e.g. "/start" gives "/dynamic_feature/start", so it
        // should begin with "/". A null catalog or pathSuffix throws NullPointerException.
        return MeliDataTracker.trackEvent("/dynamic_feature".concat(pathSuffix))
                .withData("module_name", catalog.getModuleName())
                .withData("mode", dynamicType);
    }
}
