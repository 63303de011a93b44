/*
 * Describes how a person's avatar is drawn: an image address, initials, an icon, a crop flag and
 * an overlay type. It can be passed between Android components as a Parcelable. Helpers report
 * whether an image is present, turn it into a Uri and detect the rejected overlay.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import org.apache.commons.lang3.StringUtils;

@Model
public class Avatar implements Parcelable {

    private static final String REJECTED_OVERLAY = "rejected";

    public String image;
    public String initials;
    public String icon;
    public String odrId;
    public boolean crop;
    public String overlayType;
    /**
     * Not written to or read from the parcel. An Avatar rebuilt from a Parcel holds 0 here until
     * setDefaultIcon is called.
     */
    private int defaultIcon;

    public Avatar(String image, String initials, String icon, String odrId, boolean crop, String overlayType) {
        this.image = image;
        this.initials = initials;
        this.icon = icon;
        this.odrId = odrId;
        this.crop = crop;
        this.overlayType = overlayType;
    }

    /**
     * Field order must mirror writeToParcel: four strings, the crop byte, then overlayType.
     */
    protected Avatar(Parcel in) {
        image = in.readString();
        initials = in.readString();
        icon = in.readString();
        odrId = in.readString();
        crop = in.readByte() != 0;
        overlayType = in.readString();
    }

    /**
     * Calling equals on the constant makes a null overlayType simply return false.
     */
    public boolean hasRejectedOverlay() {
        return REJECTED_OVERLAY.equals(overlayType);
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
        dest.writeString(odrId);
        // Parcel has no boolean writer here, so crop is stored as 1 or 0 and read back as true for
        // any nonzero byte.
        dest.writeByte((byte) (crop ? 1 : 0));
        dest.writeString(overlayType);
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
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

    public Uri getImageUri() {
        return Uri.parse(image);
    }

    /**
     * StringUtils.isEmpty is true for both null and "", so either of those gives false here.
     */
    public boolean hasImage() {
        return !StringUtils.isEmpty((CharSequence) image);
    }
}
