/*
 * Converts a serializable description of an amount-entry screen into an AmountScreenLauncher.
 * toModel creates a Builder keyed by idFlow and copies each non-null optional property onto it.
 * Numeric Doubles become BigDecimal, and nested render models convert through their own toModel
 * calls. The launcher is then constructed from that builder, so every assignment must happen
 * before the final step. Null properties are skipped, leaving the builder's own value for that
 * setting untouched.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.model.DeeplinkAction
import com.quanerex.android.amountscreen.integration.model.header.HeaderType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.RenderAmountFieldInput
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenAdvanceRange
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenAmountFieldRange
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenCurrencySelector
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenNavigationBar
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenPresetItem
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only idFlow, navigationBar and amountScreenEvent lack defaults, so callers must always supply
 * these three.
 */
@Model
data class AmountScreenDTO(
    val idFlow: String,
    val balance: Double? = null,
    val initialAmount: Double? = null,
    val advanceFieldRanges: List<RenderAmountScreenAdvanceRange>? = null,
    val amountFieldRanges: List<RenderAmountScreenAmountFieldRange>? = null,
    val minLimit: Double? = null,
    val maxLimit: Double? = null,
    val taskTitle: String? = null,
    val taskSubtitle: String? = null,
    val amountScreenStorageKeys: Map<String, String> = emptyMap(),
    val navigationBar: RenderAmountScreenNavigationBar,
    val presetItems: List<RenderAmountScreenPresetItem>? = null,
    val amountScreenEvent: FloxEvent<*>,
    val toolbarQuestionActionDeeplink: String? = null,
    val currencySelector: RenderAmountScreenCurrencySelector? = null,
    val amountFieldInput: RenderAmountFieldInput? = null
) : Serializable {

    fun toModel(): AmountScreenLauncher {
        // Inside this block the builder is the receiver, so the bare assignments below set builder
        // properties.
        return with(AmountScreenLauncher.Builder(idFlow)) {
            initialAmount?.let {
                // Converting through the decimal string keeps the value as it prints, so 0.1
                // becomes 0.1 rather than the long binary expansion that BigDecimal(0.1) would
                // give.
                minAmount = BigDecimal(it.toString())
            }
            maxLimit?.let {
                maxAmount = BigDecimal(it.toString())
            }
            minLimit?.let {
                balanceLimit = BigDecimal(it.toString())
            }
            taskTitle?.let {
                title = it
            }
            taskSubtitle?.let {
                subtitle = it
            }
            // Uses the same string conversion as the other amounts, so the printed value of
            // balance is kept exactly.
            balance?.let { taxAmount = BigDecimal(balance.toString()) }
            presetItems?.let {
                presetItems(it.map { preset -> preset.toModel() })
            }
            amountFieldRanges?.let {
                presetList = it.map { range -> range.toModel() }
            }
            advanceFieldRanges?.let {
                bodyItems = it.map { item -> item.toModel() }
            }
            toolbarQuestionActionDeeplink?.let {
                helpAction = z4.d(DeeplinkAction(it))
            }
            // With run, the selector is the receiver, so options and showCurrencyImageSource are
            // read from it; the local options then shadows the selector's list.
            currencySelector?.run {
                val options = options.map {
                    it.toModel()
                }
                showFlag = showCurrencyImageSource
                extraItems = options
            }
            amountFieldInput?.let {
                amountField = it.toModel()
            }
            navigationBar.title?.let {
                reasonText = it
            }
            // A transparent navigation bar maps to a transparent header, otherwise the flow header is used
            navigationBar.transparent?.let {
                // A null transparent flag leaves headerType at whatever the builder already holds;
                // true gives TRANSPARENT and false gives FLOW.
                headerType = if (it) {
                    HeaderType.TRANSPARENT
                } else {
                    HeaderType.FLOW
                }
            }
            // As the last expression of the block, this launcher becomes the return value of
            // toModel.
            AmountScreenLauncher(this)
        }
    }
}
