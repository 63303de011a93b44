/*
 * Holds the list of screens the waiting flow cycles through, and is Parcelable so the activity can
 * put it in its saved state. writeToParcel stores the list with writeList and the Parcel
 * constructor reads it back with readArrayList using a null class loader.
 */
package com.quanerex.android.instore.waiting.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.instore.dtos.Screen;

import java.util.List;

class OnWaitingScreenState implements Parcelable {

    public static final Parcelable.Creator<OnWaitingScreenState> CREATOR = new OnWaitingScreenStateCreator();

    private List<Screen> screenList;

    public OnWaitingScreenState() {
    }

    public OnWaitingScreenState(final Parcel parcel) {
        screenList = parcel.readArrayList(null);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeList(screenList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Screen> getScreenList() {
        return screenList;
    }

    public void setScreenList(final List<Screen> screenList) {
        this.screenList = screenList;
    }
}
