/*
 * Holds three optional texts for an error display and passes them between components as a
 * Parcelable, writing and reading title, message and action title in that same order.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Data object used to show information about errors.
 */
@KeepName
@Model
class ErrorModal() : Parcelable {

    var title: String? = null
    var message: String? = null
    var actionTitle: String? = null

    /**
     * Each readString returns null where null was written, so texts that were never set stay null
     * after the round trip.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        actionTitle = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(actionTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds a string of all three fields; null fields print as "null".
     */
    override fun toString(): String {
        return "ErrorModal(" +
                "title=$title, " +
                "message=$message, " +
                "actionTitle=$actionTitle" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<ErrorModal> {
        override fun createFromParcel(parcel: Parcel): ErrorModal {
            return ErrorModal(parcel)
        }

        override fun newArray(size: Int): Array<ErrorModal?> {
            return arrayOfNulls(size)
        }
    }
}
