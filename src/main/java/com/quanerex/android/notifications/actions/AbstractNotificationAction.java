/*
 * Base for notification actions built from a string map. The constructor pulls label, icon, type
 * and id out of the map. Subclasses build the NotificationCompat.Action, react to a tap and decide
 * whether the action is offered. A tap is routed through an Intent to NotificationsActionsHandler
 * that carries this action and its notification as parcelable extras. Parceling writes the whole
 * map and then the four strings, and the Parcel constructor reads them back in that order.
 * Subclasses append their own fields after calling super.
 */
package com.quanerex.android.notifications.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.quanerex.android.notifications.managers.NotificationsActionsHandler;
import com.quanerex.android.notifications.types.AbstractNotification;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractNotificationAction implements Parcelable {
    private static final String ACTION_ID = "id";
    private static final String ICON = "icon";
    private static final String LABEL = "label";
    private static final String TYPE = "type";
    private final Map<String, String> actionMap;
    private final String icon;
    private final String id;
    private final String label;
    private final String type;

    /**
     * A missing key leaves the matching field null; the given map is kept by reference, not
     * copied.
     */
    public AbstractNotificationAction(Map<String, String> actionMap) {
        this.label = actionMap.get(LABEL);
        this.icon = actionMap.get(ICON);
        this.type = actionMap.get(TYPE);
        this.id = actionMap.get(ACTION_ID);
        this.actionMap = actionMap;
    }

    public abstract NotificationCompat.Action getNotificationAction(Context context, AbstractNotification notification);

    public abstract void onActionTap(Context context, AbstractNotification notification);

    public abstract boolean shouldCreateNotificationAction(Context context);

    /**
     * Explicit Intent to NotificationsActionsHandler carrying this action under
     * notification_action_instance and the notification under notification_instance; both are
     * parceled into the extras.
     */
    public Intent createActionIntent(Context context, Parcelable notification) {
        Intent intent = new Intent(context, NotificationsActionsHandler.class);
        intent.putExtra("notification_action_instance", this);
        intent.putExtra("notification_instance", notification);
        return intent;
    }

    public String getActionId() {
        return this.id;
    }

    public Map<String, String> getActionMap() {
        return this.actionMap;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Returns 0 for a null or empty icon name; otherwise it looks up a drawable of that name in
     * the app's own package, and getIdentifier also returns 0 when none exists.
     */
    public int getResIDForActionIcon(Context context) {
        if (TextUtils.isEmpty(getIcon())) {
            return 0;
        }
        return context.getResources().getIdentifier(getIcon(), "drawable", context.getPackageName());
    }

    public String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "AbstractNotificationAction{label='" + this.label + "', icon='" + this.icon + "', type='" + this.type + "', id='" + this.id + "', actionMap=" + this.actionMap + '}';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or each read
        // lands on the wrong value.
        dest.writeMap(this.actionMap);
        dest.writeString(this.label);
        dest.writeString(this.icon);
        dest.writeString(this.type);
        dest.writeString(this.id);
    }

    public AbstractNotificationAction(Parcel source) {
        // readMap fills a fresh HashMap; a null class loader suffices because keys and values are
        // Strings.
        this.actionMap = new HashMap<>();
        source.readMap(this.actionMap, null);
        this.label = source.readString();
        this.icon = source.readString();
        this.type = source.readString();
        this.id = source.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
