/*
 * Company record carried between Android components as a Parcelable. It holds an id, name, image,
 * enabled flag, disclaimer and short name. All fields are set only by the Parcel constructor and
 * read through getters; shortName has no getter and appears only in toString and the parcel.
 */
package com.mercadopago.paybills.transport.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class Company implements Parcelable {

    private final long id;
    private final String name;
    private final String image;
    private final boolean enabled;
    private final String disclaimer;
    private final String shortName;

    /**
     * Reads fields in exactly the order writeToParcel writes them (long, two strings, byte, two
     * strings); changing one side without the other shifts every later field.
     */
    protected Company(final Parcel in) {
        id = in.readLong();
        name = in.readString();
        image = in.readString();
        // The flag is one byte: writeToParcel writes 1 or 0, and any nonzero byte reads back as
        // true.
        enabled = in.readByte() != 0;
        disclaimer = in.readString();
        shortName = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    @Override
    public String toString() {
        // Each value is followed by a quote-comma separator, giving for example Company{id=3',
        // name=Bus', ...}.
        return "Company{" +
        "id=" +
        id +
        "\', " +
        "name=" +
        name +
        "\', " +
        "image=" +
        image +
        "\', " +
        "enabled=" +
        enabled +
        "\', " +
        "disclaimer=" +
        disclaimer +
        "\', " +
        "shortName=" +
        shortName +
        "\'" +
        "}";
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(final Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(final int size) {
            return new Company[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(disclaimer);
        dest.writeString(shortName);
    }
}
