/*
 * Puts a capitalized voucher name into an error title, or yields null when there is no voucher.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

import com.mercadopago.selling.data.domain.model.paymentErrors.VoucherType

internal class InnerVoucherErrorMapper {

    private companion object {
        const val START_IDX = 0
        const val LOWER_CASE_IDX = 1
    }

    /**
     * Example: a voucher named ABC_DEF is lowercased to "abc_def" and inserted as "Abc_def" at
     * every %1$s.
     */
    fun map(
        baseMessage: String,
        voucherType: VoucherType,
    ): String? {
        // Returning null for NONE lets the caller choose its own fallback title.
        return if (voucherType != VoucherType.NONE) {
            baseMessage.replace("%1\$s", capitalizeString(voucherType.name.lowercase()))
        } else {
            null
        }
    }

    /**
     * Only the first character is title-cased, and an empty string is returned as is.
     */
    private fun capitalizeString(str: String): String =
        if (str.isEmpty()) {
            str
        } else {
            val first: String = str[START_IDX].titlecase()
            "$first${str.substring(LOWER_CASE_IDX)}"
        }
}
