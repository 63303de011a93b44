package com.quanerex.android.cardsengagement.flows.prepaid.commons.behaviours;

import java.util.Map;

import com.quanerex.android.analytics.TrackingScreen;
import org.jetbrains.annotations.Nullable;

/**
 * Behaviour class providing the tracking path
 */
public final class ScreenBehaviour implements TrackingScreen {

    /**
 * Name to use as path in tracking call
 */
    public final String screenName;

    /**
 * @param screenName name to use as path in tracking call
 */
    public ScreenBehaviour(@Nullable String screenName) {
        // May be null, and getScreenName then returns null too.
        this.screenName = screenName;
    }

    /**
 * @return always true
 */
    @Override
    public boolean isEnabled() {
        // Tracking is never turned off for this screen.
        return true;
    }

    /**
 * Dimension to use in tracking call
 */
    @Nullable
    @Override
    public Map<String, String> getDimensions() {
        // No extra dimensions are sent; callers get null, not an empty map.
        return null;
    }

    /**
 * Path to use in tracking call
 * @return screen name passed in constructor
 */
    @Nullable
    @Override
    public String getScreenName() {
        return screenName;
    }

}
