/*
 * Carries one analytics track, made of a path, a view-or-event kind, optional string data and an
 * optional fragments string, and sends it either through the given tracking helper or through
 * tracker builders. The helper-based and fragment-based senders do nothing when the path is empty,
 * while the metrics sender does not check the path. The object also round-trips through a Parcel,
 * so writeToParcel and createFromParcel must keep the same field order.
 */
package com.quanerex.android.da_management.features.pix.limits.helpers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.DaCommonsHolder
import com.quanerex.android.da_management.commons.utils.DaLogger
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils

@Keep
@Model
data class TrackDto(
    val path: String,
    val type: TrackActionType,
    var data: HashMap<String, String>? = null,
    var fragments: String? = null,
) : Parcelable {

    /**
     * Gson maps the lowercase strings event and view onto these constants through the annotations.
     */
    enum class TrackActionType {
        @SerializedName("event")
        EVENT,

        @SerializedName("view")
        VIEW;
    }

    /**
     * A VIEW goes out as a screen view and every other type as an event, with data passed on even
     * when it is null.
     */
    fun sendTrack(analytics: TrackingUtils) {
        if (path.isNotEmpty()) {
            analytics.run {
                if (type == TrackActionType.VIEW) {
                    view(path, data)
                } else {
                    event(path, data)
                }
            }
        }
    }

    fun sendTrackAppToMetrics(analytics: TrackingUtils) {
        try {
            MeliDataTracker.c(path).send()
        } catch (e: Exception) {
            DaLogger.log("Error to send track")
        }
    }

    /**
     * Only VIEW tracks are sent here, so events are dropped silently; data and fragments are
     * attached only when they are non-null.
     */
    fun sendTrackWithFragments(analytics: DaCommonsHolder) {
        if (path.isEmpty()) return
        if (type == TrackActionType.VIEW) {
            val builder = MeliDataTracker.f(path)
            data?.let { builder.withData(it) }
            fragments?.let { builder.withFragmentData(it) }
            builder.send()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is path, type name, a 0 or 1 flag for data, then the size and key-value pairs
     * when the flag is 1, and then fragments.
     */
    override fun writeToParcel(dst: Parcel, flags: Int) {
        with(dst) {
            writeString(path)
            writeString(type.name)
            val hashMap = data
            if (hashMap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hashMap.size)
                val iterator = hashMap.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    dst.writeString(entry.key)
                    dst.writeString(entry.value)
                }
            }
            writeString(fragments)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TrackDto {
            // Path and type are always written non-null, so these assertions hold for parcels made
            // by writeToParcel; an unknown type name makes valueOf throw.
            val path = parcel.readString()!!
            val trackActionTypeName = parcel.readString()
            val type = TrackActionType.valueOf(trackActionTypeName!!)

            var trackDataMap: HashMap<String, String>? = null
            val hasData = parcel.readInt()
            // A flag of 0 keeps data null rather than empty; a flag of 1 with size 2 reads four
            // strings as two pairs.
            if (hasData != 0) {
                val dataSize = parcel.readInt()
                val dataMap = HashMap<String?, String?>(dataSize)
                var i: Int = 0
                while (i != dataSize) {
                    val key = parcel.readString()
                    dataMap[key] = parcel.readString()
                    i++
                }
                // The map is built with nullable types because readString can return null.
                trackDataMap = dataMap as HashMap<String, String>
            }
            val fragmentsJson = parcel.readString()
            return TrackDto(path, type, trackDataMap, fragmentsJson)
        }

        override fun newArray(size: Int): Array<TrackDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return buildString {
            append("TrackDto(")
            append("path=").append(path)
            append(", type=").append(type)
            append(", data=").append(data)
            append(", fragments=").append(fragments)
            append(')')
        }
    }
}
