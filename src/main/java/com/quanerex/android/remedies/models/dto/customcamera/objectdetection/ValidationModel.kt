/*
 * Describes one validation entry: a nullable name, three boolean flags and two long durations. It
 * carries them through an Android Parcel, with writeToParcel and the Parcel constructor walking
 * the fields in the same fixed order.
 */
package com.quanerex.android.remedies.models.dto.customcamera.objectdetection

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class ValidationModel() : Parcelable {
    var validation: String? = null
    var isMandatory: Boolean = false
    var delay: Long = 0
    var doVibration: Boolean = false
    var vibrationDuration: Long = 0
    var avoidIfFallback: Boolean = false

    override fun toString(): String {
        return "ValidationModel(validation=$validation, " +
            "isMandatory=$isMandatory, " +
            "delay=$delay, " +
            "doVibration=$doVibration, " +
            "vibrationDuration=$vibrationDuration, " +
            "avoidIfFallback=$avoidIfFallback)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and readString then returns null, so a missing name survives
        // the round trip.
        parcel.writeString(validation)
        // Booleans are stored as one byte each, 1 or 0. On reading, any nonzero byte counts as
        // true.
        parcel.writeByte(if (isMandatory) 1 else 0)
        parcel.writeLong(delay)
        parcel.writeByte(if (doVibration) 1 else 0)
        parcel.writeLong(vibrationDuration)
        parcel.writeByte(if (avoidIfFallback) 1 else 0)
    }

    /**
     * The read order must stay string, byte, long, byte, long, byte. If it drifts, a long could be
     * read from where a byte was written.
     */
    constructor(parcel: Parcel) : this() {
        validation = parcel.readString()
        isMandatory = parcel.readByte() != 0.toByte()
        delay = parcel.readLong()
        doVibration = parcel.readByte() != 0.toByte()
        vibrationDuration = parcel.readLong()
        avoidIfFallback = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<ValidationModel> {
        override fun createFromParcel(parcel: Parcel): ValidationModel {
            return ValidationModel(parcel)
        }

        override fun newArray(size: Int): Array<ValidationModel?> {
            return arrayOfNulls(size)
        }
    }
}
