/*
 * Copies optional checkbox settings onto a CheckboxView, calling each setter only for values that
 * were set. The text link is the one required part. When textLinkBuilder is present, it binds onto
 * the view's textLink and the view is refreshed. When it is absent, the gap is reported through
 * ErrorReporter and the remaining properties are still applied.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.components.views.CheckboxView

internal class CheckboxBuilder {

    var checkboxType: String? = null
    var event: (() -> Unit)? = null
    var textLinkBuilder: TextLinkViewBuilder? = null
    var subtitle: String? = null
    var titleFont: FontModel? = null
    var subtitleFont: FontModel? = null
    var checked: Boolean? = null
    var highlighted: Boolean? = null
    var showCheckbox: Boolean? = null
    var backgroundColor: String? = null
    var withPadding: Boolean? = null
    var accessibility: AccessibilityData? = null


    fun bind(view: CheckboxView) {
        checkboxType?.let { view.setCheckboxType(it) }
        if (textLinkBuilder != null) {
            textLinkBuilder?.bind(view.textLink)
            view.refresh()
        } else (
            ErrorReporter().reportMissing(
                mapOf(
                    "component" to "Checkbox",
                    "textLinkBuilder" to "TextLink is needed for CheckboxView",
                )
            )
        )
        subtitle?.let { view.setSubtitle(it) }
        titleFont?.let { view.setTitleTextProperties(it) }
        subtitleFont?.let { view.setSubtitleTextProperties(it) }
        checked?.let { view.setChecked(it) }
        highlighted?.let { view.setHighlighted(it) }
        showCheckbox?.let { view.setShowCheckbox(it) }
        backgroundColor?.let { view.setBackgroundColor(it) }
        withPadding?.let { view.setWithPadding(it) }
        event?.let { view.setEvent(it) }
        // The result of describe is passed straight through, null included, to
        // setAccessibilityDescription. Unlike CardContentBuilder, there is no null check on the
        // description here.
        accessibility?.let { view.setAccessibilityDescription(AccessibilityUtils.describe(it, view.context)) }
    }
}
