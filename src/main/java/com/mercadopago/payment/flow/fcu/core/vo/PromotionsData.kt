/*
 * Holds promotion details for an issuer, read from JSON with Gson and passed between Android
 * components as a parcel. writeToParcel lays out nested objects, lists and nullable flags in a
 * fixed sequence, and PromotionsDataCreator reads exactly that sequence back, so any field change
 * must be mirrored on both sides. Nested IssuerPromotions and PaymentMethod values delegate to
 * their own writeToParcel and CREATOR.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PromotionsData(
    @SerializedName("issuer")
    val issuerPromotions: IssuerPromotions,
    val maxInstallments: String? = "",
    val expirationDate: Date,
    val totalFinancialCost: BigDecimal? = BigDecimal.ZERO,
    val allTotalFinancialCost: List<BigDecimal>,
    val legals: String? = "",
    val interestDeductionByCollector: Boolean? = true,
    @SerializedName("payment_methods")
    val paymentMethod: List<PaymentMethod>
) : Parcelable{

    val expirationDateAsString: String get() {
        // Builds a new formatter on each call using the Spanish (Argentina) locale, then removes
        // every period, which drops any dot the locale adds to abbreviated month names.
        return SimpleDateFormat("dd/MMM/yyyy", Locale("es", "AR"))
            .format(expirationDate).replace(".", "")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        issuerPromotions.writeToParcel(dest, flags)
        dest.writeString(maxInstallments)
        dest.writeSerializable(expirationDate)
        dest.writeSerializable(totalFinancialCost)
        // Each list is written as its size followed by its elements, which lets the creator size
        // and fill its ArrayList before reading the next field.
        dest.writeInt(allTotalFinancialCost.size)
        for (cost in allTotalFinancialCost) {
            dest.writeSerializable(cost)
        }
        dest.writeString(legals)
        // A nullable Boolean takes a presence int (0 for null, 1 otherwise) followed, only when
        // present, by its value as 0 or 1; for example, false writes 1 then 0.
        if(interestDeductionByCollector == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (interestDeductionByCollector) 1 else 0)
        }
        dest.writeInt(paymentMethod.size)
        for (method in paymentMethod) {
            method.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionsData> = PromotionsDataCreator()
    }

    class PromotionsDataCreator : Parcelable.Creator<PromotionsData> {

        override fun createFromParcel(parcel: Parcel): PromotionsData {
            val issuerPromotions = IssuerPromotions.CREATOR.createFromParcel(parcel)
            val maxInstallments = parcel.readString()
            val expirationDate = parcel.readSerializable() as Date
            val totalFinancialCost = parcel.readSerializable() as BigDecimal?
            val costCount = parcel.readInt()
            val allTotalFinancialCost = ArrayList<BigDecimal>(costCount)
            for (i in 0 until costCount) {
                allTotalFinancialCost.add(parcel.readSerializable() as BigDecimal)
            }
            val legals = parcel.readString()
            val interestDeductionByCollector =
                with(parcel.readInt()) {
                    // Mirrors the writer's presence flag: any nonzero marker means a second int
                    // follows holding the value.
                    when(this) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
                }
            val methodCount = parcel.readInt()
            val paymentMethod = ArrayList<PaymentMethod>(methodCount)
            for (i in 0 until methodCount) {
                paymentMethod.add(PaymentMethod.CREATOR.createFromParcel(parcel))
            }

            return PromotionsData(issuerPromotions, maxInstallments, expirationDate, totalFinancialCost, allTotalFinancialCost, legals, interestDeductionByCollector, paymentMethod)
        }

        override fun newArray(size: Int): Array<PromotionsData?> =
            arrayOfNulls(size)
    }
}
