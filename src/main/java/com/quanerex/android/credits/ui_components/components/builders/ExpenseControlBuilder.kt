/*
 * Fills an ExpenseControlView's subviews from optional models collected through chainable with*
 * setters. buildWith hands text and badge setup to TextBuilder and AndesBadgeIconPillBuilder
 * instances made from the models, shows the amount or value slot, and hides absent state parts.
 * Layout options go straight to the view. A missing title does not stop the build: it is reported
 * through AppTrackingManager and the rest is still configured.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel
import com.quanerex.android.credits.ui_components.components.models.ExpenseControlContentPriority
import com.quanerex.android.credits.ui_components.components.models.SubviewAlignment
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.buildAndesMoneyAmount
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.credits.ui_components.components.views.ExpenseControlView

/**
 * Class responsible for building an ExpenseControl.
 */
class ExpenseControlBuilder {

    private var amountProperties: AndesMoneyAmountModel? = null
    private var backgroundColor: String? = null
    private var contentPriority: String? = null
    private var stateIcon: AndesBadgeIconPillModel? = null
    private var stateText: TextModel? = null
    private var subviewsAlignment: List<String>? = null
    private var title: TextModel? = null
    private var value: TextModel? = null
    private var views: List<View>? = null
    private var withPadding: Boolean? = null

    /**
     * Copies only hierarchy, type and size from the model; the caller applies the returned builder
     * to the view's state icon.
     */
    private fun buildAndesBadgeIconPill(data: AndesBadgeIconPillModel): AndesBadgeIconPillBuilder {
        val builder = AndesBadgeIconPillBuilder()
        builder.withHierarchy(data.hierarchy)
        builder.withType(data.type)
        builder.withSize(data.size)
        return builder
    }
    
    /**
     * Copies the text, the three font properties and the padding flag into a fresh TextBuilder
     * that the caller applies to a target view.
     */
    private fun buildTextView(data: TextModel): TextBuilder {
        val builder = TextBuilder()
        builder.withText(data.text)
        builder.withFontStyle(data.fontProperties.fontStyle)
        builder.withFontSize(data.fontProperties.fontSize)
        builder.withAlignment(data.fontProperties.alignment)
        builder.withPadding(data.withPadding)
        return builder
    }

    /**
     * Keeps order and size: each string becomes one SubviewAlignment through fromString, so three
     * strings yield three alignments in the same positions.
     */
    private fun getSubviewsAlignment(list: List<String>): List<SubviewAlignment> {
        return list.map { SubviewAlignment.fromString(it) }
    }

    fun buildWith(context: Context): ExpenseControlView {
        return buildWith(ExpenseControlView(context))
    }

    fun withAmountProperties(
        amountProperties: AndesMoneyAmountModel?
    ) = this.also { it.amountProperties =  amountProperties }

    fun withBackgroundColor(
        backgroundColor: String?
    ) = this.also { it.backgroundColor = backgroundColor }

    fun withContentPriority(
        contentPriority: String?
    ) = this.also { it.contentPriority = contentPriority }

    fun withPadding(
        withPadding: Boolean?
    ) = this.also { it.withPadding = withPadding }

    fun withStateIcon(
        stateIcon: AndesBadgeIconPillModel?
    ) = this.also { it.stateIcon = stateIcon }

    fun withStateText(
        stateText: TextModel?
    ) = this.also { it.stateText = stateText }

    fun withSubviewsAlignment(
        subviewsAlignment: List<String>?
    ) = this.also { it.subviewsAlignment = subviewsAlignment }

    fun withTitle(
        title: TextModel?
    ) = this.also { it.title = title }

    fun withValue(
        value: TextModel?
    ) = this.also { it.value = value }

    fun withViews(
        views: List<View>?
    ) = this.also { it.views = views }

    fun buildWith(view: ExpenseControlView): ExpenseControlView = view.apply {
        // Without a title the title view is left as it is, and a tracking error with component and
        // message properties is sent instead.
        title?.let { buildTextView(it).buildWith(getTitle()) } ?: AppTrackingManager().sendTrackError(
            properties = mapOf(
                "component" to "ExpenseControl",
                "title" to "Title is needed for ExpenseControlView"
            )
        )
        // amountProperties is tried first, and its view is made visible. value is used only when
        // that chain yields null, for example when amountProperties is null. With both null,
        // neither slot's visibility is changed.
        amountProperties?.let { buildAndesMoneyAmount(it).buildWith(getMoneyAmountView()).also { getMoneyAmountView().setVisibility(View.VISIBLE) } }
            ?: value?.let { buildTextView(it).buildWith(getValue())
                .also { getValue().setVisibility(View.VISIBLE) } }
        // An absent state text or icon is hidden with GONE; a present one is filled, but its
        // visibility is not set here.
        stateText?.let { buildTextView(it).buildWith(getStateText()) } ?: getStateText().setVisibility(View.GONE)
        stateIcon?.let { buildAndesBadgeIconPill(it).buildWith(getStateIcon()) } ?: getStateIcon().setVisibility(View.GONE)
        // The state area is shown when at least one of icon or text is given; for example, an icon
        // alone still yields true.
        setExpenseControlStateVisibility(stateIcon != null || stateText != null)
        // A null color is passed on as an empty string rather than skipped, unlike the optional
        // settings below.
        setBackgroundColor(backgroundColor.orEmpty())
        // The remaining options are forwarded only when set, so a null keeps the view's current
        // value.
        withPadding?.let { it -> setWithPadding(it) }
        subviewsAlignment?.let { setSubviewsAlignment(getSubviewsAlignment(it)) }
        views?.let { setSubviews(it) }
        // The priority string is converted through ExpenseControlContentPriority.fromString before
        // it reaches the view.
        contentPriority?.let { setContentPriority(ExpenseControlContentPriority.fromString(it)) }
    }

}
