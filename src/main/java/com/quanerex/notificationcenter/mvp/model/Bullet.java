/*
 * Model of one bullet line, holding an icon string and a NotifCenterLabel text. It is passed as a
 * Parcelable: writeToParcel writes the icon and then the label, and the private Parcel
 * constructor, reached only through CREATOR, reads them back in that order.
 */
package com.quanerex.notificationcenter.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.notificationcenter.mvp.model.bulletlist.NotifBulletListContentData;

@Model
public class Bullet implements Parcelable {

    private String icon;
    private NotifCenterLabel text;

    public Bullet() {
    }

    public String getIcon() {
        return icon;
    }

    public NotifCenterLabel getText() {
        return text;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setText(final NotifCenterLabel text) {
        this.text = text;
    }

    @Override public String toString() {
        return "Bullet{" + "icon='" + icon + '\'' + ", text=" + text + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.icon);
        // writeParcelable stores the label's class name ahead of its fields, and a null label is
        // written as a marker so that it reads back as null.
        dest.writeParcelable(this.text, flags);
    }

    /**
     * Private, so parcels become Bullets only through CREATOR.
     */
    private Bullet(final Parcel in) {
        this.icon = in.readString();
        this.text = in.readParcelable(NotifBulletListContentData.class.getClassLoader());
    }

    public static final Parcelable.Creator<Bullet> CREATOR = new Parcelable.Creator<Bullet>() {
        @Override
        public Bullet createFromParcel(final Parcel source) {
            return new Bullet(source);
        }

        @Override
        public Bullet[] newArray(final int size) {
            return new Bullet[size];
        }
    };
}
