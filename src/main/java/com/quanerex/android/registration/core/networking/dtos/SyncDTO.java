/*
 * Request body for saving, updating and syncing registration data. It carries session and site
 * ids, a main goal, field data as a string map, a collection of navigation strings, session data
 * as a map, and platform identifiers. The create factory fills the platform fields with the fixed
 * values FlowParamsDTO uses, while the public constructor accepts any values.
 */
package com.quanerex.android.registration.core.networking.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Collection;
import java.util.Map;

@Model
public class SyncDTO {
    private final String sessionId;
    private final String siteId;
    private final String mainGoal;
    /**
     * The maps and the navigation collection are assigned by reference, not copied. Changes the
     * caller makes to them before the body is serialized show up in the request.
     */
    private final Map<String, String> data;
    private final String platform;
    private final String device;
    private final String system;
    private final Collection<String> navigation;
    private final Map<String, String> sessionData;

    public SyncDTO(
            final String sessionId,
            final String siteId,
            final String mainGoal,
            final Map<String, String> data,
            final String platform,
            final String device,
            final String system,
            final Collection<String> navigation,
            final Map<String, String> sessionData) {

        this.sessionId = sessionId;
        this.siteId = siteId;
        this.mainGoal = mainGoal;
        this.data = data;
        this.platform = platform;
        this.device = device;
        this.system = system;
        this.navigation = navigation;
        this.sessionData = sessionData;
    }

    /**
     * Takes mainGoal before sessionId, the reverse of the constructor, and reorders them when
     * calling it. Both are Strings, so swapping them at a call site still compiles.
     */
    public static SyncDTO create(
            final String mainGoal,
            final String sessionId,
            final String siteId,
            final Map<String, String> data,
            final Collection<String> navigation,
            final Map<String, String> sessionData) {

        return new SyncDTO(
                sessionId,
                siteId,
                mainGoal,
                data,
                "mp",
                "native_mobile",
                "android",
                navigation,
                sessionData);
    }

    @Override
    public String toString() {
        // Space-separated text for logging. sessionData is labelled sessionDataDto here.
        return "sessionId " + sessionId
                + " siteId " + siteId
                + " mainGoal " + mainGoal
                + " data " + data
                + " platform " + platform
                + " device " + device
                + " system " + system
                + " navigation " + navigation
                + " sessionDataDto " + sessionData;
    }
}
