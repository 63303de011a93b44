package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.viewability.sdk.model.VerificationScriptWrapper
import java.io.Serializable

/**
 * An ArrayList of [VerificationScriptWrapper]; its contents are not written to a parcel.
 **/
class VerificationScripts : ArrayList<VerificationScriptWrapper>(), Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is written, not the list contents
        parcel.writeInt(1)
    }

    /**
     * A parcel round trip always yields an empty list. Java serialization instead goes through
     * ArrayList and keeps the elements.
     */
    companion object CREATOR : Parcelable.Creator<VerificationScripts> {
        override fun createFromParcel(parcel: Parcel): VerificationScripts {
            // Reads the marker and returns an empty list
            parcel.readInt()
            return VerificationScripts()
        }

        override fun newArray(size: Int): Array<VerificationScripts?> {
            return arrayOfNulls(size)
        }
    }
}
