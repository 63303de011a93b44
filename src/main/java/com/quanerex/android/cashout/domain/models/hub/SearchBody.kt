/*
 * Packs a search request, made of an optional point pair, a list of query strings and a radius,
 * into an Android Parcel. The outer write puts an int presence flag before the nested Location and
 * before the radius, and Location then writes its two points, so any reader must take the values
 * back in this same order.
 */
package com.quanerex.android.cashout.domain.models.hub

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng

@Keep
data class SearchBody(
    var location: Location? = Location(), var query: ArrayList<String>? = null, var searchRadius: Double? = null
): Parcelable
{
    @Keep
    data class Location(
        var searchPoint: LatLng? = null, var userPoint: LatLng? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable marks null points on its own, so Location writes no presence flags.
            out.writeParcelable(searchPoint, flags)
            out.writeParcelable(userPoint, flags)
        }

        override fun toString(): String {
            return "Location(searchPoint=$searchPoint, userPoint=$userPoint)"
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Location> = LocationCreator()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (location == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Location defaults to an empty instance, so the 0 flag appears only when a caller
            // sets it to null.
            location!!.writeToParcel(out, flags)
        }
        out.writeStringList(query)
        // Presence flag followed by the value
        if (searchRadius == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(searchRadius!!)
        }
    }

    override fun toString(): String {
        return "SearchBody(location=$location, query=$query, searchRadius=$searchRadius)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchBody> = com.quanerex.android.cashout.domain.models.hub.SearchBodyCreator()
    }
}
