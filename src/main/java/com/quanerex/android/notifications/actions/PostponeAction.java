/*
 * Notification action that brings a notification back later. A tap schedules an alarm that
 * broadcasts the notification to PostponeBroadcastReceiver after a delay, in hours, taken from the
 * delay key, then shows a confirmation toast. The button is built only when the delay string is
 * non-empty and all digits; otherwise getNotificationAction returns null. The delay is parceled
 * after the base fields.
 */
package com.quanerex.android.notifications.actions;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.quanerex.android.notifications.broadcastreceivers.PostponeBroadcastReceiver;
import com.quanerex.android.notifications.types.AbstractNotification;
import com.quanerex.notifications.NotifIconRes;
import com.quanerex.notifications.NotifRequestCodeRes;
import com.quanerex.notifications.NotifStringRes;

import java.util.Calendar;
import java.util.Map;

public class PostponeAction extends AbstractNotificationAction implements Parcelable {
    private static final String DELAY_TIME = "delay";
    /**
     * Creator the framework uses to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<PostponeAction> CREATOR = new Parcelable.Creator<PostponeAction>() {
        @Override // android.os.Parcelable.Creator
        public PostponeAction createFromParcel(Parcel source) {
            return new PostponeAction(source);
        }

        @Override // android.os.Parcelable.Creator
        public PostponeAction[] newArray(int size) {
            return new PostponeAction[size];
        }
    };
    private final String time;

    public PostponeAction(Map<String, String> actionMap) {
        super(actionMap);
        this.time = actionMap.get(DELAY_TIME);
    }

    /**
     * Schedules the broadcast that re-delivers the notification, computing the trigger time from
     * the current wall-clock time plus the delay.
     */
    private void setAlarmManager(String timeDelay, Context context, AbstractNotification notification) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // With request code 0 and this same receiver, every postpone yields the same
        // PendingIntent, so a new alarm replaces any earlier one still pending and carries the
        // newest notification.
        Intent intent = new Intent(context, PostponeBroadcastReceiver.class);
        intent.putExtra("notification_instance", notification);
        // API 31+: FLAG_MUTABLE | FLAG_UPDATE_CURRENT, otherwise FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent,
                Build.VERSION.SDK_INT >= 31 ? 167772160 : 201326592);
        Calendar calendar = Calendar.getInstance();
        // Parsed as a whole number of hours; parseInt throws NumberFormatException for null,
        // non-numeric text or values beyond the int range.
        int parseInt = Integer.parseInt(timeDelay);
        // Field 10 is Calendar.HOUR. The lenient Calendar carries overflow across AM/PM and
        // midnight: at 10 o'clock with a delay of 3, the field becomes 13, which lands three hours
        // later.
        calendar.set(10, calendar.get(10) + parseInt);
        if (parseInt != 0) {
            // Type 0 is AlarmManager.RTC_WAKEUP, so the trigger is in wall-clock milliseconds and
            // can wake the device.
            alarmManager.set(0, calendar.getTimeInMillis(), broadcast);
        } else {
            // No delay given: postpone one hour from now
            alarmManager.set(0, calendar.getTimeInMillis() + 3600000L, broadcast);
        }
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public NotificationCompat.Action getNotificationAction(Context context, AbstractNotification notification) {
        PendingIntent getActivity;
        // Returns null rather than an action when the delay is unusable, so callers must handle a
        // null result.
        if (!shouldCreateNotificationAction(context)) {
            return null;
        }
        int notif_actions_postpone_request_code = NotifRequestCodeRes.notif_actions_postpone_request_code;
        Intent createActionIntent = createActionIntent(context, notification);
        getActivity = PendingIntent.getActivity(context, notif_actions_postpone_request_code, createActionIntent,
                Build.VERSION.SDK_INT >= 31 ? 167772160 : 201326592);
        String label = getLabel();
        int resIDForActionIcon = getResIDForActionIcon(context);
        return new NotificationCompat.Action(resIDForActionIcon, label, getActivity);
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public int getResIDForActionIcon(Context context) {
        // A null or empty icon name falls back to the bundled clock drawable.
        if (TextUtils.isEmpty(getIcon())) {
            return NotifIconRes.notif_postpone_clock;
        }
        return super.getResIDForActionIcon(context);
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public void onActionTap(Context context, AbstractNotification notification) {
        setAlarmManager(this.time, context, notification);
        // The alarm is scheduled before the feedback toast; duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, NotifStringRes.notif_action_postpone_feedback, 1).show();
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public boolean shouldCreateNotificationAction(Context context) {
        // isDigitsOnly rejects signs and decimals, so "-1" and "1.5" give false, while "0" passes
        // and leads to the one-hour default.
        if (TextUtils.isEmpty(this.time) || !TextUtils.isDigitsOnly(this.time)) {
            return false;
        }
        return true;
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction
    public String toString() {
        return "PostponeAction{time='" + this.time + "'}";
    }

    @Override // com.quanerex.android.notifications.actions.AbstractNotificationAction, android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the base fields, matching the read order in the Parcel constructor.
        dest.writeString(this.time);
    }

    public PostponeAction(Parcel source) {
        super(source);
        this.time = source.readString();
    }
}
