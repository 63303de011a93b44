/*
 * Section header pairing a checkbox with a title and control state.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ControlStateDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * checkbox alone is var, so it can be reassigned after construction.
 */
@Model
data class InstallmentSelectionSectionHeaderDTO(
    var checkbox: SimpleCheckboxDTO,
    val title: TextDTO,
    val state: ControlStateDTO,
) : Serializable
