package com.mercadopago.android.point_ui.components.rowinstallments.factory

import com.quanerex.android.andesui.badge.type.AndesBadgeType
import java.math.BigDecimal

/**
 * Data class to hold the attribute values needed to create a [RowInstallmentsConfiguration]
 */
data class RowInstallmentsAttrs(
    val site: String,
    val installments: Int,
    val installmentsAmount: BigDecimal,
    val additionalInfo: String?,
    val additionalInfoType: AndesBadgeType?,
    val interestFree: Boolean,
    val totalAmount: BigDecimal?,
    val hideInterest: Boolean
)
