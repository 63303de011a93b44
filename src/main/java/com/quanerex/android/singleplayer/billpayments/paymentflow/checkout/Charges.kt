/*
 * Holds a checkout charge amount with its payment type text and optional alert data, and turns
 * that alert into the parameters for two different info dialogs. It can travel by Java
 * serialization or as a Parcelable, and the Parcelable write and read order must match field by
 * field.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.dialog.additionalfeeinfo.AdditionalFeeInfoDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam
import java.io.Serializable
import java.math.BigDecimal

@Model
data class Charges(
    private val paymentTypes: String?,
    internal val value: Double,
    val alert: DialogAlertParams?,
    val paymentTypeMessage: String?
) : Serializable, Parcelable {

    /**
     * Returns an empty string when paymentTypes is null or empty, so callers never get null.
     */
    val paymentType: String
        get() {
            var paymentType = ""
            if (!paymentTypes.isNullOrEmpty()) {
                paymentType = paymentTypes
            }
            return paymentType
        }

    val accountMoneyInfo: GenericAlertDialogQueryParam
        get() {
            // With no alert, the title and description become empty strings and the image stays
            // null.
            val title = alert?.title ?: ""
            val description = alert?.description ?: ""
            return GenericAlertDialogQueryParam(title, description, alert?.image)
        }

    val creditCardInfo: AdditionalFeeInfoDialogQueryParam
        get() {
            val title = alert?.title ?: ""
            return AdditionalFeeInfoDialogQueryParam(title, alert?.totalFee, alert?.feeList)
        }

    fun getValue(): BigDecimal {
        // Going through the Double's string form keeps its short decimal text, so 0.1 becomes
        // exactly 0.1 and not its long binary expansion.
        return BigDecimal(value.toString())
    }

    override fun describeContents() = 0

    /**
     * The order here (string, double, serializable, string) must stay the same as the reads in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentTypes)
        dest.writeDouble(value)
        dest.writeSerializable(alert)
        dest.writeString(paymentTypeMessage)
    }

    companion object CREATOR : Parcelable.Creator<Charges> {
        override fun createFromParcel(parcel: Parcel): Charges {
            return Charges(
                paymentTypes = parcel.readString(),
                value = parcel.readDouble(),
                alert = parcel.readSerializable() as DialogAlertParams?,
                paymentTypeMessage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Charges?> {
            return arrayOfNulls(size)
        }
    }
}
