/*
 * Holds a latitude/longitude fix with optional source metadata and a creation time rounded down to
 * the hour, and makes it Parcelable. Constructors take raw coordinates, copy fields from an
 * Android Location, or read a parcel; the parcel constructor must read fields in exactly the order
 * writeToParcel writes them, with -1 marking null. isExpired compares the stored creation time
 * against six months before now.
 */
package com.quanerex.android.location.api.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date

/**
 * Model to represent the current Geographical location as provided from an [GeolocationProvider]
 */
class Geolocation : Parcelable {
    var latitude: Double = 0.0
        private set
    var longitude: Double = 0.0
        private set
    var creationDate: Date? = null
        private set
    /**
     * Unlike the other fields, provider has a public setter, so it can change after construction.
     */
    var provider: GeolocationProviders? = null
    var hasAccuracy: Boolean? = null
        private set
    var elapsedRealtimeNanos: Long? = null
        private set

    /**
     * Leaves every field at its default; creationDate stays null, so isExpired is always false for
     * such an instance.
     */
    constructor()

    /**
     * Being only latitude and longitude fields mandatory to build this object.
     *
     * @param latitude: Latitude of the current geographical location.
     * @param longitude: Longitude of the current geographical location.
     */
    constructor(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        creationDate = cleanDate(Calendar.getInstance())
    }

    /**
     * Associated with a specific [GeolocationProviders] object type, using its information as a
     * source to build the object fields of this object.
     */
    internal constructor(location: Location, provider: GeolocationProviders) {
        latitude = location.latitude
        longitude = location.longitude
        creationDate = cleanDate(Calendar.getInstance())
        this.provider = provider
        hasAccuracy = location.hasAccuracy()
        // Copies only whether accuracy is present, not the accuracy value, plus the
        // elapsed-realtime timestamp of the fix.
        elapsedRealtimeNanos = location.elapsedRealtimeNanos
    }

    constructor(`in`: Parcel) {
        latitude = `in`.readDouble()
        longitude = `in`.readDouble()
        val tmpDate = `in`.readLong()
        creationDate = if (tmpDate == -1L) null else Date(tmpDate)
        val tmpProvider = `in`.readInt()
        // Provider is stored by ordinal, so reordering GeolocationProviders entries changes which
        // value a parcel decodes to.
        provider = if (tmpProvider == -1) null else GeolocationProviders.values()[tmpProvider]
        val tmpHasAccuracy = `in`.readInt()
        // Any value other than -1 and FALSE decodes to true.
        hasAccuracy = if (tmpHasAccuracy == -1) null else tmpHasAccuracy != FALSE
        val tmpElapsedRealtime = `in`.readLong()
        elapsedRealtimeNanos = if (tmpElapsedRealtime == -1L) null else tmpElapsedRealtime
    }

    /**
     * Truncates to the start of the hour in the calendar's time zone, so 14:37:22.500 becomes
     * 14:00:00.000; the passed calendar is mutated.
     */
    private fun cleanDate(calendar: Calendar): Date {
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    val isExpired: Boolean
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -SIX_MONTHS)
            val sixMonthsAgo = calendar.time
            // Example: a fix created eight months ago gives true, one created two months ago gives
            // false, and a null creationDate gives false.
            return creationDate != null && creationDate!!.before(sixMonthsAgo)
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

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeLong(if (creationDate == null) -1 else creationDate!!.time)
        dest.writeInt(if (provider == null) -1 else provider!!.ordinal)
        dest.writeInt(if (hasAccuracy == null) -1 else if (hasAccuracy!!) TRUE else FALSE)
        dest.writeLong(if (elapsedRealtimeNanos == null) -1 else elapsedRealtimeNanos!!)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geolocation?> = object : Parcelable.Creator<Geolocation?> {
            override fun createFromParcel(`in`: Parcel): Geolocation {
                return Geolocation(`in`)
            }

            override fun newArray(size: Int): Array<Geolocation?> {
                return arrayOfNulls(size)
            }
        }
        private const val TRUE = 1
        private const val FALSE = 0
        private const val SIX_MONTHS = 6
    }
}
