package com.quanerex.android.assetmanagement.dtos.charts;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.assetmanagement.core.dtos.PopUp;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * One earning line: texts, an amount and an optional pop up.
 */
@Model
public class Earning implements Parcelable {

    /**
     * Description of the field.
     */
    public final String description;

    /**
     * Item amount of the field.
     */
    public final Amount amount;

    /**
     * Title of the field.
     */
    public final String title;

    /**
     * PopUp of the field.
     */
    public final PopUp popUp;

    /**
     * Constructor.
     *
     * @param description description of the field.
     * @param amount      amount of the field.
     * @param title       title of the field.
     * @param popUp       pop up of the field.
     */
    public Earning(final String description, final Amount amount, final String title, final PopUp popUp) {
        this.description = description;
        this.amount = amount;
        this.title = title;
        this.popUp = popUp;
    }

    /**
     * The parcel order is description, title, amount, pop up, which differs from the constructor's
     * parameter order. writeToParcel must keep this same sequence. Both nested objects may be
     * null, since readParcelable returns null for what writeParcelable wrote as null.
     */
    protected Earning(Parcel in) {
        this.description = in.readString();
        this.title = in.readString();
        this.amount = in.readParcelable(Amount.class.getClassLoader());
        this.popUp = in.readParcelable(PopUp.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.description);
        dest.writeString(this.title);
        dest.writeParcelable(this.amount, flags);
        dest.writeParcelable(this.popUp, flags);
    }

    @Override public String toString() {
        return "Earning{" +
            "description='" + this.description + '\'' +
            ", amount=" + this.amount +
            ", title=" + this.title +
            ", popUp=" + this.popUp + '}';
    }

    /**
     * Earning auto-interface creator.
     */
    public static final Creator<Earning> CREATOR = new Creator<Earning>() {

        @Override
        public Earning createFromParcel(final Parcel source) {
            return new Earning(source);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Earning[] newArray(final int size) {
            return new Earning[size];
        }
    };
}
