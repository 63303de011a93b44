/*
 * Carries a footer's content: a title, two description texts, a money amount, a button and a
 * background color.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import java.io.Serializable

/**
 * Every field is nullable and backgroundColor defaults to null, so any part of the footer may be
 * absent.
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
