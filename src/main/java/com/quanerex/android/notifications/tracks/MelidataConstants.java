/*
 * Holds the key names and path used when building Melidata notification events.
 */
package com.quanerex.android.notifications.tracks;

/**
 * Constants for melidata path and data
 */

public class MelidataConstants {

    //--------------------------------------------------------------------------------------------
    //region Data stuff
    //--------------------------------------------------------------------------------------------
    public static final String TYPE = "type";
    /**
     * The notifications-enabled flag is sent under the short key enable, not under its constant
     * name.
     */
    public static final String IS_NOTIFICATION_SETTINGS_ENABLE = "enable";
    public static final String REGISTRATION_ID = "registration_id";
    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_SETTINGS_PATH = "device_settings/notifications";
    //endregion

}
