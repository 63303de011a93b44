/*
 * Store record holding its ID, owner, description, hours, creation date, location, points of sale,
 * two management flags and a tag list, marshalled through an Android Parcel. isUnverifiedStore
 * derives a flag by scanning the tags. equals and hashCode use the same five scalar fields and
 * ignore location, points of sale, flags and tags. The Parcel constructor must mirror the field
 * order of writeToParcel, which CREATOR uses to rebuild instances.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

public class Store implements Parcelable {

    private long id;
    private long userId;
    private String description;
    private String openHours;
    private Date dateCreation;
    private POSLocation location;
    private ArrayList<PointOfSale> pos;
    private boolean posManagementEnabled;
    private boolean cashManagementEnabled;
    private ArrayList<String> tags;

    public Store() {
    }

    public long getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public POSLocation getLocation() {
        return location;
    }

    public ArrayList<PointOfSale> getPos() {
        return pos;
    }

    public boolean isPosManagementEnabled() {
        return posManagementEnabled;
    }

    public void setPosManagementEnabled(boolean posManagementEnabled) {
        this.posManagementEnabled = posManagementEnabled;
    }

    public boolean isCashManagementEnabled() {
        return cashManagementEnabled;
    }

    public void setCashManagementEnabled(boolean cashManagementEnabled) {
        this.cashManagementEnabled = cashManagementEnabled;
    }

    /**
     * True only when the tag list holds the exact string "unverified_location"; a null list, or
     * one without that tag, gives false. A null element in the list throws NullPointerException at
     * equals.
     */
    public boolean isUnverifiedStore() {
        if (tags != null) {
            for (String tag : tags) {
                if (tag.equals("unverified_location")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeString(this.description);
        dest.writeString(this.openHours);
        // A null date is written as -1 and read back as null, so a date whose epoch time is
        // exactly -1 ms also comes back as null.
        dest.writeLong(this.dateCreation != null ? this.dateCreation.getTime() : -1);
        dest.writeParcelable(this.location, flags);
        // Points of sale are written as a typed list and rebuilt with PointOfSale.CREATOR, so
        // PointOfSale has to stay Parcelable.
        dest.writeTypedList(this.pos);
        dest.writeByte((byte) (posManagementEnabled ? 1 : 0));
        dest.writeByte((byte) (cashManagementEnabled ? 1 : 0));
        dest.writeStringList(tags);
    }

    protected Store(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.description = in.readString();
        this.openHours = in.readString();
        long tmpDateCreation = in.readLong();
        this.dateCreation = tmpDateCreation == -1 ? null : new Date(tmpDateCreation);
        this.location = in.readParcelable(POSLocation.class.getClassLoader());
        this.pos = in.createTypedArrayList(PointOfSale.CREATOR);
        this.posManagementEnabled = in.readByte() != 0;
        this.cashManagementEnabled = in.readByte() != 0;
        this.tags = in.createStringArrayList();
    }

    public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Store)) return false;

        Store store = (Store) o;

        // Two stores are equal when id, userId, description, openHours and dateCreation all match,
        // with null equal only to null.
        if (id != store.id) return false;
        if (userId != store.userId) return false;
        if (description != null ? !description.equals(store.description) : store.description != null)
            return false;
        if (openHours != null ? !openHours.equals(store.openHours) : store.openHours != null)
            return false;
        return dateCreation != null ? dateCreation.equals(store.dateCreation) : store.dateCreation == null;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves: id 5 gives 5, and id
        // 2^32 gives 1. The fields are then combined in the usual multiply-by-31 chain, over the
        // same fields that equals compares.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (openHours != null ? openHours.hashCode() : 0);
        result = 31 * result + (dateCreation != null ? dateCreation.hashCode() : 0);
        return result;
    }
}
