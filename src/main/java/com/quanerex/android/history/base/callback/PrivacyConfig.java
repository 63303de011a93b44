/*
 * Parcelable holder for a nullable blocked flag. The flag is packed into one byte so that null,
 * true and false each survive parceling.
 */
package com.quanerex.android.history.base.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class PrivacyConfig implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PrivacyConfig> CREATOR = new Parcelable.Creator<PrivacyConfig>() {
        @Override
        public PrivacyConfig createFromParcel(Parcel parcel) {
            return new PrivacyConfig(parcel);
        }

        @Override
        public PrivacyConfig[] newArray(int i) {
            return new PrivacyConfig[i];
        }
    };
    private Boolean blocked;

    public PrivacyConfig(Parcel parcel) {
        // 0 means null, 1 true, any other value false
        byte readByte = parcel.readByte();
        this.blocked = readByte == 0 ? null : Boolean.valueOf(readByte == 1);
    }

    public int describeContents() {
        return 0;
    }

    public Boolean getBlocked() {
        return this.blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Boolean blocked = this.blocked;
        // Writes null as 0, true as 1 and false as 2; the Parcel constructor decodes these same
        // codes.
        parcel.writeByte((byte) (blocked == null ? 0 : blocked.booleanValue() ? 1 : 2));
    }
}
