/*
 * Carries one selectable installment row. It holds the money amount, the ids of the installment
 * and its loan, the installment's position out of totalInstallments, its title and subtitle texts,
 * and optional products.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * Only checkbox is a var, so it can be replaced after creation; products may be null.
 */
@Model
data class InstallmentSelectionSectionItemDTO(
    val amount: AndesMoneyAmountDTO,
    var checkbox: SimpleCheckboxDTO,
    val installmentAmount: Double,
    val installmentId: Long,
    val installmentNumber: Int,
    val loanId: Long,
    val products: List<InstallmentSelectionSectionProductDTO>?,
    val subtitle: TextDTO,
    val title: TextDTO,
    val totalInstallments: Int
) : Serializable
