/*
 * Collects checkbox list settings through chained setters, each storing one value and returning
 * the same builder, and applies them to a CheckboxListView only when buildWith runs. The context
 * overload creates a fresh view and passes it to the view overload. The view overload rebuilds
 * every CheckboxModel into a checkbox through TextLinkBuilder and CheckboxBuilder. Because nothing
 * is applied earlier, setter order does not matter, and a repeated setter call replaces the
 * earlier value.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.CheckboxModel
import com.quanerex.android.credits.ui_components.components.views.CheckboxListView

/**
 * Checkbox List Builder
 */
class CheckboxListBuilder {

    /**
     * Always written to the view, so an empty list replaces any checkboxes the view already held.
     */
    private var checkboxList: List<CheckboxModel> = emptyList()
    private var checkedAction: (() -> Unit)? = null
    private var uncheckedAction: (() -> Unit)? = null
    private var onCheckedChangeAction: (() -> Unit)? = null
    /**
     * Starts as an empty string rather than null, so buildWith calls setBackgroundColor even when
     * no color was set; only an explicit null skips that call.
     */
    private var backgroundColor: String? = ""
    /**
     * Null means the view keeps its current value; withSeparator and the three actions follow the
     * same rule.
     */
    private var withPadding: Boolean? = null
    private var withSeparator: Boolean? = null

    /**
     * Builds [CheckboxListView] component.
     * @param context Context necessary to create the Checkbox.
     * @return [CheckboxListView] created and ready to be displayed.
     */
    fun buildWith(context: Context): CheckboxListView {
        return buildWith(CheckboxListView(context))
    }

    fun withBackgroundColor(backgroundColor: String?): CheckboxListBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun withCheckboxes(checkboxList: List<CheckboxModel>): CheckboxListBuilder {
        this.checkboxList = checkboxList
        return this
    }

    fun withCheckedAction(event: (() -> Unit)?): CheckboxListBuilder {
        checkedAction = event
        return this
    }

    fun withCheckedChangeAction(event: (() -> Unit)?): CheckboxListBuilder {
        onCheckedChangeAction = event
        return this
    }

    fun withPadding(withPadding: Boolean?): CheckboxListBuilder {
        this.withPadding = withPadding
        return this
    }

    fun withSeparator(withSeparator: Boolean?): CheckboxListBuilder {
        this.withSeparator = withSeparator
        return this
    }

    fun withUncheckedAction(event: (() -> Unit)?): CheckboxListBuilder {
        uncheckedAction = event
        return this
    }

    /**
     * Fills in an existing view: nullable options are written only when non-null, while the
     * checkbox list is always rebuilt from the stored models using the view's context.
     */
    fun buildWith(view: CheckboxListView): CheckboxListView {
        withSeparator?.let { view.withSeparator = it }
        view.checkboxList = checkboxList.map {
            // Each text link field of the model is copied into a new TextLinkBuilder, which is
            // handed to CheckboxBuilder without being built.
            val textLink = TextLinkBuilder()
                .withPadding(it.textLink.withPadding)
                .withText(it.textLink.text)
                .withLinkEvents(it.textLink.linkEvents)
                .withAlign(it.textLink.align)
                .withFontSize(it.textLink.fontSize)
                .withEvent(it.textLink.event)
                .withBackgroundColor(it.textLink.backgroundColor)

            CheckboxBuilder()
                .withPadding(it.withPadding)
                .withSubtitle(it.subtitle)
                .withTitleFontProperties(it.titleFontProperties)
                .withSubtitleFontProperties(it.subtitleFontProperties)
                .withIsChecked(it.isChecked)
                .withIsHighlighted(it.isHighlighted)
                .withShowCheckbox(it.showCheckbox)
                .withTextLink(textLink)
                .withEvent { it.event }
                .withBackgroundColor(it.backgroundColor)
                .withCheckboxType(it.checkboxType)
                .withInnerBoxBackgroundColor(it.innerBoxBackgroundColor)
                .buildWith(view.context)
        }
        checkedAction?.let { view.checkedAction = it }
        uncheckedAction?.let { view.uncheckedAction = it }
        onCheckedChangeAction?.let { view.onCheckedChangeAction = it }
        backgroundColor?.let { view.setBackgroundColor(it) }
        withPadding?.let { view.withPadding = it }

        return view
    }
}
