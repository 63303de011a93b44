/*
 * Groups a title and an amount with optional display details in a Serializable data class.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only title and amount lack defaults and must be supplied; withPadding defaults to true.
 */
@Model
data class AmountRowModel(
    val title: TextModel,
    val amount: AndesMoneyAmountModel,
    val subtitle: TextModel? = null,
    val icon: LinkModel? = null,
    val withPadding: Boolean? = true,
    val backgroundColor: String? = null
) : Serializable
