package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsScheme
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsType
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels
import java.math.BigDecimal

/**
 * One installment option of a payment method: the number of installments, the rate applied to
 * the amount (1 for no interest), its CFT and TEA texts and the amounts it allows.
 */
data class PayerCost(
    val installments: Int = 1,
    val installmentRate: BigDecimal = BigDecimal.ONE,
    val cft: String = "",
    val tea: String = "",
    val installmentsScheme: InstallmentsScheme = InstallmentsScheme.REGULAR,
    val installmentsType: InstallmentsType? = null,
    val labels: List<String>? = null,
    @JvmField val minAmount: BigDecimal? = null,
    @JvmField val maxAmount: BigDecimal? = null
) : Parcelable {

    val installment: Int get() = installments

    /** The smallest amount this option accepts; no lower bound when none was given. */
    val minAllowedAmount: BigDecimal get() = minAmount ?: BigDecimal.ZERO

    /** The largest amount this option accepts; no upper bound when none was given. */
    val maxAllowedAmount: BigDecimal get() = maxAmount ?: BigDecimal(Long.MAX_VALUE)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayerCost> = JsonParcelCreator(PayerCost::class.java)
    }
}
