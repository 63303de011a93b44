/*
 * Mutable pair of strings naming where a screen was opened from and its flow. It can be sent
 * through a Parcel via CREATOR and is also Serializable.
 */
package com.mercadopago.sdk.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public class Tracking implements Parcelable, Serializable {

    private String from;
    private String flow;

    public final static Parcelable.Creator<Tracking> CREATOR = new Parcelable.Creator<Tracking>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Tracking createFromParcel(Parcel in) {
            return new Tracking(in);
        }

        public Tracking[] newArray(int size) {
            return (new Tracking[size]);
        }

    };

    /**
     * Both fields start as empty strings rather than null.
     */
    public Tracking() {
        this.from = "";
        this.flow = "";
    }

    /**
     * Reads from, then flow, in the order writeToParcel writes them; changing one order without
     * the other swaps the two values.
     */
    public Tracking(Parcel in) {
        this.from = in.readString();
        this.flow = in.readString();
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getFlow() {
        return flow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.from);
        dest.writeString(this.flow);
    }

}
