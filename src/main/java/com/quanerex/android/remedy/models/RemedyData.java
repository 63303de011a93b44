/*
 * Immutable Parcelable bundle of the settings for a remedy run: identifier, callback, flow type,
 * landing flag, congrats value, query map and configuration token. The Parcel constructor reads
 * exactly the seven values that writeToParcel writes, in the same order. Adding a field means
 * changing both methods together at the same position.
 */
package com.quanerex.android.remedy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class RemedyData implements Parcelable {

    public final String identifier;

    public final String callback;

    public final String flowType;

    public final boolean landing;

    public final String congrats;

    public final Map<String, String> queries;

    public final String configurationToken;

    /**
     * The token parameter is stored as configurationToken, and the map is assigned as given.
     */
    public RemedyData(String identifier, String callback, String flowType, boolean landing,
                      String congrats, Map<String, String> queries, String token) {
        this.identifier = identifier;
        this.callback = callback;
        this.flowType = flowType;
        this.landing = landing;
        this.congrats = congrats;
        this.queries = queries;
        this.configurationToken = token;
    }

    protected RemedyData(Parcel in) {
        identifier = in.readString();
        callback = in.readString();
        flowType = in.readString();
        // The landing flag was written as one byte, and any nonzero value reads as true.
        landing = in.readByte() != 0;
        this.congrats = in.readString();
        // The map comes back from readHashMap with the String class loader, whatever Map type was
        // written.
        this.queries = in.readHashMap(String.class.getClassLoader());
        this.configurationToken = in.readString();
    }

    public static final Creator<RemedyData> CREATOR = new Creator<RemedyData>() {
        @Override
        public RemedyData createFromParcel(Parcel in) {
            return new RemedyData(in);
        }

        @Override
        public RemedyData[] newArray(int size) {
            return new RemedyData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(callback);
        dest.writeString(flowType);
        dest.writeByte((byte) (landing ? 1 : 0));
        dest.writeString(congrats);
        dest.writeMap(queries);
        dest.writeString(configurationToken);
    }
}
