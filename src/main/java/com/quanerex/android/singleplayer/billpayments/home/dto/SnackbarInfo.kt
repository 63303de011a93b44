/*
 * Holds a snackbar's description text and its button and passes them through a Parcel. The string
 * is written first and the serialized button second, and createFromParcel reads them back in that
 * same order.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

@Model
@StabilityInferred(parameters = 0)
data class SnackbarInfo(val description: String, var button: Button) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeSerializable(button)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackbarInfo> = object : Parcelable.Creator<SnackbarInfo> {
            // description is a non-null String, so writeToParcel never writes null there and the
            // !! holds for parcels it produced.
            override fun createFromParcel(parcel: Parcel): SnackbarInfo {
                return SnackbarInfo(
                    parcel.readString()!!,
                    parcel.readSerializable() as Button
                )
            }

            override fun newArray(size: Int): Array<SnackbarInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
