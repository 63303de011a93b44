/*
 * Content data for a standard notification: the NotifAbstractContentData fields plus one
 * NotifCenterLabel text. Parcel data holds the base fields followed by the text. CREATOR goes
 * through the public (int, Parcel) constructor, which ignores its int and hands off to the private
 * Parcel constructor; that constructor reads the data in the same order.
 */
package com.quanerex.notificationcenter.mvp.model.standard;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.notificationcenter.mvp.model.NotifAbstractContentData;
import com.quanerex.notificationcenter.mvp.model.NotifCenterLabel;

@Model
public class NotifStandardContentData extends NotifAbstractContentData implements Parcelable {
    public static final Parcelable.Creator<NotifStandardContentData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new NotifStandardContentData(0, parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new NotifStandardContentData[i];
        }
    };
    private NotifCenterLabel text;

    public NotifStandardContentData(int i, Parcel parcel) {
        this(parcel);
    }

    public NotifCenterLabel getText() {
        return this.text;
    }

    public void setText(NotifCenterLabel notifCenterLabel) {
        this.text = notifCenterLabel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the base fields, so the private constructor reads it only after
        // super(parcel) has consumed them.
        parcel.writeParcelable(this.text, i);
    }

    private NotifStandardContentData(Parcel parcel) {
        super(parcel);
        this.text = (NotifCenterLabel) parcel.readParcelable(NotifStandardContentData.class.getClassLoader());
    }

    public NotifStandardContentData() {
    }
}
