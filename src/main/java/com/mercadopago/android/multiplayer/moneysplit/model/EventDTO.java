/*
 * Holds one split event as read from the server: a status, the requester, a see-more entry and a
 * dynamic actions screen. Gson fills it by the SerializedName keys. It is both Serializable and
 * Parcelable, but the parcel form carries only status, requester and screen, with the two objects
 * written as serialized values.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;
import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen;
import com.mercadopago.android.multiplayer.commons.model.Requester;
import com.mercadopago.android.multiplayer.commons.model.SeeMore;

import java.io.Serializable;

@KeepName
public class EventDTO implements Parcelable, Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("requester")
    private Requester requester;
    /**
     * seeMore is not part of the parcel, so an EventDTO restored from a Parcel has it null.
     */
    @SerializedName("see_more")
    private SeeMore seeMore;
    @SerializedName("screen")
    private DynamicActionsScreen screen;

    public EventDTO() {
        /* nothing */
    }

    /**
     * Reads status, then requester, then screen, matching the write order below. Each object is
     * cast back from a serialized value, so Requester and DynamicActionsScreen must remain
     * Serializable.
     */
    protected EventDTO(Parcel in) {
        status = in.readString();
        requester = (Requester) in.readSerializable();
        screen = (DynamicActionsScreen) in.readSerializable();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DynamicActionsScreen getScreen() {
        return screen;
    }

    public void setScreen(DynamicActionsScreen screen) {
        this.screen = screen;
    }

    public Requester getRequester() {
        return requester;
    }

    public void setRequester(Requester requester) {
        this.requester = requester;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order written here (status, requester, screen) must stay in step with the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeSerializable(requester);
        dest.writeSerializable(screen);
    }

    public static final Creator<EventDTO> CREATOR = new Creator<EventDTO>() {
        @Override
        public EventDTO createFromParcel(Parcel in) {
            return new EventDTO(in);
        }

        @Override
        public EventDTO[] newArray(int size) {
            return new EventDTO[size];
        }
    };

    public SeeMore getSeeMore() {
        return seeMore;
    }

    public void setSeeMore(SeeMore seeMore) {
        this.seeMore = seeMore;
    }
}
