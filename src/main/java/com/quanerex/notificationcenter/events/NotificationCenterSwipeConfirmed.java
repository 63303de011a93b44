/*
 * Event carrying the id of a notification whose swipe was confirmed, usable as a Parcelable or a
 * Serializable. The parcel holds only newsId: writeToParcel writes it, and CREATOR passes the
 * parcel to the matching constructor, which reads it back.
 */
package com.quanerex.notificationcenter.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NotificationCenterSwipeConfirmed implements Parcelable, Serializable {

    public static final String KEY = "notification_center_action_swipe_confirmed";
    public static final Creator<NotificationCenterSwipeConfirmed> CREATOR = new Creator<NotificationCenterSwipeConfirmed>() {
        @Override
        public NotificationCenterSwipeConfirmed createFromParcel(Parcel source) {
            return new NotificationCenterSwipeConfirmed(source);
        }

        @Override
        public NotificationCenterSwipeConfirmed[] newArray(int size) {
            return new NotificationCenterSwipeConfirmed[size];
        }
    };

    /**
     * Null passes through the parcel unchanged, since writeString and readString accept it.
     */
    private final String newsId;

    public NotificationCenterSwipeConfirmed(final String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }

    @Override
    public String toString() {
        return "NotificationCenterSwipeConfirmed{newsId='" + newsId+ '\''+'}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newsId);
    }

    /**
     * Must read exactly what writeToParcel writes, one string, or later reads from a shared parcel
     * shift.
     */
    public NotificationCenterSwipeConfirmed(Parcel in) {
        this.newsId = in.readString();
    }
}
