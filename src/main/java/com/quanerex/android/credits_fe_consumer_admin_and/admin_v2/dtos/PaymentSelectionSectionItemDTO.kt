/*
 * Describes one selectable installment row, with its amount, display texts, the event it fires,
 * and ids linking it to a loan and installment position.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Checkbox is the only var and may be null, so a row can lack one. Products may be null rather
 * than empty. Chevron defaults to null when omitted.
 */
@Model
data class PaymentSelectionSectionItemDTO(
    val amount: AndesMoneyAmountDTO,
    var checkbox: PaymentSimpleCheckboxDTO?,
    val event: FloxEvent<*>,
    val extravalue: TextDTO,
    val installmentAmount: Double,
    val installmentId: Long,
    val installmentNumber: Int,
    val loanId: Long,
    val products: List<PaymentSelectionSectionProductDTO>?,
    val subtitle: TextDTO,
    val subvalue: TextDTO,
    val title: TextDTO,
    val totalInstallments: Int,
    val chevron: ChevronDataModel? = null
) : Serializable
