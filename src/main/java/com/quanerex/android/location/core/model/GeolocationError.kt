/*
 * Describes a failed location attempt with its provider, message, error id and optional exception,
 * and carries them through a Parcel. Each enum field is written as a 0/1 presence flag followed by
 * its constant name, and CREATOR reads the same sequence back.
 */
package com.quanerex.android.location.core.model

import android.os.Parcel
import android.os.Parcelable

open class GeolocationError constructor(
    var provider: GeolocationProviders?,
    var message: String?,
    var cause: GeolocationErrorId?,
    var exception: java.lang.Exception?
) : Parcelable {

    constructor(
        provider: GeolocationProviders?,
        message: String?,
        cause: GeolocationErrorId?
    ) : this(provider, message, cause, null)

    /**
     * Leaves out the exception.
     */
    override fun toString(): String {
        return (
            "GeolocationError{" +
                "provider='" + provider + '\'' +
                ", message='" + message + '\'' +
                ", cause=" + cause +
                '}'
            )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Only the flag is written for null, so the reader must check the flag before reading a
        // name.
        if (null == provider) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(provider!!.name)
        }
        parcel.writeString(message)
        if (null == cause) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(cause!!.name)
        }
        // Goes through Java serialization, so the exception and everything it references must be
        // serializable.
        parcel.writeSerializable(exception)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GeolocationError> = object :
            Parcelable.Creator<GeolocationError> {
            override fun createFromParcel(parcel: Parcel): GeolocationError {
                // Kotlin evaluates these arguments left to right, which matches the write order;
                // valueOf throws IllegalArgumentException on a name the enum does not declare.
                return GeolocationError(
                    (
                        if (parcel.readInt() == 0) null else GeolocationProviders
                            .valueOf(
                                parcel
                                    .readString()!!
                            )
                        ),
                    parcel.readString(), if (parcel.readInt() == 0) null else GeolocationErrorId
                    .valueOf(
                        parcel
                            .readString()!!
                    ),
                    parcel.readSerializable() as Exception?
                )
            }

            override fun newArray(i: Int): Array<GeolocationError?> {
                return arrayOfNulls(i)
            }
        }
    }
}
