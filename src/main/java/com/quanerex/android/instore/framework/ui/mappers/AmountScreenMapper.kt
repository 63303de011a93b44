/*
 * Converts the in-store amount-screen configuration models into the inputs of
 * AmountScreenLauncher. Any required field that is null is rejected with an
 * IllegalArgumentException that names the field. toAmountScreenConfig is the entry point: it
 * checks the configuration and its flow, starts an AmountScreenLauncher.Builder, and sets a
 * builder property only when the matching source value is present. Lists are delegated to
 * toAdvanceRanges, toAmountFieldRanges and toPresetItems, and single objects to toAmountFieldInput
 * and toCustomAction. Actions are picked by their lowercased type string from actionFactories, and
 * image sources go through the MappingFunction instances in imageSourceMappers, which reuse the
 * same requireNonNull check.
 */
package com.quanerex.android.instore.framework.ui.mappers

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.model.CustomAction
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldInput
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.MessageType
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.amountscreen.integration.model.footer.CustomButton
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.flox.engine.behaviours.FloxBehaviourLambda
import com.quanerex.android.fuji.fintechui.list.FintechListLambda
import com.quanerex.android.instore.models.openamount.ISAmountAdvanceRange
import com.quanerex.android.instore.models.openamount.ISAmountFieldInput
import com.quanerex.android.instore.models.openamount.ISAmountFieldRange
import com.quanerex.android.instore.models.openamount.ISAmountScreenAction
import com.quanerex.android.instore.models.openamount.ISAmountScreenConfiguration
import com.quanerex.android.instore.models.openamount.ISAmountScreenPresetItem

import java.util.Locale

object AmountScreenMapper {

    /**
     * Keys are lowercase, and toCustomAction lowercases the incoming type before the lookup, so
     * "Copy" and "COPY" both find the "copy" entry. Any other type gets null from the lookup.
     */
    val actionFactories: Map<String, (Any?) -> Any?> = mapOf(
        "copy" to FintechListLambda(27),
        "deeplink" to FintechListLambda(28),
        "amount_screen" to FintechListLambda(29),
    )

    /**
     * "url" maps to a Thumbnail.Source.Url and "odr" to a Thumbnail.Source.Odr, both built from
     * the source value. Each fails if that value is null.
     */
    val imageSourceMappers = mapOf(
        "url" to MappingFunction(0),
        "odr" to MappingFunction(1),
    )

    /**
     * Shared null check used by every mapper here and by MappingFunction. The message is built
     * from name, so "Currency" gives "Currency can not be null". It declares no contract, so the
     * compiler does not narrow the type, which is why callers still follow it with !!.
     */
    fun requireNonNull(obj: Any?, name: String) {
        if (obj == null) {
            throw IllegalArgumentException("$name can not be null")
        }
    }

    /**
     * A null type, or one with no factory, makes the lookup return null and reaches the elvis
     * throw. The message shows the type as given, for example "Action type null is not supported".
     * A non-null factory result that is not a CustomAction fails the cast with ClassCastException
     * instead.
     */
    fun toCustomAction(action: ISAmountScreenAction): CustomAction =
        actionFactories[action.type?.lowercase()]?.invoke(action) as CustomAction?
            ?: throw IllegalArgumentException("Action type ${action.type} is not supported")

    /**
     * Builds one AdvanceRange per input in input order, presizing the list to the input count; an
     * empty input gives an empty list. Fields are checked in the order lowerBound, upperBound,
     * text, badgeIconType, rangeType, so the first null decides the message and aborts the whole
     * conversion.
     */
    fun toAdvanceRanges(rangesIn: List<ISAmountAdvanceRange>) =
        ArrayList<AdvanceRange>(rangesIn.size).apply {
            for (rangeIn in rangesIn) {
                val lowerBound = rangeIn.lowerBound
                requireNonNull(lowerBound, "LowerBound in AdvanceRange")
                val upperBound = rangeIn.upperBound
                requireNonNull(upperBound, "UpperBound in AdvanceRange")
                val text = rangeIn.text
                requireNonNull(text, "Text in AdvanceRange")
                val badgeIconType = rangeIn.badgeIconType
                requireNonNull(badgeIconType, "BadgeIconType in AdvanceRange")
                val rangeType = rangeIn.rangeType
                requireNonNull(rangeType, "RangeType in AdvanceRange")
                // rangeType is uppercased with Locale.ROOT before RangeType.valueOf, so lowercase
                // or mixed-case spellings match the constant, while an unknown name throws from
                // valueOf. A null hideBalance becomes false, and baseDifferenceValue is passed
                // through as is, possibly null.
                add(
                    AdvanceRange(
                        lowerBound = lowerBound!!,
                        upperBound = upperBound!!,
                        text = text!!,
                        badgeIconType = AndesBadgeIconType.fromString(badgeIconType!!),
                        range = RangeType.valueOf(rangeType!!.uppercase(Locale.ROOT)),
                        hideBalance = rangeIn.hideBalance ?: false,
                        baseDifferenceValue = rangeIn.baseDifferenceValue,
                    ),
                )
            }
        }

