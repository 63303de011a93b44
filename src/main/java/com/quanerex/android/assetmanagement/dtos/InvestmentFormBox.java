/*
 * Wraps a single Action under the type tag "form_box" so it can travel in a Parcel. The one field
 * is written with writeParcelable and read back with readParcelable.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class InvestmentFormBox implements Parcelable, Typed {
    @Expose
    public static final String TYPE = "form_box";

    public static final Parcelable.Creator<InvestmentFormBox> CREATOR = new Parcelable.Creator<InvestmentFormBox>() {
        @Override
        public InvestmentFormBox createFromParcel(Parcel in) {
            return new InvestmentFormBox(in);
        }

        @Override
        @SuppressFBWarnings(
            justification = "Parcelable contract",
            value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY")
        public InvestmentFormBox[] newArray(int size) {
            return new InvestmentFormBox[size];
        }
    };

    /**
     * This field is not final, so the Action can be replaced after construction. writeToParcel
     * writes whatever it holds at the time of the call.
     */
    public Action formBox;

    public InvestmentFormBox(Action formBox) {
        this.formBox = formBox;
    }

    protected InvestmentFormBox(Parcel in) {
        // Action's class loader resolves the class name stored by writeParcelable; a null field
        // round-trips as null.
        formBox = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through unchanged to the nested Action's own writeToParcel.
        dest.writeParcelable(formBox, flags);
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
