/*
 * Describes an amount input field as serializable data, with every property nullable and defaults
 * of currency type, decimal entry, normal helper state, USD, and padding and focus off.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesAmountFieldHelperState
import com.quanerex.android.credits.ui_components.components.models.AndesAmountFieldType
import java.io.Serializable

/**
 * Enum choices are stored as each constant's toString text, so reading them back must match that
 * text; range data and constraints are nested DTOs, null when absent.
 */
@Model
data class AmountFieldDTO(
    val type: String? = AndesAmountFieldType.CURRENCY.toString(),
    val entryMode: String? = AndesAmountFieldEntryMode.DECIMAL.toString(),
    val helperState: String? = AndesAmountFieldHelperState.NORMAL.toString(),
    val helperText: String? = null,
    val currency: String? = AndesMoneyAmountCurrency.USD.toString(),
    val errorHelperText: String? = null,
    val suffixText: String? = null,
    val rangeData: AmountFieldRangeDataDTO? = null,
    val initialValue: Double? = null,
    val backgroundColor: String? = null,
    val withPadding: Boolean? = false,
    val storageKey: String? = null,
    val constraints: List<AmountFieldConstraintDTO>? = null,
    val isFocused: Boolean? = false
) : Serializable
