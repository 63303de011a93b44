/*
 * Notification action that opens the URL stored under the url key. Its button launches the shared
 * action intent through an activity PendingIntent. A tap opens the url with an ACTION_VIEW
 * SafeIntent. Whether the action is offered depends on NotificationUtils judging that some app can
 * handle a VIEW intent for that url. The url is parceled after the base fields.
 */
package com.quanerex.android.notifications.actions;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.notifications.commons.utils.NotificationUtils;
import com.quanerex.android.notifications.types.AbstractNotification;

import java.util.Map;

public class DeeplinkingAction extends AbstractNotificationAction implements Parcelable {
    /**
     * Creator the framework uses to rebuild instances from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DeeplinkingAction> CREATOR = new Parcelable.Creator<DeeplinkingAction>() {
        @Override // android.os.Parcelable.Creator
        public DeeplinkingAction createFromParcel(Parcel source) {
            return new DeeplinkingAction(source);
        }

        @Override // android.os.Parcelable.Creator
        public DeeplinkingAction[] newArray(int size) {
            return new DeeplinkingAction[size];
        }
    };
    private final String url;

    public DeeplinkingAction(Map<String, String> actionMap) {
        super(actionMap);
        this.url = actionMap.get("url");
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public NotificationCompat.Action getNotificationAction(Context context, AbstractNotification notification) {
        PendingIntent getActivity;
        int hashCode = (getActionId() + this.url).hashCode();
        Intent createActionIntent = createActionIntent(context, notification);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        getActivity = PendingIntent.getActivity(context, hashCode, createActionIntent, 201326592);
        String label = getLabel();
        int resIDForActionIcon = getResIDForActionIcon(context);
        return new NotificationCompat.Action(resIDForActionIcon, label, getActivity);
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public void onActionTap(Context context, AbstractNotification notification) {
        // The parsed url is wrapped in SafeIntent; FLAG_ACTIVITY_NEW_TASK (268435456) is set
        // because the context passed in need not be an activity.
        Intent intent = new SafeIntent(context, Uri.parse(this.url));
        intent.setAction("android.intent.action.VIEW");
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public boolean shouldCreateNotificationAction(Context context) {
        // Builds a plain VIEW intent for the url and asks NotificationUtils.canHandleIntent
        // whether the device can resolve it.
        return new NotificationUtils(context).canHandleIntent(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public String toString() {
        return "DeeplinkingAction{url='" + this.url + "'}";
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction, android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching the read order in the Parcel constructor below.
        dest.writeString(this.url);
    }

    public DeeplinkingAction(Parcel source) {
        super(source);
        this.url = source.readString();
    }
}
