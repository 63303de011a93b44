/*
 * Event asking for a swipe on a notification, carrying the NotifDto and its position. Unlike the
 * sibling events it is only Parcelable. writeToParcel writes the notification and then the
 * position, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.quanerex.notificationcenter.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.notificationcenter.mvp.model.NotifDto;

public class NotificationCenterSwipeRequest implements Parcelable {
    public static final String KEY = "notification_center_action_swipe_request";

    protected NotifDto notifDto;
    /**
     * Position passed in by the caller, stored as given with no range check.
     */
    private final int notifPosition;

    public NotificationCenterSwipeRequest(final NotifDto notifDto, final int notifPosition) {
        this.notifDto = notifDto;
        this.notifPosition = notifPosition;
    }

    public NotifDto getNotifDto() {
        return notifDto;
    }

    public int getNotifPosition() {
        return notifPosition;
    }

    @Override
    public String toString() {
        return "NotificationCenterSwipeRequest{" + "notifDto="
                + notifDto + ", notifPosition=" + notifPosition + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeParcelable records the concrete class name before the fields, so the reader can
        // rebuild the right type, and a null notification is written as a marker that reads back
        // as null.
        dest.writeParcelable(this.notifDto, flags);
        dest.writeInt(this.notifPosition);
    }

    public NotificationCenterSwipeRequest(final Parcel in) {
        // Uses the current thread's context class loader to find the class named in the parcel.
        this.notifDto = in.readParcelable(Thread.currentThread().getContextClassLoader());
        this.notifPosition = in.readInt();
    }

    public static final Parcelable.Creator<NotificationCenterSwipeRequest> CREATOR = new Parcelable.Creator<NotificationCenterSwipeRequest>() {
        @Override
        public NotificationCenterSwipeRequest createFromParcel(final Parcel source) {
            return new NotificationCenterSwipeRequest(source);
        }

        @Override
        public NotificationCenterSwipeRequest[] newArray(final int size) {
            return new NotificationCenterSwipeRequest[size];
        }
    };
}
