/*
 * Content data for an order notification: a picture from NotifPictureContentData plus a bullet
 * list, shipping tracking segments and a text label. Parcel data is laid out as the picture
 * content's fields, then shipping tracking, text and bullets, and the private Parcel constructor
 * reads them back in that order. CREATOR reaches that constructor through the public (int, Parcel)
 * constructor. encodeAdditionalParams extends the superclass parameters with the bullet count and,
 * when tracking is present, the segments as rendered by toString.
 */
package com.quanerex.notificationcenter.mvp.model.purchase;

import android.os.Parcel;
import android.os.Parcelable;


import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.shippingtrackingbar.model.ShippingTrackingSegmentDto;
import com.quanerex.notificationcenter.mvp.model.Bullet;
import com.quanerex.notificationcenter.mvp.model.NotifCenterLabel;
import com.quanerex.notificationcenter.mvp.model.picture.NotifPictureContentData;

import java.util.ArrayList;
import java.util.List;

@Model
public class NotifOrderContentData extends NotifPictureContentData implements Parcelable {
    public static final Parcelable.Creator<NotifOrderContentData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new NotifOrderContentData(0, parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new NotifOrderContentData[i];
        }
    };
    private List<Bullet> bullets;
    private List<ShippingTrackingSegmentDto> shippingTracking;
    private NotifCenterLabel text;

    /**
     * The int argument is ignored; this overload only exposes the private Parcel constructor to
     * CREATOR.
     */
    public NotifOrderContentData(int i, Parcel parcel) {
        this(parcel);
    }

    @Override
    public String encodeAdditionalParams() {
        // Needs bullets and shippingTracking to be non-null. With two bullets and no segments the
        // result is the base string plus ",2". With segments A and B it also gets
        // ",NotifPurchaseContentData{shippingTracking=A;B;}".
        String sb = new StringBuilder(super.encodeAdditionalParams()).append(",").append(getBullets().size()).toString();
        return this.shippingTracking.isEmpty() ? sb : new StringBuilder(sb).append(",").append(toString()).toString();
    }

    public List<Bullet> getBullets() {
        return this.bullets;
    }

    public List<ShippingTrackingSegmentDto> getShippingTracking() {
        return this.shippingTracking;
    }

    public NotifCenterLabel getText() {
        return this.text;
    }

    public void setBullets(List<Bullet> list) {
        this.bullets = list;
    }

    public void setShippingTracking(List<ShippingTrackingSegmentDto> list) {
        this.shippingTracking = list;
    }

    public void setText(NotifCenterLabel notifCenterLabel) {
        this.text = notifCenterLabel;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each segment is followed by a semicolon, including the last, so an empty list leaves
        // nothing between "=" and the closing brace.
        for (ShippingTrackingSegmentDto shippingTrackingSegmentDto : this.shippingTracking) {
            sb.append(shippingTrackingSegmentDto);
            sb.append(';');
        }
        return "NotifPurchaseContentData{shippingTracking=" + ((Object) sb) + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeList(this.shippingTracking);
        parcel.writeParcelable(this.text, i);
        // Bullets go out as a typed list, so the reader must use createTypedArrayList with
        // Bullet.CREATOR rather than readList.
        parcel.writeTypedList(this.bullets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private NotifOrderContentData(Parcel parcel) {
        super(parcel);
        this.shippingTracking = new ArrayList();
        this.bullets = new ArrayList();
        this.shippingTracking = parcel.readArrayList(NotifOrderContentData.class.getClassLoader());
        this.text = (NotifCenterLabel) parcel.readParcelable(NotifCenterLabel.class.getClassLoader());
        this.bullets = parcel.createTypedArrayList(Bullet.CREATOR);
    }

    public NotifOrderContentData() {
        this.shippingTracking = new ArrayList();
        this.bullets = new ArrayList();
    }
}
