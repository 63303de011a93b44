/*
 * Wraps the onboarding pages so they can be passed through an Android Parcel. The list is written
 * as a typed list and read back with the CREATOR of Pages, so each element is rebuilt by Pages.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Onboarding implements Parcelable {

    public final ArrayList<Pages> pages;

    public Onboarding(Parcel in) {
        this.pages = in.createTypedArrayList(Pages.CREATOR);
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeTypedList(pages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds an Onboarding from a
     * Parcel.
     */
    public static final Creator<Onboarding> CREATOR = new Creator<Onboarding>() {
        @Override
        public Onboarding createFromParcel(Parcel in) {
            return new Onboarding(in);
        }

        @Override
        public Onboarding[] newArray(int size) {
            return new Onboarding[size];
        }
    };
}
