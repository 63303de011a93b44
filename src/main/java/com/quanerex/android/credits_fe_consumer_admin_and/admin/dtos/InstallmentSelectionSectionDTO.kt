/*
 * Holds one section: an optional title, message and due date, a required header, and the section's
 * list of items.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.MessageDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * The header and the item list are non-null, though the list may still be empty.
 */
@Model
data class InstallmentSelectionSectionDTO(
    val title: TextDTO?,
    val message: MessageDTO?,
    val sectionHeader: InstallmentSelectionSectionHeaderDTO,
    val sectionInstallments: List<InstallmentSelectionSectionItemDTO>,
    val dueDate: String?
): Serializable
