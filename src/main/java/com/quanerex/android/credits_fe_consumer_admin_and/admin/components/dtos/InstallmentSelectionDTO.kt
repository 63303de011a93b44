/*
 * Holds the top-level installment selection data: a bulk amount, a footer, sections and Long
 * values for the next installments to pay.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.TextLinkDTO
import java.io.Serializable

/**
 * Only the three section styling and message fields default to null.
 */
@Model
data class InstallmentSelectionDTO(
    val bulkAmount: Double,
    val componentFooter: InstallmentSelectionFooterDTO,
    val nextInstallmentsToPay: List<Long>,
    val sections: List<InstallmentSelectionSectionDTO>,
    val sectionsBackgroundColor: String? = null,
    val sectionsMessage: TextLinkDTO? = null,
    val sectionsSelectionMessage: String? = null,
    val userStatus: String,
): Serializable
