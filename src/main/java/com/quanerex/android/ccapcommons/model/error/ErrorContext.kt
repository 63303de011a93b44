/*
 * Holds an error's team, number and optional detail, custom data, application id, status code and
 * request id. It can be serialized as JSON through the Gson field names or as an Android Parcel.
 * writeToParcel writes the fields in constructor order, and createFromParcel must read them back
 * in exactly that order for the values to line up.
 */
package com.quanerex.android.ccapcommons.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class ErrorContext(
    @SerializedName("team")
    val team: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("custom_data")
    val customData: Map<String, String>? = null,
    @SerializedName("application_id")
    val applicationId: String? = null,
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("x_request_id")
    val requestId: String? = null,
) : Parcelable {

    /**
     * The field order here is the parcel format, so adding or moving a field means changing
     * createFromParcel the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(team)
        dest.writeInt(number)
        dest.writeString(detail)
        // A 1 or 0 flag records whether the map is present, followed by its size and then
        // alternating key and value strings; {"a" to "1"} writes 1, 1, "a", "1", while null writes
        // only 0.
        customData?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)

            for ((key, value) in it) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } ?: dest.writeInt(0)
        dest.writeString(applicationId)
        // A Parcel int has no null value, so the same flag is used: a status of 404 writes 1 then
        // 404, and null writes 0.
        statusCode?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorContext> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ErrorContext {
            // team is always written from a non-null field, so the !! holds for parcels produced
            // by writeToParcel.
            val team = parcel.readString()!!
            val number = parcel.readInt()
            val detail = parcel.readString()
            val customData = if (parcel.readInt() != 0) {
                val dataSize = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written.
                val map = LinkedHashMap<String?, String?>(dataSize)
                for (i in 0 until dataSize) {
                    map[parcel.readString()] = parcel.readString()
                }
                map as Map<String, String>
            } else {
                null
            }
            val applicationId = parcel.readString()
            // Reads the value only when the flag is nonzero, which mirrors the write side.
            val statusCode = if (parcel.readInt() != 0) parcel.readInt() else null
            val requestId = parcel.readString()
            return ErrorContext(
                team,
                number,
                detail,
                customData,
                applicationId,
                statusCode,
                requestId,
            )
        }

        override fun newArray(size: Int): Array<ErrorContext?> {
            return arrayOfNulls(size)
        }
    }
}
