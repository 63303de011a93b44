/*
 * Sends a tracking event for a deeplink entry point. It builds a data map from the deeplink and
 * fixed keys, appends the deeplink to a fixed path, and hands the path and map to
 * MelidataTracking.
 */
package com.quanerex.android.flow_orchestrator.startup.entrypoint;

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper;
import com.quanerex.android.flow_orchestrator.startup.tracking.MelidataTracking;

import java.util.Map;

public final class EntryPointTracker {

    public static final EntryPointTracker INSTANCE = new EntryPointTracker();

    private EntryPointTracker() {
    }

    public static void trackDeeplink(String entryPointDeeplink) {
        Map data = ReflectionHelper.checkedMapOf(entryPointDeeplink, "path", "startup_session_id", "_");
        MelidataTracking melidataTracking = MelidataTracking.INSTANCE;
        // concat joins with no separator, so a deeplink of /home gives
        // /startup/deeplink_entrypoint/home; a null deeplink makes concat throw
        // NullPointerException.
        String path = "/startup/deeplink_entrypoint".concat(entryPointDeeplink);
        melidataTracking.getClass();
        melidataTracking.track(path, data);
    }
}
