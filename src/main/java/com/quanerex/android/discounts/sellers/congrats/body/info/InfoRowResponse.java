/*
 * Carries one info row of the congrats body: title, subtitle and description texts, an icon string
 * and an optional action button style. It can be written to and rebuilt from a Parcel, so it can
 * travel inside BodyResponse through fragment arguments. Equality and hashing look at only three
 * of its fields.
 */
package com.quanerex.android.discounts.sellers.congrats.body.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.ui.ButtonStyleResponse;

@Model
public class InfoRowResponse implements Parcelable {

    public String title;
    public String subtitle;
    public String description;
    public String icon;
    public ButtonStyleResponse action;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field.
     */
    InfoRowResponse(Parcel source) {
        this.title = source.readString();
        this.subtitle = source.readString();
        this.description = source.readString();
        this.icon = source.readString();
        // The ButtonStyleResponse class loader is passed so the nested Parcelable's class can be
        // resolved while unparcelling.
        this.action = source.readParcelable(ButtonStyleResponse.class.getClassLoader());
    }

    public InfoRowResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.icon);
        dest.writeParcelable(this.action, flags);
    }

    public static final Creator<InfoRowResponse> CREATOR = new Creator<InfoRowResponse>() {
        @Override
        public InfoRowResponse createFromParcel(Parcel source) {
            return new InfoRowResponse(source);
        }

        @Override
        public InfoRowResponse[] newArray(int size) {
            return new InfoRowResponse[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InfoRowResponse that = (InfoRowResponse) o;

        // Two rows with the same title, description and icon are equal even if subtitle or action
        // differ; a null field matches only null.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        return icon != null ? icon.equals(that.icon) : that.icon == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, with null counting as 0; for title "a" and the
        // others null the result is 97 * 31 * 31 = 93217.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        return result;
    }
}
