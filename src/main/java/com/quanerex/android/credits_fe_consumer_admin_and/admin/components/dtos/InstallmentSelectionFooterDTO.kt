/*
 * Carries the footer shown with an installment selection: optional title, full and partial
 * description texts, a money amount and a button.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * Every property is nullable, but only backgroundColor has a default.
 */
@Model
data class InstallmentSelectionFooterDTO(
    val title: TextDTO?,
    val description: TextDTO?,
    val descriptionPartial: TextDTO?,
    val amount: AndesMoneyAmountDTO?,
    val button: ButtonDTO?,
    val backgroundColor: String? = null
): Serializable
