/*
 * Describes why a geolocation could not be obtained, naming the provider, a message, an error id
 * and an optional exception, and is Parcelable. Enum fields are written as a presence flag of 0 or
 * 1 followed by the constant's name, and createFromParcel reads the same sequence back, so both
 * methods must keep identical order.
 */
package com.quanerex.android.location.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model to represent an error when obtaining a [Geolocation] object.
 */
open class GeolocationError(
    /**
     * The geolocation provider used to try to get a geolocation.
     */
    var provider: GeolocationProviders?,
    /**
     * The message describing this error.
     */
    var message: String?,
    /**
     * The cause of why the geolocation could not be obtained.
     */
    var cause: GeolocationErrorId?,
    /**
     * The exception that triggered this error.
     */
    var exception: Exception?
) : Parcelable {
    /**
     * Shorthand that leaves exception null.
     */
    constructor(
        provider: GeolocationProviders?,
        message: String?,
        failureCause: GeolocationErrorId?
    ) : this(provider, message, failureCause, null)

    override fun toString(): String {
        // The exception is left out of the text.
        return "GeolocationError{" +
                "provider='" + provider + '\'' +
                ", message='" + message + '\'' +
                ", cause=" + cause +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(provider!!.name)
        }
        parcel.writeString(message)
        if (cause == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(cause!!.name)
        }
        // Exception implements Serializable, so the whole exception object is serialized into the
        // parcel; a null exception is written as well.
        parcel.writeSerializable(exception)
    }

    companion object CREATOR : Parcelable.Creator<GeolocationError> {
        override fun createFromParcel(parcel: Parcel): GeolocationError {
            return GeolocationError(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // GeolocationProviders constant; names survive reordering, unlike ordinals.
                    GeolocationProviders.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    GeolocationErrorId.valueOf(
                        parcel.readString()!!
                    )
                } else {
                    null
                },
                parcel.readSerializable() as Exception?
            )
        }

        override fun newArray(size: Int): Array<GeolocationError?> = arrayOfNulls(size)
    }
}
