/*
 * Describes the header of a payment-selection section: its checkbox, plus an optional title and
 * control state.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ControlStateDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * Checkbox is a var, so it can be swapped after construction.
 */
@Model
data class PaymentSelectionSectionHeaderDTO(
    var checkbox: PaymentSimpleCheckboxDTO,
    val title: TextDTO?,
    val state: ControlStateDTO?
) : Serializable
