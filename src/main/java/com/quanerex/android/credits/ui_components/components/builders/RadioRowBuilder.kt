/*
 * Collects optional settings for a radio-button row in fields through chained setters that each
 * return the builder, then applies them to a RadioRowView in one pass in buildWith. The Context
 * overload creates a new view, and the view overload fills a view it is given. The first text is
 * required. The third text takes the right-hand slot ahead of the money amount, and the view's
 * width constraint is updated only when no right-side content is set. The money amount and the
 * pill are set up by passing their model fields to nested builders that target child views of the
 * row.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel
import com.quanerex.android.credits.ui_components.components.models.RadioRowAccessibilityData
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.views.RadioRowView

class RadioRowBuilder {

    private var firstText: TextModel? = null
    private var secondText: TextModel? = null
    private var thirdText: TextModel? = null
    private var fourthText: TextModel? = null
    /**
     * Nullable and false by default; null leaves the view's current selection as it is.
     */
    private var isSelected: Boolean? = false
    private var rightAmount: AndesMoneyAmountModel? = null
    private var accessibilityData: RadioRowAccessibilityData? = null
    private var isEnabled = true
    private var withPadding = false
    private var pill: AndesBadgeModel? = null
    private var isMultiline = false
    /**
     * Row-level callback, assigned to view.event; radioButtonEvent below goes to
     * view.radioButtonEvent, and each is assigned only when non-null.
     */
    private var event: ((AndesRadioButton) -> Unit)? = null
    private var radioButtonEvent: ((AndesRadioButton) -> Unit)? = null

    fun withFirstText(firstText: TextModel?) = apply {
        this.firstText = firstText
    }

    fun withSecondText(secondText: TextModel?) = apply {
        this.secondText = secondText
    }

    fun withRightAmount(rightAmount: AndesMoneyAmountModel?) = apply {
        this.rightAmount = rightAmount
    }

    fun withAccessibilityData(accessibilityData: RadioRowAccessibilityData?) = apply {
        this.accessibilityData = accessibilityData
    }

    fun withThirdText(thirdText: TextModel?) = apply {
        this.thirdText = thirdText
    }

    fun withFourthText(fourthText: TextModel?) = apply {
        this.fourthText = fourthText
    }

    fun isEnabled(isEnabled: Boolean) = apply {
        this.isEnabled = isEnabled
    }

    fun isSelected(isSelected: Boolean?) = apply {
        this.isSelected = isSelected
    }

    fun withPadding(withPadding: Boolean) = apply {
        this.withPadding = withPadding
    }

    fun withPill(pill: AndesBadgeModel?) = apply {
        this.pill = pill
    }

    fun withMultiline(isMultiline: Boolean) = apply {
        this.isMultiline = isMultiline
    }

    fun withEvent(event: ((AndesRadioButton) -> Unit)?) = apply {
        this.event = event
    }

    fun withRadioButtonEvent(event: ((AndesRadioButton) -> Unit)?) = apply {
        radioButtonEvent = event
    }

    /**
     * Creates a new RadioRowView and fills it through the overload below.
     */
    fun buildWith(context: Context) = buildWith(RadioRowView(context))

    fun buildWith(view: RadioRowView): RadioRowView {
        // Throws before any view property is set, so a missing first text leaves the view
        // unchanged.
        firstText?.let { view.firstText = it } ?: throw IllegalStateException("First text is needed for RadioRowView")

        secondText?.let { view.secondText = it }

        // The third text and the amount share one slot. When thirdText is set, it is shown and the
        // amount view is hidden, so any rightAmount is ignored. Otherwise a non-null rightAmount
        // is built into view.rightAmount and shown.
        thirdText?.let {
            view.thirdText = it
            view.amountVisibility(View.GONE)
        } ?: rightAmount?.let {
            buildAndesMoneyAmount(it).buildWith(view.rightAmount)
            view.showRightAmount()
        }

        fourthText?.let { view.fourthText = it }

        // For example, a row with only first and second text reaches this branch and the width
        // percent is updated; setting any one of these three skips it.
        if (thirdText == null && fourthText == null && rightAmount == null) {
            view.updateConstraintWidthPercent()
        }

        isSelected?.let { view.radioSelected = it }

        view.radioEnabled = isEnabled

        view.withPadding = withPadding

        accessibilityData?.let { view.accessibilityData = it }

        // A present pill is built into view.pill, made visible and used as the anchor for the left
        // container's constraints; an absent pill is hidden, which clears a pill from a reused
        // view.
        pill?.let {
            AndesBadgeBuilder()
                .withBorder(it.border)
                .withHierarchy(it.hierarchy)
                .withSize(it.size)
                .withText(it.text)
                .withModifier(it.modifier)
                .withType(it.type)
                .buildWith(view.pill)
            view.pillVisibility(View.VISIBLE)
            view.updateLeftContainerConstraints(view.pill)
        } ?: view.pillVisibility(View.GONE)

        view.multiline = isMultiline

        // Callbacks are assigned only when non-null, so a null here does not clear a callback
        // already on a reused view.
        event?.let { view.event = it }

        radioButtonEvent?.let { view.radioButtonEvent = it }

        return view
    }

    /**
     * Copies each field of the amount model into a new builder; the caller then builds it into the
     * row's amount view.
     */
    private fun buildAndesMoneyAmount(data: AndesMoneyAmountModel): AndesMoneyAmountBuilder {
        return AndesMoneyAmountBuilder()
            .withAmount(data.amount)
            .withAmountTextColor(data.amountTextColor)
            .withDecimalStyle(data.decimalsStyle)
            .withType(data.type)
            .withSize(data.size)
            .withCurrency(data.currency)
            .withCountry(data.country)
            .withShowIcon(data.showIcon)
            .withSemiBold(data.semiBold)
            .withShowZerosDecimal(data.showZerosDecimal)
    }
}
