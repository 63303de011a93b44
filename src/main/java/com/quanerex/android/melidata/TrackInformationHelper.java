/*
 * Fills a track with device, user and application fields taken from Android system settings, the
 * display, connectivity and the MeliDataTrackeable given at construction. completeTrackInformation
 * is the only public entry point and adds the three groups in a fixed order. It is used both when
 * a track is stored and when the statistics track is built.
 */
package com.quanerex.android.melidata;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

public class TrackInformationHelper {
    private MeliDataTrackeable mTrackeable;
    private Context mApplicationContext;
    
    public TrackInformationHelper(Context pApplicationContext, MeliDataTrackeable pTrackeable) {
        this.mApplicationContext = pApplicationContext;
        this.mTrackeable = pTrackeable;
    }
    
    public void completeTrackInformation(Track pTrack) {
        // DEVICE
        addDeviceInformation(pTrack);

        // USER_INFO
        addUserInformation(pTrack);

        // APPLICATION_INFO
        addApplicationInformation(pTrack);
    }

    private void addDeviceInformation(Track pTrack) {
        pTrack.addDeviceInfo("platform", "/mobile/android");

        // Boolean rather than boolean, so a failed settings read is sent as null instead of false.
        Boolean autoTime = null;
        try {
            // AUTO_TIME defaults to 0 when absent, which gives false; only a stored value of 1
            // gives true.
            autoTime = Settings.System.getInt(mApplicationContext.getContentResolver(), Settings.System.AUTO_TIME, 0) == 1;
        }
        catch (Throwable t) {
            Log.e(MeliDataTracker.class.getSimpleName(), "Error getting device_id", t);
        }
        pTrack.addDeviceInfo("auto_time", autoTime);

        // Same pattern as above: on failure device_id is still added, with a null value.
        String android_id = null;
        try {
            android_id = Settings.Secure.getString(mApplicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        catch (Throwable t) {
            Log.e(MeliDataTracker.class.getSimpleName(), "Error getting device_id", t);
        }
        pTrack.addDeviceInfo("device_id", android_id);
        pTrack.addDeviceInfo("device_name", Build.MODEL);
        pTrack.addDeviceInfo("os_version", Build.VERSION.RELEASE);

        // SCREEN
        try {
            // If the window service or display lookup throws, all screen fields are skipped; the
            // device fields before them are already set.
            Display display = ((WindowManager) mApplicationContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            pTrack.addDeviceInfo("resolution_width", display.getWidth());
            pTrack.addDeviceInfo("resolution_height", display.getHeight());
            pTrack.addDeviceInfo("orientation", display.getOrientation());
        }
        catch (Exception e) {
            Log.e(MeliDataTracker.class.getSimpleName(), "Error getting window manager");
        }

        pTrack.addDeviceInfo("connectivity_type", ConnectivityUtils.getConnectivityTypeName(mApplicationContext));
    }

    private void addUserInformation(Track pTrack) {
        // The unique id is always set, even when no user is logged in; addUniqueId is applied
        // again when the track is sent.
        TrackUtils.addUniqueId(pTrack, mTrackeable);

        String userId = mTrackeable.getUserId();
        String userNickname = mTrackeable.getUserNickname();

        // User id and nickname are added only together and only when a user id exists; the
        // nickname may still be null.
        if (userId != null) {
            pTrack.addUserInfo("user_id", userId);
            pTrack.addUserInfo("user_nick", userNickname);
        }
    }

    private void addApplicationInformation(Track pTrack) {
        pTrack.addApplicationInfo("business", mTrackeable.getBusiness());
        pTrack.addApplicationInfo("version", mTrackeable.getVersion());
        pTrack.addApplicationInfo("app_id", mTrackeable.getAppId());
        String siteId = mTrackeable.getSite();
        // The site falls back to "UNKNOWN", unlike the request header in TrackSenderApiCall, which
        // sends the site as it is.
        pTrack.addApplicationInfo("site_id", siteId == null? "UNKNOWN" : siteId);
    }
}
