/*
 * Keeps the list of custom congrats rows and lets it cross a Parcel so it can be saved and
 * restored. writeToParcel writes the list with writeList, and the Parcel constructor reads it back
 * with readArrayList. The list is the only field, so the write order and the read order match
 * trivially. The no-argument constructor leaves the list null until setCustomCongratsRows is
 * called.
 */
package com.quanerex.android.instore.checkout.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow;

import java.util.List;

class CongratsRowState implements Parcelable {

    private List<CustomCongratsRow> customCongratsRows;

    public CongratsRowState() {
    }

    public List<CustomCongratsRow> getCustomCongratsRows()
    {
        return this.customCongratsRows;
    }

    public void setCustomCongratsRows(List<CustomCongratsRow> customCongratsRows)
    {
        this.customCongratsRows = customCongratsRows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(customCongratsRows);
    }

    public static final Parcelable.Creator<CongratsRowState> CREATOR = new Parcelable.Creator<CongratsRowState>() {
        public CongratsRowState createFromParcel(Parcel in) {
            return new CongratsRowState(in);
        }

        public CongratsRowState[] newArray(int size) {
            return new CongratsRowState[size];
        }
    };

    public CongratsRowState(Parcel in) {
        // The restored list is an ArrayList no matter which List type was stored.
        customCongratsRows = in.readArrayList(null);
    }
}
