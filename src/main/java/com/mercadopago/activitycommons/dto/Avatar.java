/*
 * Carries what is needed to draw an avatar (an image address, initials, an icon, a crop flag and
 * an overlay type) and passes it between Android components as a Parcel. The Parcel constructor
 * and writeToParcel must read and write the same fields in the same order, or every later field is
 * read wrongly. defaultIcon is in neither method, so it is 0 after unparceling and must be set
 * again with setDefaultIcon.
 */
package com.mercadopago.activitycommons.dto;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.activitycommons.utils.TextUtils2;

@Model
public class Avatar implements Parcelable {
    private static final String REJECTED_OVERLAY = "rejected";

    public String image;
    public String initials;
    public String icon;
    public String odrId;
    public boolean crop;
    public String overlayType;

    private int defaultIcon;

    public Avatar(final String image, final String initials, final String icon, final String odrId,
        final boolean isCrop, final String overlayType) {
        this.image = image;
        this.initials = initials;
        this.icon = icon;
        this.odrId = odrId;
        this.crop = isCrop;
        this.overlayType = overlayType;
    }

    protected Avatar(final Parcel in) {
        image = in.readString();
        initials = in.readString();
        icon = in.readString();
        odrId = in.readString();
        // crop travels as a single byte: 1 for true, 0 for false; any non-zero byte reads back as
        // true.
        crop = in.readByte() != 0;
        overlayType = in.readString();
    }

    /**
     * True only when overlayType is exactly "rejected"; a null overlayType gives false because the
     * constant is the receiver.
     */
    public boolean hasRejectedOverlay() {
        return REJECTED_OVERLAY.equals(overlayType);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(image);
        dest.writeString(initials);
        dest.writeString(icon);
        dest.writeString(odrId);
        dest.writeByte((byte) (crop ? 1 : 0));
        dest.writeString(overlayType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(final int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(final Parcel in) {
            return new Avatar(in);
        }

        @Override
        public Avatar[] newArray(final int size) {
            return new Avatar[size];
        }
    };

    public Uri getImageUri() {
        return Uri.parse(image);
    }

    /**
     * True when image is not empty as judged by TextUtils2.isEmpty; check it before calling
     * getImageUri.
     */
    public boolean hasImage() {
        return !TextUtils2.isEmpty(image);
    }
}
