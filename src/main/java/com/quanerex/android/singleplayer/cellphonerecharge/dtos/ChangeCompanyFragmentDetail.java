/*
 * Parcelable bundle that pairs a Cellphone with the title, description and label copied from a
 * CellphoneDetails response. The parcel constructor reads the fields in the order writeToParcel
 * writes them.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.CellphoneDetails;

import org.apache.commons.lang3.StringUtils;

public class ChangeCompanyFragmentDetail implements Parcelable {

    public static final Creator<ChangeCompanyFragmentDetail> CREATOR = new Creator<ChangeCompanyFragmentDetail>() {

        @Override
        public ChangeCompanyFragmentDetail createFromParcel(Parcel in) {
            return new ChangeCompanyFragmentDetail(in);
        }

        @Override
        public ChangeCompanyFragmentDetail[] newArray(int size) {
            return new ChangeCompanyFragmentDetail[size];
        }
    };

    private final Cellphone cellphone;
    private final String title;
    private final String description;
    private final String label;

    /**
     * Copies the three string references out of the response at construction, so later
     * reassignment of that response's fields is not seen here.
     */
    public ChangeCompanyFragmentDetail(Cellphone cellphone,
                                       CellphoneDetails cellphoneDetails) {
        this.cellphone = cellphone;
        this.title = cellphoneDetails.title;
        this.description = cellphoneDetails.description;
        this.label = cellphoneDetails.label;
    }

    /**
     * Each string read is passed through StringUtils.defaultString, so a null written by
     * writeToParcel comes back as an empty string and a round trip does not preserve null.
     */
    protected ChangeCompanyFragmentDetail(Parcel in) {
        this.cellphone = in.readParcelable(Cellphone.class.getClassLoader());
        this.title = StringUtils.defaultString(in.readString());
        this.description = StringUtils.defaultString(in.readString());
        this.label = StringUtils.defaultString(in.readString());
    }

    public Cellphone getCellphone() {
        return cellphone;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cellphone, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(label);
    }

    /**
     * Prints the phone through its formatted display name rather than its own toString.
     */
    @Override
    public String toString() {
        return "ChangeCompanyFragmentDetail{" +
                "cellphone='" + cellphone.getFormattedDisplayName() + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", label='" + label + '\'' +
                '}';
    }
}
