/*
 * Groups the snackbar content for the account scanner: three message items and two icons. Gson
 * reads the icons from the error_icon and success_icon keys. In the parcel, each field is an int
 * flag, 0 for null or 1 for present, followed by the object's own data. The order is fixed:
 * scanning, reading, recommendation, errorIcon, successIcon. createFromParcel reads in exactly
 * that order, so reordering either side shifts every later field.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming the fields that Gson matches by name.
 */
@Keep
data class SnackBar(
    val scanning: SnackBarItem? = null,
    val reading: SnackBarItem? = null,
    val recommendation: SnackBarItem? = null,
    @SerializedName("error_icon")
    val errorIcon: Icon? = null,
    @SerializedName("success_icon")
    val successIcon: Icon? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nested object is written inline through its own writeToParcel, not through
     * writeParcelable. No class name is stored, so the reader must know each field's type ahead of
     * time.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (scanning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scanning.writeToParcel(parcel, flags)
        }
        if (reading == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reading.writeToParcel(parcel, flags)
        }
        if (recommendation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recommendation.writeToParcel(parcel, flags)
        }
        if (errorIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorIcon.writeToParcel(parcel, flags)
        }
        if (successIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            successIcon.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SnackBar> {
        override fun createFromParcel(parcel: Parcel): SnackBar {
            // Kotlin evaluates these arguments in the order written, so each readInt flag is
            // consumed just before the object it guards.
            return SnackBar(
                scanning = if (parcel.readInt() == 0) null else parcelableCreator<SnackBarItem>().createFromParcel(parcel),
                reading = if (parcel.readInt() == 0) null else parcelableCreator<SnackBarItem>().createFromParcel(parcel),
                recommendation = if (parcel.readInt() == 0) null else parcelableCreator<SnackBarItem>().createFromParcel(parcel),
                errorIcon = if (parcel.readInt() == 0) null else parcelableCreator<Icon>().createFromParcel(parcel),
                successIcon = if (parcel.readInt() == 0) null else parcelableCreator<Icon>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SnackBar?> {
            return arrayOfNulls(size)
        }
    }
}
