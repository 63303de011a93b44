/*
 * Holds device data parsed from JSON through Gson's SerializedName keys and passes it between
 * Android components as a Parcelable. Each of the three nullable nested objects is written as an
 * int presence marker: 1 followed by the object's own fields, or 0 alone. The Parcel constructor
 * reads each marker before deciding whether to read an object, so the write and read orders must
 * match field for field.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GallavikDeviceData(
    @SerializedName("application_id") val applicationId: String?,
    @SerializedName("device") val device: GallavikDeviceInfo?,
    @SerializedName("card_content") val cardContents: FormattedEnvironment?,
    @SerializedName("card_contract") val cardContract: FormattedContract? = null
) : Parcelable {
    /**
     * The checks differ in form but agree with the writer. For device and card contents, 0 means
     * null; for the contract, any nonzero value means present.
     */
    constructor(parcel: Parcel) : this(
        applicationId = parcel.readString(),
        device = if (parcel.readInt() == 0) null else GallavikDeviceInfo.CREATOR.createFromParcel(parcel),
        cardContents = if (parcel.readInt() == 0) null else FormattedEnvironment.CREATOR.createFromParcel(parcel),
        cardContract = if (parcel.readInt() != 0) FormattedContract.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // writeString accepts null, so applicationId needs no marker of its own.
        dest.writeString(applicationId)
        // let runs only for a non-null value, and the elvis branch writes 0 otherwise. Example: a
        // null device, null contents and a set contract give 0, 0, 1 and then the contract's
        // fields.
        device?.let {
            dest.writeInt(1)
            device.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
        cardContents?.let {
            dest.writeInt(1)
            cardContents.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
        cardContract?.let {
            dest.writeInt(1)
            cardContract.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GallavikDeviceData> {
        override fun createFromParcel(parcel: Parcel): GallavikDeviceData {
            return GallavikDeviceData(parcel)
        }

        override fun newArray(size: Int): Array<GallavikDeviceData?> {
            return arrayOfNulls(size)
        }
    }
}
