/*
 * Lists the image display styles and maps each one, one to one, onto the imported
 * PXModalImageStyle. Each style moves through a Parcel as its constant name, so writeToParcel and
 * CREATOR depend only on names, not on declaration order.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.px.configuration.modals.PXModalImageStyle
import java.io.Serializable

@Model
enum class PXModalImageStyleDTO : Parcelable, Serializable {
    NONE,
    THUMBNAIL,
    SMALL,
    MEDIUM,
    FULL;

    /**
     * The when is exhaustive, so adding a constant will not compile until it gets a branch here.
     */
    fun toPXModalImageStyle(): PXModalImageStyle = when (this) {
        NONE -> PXModalImageStyle.NONE
        THUMBNAIL -> PXModalImageStyle.THUMBNAIL
        SMALL -> PXModalImageStyle.SMALL
        MEDIUM -> PXModalImageStyle.MEDIUM
        FULL -> PXModalImageStyle.FULL
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PXModalImageStyleDTO> =
            object : Parcelable.Creator<PXModalImageStyleDTO> {
                override fun createFromParcel(source: Parcel): PXModalImageStyleDTO =
                    PXModalImageStyleDTO.valueOf(source.readString()!!)
                override fun newArray(size: Int): Array<PXModalImageStyleDTO?> = arrayOfNulls(size)
            }
        private const val serialVersionUID = 87443303790350261L
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name rather than the ordinal means reordering the constants leaves parceled
        // data readable.
        dest.writeString(name)
    }
}
