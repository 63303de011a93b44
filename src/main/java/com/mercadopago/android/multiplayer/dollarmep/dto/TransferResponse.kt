/*
 * Carries a transfer result that Gson parses from JSON through the SerializedName keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel and
 * TransferResponseCreator.createFromParcel must handle the fields in exactly the same order.
 * Nullable showAsApproved and paymentInfo get a 0/1 presence flag, screenText goes through
 * Serializable, and actions is written as a count followed by its elements. Any field that is
 * added or reordered must be changed in both methods together.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.congrats.Thumbnail
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.dto.requestv1.ScreenText

/**
 * This model represents the json response of a transfer.
 */

@Keep
@Model
data class TransferResponse(
    @SerializedName("show_as_approved") val showAsApproved: Boolean? = false,
    @SerializedName("payout_info") val paymentInfo: PaymentInfo? = null,
    @SerializedName("collector") val user: User? = null,
    @SerializedName("thumbnail_congrats") val thumbnail: Thumbnail? = null,
    @SerializedName("screen_text") val screenText: ScreenText = ScreenText(),
    @SerializedName("actions") val actions: ArrayList<Actions> = arrayListOf(),
    @SerializedName("close_action") val closeAction: Actions? = null,
    @SerializedName("redirect_deeplink") val redirectDeeplink: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A leading int flag, 0 for null and 1 for present, tells the reader whether a value
            // follows.
            if (showAsApproved == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // True writes 1 then 1, false writes 1 then 0, and null writes only 0.
                writeInt(if (showAsApproved) 1 else 0)
            }
            if (paymentInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // PaymentInfo writes its fields inline without a class name, so the reader must
                // call PaymentInfo.CREATOR directly.
                paymentInfo.writeToParcel(this, flags)
            }
            writeParcelable(user, flags)
            writeParcelable(thumbnail, flags)
            writeSerializable(screenText)
            // The count drives the reader's repeat loop; an empty list writes just 0.
            writeInt(actions.size)
            actions.forEach { parcelable ->
                writeParcelable(parcelable, flags)
            }
            writeParcelable(closeAction, flags)
            writeString(redirectDeeplink)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferResponse> = TransferResponseCreator()
    }

    class TransferResponseCreator(): Parcelable.Creator<TransferResponse> {

        override fun createFromParcel(parcel: Parcel): TransferResponse {
            // Named arguments are evaluated in source order, which matches the write order, so the
            // flags and values are read in sequence.
            return parcel.run {
                TransferResponse(
                    showAsApproved = if (readInt() == 0) null else readInt() != 0,
                    paymentInfo = if (readInt() == 0) null else PaymentInfo.CREATOR.createFromParcel(this),
                    user = readParcelable(TransferResponse::class.java.classLoader),
                    thumbnail = readParcelable(TransferResponse::class.java.classLoader),
                    screenText = (readSerializable() as ScreenText),
                    actions = arrayListOf<Actions>().apply {
                        repeat(readInt()) {
                            add(readParcelable(TransferResponse::class.java.classLoader))
                        }
                    },
                    closeAction = readParcelable(TransferResponse::class.java.classLoader),
                    redirectDeeplink = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<TransferResponse?> {
            return arrayOfNulls(size)
        }

    }

}
