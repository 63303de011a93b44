/*
 * Describes a payment selection: bulk amount, detail mode, installment ids to pay next, sections
 * and user status.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.TextLinkDTO

import java.io.Serializable

/**
 * Only the colour and two message fields are optional; all others must be given.
 */
@Model
data class PaymentSelectionDTO(
    val bulkAmount: Double,
    val detailMode: Boolean,
    val nextInstallmentsToPay: List<Long>,
    val sections: List<PaymentSelectionSectionDTO>,
    val sectionsBackgroundColor: String? = null,
    val sectionsMessage: TextLinkDTO? = null,
    val sectionsSelectionMessage: String? = null,
    val userStatus: String,
) : Serializable
