/*
 * Content data for a notification that shows one Picture on top of NotifAbstractContentData.
 * writeToParcel writes the base fields and then the picture. The Parcel constructor reads them in
 * the same order and rebuilds the picture with Picture's class loader; a null picture is written
 * as null and read back as null.
 */
package com.quanerex.notificationcenter.mvp.model.picture;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.notificationcenter.mvp.model.NotifAbstractContentData;
import com.quanerex.notificationcenter.mvp.model.Picture;

@Model
public class NotifPictureContentData extends NotifAbstractContentData implements Parcelable {
    public static final Parcelable.Creator<NotifPictureContentData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new NotifPictureContentData(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new NotifPictureContentData[i];
        }
    };
    private Picture picture;

    public Picture getPicture() {
        return this.picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Subclasses such as NotifOrderContentData append their own fields after this one and read
        // them after super(parcel), so the picture must stay the last thing written here.
        parcel.writeParcelable(this.picture, i);
    }

    public NotifPictureContentData(Parcel parcel) {
        super(parcel);
        this.picture = (Picture) parcel.readParcelable(Picture.class.getClassLoader());
    }

    public NotifPictureContentData() {
    }
}
