/*
 * Holds the content and state of one radio-list row: a required first text, optional further
 * texts, a money amount, a badge and custom radio colors, plus enabled and padding flags and an
 * optional callback. isSelected is the only var, so a row's selection can be changed in place
 * after construction; it is nullable and starts as false.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import java.io.Serializable

@Model
data class CCARadioRowModel(
    val firstText: TextModel,
    val secondText: TextModel? = null,
    val thirdText: TextModel? = null,
    val rightAmount: AndesMoneyAmountModel? = null,
    val fourthText: TextModel? = null,
    var isSelected: Boolean? = false,
    val isEnabled: Boolean = true,
    val event: (() -> Unit)? = null,
    val withPadding: Boolean = false,
    val pill: AndesBadgeModel? = null,
    val radioButtonCustomColors: ColorConfig? = null
): Serializable
