package com.quanerex.credits_sdui_engine.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Record of a custom event.
 * @property type          the type of the event
 * @property dataClass     the associated data class type
 * @property eventBuilder  function to build the event
 */
data class CustomEventRecord(
    val type: String,
    val dataClass: Class<*>,
    val eventBuilder: (() -> Any)? = null
) : Parcelable {

    /**
     * The event builder is never written to the parcel, so a record rebuilt here always has a null
     * builder. A missing type or class throws IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalArgumentException("type missing in parcel"),
        parcel.readSerializable() as? Class<*>
            ?: throw IllegalArgumentException("dataClass missing in parcel")
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type, then dataClass; the parcel constructor must read them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeSerializable(dataClass)
    }

    companion object CREATOR : Parcelable.Creator<CustomEventRecord> {
        override fun createFromParcel(parcel: Parcel): CustomEventRecord {
            return CustomEventRecord(parcel)
        }

        override fun newArray(size: Int): Array<CustomEventRecord?> {
            return arrayOfNulls(size)
        }
    }
}
