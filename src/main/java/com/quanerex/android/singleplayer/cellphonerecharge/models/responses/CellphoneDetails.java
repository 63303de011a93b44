/*
 * Carries a cellphone block's title, description and label. Gson reads it from JSON, and as a
 * Parcelable it moves between Android components; the parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class CellphoneDetails implements Parcelable {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("label")
    public String label;

    /**
     * Reads the three strings in the order writeToParcel writes them. defaultString turns null
     * into an empty string, so a null field that is written out comes back as "".
     */
    protected CellphoneDetails(Parcel in) {
        this.title = StringUtils.defaultString(in.readString());
        this.description = StringUtils.defaultString(in.readString());
        this.label = StringUtils.defaultString(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CellphoneDetails> CREATOR = new Creator<CellphoneDetails>() {
        @Override
        public CellphoneDetails createFromParcel(Parcel in) {
            return new CellphoneDetails(in);
        }

        @Override
        public CellphoneDetails[] newArray(int size) {
            return new CellphoneDetails[size];
        }
    };
}
