/*
 * Event carrying the id of a notification whose deletion failed, usable as a Parcelable or a
 * Serializable. Its parcel form is the single newsId string: writeToParcel writes it, and CREATOR
 * hands the parcel to the matching constructor, which reads it back.
 */
package com.quanerex.notificationcenter.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NotificationCenterDeleteFail implements Parcelable, Serializable {

    public static final String KEY = "notification_center_action_delete_fail";
    /**
     * Rebuilds instances and arrays from parcels, as Android requires of every Parcelable.
     */
    public static final Creator<NotificationCenterDeleteFail> CREATOR = new Creator<NotificationCenterDeleteFail>() {
        @Override
        public NotificationCenterDeleteFail createFromParcel(Parcel source) {
            return new NotificationCenterDeleteFail(source);
        }

        @Override
        public NotificationCenterDeleteFail[] newArray(int size) {
            return new NotificationCenterDeleteFail[size];
        }
    };

    /**
     * May be null; writeString and readString carry a null through the parcel unchanged.
     */
    private final String newsId;

    public NotificationCenterDeleteFail(final String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }

    @Override
    public String toString() {
        return "NotificationCenterDeleteFail{"
                + "newsId='" + newsId + '\'' + '}';
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.newsId);
    }

    public NotificationCenterDeleteFail(final Parcel in) {
        this.newsId = in.readString();
    }
}
