/*
 * Holds the parameters that start an automatic Pix flow and encodes them to a Parcel by hand.
 * writeToParcel writes the thirteen strings in declaration order, then a 0/1 flag and, when the
 * flag is 1, the nested checkout data. ParcelCreator reads the same fields back in the same order,
 * so any change to one side must be mirrored on the other. The class is also Java Serializable,
 * with a fixed serialVersionUID.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

@Model
data class StartAutomaticPixPxData(
    val publicKey: String,
    val transactionIntentId: String,
    val rycUrl: String? = null,
    val from: String? = null,
    val sessionId: String? = null,
    val journeyId: String? = null,
    val faqUrl: String? = null,
    val faqImgUrl: String? = null,
    val backgroundColor: String? = null,
    val componentColor: String? = null,
    val confirmButtonText: String? = null,
    val confirmButtonProgressText: String? = null,
    val flowId: String? = null,
    val checkoutData: StartAutomaticPixPxCheckoutData? = null,
) : Serializable, Parcelable {
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(publicKey)
            writeString(transactionIntentId)
            writeString(rycUrl)
            writeString(from)
            writeString(sessionId)
            writeString(journeyId)
            writeString(faqUrl)
            writeString(faqImgUrl)
            writeString(backgroundColor)
            writeString(componentColor)
            writeString(confirmButtonText)
            writeString(confirmButtonProgressText)
            writeString(flowId)
            // The flag tells the reader whether nested data follows: 0 means null, 1 means
            // present.
            if (checkoutData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                checkoutData.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        /**
         * A fixed id stops Java serialization from deriving one from the class shape.
         */
        private const val serialVersionUID = 18985943859487L

        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<StartAutomaticPixPxData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            StartAutomaticPixPxData(
                publicKey = readString()!!,
                transactionIntentId = readString()!!,
                rycUrl = readString(),
                from = readString(),
                sessionId = readString(),
                journeyId = readString(),
                faqUrl = readString(),
                faqImgUrl = readString(),
                backgroundColor = readString(),
                componentColor = readString(),
                confirmButtonText = readString(),
                confirmButtonProgressText = readString(),
                flowId = readString(),
                checkoutData = if (readInt() == 0) {
                    null
                } else {
                    // This must consume exactly the bytes that checkoutData.writeToParcel wrote.
                    parcelableCreator<StartAutomaticPixPxCheckoutData>().createFromParcel(this)
                },
            )
        }

        /**
         * Slots start null, as the Creator contract allows.
         */
        override fun newArray(size: Int): Array<StartAutomaticPixPxData?> = arrayOfNulls(size)
    }
}
