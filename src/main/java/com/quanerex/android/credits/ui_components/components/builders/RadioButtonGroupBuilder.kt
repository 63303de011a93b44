/*
 * Configures a RadioButtonGroupView from a row builder plus optional padding, color and event
 * list. Missing rows are reported through an AppTrackingManager instead of thrown. The tracker is
 * created lazily and tagged with the component name on first use.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.credits.ui_components.components.views.RadioButtonGroupView

@Suppress("UtilityClassWithPublicConstructor")
class RadioButtonGroupBuilder {

    private var backgroundColor: String? = null

    private var events: List<() -> Unit>? = null

    private var rows: AndesRadioButtonBuilder? = null

    private var withPadding: Boolean? = null

    private val appTrackingManager: AppTrackingManager by lazy {
        AppTrackingManager().apply { addComponentName("RadioButtonGroup") }
    }

    fun buildWith(context: Context): RadioButtonGroupView =
        buildWith(RadioButtonGroupView(context))

    fun withBackgroundColor(color: String?) = apply { backgroundColor = color }

    fun withEvents(events: List<() -> Unit>?) = apply { this.events = events }

    fun withPadding(withPadding: Boolean?) = apply { this.withPadding = withPadding }

    fun withRows(rows: AndesRadioButtonBuilder?) = apply { this.rows = rows }

    fun buildWith(view: RadioButtonGroupView): RadioButtonGroupView {

        // Without rows the view is still returned. An attribute error is recorded and the
        // remaining settings are applied.
        rows?.buildWith(view.radGroup) ?: appTrackingManager.addAttributeError(
            "rows",
            "rows is needed for RadioButtonContainerView."
        )

        withPadding?.let { view.withPadding = it }
        backgroundColor?.let { view.backgroundColor = it }
        events?.let { view.events = it }

        // Called on every build after the rows check, whether or not an error was recorded.
        appTrackingManager.sendTrackError()

        return view
    }
}
