/*
 * Holds a modal's title, HTML body, required primary button and optional secondary button and
 * image, so it can pass through Android Parcels and Java serialization and be turned into the px
 * library's PXModalContent. Writing and reading use the same field order, with an int flag before
 * each optional part.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.px.configuration.Button
import com.mercadopago.android.px.configuration.modals.PXModalContent
import com.mercadopago.android.px.configuration.modals.PXModalImage
import com.mercadopago.android.px.configuration.modals.PXModalImageStyle
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class PXModalContentDTO(
    val title: String,
    val htmlBody: String,
    val primaryButton: PXButtonDTO,
    val secondaryButton: PXButtonDTO? = null,
    val image: PXModalImageDTO? = null
) : Parcelable, Serializable {

    companion object {
        /**
         * Java deserialization accepts a stream only when it declares this same value.
         */
        private const val serialVersionUID = 87443303790350259L

        @JvmField
        val CREATOR: Parcelable.Creator<PXModalContentDTO> = ParcelCreator()
    }

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel. Each optional part is preceded by 0 for absent
     * or 1 for present: with no secondary button and an image, the parcel holds title, body,
     * primary button, 0, 1, image.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(htmlBody)
        primaryButton.writeToParcel(dest, flags)
        if (secondaryButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryButton.writeToParcel(dest, flags)
        }
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<PXModalContentDTO> {
        /**
         * The !! assertions hold for parcels written by writeToParcel, since title and body are
         * non-null strings.
         */
        override fun createFromParcel(parcel: Parcel) = PXModalContentDTO(
            parcel.readString()!!,
            parcel.readString()!!,
            PXButtonDTO.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PXButtonDTO.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PXModalImageDTO.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PXModalContentDTO>(size)
    }
}

/**
 * The px modal for this content: the HTML body becomes the modal body, and the image keeps its style.
 */
fun PXModalContentDTO.toPXModalContent(): PXModalContent = PXModalContent(
    title,
    htmlBody,
    Button(primaryButton.label, primaryButton.target),
    secondaryButton?.let { Button(it.label, it.target) },
    image?.let { PXModalImage(PXModalImageStyle.valueOf(it.style.name), it.url) }
)
