package com.quanerex.android.assetmanagement.dtos.charts;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * A labelled amount. Value and formatted are both kept as strings, and nothing here parses value
 * or checks it against formatted.
 */
@Model
public class Amount implements Parcelable {

    /**
     * Type of the amount.
     */
    public final String type;

    /**
     * Description of the field.
     */
    public final String description;

    /**
     * Title of the field.
     */
    public final String title;

    /**
     * Value of the field.
     */
    public final String value;

    /**
     * Formatted of the field.
     */
    public final String formatted;

    /**
     * Constructor.
     *
     * @param type        type of the field.
     * @param description description of the field.
     * @param title       title of the field.
     * @param value       value of the field.
     * @param formatted   formatted of the field.
     */
    public Amount(final String type, final String description, final String title, final String value, final String formatted) {
        this.type = type;
        this.description = description;
        this.title = title;
        this.value = value;
        this.formatted = formatted;
    }

    /**
     * Reads in constructor parameter order: type, description, title, value, formatted.
     * writeToParcel uses the same order. All five are strings, so a mismatch would swap values
     * without any error.
     */
    protected Amount(Parcel in) {
        this.type = in.readString();
        this.description = in.readString();
        this.title = in.readString();
        this.value = in.readString();
        this.formatted = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.type);
        dest.writeString(this.description);
        dest.writeString(this.title);
        dest.writeString(this.value);
        dest.writeString(this.formatted);
    }

    /**
     * Unlike type and description, value, title and formatted are printed without quotes.
     */
    @Override public String toString() {
        return "Amount{" +
            "type='" + this.type + '\'' +
            ", description='" + this.description + '\'' +
            ", value=" + this.value +
            ", title=" + this.title +
            ", formatted=" + this.formatted +
            '}';
    }

    /**
     * Amount auto-interface creator.
     */
    public static final Creator<Amount> CREATOR = new Creator<Amount>() {

        @Override
        public Amount createFromParcel(final Parcel source) {
            return new Amount(source);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Amount[] newArray(final int size) {
            return new Amount[size];
        }
    };
}
