/*
 * Holds the data for one installment entry in a selection section: its amounts, identifiers,
 * texts, optional product list and a checkbox, all Java-serializable.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * Only checkbox is a var, so it alone can be reassigned after construction; products may be null
 * rather than empty.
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
