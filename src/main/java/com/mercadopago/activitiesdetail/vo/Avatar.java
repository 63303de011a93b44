/*
 * Holds what is needed to draw an avatar: an image, initials, an icon, a crop flag and an overlay
 * type. It carries them through an Android Parcel by writing the five values and reading them back
 * in the same order.
 */
package com.mercadopago.activitiesdetail.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Avatar implements Parcelable {

    private static final String REJECTED_OVERLAY = "rejected";

    public String image;
    public String initials;
    public String icon;
    public boolean crop;
    public String overlayType;
    /**
     * defaultIcon is neither set by either constructor nor written to the Parcel, so it is 0 after
     * construction and after unparcelling.
     */
    private int defaultIcon;

    public Avatar(final String image, final String initials, final String icon, final boolean crop,
        final String overlayType) {
        this.image = image;
        this.initials = initials;
        this.icon = icon;
        this.crop = crop;
        this.overlayType = overlayType;
    }

    protected Avatar(Parcel in) {
        image = in.readString();
        initials = in.readString();
        icon = in.readString();
        // crop is read as the single 1-or-0 byte that writeToParcel stores for it.
        crop = in.readByte() != 0;
        overlayType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(initials);
        dest.writeString(icon);
        dest.writeByte((byte) (crop ? 1 : 0));
        dest.writeString(overlayType);
    }

    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel in) {
            return new Avatar(in);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };

}
