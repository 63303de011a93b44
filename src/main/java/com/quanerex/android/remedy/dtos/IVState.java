/*
 * Immutable Parcelable record of a challenge id, an identifier and a failure flag. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, because a parcel holds
 * values by position, not by name.
 */
package com.quanerex.android.remedy.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@Model
public class IVState implements Parcelable {

    public final String challengeId;

    public final String identifier;

    public final boolean failed;

    public IVState(String challengeId, String identifier, boolean failed) {
        this.challengeId = challengeId;
        this.identifier = identifier;
        this.failed = failed;
    }

    /**
     * Reads back in the order written: challengeId, identifier, then the flag as a byte, where any
     * nonzero value means true.
     */
    IVState(Parcel in) {
        challengeId = in.readString();
        identifier = in.readString();
        failed = in.readByte() != 0;
    }

    /**
     * Android looks up this field by name to rebuild single instances and typed arrays from a
     * parcel.
     */
    public static final Creator<IVState> CREATOR = new Creator<IVState>() {
        @Override
        public IVState createFromParcel(Parcel in) {
            return new IVState(in);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public IVState[] newArray(int size) {
            return new IVState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(challengeId);
        dest.writeString(identifier);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (failed ? 1 : 0));
    }

    @Override
    public String toString() {
        return "IVState{" +
                "challengeId='" + challengeId + '\'' +
                ", remedyId='" + identifier + '\'' +
                ", failed=" + failed +
                '}';
    }
}
