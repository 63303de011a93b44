/*
 * Holds one payment-selection section: an optional title, message and due date, a required header,
 * and the list of installment rows shown under it.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.MessageDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * Java serialization of this object also writes the header and each item, so those types must be
 * serializable too.
 */
@Model
data class PaymentSelectionSectionDTO(
    val title: TextDTO?,
    val message: MessageDTO?,
    val sectionHeader: PaymentSelectionSectionHeaderDTO,
    val sectionInstallments: List<PaymentSelectionSectionItemDTO>,
    val dueDate: String?
) : Serializable
