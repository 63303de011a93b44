/*
 * Holds one location fix: latitude, longitude, a creation date cut down to the start of its hour,
 * the source provider, an accuracy flag and the fix's elapsed realtime. It is built from raw
 * coordinates, from an Android Location, or from a Parcel. writeToParcel and the Parcel
 * constructor, reached through CREATOR, must keep the same field order and use -1 as the marker
 * for every null field. isExpired compares the creation date with the current time moved back six
 * months.
 */
package com.quanerex.android.location.core.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

@SuppressWarnings("MagicNumber")
class Geolocation() : Parcelable {

    var latitude = 0.0
        private set
    var longitude = 0.0
        private set
    @SerializedName("creationDate")
    var creationDate: Date? = null
        private set
    /**
     * Unlike the other properties, its setter is public, so a caller can relabel the source after
     * construction.
     */
    var provider: GeolocationProviders? = null
    var hasAccuracy: Boolean? = null
        private set
    var elapsedRealtimeNanos: Long? = null
        private set

    /**
     * Create a new location.
     *
     * @param latitude  The latitude.
     * @param longitude The longitude.
     */
    constructor(latitude: Double, longitude: Double) : this() {
        this.latitude = latitude
        this.longitude = longitude
        creationDate = cleanDate(Calendar.getInstance())
    }

    /**
     * Create a new location from an Android one.
     *
     * @param location contains a lat/long
     * @param provider The used provider
     */
    constructor(location: Location, provider: GeolocationProviders) : this() {
        latitude = location.latitude
        longitude = location.longitude
        creationDate = cleanDate(Calendar.getInstance())
        this.provider = provider
        hasAccuracy = location.hasAccuracy()
        elapsedRealtimeNanos = location.elapsedRealtimeNanos
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a mismatch would shift
     * every later value.
     */
    constructor(parcel: Parcel) : this() {
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        val date = parcel.readLong()
        creationDate = if (-1L == date) null else Date(date)
        val ord = parcel.readInt()
        // The ordinal indexes values(), so GeolocationProviders must declare its constants in the
        // same order for the writer and the reader.
        provider = if (-1 == ord) null else GeolocationProviders.values()[ord]
        val bool = parcel.readInt()
        // 1 decodes to true, 0 to false and -1 to null.
        hasAccuracy = if (-1 == bool) null else bool != 0
        val elapsedRealtime = parcel.readLong()
        elapsedRealtimeNanos = if (-1L == elapsedRealtime) null else elapsedRealtime
    }

    /**
     * Zeroes minute, second and millisecond but keeps the hour, and mutates the given Calendar;
     * for example, 14:37:22.500 becomes 14:00:00.000.
     */
    private fun cleanDate(cal: Calendar): Date {
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    /**
     * Returns false when creationDate is null, and true only when it lies strictly before now
     * minus six calendar months.
     */
    val isExpired: Boolean
        get() {
            val toCompare = Calendar.getInstance()
            toCompare.add(Calendar.MONTH, -SIX_MONTHS)
            val comparisonResult =
                toCompare.time
            return if (creationDate == null) false else creationDate!!.before(comparisonResult)
        }

    override fun toString(): String {
        return "Geolocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", creationDate=" + creationDate +
                ", provider=" + provider +
                ", hasAccuracy=" + hasAccuracy +
                ", elapsedRealtimeNanos=" + elapsedRealtimeNanos +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeLong(if (creationDate == null) -1 else creationDate!!.time)
        parcel.writeInt(if (provider == null) -1 else provider!!.ordinal)
        parcel.writeInt(if (hasAccuracy == null) -1 else if (hasAccuracy == true) TRUE else FALSE)
        parcel.writeLong(if (elapsedRealtimeNanos == null) -1 else elapsedRealtimeNanos!!)
    }

    companion object {
        private const val SIX_MONTHS = 6
        private const val TRUE = 1
        private const val FALSE = 0
        @JvmField
        val CREATOR: Parcelable.Creator<Geolocation> = object : Parcelable.Creator<Geolocation> {
            override fun createFromParcel(source: Parcel): Geolocation {
                return Geolocation(source)
            }

            override fun newArray(i: Int): Array<Geolocation?> {
                return arrayOfNulls(i)
            }
        }
    }
}
