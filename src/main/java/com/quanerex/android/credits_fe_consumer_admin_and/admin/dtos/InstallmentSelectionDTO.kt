/*
 * Serializable payload for installment selection, with bulk amount, footer, sections, next
 * installments to pay and user status.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.TextLinkDTO
import java.io.Serializable

/**
 * The three optional section fields default to null.
 */
@Model
internal data class InstallmentSelectionDTO(
    val bulkAmount: Double,
    val componentFooter: InstallmentSelectionFooterDTO,
    val nextInstallmentsToPay: List<Long>,
    val sections: List<InstallmentSelectionSectionDTO>,
    val sectionsBackgroundColor: String? = null,
    val sectionsMessage: TextLinkDTO? = null,
    val sectionsSelectionMessage: String? = null,
    val userStatus: String
) : Serializable
