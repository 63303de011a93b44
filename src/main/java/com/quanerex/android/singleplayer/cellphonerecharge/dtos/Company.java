/*
 * Parcelable company entry with two flags, an id, three display strings and optional contingency
 * info. Its only constructor reads a Parcel.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class Company implements Parcelable {

    public static final Creator<Company> CREATOR = new Creator<Company>() {

        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    public final boolean enabled;
    public final boolean selected;
    public final long id;
    public final ContingencyInfo contingencyInfo;
    public final String name;
    public final String image;
    public final String disclaimer;

    /**
     * Field order here must match writeToParcel: three strings, two flag bytes, the id, then
     * contingency info. Reading out of order would shift every later value.
     */
    protected Company(Parcel in) {
        this.name = in.readString();
        this.image = in.readString();
        this.disclaimer = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written for each flag.
        this.enabled = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.id = in.readLong();
        this.contingencyInfo = in.readParcelable(ContingencyInfo.class.getClassLoader());
    }

    @Override
    public String toString() {
        // The image field is labelled urlImage in the printed text.
        return "Company{" +
                "name='" + name + '\'' +
                ", urlImage='" + image + '\'' +
                ", disclaimer='" + disclaimer + '\'' +
                ", enabled=" + enabled +
                ", selected=" + selected +
                ", id=" + id +
                ", contingencyInfo=" + contingencyInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(disclaimer);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(id);
        // Written last, possibly null, and read back with ContingencyInfo's class loader.
        dest.writeParcelable(contingencyInfo, flags);
    }
}
