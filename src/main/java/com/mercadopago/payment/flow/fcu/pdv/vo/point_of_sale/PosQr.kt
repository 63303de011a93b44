/*
 * Holds a QR image and two template strings and passes them through Android Parcels. PointOfSale
 * embeds these three strings in its own parcel after a presence flag by calling writeToParcel and
 * PosQr.CREATOR directly, so the order used here also fixes part of PointOfSale's parcel layout.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale

import android.os.Parcel
import android.os.Parcelable

data class PosQr(
    var image: String? = null,
    var templateDocument: String? = null,
    var templateImage: String? = null
) :
    Parcelable {

    class PosQrCreator : Parcelable.Creator<PosQr> {

        override fun createFromParcel(parcel: Parcel): PosQr {
            return PosQr(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PosQr?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(templateDocument)
        dest.writeString(templateImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PosQr> = PosQrCreator()
    }
}
