/*
 * Describes a payment selection footer: title, two descriptions, an amount, two buttons and a
 * background colour.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO

import java.io.Serializable

/**
 * All fields are nullable, yet only backgroundColor defaults, so the others must be passed
 * explicitly.
 */
@Model
data class PaymentSelectionFooterDTO(
    val title: TextDTO?,
    val description: TextDTO?,
    val descriptionPartial: TextDTO?,
    val amount: AndesMoneyAmountDTO?,
    val button: ButtonDTO?,
    val secondaryButton: ButtonDTO?,
    val backgroundColor: String? = null
) : Serializable
