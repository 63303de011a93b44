package com.quanerex.android.notifications.services;

/**
 * Check if the notification vibration is enable / disable
 */

public class NotificationVibrationEnabled {

    //--------------------------------------------------------------------------------------------
    //region Public methods
    //--------------------------------------------------------------------------------------------

    /**
     * Check if the notification vibration is enable / disable. By default
     * the feature is disabled.
     *
     * @return false
     */
    public boolean isActive() {
        // Hard-coded off, so every caller sees vibration disabled whatever the device or remote
        // settings are.
        return false;
    }
    //endregion
}
