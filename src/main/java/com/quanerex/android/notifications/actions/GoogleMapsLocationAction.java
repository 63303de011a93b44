/*
 * Notification action that starts Google Maps navigation to the coordinates stored under the lat
 * and long keys. Its button launches the shared action intent through an activity PendingIntent
 * with a fixed request code. A tap builds a google.navigation:q=lat,long URI and sends it to the
 * Maps package alone. The action is offered only when both coordinates are present, Maps is
 * installed, an icon resolves and the coordinates parse within ±90 latitude and ±180 longitude.
 * The coordinates are parceled after the base fields, latitude first.
 */
package com.quanerex.android.notifications.actions;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.notifications.commons.utils.NotificationUtils;
import com.quanerex.android.notifications.types.AbstractNotification;
import com.quanerex.notifications.NotifIconRes;
import com.quanerex.notifications.NotifRequestCodeRes;

import java.util.Map;

public class GoogleMapsLocationAction extends AbstractNotificationAction {
    private static final String GOOGLE_MAPS_DEEPLINK_PREFIX = "google.navigation:q=";
    private static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";
    private static final String LATITUDE = "lat";
    private static final int LATITUDE_VALIDATION = 90;
    private static final String LONGITUDE = "long";
    private static final int LONGITUDE_VALIDATION = 180;
    /**
     * Creator the framework uses to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<GoogleMapsLocationAction> CREATOR = new Parcelable.Creator<GoogleMapsLocationAction>() {
        @Override // android.os.Parcelable.Creator
        public GoogleMapsLocationAction createFromParcel(Parcel source) {
            return new GoogleMapsLocationAction(source);
        }

        @Override // android.os.Parcelable.Creator
        public GoogleMapsLocationAction[] newArray(int size) {
            return new GoogleMapsLocationAction[size];
        }
    };
    private final String latitude;
    private final String longitude;

    public GoogleMapsLocationAction(Map<String, String> actionMap) {
        super(actionMap);
        this.longitude = actionMap.get(LONGITUDE);
        this.latitude = actionMap.get(LATITUDE);
    }

    public Uri createGoogleMapsUri() {
        // The strings are used as stored, without parsing: lat "10.5" and long "-20" give
        // google.navigation:q=10.5,-20.
        return Uri.parse(GOOGLE_MAPS_DEEPLINK_PREFIX + getLatitude() + "," + getLongitude());
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public NotificationCompat.Action getNotificationAction(Context context, AbstractNotification notification) {
        PendingIntent getActivity;
        // The request code is a fixed resource value, so every Maps action shares one
        // PendingIntent slot, and FLAG_UPDATE_CURRENT swaps in the newest notification's extras.
        int notif_actions_google_maps_request_code = NotifRequestCodeRes.notif_actions_google_maps_request_code;
        Intent createActionIntent = createActionIntent(context, notification);
        // API 31+: FLAG_MUTABLE | FLAG_UPDATE_CURRENT, otherwise FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        getActivity = PendingIntent.getActivity(context, notif_actions_google_maps_request_code, createActionIntent,
                Build.VERSION.SDK_INT >= 31 ? 167772160 : 201326592);
        int resIDForActionIcon = getResIDForActionIcon(context);
        return new NotificationCompat.Action(resIDForActionIcon, getLabel(), getActivity);
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public int getResIDForActionIcon(Context context) {
        // A null or empty icon falls back to the bundled map drawable, so the icon check in
        // shouldCreateNotificationAction can only fail when a named icon is missing.
        if (TextUtils.isEmpty(getIcon())) {
            return NotifIconRes.notif_ico_map;
        }
        return super.getResIDForActionIcon(context);
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public void onActionTap(Context context, AbstractNotification notification) {
        Uri createGoogleMapsUri = createGoogleMapsUri();
        Intent intent = new Intent("android.intent.action.VIEW", createGoogleMapsUri);
        // Pinning the intent to the Maps package keeps the navigation URI from reaching any other
        // app; the NEW_TASK flag lets it start from a non-activity context.
        intent.setPackage("com.google.android.apps.maps");
        intent.setFlags(268435456);
        // A failed launch, such as ActivityNotFoundException after Maps is removed, is caught and
        // logged instead of propagating.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            Log.error("FAIL STARTING GOOGLE MAPS");
        }
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public boolean shouldCreateNotificationAction(Context context) {
        // The cheap string checks run first; a null or empty coordinate rejects the action before
        // any package lookup.
        if (TextUtils.isEmpty(getLatitude()) || TextUtils.isEmpty(getLongitude())) {
            return false;
        }
        NotificationUtils notificationUtils = new NotificationUtils(context);
        // Google Maps must be installed
        try {
            // getApplicationInfo throws NameNotFoundException when the Maps package is not
            // installed, which ends the check with false.
            notificationUtils.appContext.getPackageManager().getApplicationInfo(GOOGLE_MAPS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // 0 here means a named icon drawable was not found in the app package.
        if (getResIDForActionIcon(context) == 0) {
            return false;
        }
        // Any parseDouble failure, such as "abc", is caught and gives false. The bounds are
        // inclusive, so latitude -90 and longitude 180 pass, while latitude 90.1 fails.
        try {
            if (Double.parseDouble(getLatitude()) < -90.0d) {
                return false;
            }
            if (Double.parseDouble(getLatitude()) > 90.0d) {
                return false;
            }
            if (Double.parseDouble(getLongitude()) < -180.0d) {
                return false;
            }
            if (Double.parseDouble(getLongitude()) > 180.0d) {
                return false;
            }
        } catch (Exception unused) {
            return false;
        }
        return true;
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public String toString() {
        return "GoogleMapsLocationAction{latitude='" + this.latitude + "', longitude='" + this.longitude + "'}";
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction, android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the base fields, latitude then longitude, matching the Parcel
        // constructor's read order.
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    public GoogleMapsLocationAction(Parcel source) {
        super(source);
        this.latitude = source.readString();
        this.longitude = source.readString();
    }
}
