/*
 * Carries an error's team, number and optional details across Android parcels. writeToParcel
 * writes the fields in declaration order. It puts a 0/1 presence flag before the map and before
 * the status code. The Parcel constructor reads the fields back in that same order through the two
 * private readers at the end of the file, so a change on either side must be mirrored on the
 * other.
 */
package com.quanerex.android.ccapsdui.model.error

import android.os.Parcel
import android.os.Parcelable

data class ErrorContext(
    val team: String,
    val number: Int,
    val detail: String? = null,
    val customData: Map<String, String>? = null,
    val applicationId: String? = null,
    val statusCode: Int? = null,
    val requestId: String? = null
) : Parcelable {

    /**
     * Team is read with !!, so a parcel holding a null team throws here; the other strings may be
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readOptionalStringMap(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(team)
        parcel.writeInt(number)
        parcel.writeString(detail)
        // For example, a map {a=b} is written as 1, 1, "a", "b", while a null map is just 0.
        if (customData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customData.size)
            for (entry in customData.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        parcel.writeString(applicationId)
        // A present status of 0 is written as 1, 0, which keeps it distinct from null.
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorContext> {
        override fun createFromParcel(parcel: Parcel): ErrorContext = ErrorContext(parcel)
        override fun newArray(size: Int): Array<ErrorContext?> = arrayOfNulls(size)
    }
}

// A presence flag, then the entry count and the key/value pairs in order.
@Suppress("UNCHECKED_CAST")
private fun Parcel.readOptionalStringMap(): Map<String, String>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    // LinkedHashMap keeps the entries in the order they were written.
    val map = LinkedHashMap<String?, String?>(size)
    var i = 0
    while (i != size) {
        map[readString()] = readString()
        i++
    }
    // The cast only relabels the nullable map type; no key or value is checked.
    return map as Map<String, String>
}

// A presence flag, then the value.
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()
