/*
 * Top-level reply for a single split request. It wraps one EventDTO and can be passed between
 * Android components as a Parcelable, with the event stored as a single serialized value.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MoneySplitDTO implements Parcelable {

    /**
     * Gson fills event from the "event" key, or from "status" if the payload uses that name
     * instead. Either way, the object found there is parsed as an EventDTO.
     */
    @SerializedName(value = "event", alternate = "status")
    private EventDTO event;

    public MoneySplitDTO() {
        /* nothing */
    }

    public EventDTO getEvent() {
        return event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MoneySplitDTO(Parcel in) {
        event = (EventDTO) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(event);
    }

    public static final Creator<MoneySplitDTO> CREATOR = new Creator<MoneySplitDTO>() {
        @Override
        public MoneySplitDTO createFromParcel(Parcel in) {
            return new MoneySplitDTO(in);
        }

        @Override
        public MoneySplitDTO[] newArray(int size) {
            return new MoneySplitDTO[size];
        }
    };
}
