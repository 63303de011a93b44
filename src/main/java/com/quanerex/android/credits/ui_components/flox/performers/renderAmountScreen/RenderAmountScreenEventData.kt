package com.quanerex.android.credits.ui_components.flox.performers.renderAmountScreen

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.RenderAmountFieldInput
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenAdvanceRange
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenAmountFieldRange
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenCurrencySelector
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenNavigationBar
import com.quanerex.android.credits.ui_components.components.models.RenderAmountScreenPresetItem
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * This model represents the data that the render amount screen event needs.
 *
 * @property idFlow Id of the flow.
 * @property balance Balance appears during the selection of the amount.
 * @property initialAmount Defines the initial amount that is shown on the selection of the amount screen.
 * @property advanceFieldRanges Defines the range of the amount values.
 * @property amountFieldRanges Defines the range of the amount values.
 * @property minLimit Defines the lowest value of the amount selection.
 * @property maxLimit Defines the greatest value of the amount selection.
 * @property taskTitle Defines the Title that is shown on the amount selection.
 * @property taskSubtitle Defines the subtitle that is shown on the amount selection.
 * @property amountScreenStorageKeys Define the keys where the data will be stored.
 * @property navigationBar Define the data of the navigation bar of the amount selection.
 * @property presetItems Define the quick option to select a preset amount.
 * @property amountScreenEvent Defines the event that will be triggered.
 * @property toolbarQuestionActionDeeplink Define the deeplink used by information button on toolbar.
 */
@Model
data class RenderAmountScreenEventData(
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
    val amountFieldInput: RenderAmountFieldInput? = null,
) : Serializable {
    /**
     * Java serialization writes every property, so each nested model type must also implement
     * Serializable or writing fails with NotSerializableException. Only idFlow, navigationBar and
     * amountScreenEvent lack defaults; every other property may be omitted, leaving null or an
     * empty storage map.
     */
    companion object {
        /**
         * Fixed key names, separate from amountScreenStorageKeys, so changing them breaks anything
         * reading values stored under the old names.
         */
        const val STORAGE_KEY_AMOUNT = "amount"
        /**
         * Holds the amount in text form, kept apart from the numeric value under
         * STORAGE_KEY_AMOUNT.
         */
        const val STORAGE_KEY_AMOUNT_AS_STRING = "amount_as_string"
        /**
         * Key for the chosen currency, relevant when currencySelector is present.
         */
        const val STORAGE_KEY_CURRENCY = "currency"
    }
}
