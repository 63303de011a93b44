package com.mercadopago.android.point_ui.components.rowinstallments.factory

import com.quanerex.android.andesui.badge.type.AndesBadgeType
import java.math.BigDecimal

/**
 * Contains all the configurable properties for RowInstallments.
 */
data class RowInstallmentsConfiguration(
    val site: String,
    val installments: Int?,
    val installmentsAmount: BigDecimal,
    val additionalInfo: String?,
    val additionalInfoType: AndesBadgeType?,
    val interestFree: Boolean,
    val totalAmount: BigDecimal?,
    val hideInterest: Boolean
)
