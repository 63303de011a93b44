/*
 * Describes a section header that pairs a checkbox with a title and a control state.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ControlStateDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * checkbox is a var, so it can be swapped after creation, which also changes this object's equals
 * and hashCode.
 */
@Model
data class InstallmentSelectionSectionHeaderDTO(
    var checkbox: SimpleCheckboxDTO,
    val title: TextDTO,
    val state: ControlStateDTO,
): Serializable
