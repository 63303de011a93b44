/*
 * Routes subtitle formatting to one of three formatters, one per special-subtitle kind.
 * ErrorModelMapper calls one of them only when the matching data is present; each method only
 * delegates and adds no logic.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

import com.mercadopago.selling.payment.errors.domain.model.error.ContactVoucherModel
import java.math.BigDecimal

internal class VoucherSubtitleMapper(
    private val contactErrorMessageMapper: ContactErrorMessageMapper,
    private val availableBalanceErrorMessageMapper: AvailableBalanceErrorMessageMapper,
    private val availableBalanceErrorInnerTextMapper: AvailableBalanceInnerTextMapper,
) {

    /**
     * Appends the capital and other contact numbers on new lines under the subtitle.
     */
    fun mapContactErrorMessage(
        subtitle: String,
        contactVoucher: ContactVoucherModel,
    ): String = contactErrorMessageMapper.map(subtitle, contactVoucher)

    /**
     * Appends a colon-terminated label and the formatted balance on a new line.
     */
    fun mapAvailableBalanceErrorMessage(
        subtitle: String,
        availableBalance: BigDecimal,
    ): String =
        availableBalanceErrorMessageMapper.map(
            subtitle,
            availableBalance,
        )

    /**
     * Replaces the %1$s placeholder inside the subtitle with the formatted balance.
     */
    fun mapInnerAvailableBalanceErrorMessage(
        subtitle: String,
        availableBalance: BigDecimal,
    ): String = availableBalanceErrorInnerTextMapper.map(subtitle, availableBalance)
}
