/*
 * One section of the installment selection: a required header and installment item list, with
 * optional title, message and due date text.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.MessageDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * No defaults, so nullable values still need passing.
 */
@Model
data class InstallmentSelectionSectionDTO(
    val title: TextDTO?,
    val message: MessageDTO?,
    val sectionHeader: InstallmentSelectionSectionHeaderDTO,
    val sectionInstallments: List<InstallmentSelectionSectionItemDTO>,
    val dueDate: String?,
) : Serializable
