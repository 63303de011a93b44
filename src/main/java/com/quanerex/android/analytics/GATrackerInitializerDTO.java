/*
 * Holds the values for setting up GATracker without allowing changes: the user-id and nickname
 * dimension indexes, global custom dimensions, the configuration hook, the string key map, the app
 * name and the tracking level. All fields are final and set only by the constructor. The getters
 * return the stored map references without copying, so later changes the caller makes to those
 * maps show through.
 */
package com.quanerex.android.analytics;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class GATrackerInitializerDTO {
    private final String appName;
    private final AnalyticsHook configurationInterface;
    private final Map<Integer, String> customDimensions;
    private final Map<String, String> keysMap;
    private final int nicknameDimension;
    private final GATracker.TrackingLevel trackingLevel;
    private final int userIdDimension;

    /**
     * No argument is checked, so null maps, a null hook or a null tracking level are stored as
     * given.
     */
    public GATrackerInitializerDTO(int userIdDimension, int nicknameDimension, Map<Integer, String> customDimensions, AnalyticsHook configurationInterface, Map<String, String> keysMap, String appName, GATracker.TrackingLevel trackingLevel) {
        this.userIdDimension = userIdDimension;
        this.nicknameDimension = nicknameDimension;
        this.customDimensions = customDimensions;
        this.configurationInterface = configurationInterface;
        this.keysMap = keysMap;
        this.appName = appName;
        this.trackingLevel = trackingLevel;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final AnalyticsHook getConfigurationInterface() {
        return this.configurationInterface;
    }

    public final Map getCustomDimensions() {
        return this.customDimensions;
    }

    public final Map getKeysMap() {
        return this.keysMap;
    }

    public final int getNicknameDimension() {
        return this.nicknameDimension;
    }

    public final GATracker.TrackingLevel getTrackingLevel() {
        return this.trackingLevel;
    }

    public final int getUserIdDimension() {
        return this.userIdDimension;
    }
}
