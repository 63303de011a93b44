package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsScheme
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsType
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels
import java.math.BigDecimal

/**
 * An installment option as offered to the buyer: the amount of each installment, the total to
 * pay, the CFT and TEA texts, the number of installments, its scheme, and interests (the option's
 * position among the payer costs). installmentAmountFinancialCosts is the total with financing
 * costs, when the backend gave one.
 */
data class InstallmentCost(
    val installmentAmount: BigDecimal = BigDecimal.ZERO,
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val cft: String = "",
    val tea: String = "",
    val installments: Int = 1,
    val scheme: InstallmentsScheme = InstallmentsScheme.REGULAR,
    val interests: Int = 0,
    val chosenType: InstallmentsType? = null,
    val installmentAmountFinancialCosts: BigDecimal? = null
) : Parcelable {

    val installment: Int get() = installments

    val installmentsScheme: InstallmentsScheme get() = scheme

    val installmentsType: InstallmentsType? get() = chosenType

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentCost> = JsonParcelCreator(InstallmentCost::class.java)
    }
}
