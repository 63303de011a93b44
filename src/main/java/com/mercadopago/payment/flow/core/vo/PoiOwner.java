/*
 * Parcelable value of four strings about a poi and its owner, compared, hashed and printed by all
 * four of them. The private Parcel constructor reads the strings in the order writeToParcel writes
 * them, so the two must change together. Any field may be null; equals treats two nulls as equal
 * and hashCode counts null as 0.
 */
package com.mercadopago.payment.flow.core.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiOwner implements Parcelable {

    private String poi;
    private String poiType;
    private String email;
    private String userId;

    public PoiOwner() {
    }

    /**
     * Used only by CREATOR; reads poi, poiType, email and userId in the order writeToParcel writes
     * them.
     */
    private PoiOwner(Parcel in) {
        poi = in.readString();
        poiType = in.readString();
        email = in.readString();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poi);
        dest.writeString(poiType);
        dest.writeString(email);
        dest.writeString(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiOwner> CREATOR = new Creator<PoiOwner>() {
        @Override
        public PoiOwner createFromParcel(Parcel in) {
            return new PoiOwner(in);
        }

        @Override
        public PoiOwner[] newArray(int size) {
            return new PoiOwner[size];
        }
    };

    public String getPoi() {
        return poi;
    }

    public String getPoiType() {
        return poiType;
    }

    public String getEmail() {
        return email;
    }

    public void setPoi(final String poi) {
        this.poi = poi;
    }

    public void setPoiType(final String poiType) {
        this.poiType = poiType;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    /**
     * Two owners are equal only when their classes match exactly and each of the four fields is
     * equal or both are null, so a subclass instance never equals a plain PoiOwner.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PoiOwner poiOwner = (PoiOwner) o;

        if (poi != null ? !poi.equals(poiOwner.poi) : poiOwner.poi != null) return false;
        if (poiType != null ? !poiType.equals(poiOwner.poiType) : poiOwner.poiType != null)
            return false;
        if (email != null ? !email.equals(poiOwner.email) : poiOwner.email != null) return false;
        return userId != null ? userId.equals(poiOwner.userId) : poiOwner.userId == null;

    }

    @Override
    public int hashCode() {
        // Combines the four fields with the multiplier 31, in the same order equals checks them,
        // so equal objects always get equal hashes.
        int result = poi != null ? poi.hashCode() : 0;
        result = 31 * result + (poiType != null ? poiType.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PoiOwner{" +
                "poi='" + poi + '\'' +
                ", poiType='" + poiType + '\'' +
                ", email='" + email + '\'' +
                ", userId=" + userId +
                '}';
    }
}
