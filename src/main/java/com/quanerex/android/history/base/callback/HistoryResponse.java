/*
 * Parcelable model of a history reply, holding a list of history elements and a privacy config.
 * The list is written as one Serializable and the config as a nested Parcelable. The Parcel
 * constructor must read the two values in the same order writeToParcel writes them, or each read
 * gets the wrong data.
 */
package com.quanerex.android.history.base.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;

@Model
public class HistoryResponse implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<HistoryResponse> CREATOR = new Parcelable.Creator<HistoryResponse>() {
        @Override
        public HistoryResponse createFromParcel(Parcel parcel) {
            return new HistoryResponse(parcel);
        }

        @Override
        public HistoryResponse[] newArray(int i) {
            return new HistoryResponse[i];
        }
    };
    private ArrayList historyElements;
    private PrivacyConfig privacyConfig;

    public HistoryResponse(Parcel parcel) {
        // Reads the list first, matching the first write in writeToParcel.
        this.historyElements = (ArrayList) parcel.readSerializable();
        // PrivacyConfig's class loader lets the nested parcelable's class be resolved during
        // unparceling.
        this.privacyConfig = (PrivacyConfig) parcel.readParcelable(PrivacyConfig.class.getClassLoader());
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public ArrayList getHistoryElements() {
        return this.historyElements;
    }

    public PrivacyConfig getPrivacyConfig() {
        return this.privacyConfig;
    }

    public void setHistoryElements(ArrayList historyElements) {
        this.historyElements = historyElements;
    }

    public void setPrivacyConfig(PrivacyConfig privacyConfig) {
        this.privacyConfig = privacyConfig;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.historyElements);
        parcel.writeParcelable(this.privacyConfig, i);
    }
}