    /**
     * Currency is checked before country, so when both are null the message names Currency. A
     * missing showCurrencyIso becomes false.
     */
    fun toAmountFieldInput(input: ISAmountFieldInput): AmountFieldInput {
        val currency = input.currency
        requireNonNull(currency, "Currency")
        val country = input.country
        requireNonNull(country, "Country")
        return AmountFieldInput(
            currency = AndesMoneyAmountCurrency.fromString(currency!!),
            country = AndesCountry.fromString(country!!),
            showCurrencyIso = input.showCurrencyIso ?: false,
        )
    }

    /**
     * Same shape as toAdvanceRanges, but the checks run upperBound first, then lowerBound, text,
     * type and rangeType. Both type and rangeType are uppercased with Locale.ROOT before valueOf,
     * so an unmatched name throws from valueOf.
     */
    fun toAmountFieldRanges(rangesIn: List<ISAmountFieldRange>) =
        ArrayList<AmountFieldRange>(rangesIn.size).apply {
            for (rangeIn in rangesIn) {
                val upperBound = rangeIn.upperBound
                requireNonNull(upperBound, "UpperBound in AmountFieldRange")
                val lowerBound = rangeIn.lowerBound
                requireNonNull(lowerBound, "LowerBound in AmountFieldRange")
                val text = rangeIn.text
                requireNonNull(text, "Text in AmountFieldRange")
                val type = rangeIn.type
                requireNonNull(type, "Type in AmountFieldRange")
                val rangeType = rangeIn.rangeType
                requireNonNull(rangeType, "RangeType in AmountFieldRange")
                add(
                    AmountFieldRange(
                        upperBound = upperBound!!,
                        lowerBound = lowerBound!!,
                        text = text!!,
                        type = MessageType.valueOf(type!!.uppercase(Locale.ROOT)),
                        range = RangeType.valueOf(rangeType!!.uppercase(Locale.ROOT)),
                    ),
                )
            }
        }

    /**
     * Copies text and value straight across, keeping input order, with no null checks.
     */
    fun toPresetItems(items: List<ISAmountScreenPresetItem>) = ArrayList<PresetItem>(items.size).apply {
        items.forEach {
            add(PresetItem(it.text, it.value))
        }
    }

    /**
     * A null config throws "ScreenConfig can not be null", and a null flow throws "Flow can not be
     * null", before any builder exists. Each later step assigns only when the source value is
     * non-null, so an absent value leaves that builder property as the Builder had it.
     */
    fun toAmountScreenConfig(config: ISAmountScreenConfiguration?): AmountScreenLauncher {
        requireNonNull(config, "ScreenConfig")
        return config!!.let {
            val flow = it.flow
            requireNonNull(flow, "Flow")
            AmountScreenLauncher.Builder(flow!!).apply {
                it.advanceRanges?.let { ranges -> advanceRanges = toAdvanceRanges(ranges) }
                it.amountFieldInput?.let { input -> amountFieldInput = toAmountFieldInput(input) }
                it.amountFieldRanges?.let { ranges -> amountFieldRanges = toAmountFieldRanges(ranges) }
                it.balanceAmount?.let { amount -> balanceAmount = amount }
                it.initialAmount?.let { amount -> initialAmount = amount }
                it.maxLimit?.let { limit -> maxLimit = limit }
                it.minLimit?.let { limit -> minLimit = limit }
                // The secondary button is checked in the order action, label, hierarchy. The
                // action goes through toCustomAction, so an unsupported action type also throws
                // here.
                it.secondaryButton?.let { secondaryButton ->
                    val action = secondaryButton.action
                    requireNonNull(action, "Action in Button")
                    val label = secondaryButton.label
                    requireNonNull(label, "Label in Button")
                    val hierarchy = secondaryButton.hierarchy
                    requireNonNull(hierarchy, "Hierarchy in Button")
                    val customButton = CustomButton(
                        toCustomAction(action!!),
                        label!!,
                        AndesButtonHierarchy.fromString(hierarchy!!),
                    )
                    // Size is always LARGE whatever the input; label and hierarchy come from the
                    // CustomButton built just above.
                    button = Button(
                        action = z4.d(customButton.action),
                        label = customButton.label,
                        size = AndesButtonSize.LARGE,
                        hierarchy = customButton.hierarchy,
                    )
                }
                it.taskSubtitle?.let { subtitle -> taskSubtitle = subtitle }
                it.taskTitle?.let { title -> taskTitle = title }
                // The info action is stored as backAction, the gear action as closeAction and the
                // question action as helpAction. Each passes through toCustomAction, so an
                // unsupported type throws at this point.
                it.toolbarInfoAction?.let { action -> backAction = z4.d(toCustomAction(action)) }
                it.toolbarGearAction?.let { action -> closeAction = z4.d(toCustomAction(action)) }
                it.toolbarQuestionAction?.let { action -> helpAction = z4.d(toCustomAction(action)) }
                // Preset items go through the builder's presetItems function rather than a
                // property assignment.
                it.presetItems?.let { items -> presetItems(toPresetItems(items)) }
                // Runs last, after every other property is set. It receives the builder, and
                // currencySelector is passed without the null check the other values get.
                FloxBehaviourLambda(it.currencySelector, 20).invoke(this)
            }
        }.let { builder -> AmountScreenLauncher(builder) }
    }

}
