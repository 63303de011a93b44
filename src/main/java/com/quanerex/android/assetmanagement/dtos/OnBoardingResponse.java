/*
 * Holds a Toolbar and an ordered list of OnBoarding pages. The toolbar goes into the Parcel as a
 * Parcelable that stores its own class name. The pages use a typed list read back through
 * OnBoarding.CREATOR, so page order is kept and each element is rebuilt as an OnBoarding.
 */
package com.quanerex.android.assetmanagement.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class OnBoardingResponse implements Parcelable {

    public final Toolbar toolbar;
    /**
     * The list reference is kept as passed, not copied.
     */
    public final List<OnBoarding> pages;

    public OnBoardingResponse(Toolbar toolbar, List<OnBoarding> pages) {
        this.toolbar = toolbar;
        this.pages = pages;
    }

    protected OnBoardingResponse(Parcel in) {
        // The toolbar is read first because writeToParcel writes it before the pages.
        toolbar = in.readParcelable(Toolbar.class.getClassLoader());
        // A null pages list round-trips as null, and an empty one as an empty ArrayList.
        pages = in.createTypedArrayList(OnBoarding.CREATOR);
    }

    public static final Creator<OnBoardingResponse> CREATOR = new Creator<OnBoardingResponse>() {
        @Override
        public OnBoardingResponse createFromParcel(Parcel in) {
            return new OnBoardingResponse(in);
        }

        @Override
        public OnBoardingResponse[] newArray(int size) {
            return new OnBoardingResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(toolbar, flags);
        dest.writeTypedList(pages);
    }

    @Override
    public String toString() {
        return "OnBoardingResponseMLM{" +
                "toolbar='" + toolbar + '\'' +
                ", pages=" + pages +
                '}';
    }
}
