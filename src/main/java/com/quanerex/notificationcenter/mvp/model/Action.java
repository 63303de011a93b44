/*
 * Model of a notification action, holding an id, a label and a deeplink that are filled through
 * setters and passed between components as a Parcelable. writeToParcel writes id, label and
 * deeplink in that order, and the Parcel constructor reads them back in the same order.
 */
package com.quanerex.notificationcenter.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Action implements Parcelable {

    private String deeplink;
    private String id;
    private String label;

    public Action() {
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setDeeplink(final String deeplink) {
        this.deeplink = deeplink;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.deeplink);
    }

    /**
     * Reads follow the write order id, label, deeplink rather than the order the fields are
     * declared in; changing only one side would put values in the wrong fields.
     */
    public Action(final Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
        this.deeplink = in.readString();
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(final Parcel source) {
            return new Action(source);
        }

        @Override
        public Action[] newArray(final int size) {
            return new Action[size];
        }
    };
}
