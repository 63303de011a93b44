/*
 * A Behaviour subclass with no state of its own: onCreate only delegates to the superclass, and
 * CREATOR rebuilds instances from a Parcel through a constructor that reads nothing from it.
 */
package com.quanerex.notificationcenter.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.core.behaviour.Behaviour;

public class NotificationBadgeBehaviour extends Behaviour {

    private static final String NEWS_PREFIX = "mp_news_";

    public NotificationBadgeBehaviour() {
    }

    @Override public void onCreate(Bundle args) {
        super.onCreate(args);
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, and createFromParcel
     * passes the parcel to the constructor below.
     */
    public static final Parcelable.Creator<NotificationBadgeBehaviour> CREATOR =
        new Parcelable.Creator<NotificationBadgeBehaviour>() {
            public NotificationBadgeBehaviour createFromParcel(Parcel in) {
                return new NotificationBadgeBehaviour(in);
            }

            public NotificationBadgeBehaviour[] newArray(int size) {
                return new NotificationBadgeBehaviour[size];
            }
        };

    public NotificationBadgeBehaviour(final Parcel in) {

    }
}
