/*
 * Converts FeedbackViewAttrs into FeedbackViewConfiguration by copying each field across, with two
 * differences: a null installmentAmount becomes BigDecimal(0), and excludeDecimals is passed to
 * excludeDecimal.
 */
package com.mercadopago.android.point_ui.components.feedbackview.factory

import java.math.BigDecimal

internal object FeedbackViewConfigMapper {

    /**
     * Each call builds a new configuration, so later changes to its mutable isCollapsed leave the
     * attrs untouched.
     */
    fun toConfiguration(attrs: FeedbackViewAttrs): FeedbackViewConfiguration = with(attrs) {
        FeedbackViewConfiguration(
            total = total,
            site = site,
            installments = installments,
            installmentAmount = installmentAmount ?: BigDecimal(0),
            additionalInfo = additionalInfo,
            description = description,
            isCollapsed = isCollapsed,
            isInterestFree = isInterestFree,
            mainTitle = mainTitle,
            excludeDecimal = excludeDecimals,
            tipAmount = tipAmount,
            sellAmountDescription = sellAmountDescription,
            tagImage = tagImage
        )
    }
}
