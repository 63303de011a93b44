/*
 * Groups the rows built for a payment result: an optional total row, an optional divider row and a
 * list of payment method rows. Equality and hashing cover all three fields.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model

import com.quanerex.android.congrats.model.row.infodivider.InfoDividerRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodInfoRow
import com.quanerex.android.congrats.model.row.totalinfo.TotalInfoRow

class CongratsSdkPaymentResult(
    val totalInfo: TotalInfoRow?,
    val infoDivider: InfoDividerRow?,
    val paymentMethodInfoList: List<PaymentMethodInfoRow>
) {

    /**
     * Two results are equal only when both nullable rows match, with null matching null, and the
     * lists hold equal rows in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CongratsSdkPaymentResult) return false

        if (totalInfo != other.totalInfo) return false
        if (infoDivider != other.infoDivider) return false
        if (paymentMethodInfoList != other.paymentMethodInfoList) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing row hashes as 0, so null rows stay consistent with equals.
        var result = totalInfo?.hashCode() ?: 0
        result = 31 * result + (infoDivider?.hashCode() ?: 0)
        result = 31 * result + paymentMethodInfoList.hashCode()
        return result
    }

    override fun toString(): String {
        return "CongratsSdkPaymentResult(" +
                "totalInfo=$totalInfo, " +
                "infoDivider=$infoDivider, " +
                "paymentMethodInfoList=$paymentMethodInfoList" +
                ")"
    }
}
