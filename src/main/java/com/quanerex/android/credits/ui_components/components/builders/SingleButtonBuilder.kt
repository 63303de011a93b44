/*
 * Builds a SingleButtonView from a title, subtitle, description and an EventButtonModel supplied
 * through chained setters. buildWith requires the subtitle and the button and fails with
 * IllegalStateException when either is missing. It fills title and description with empty strings
 * when they are absent.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.views.SingleButtonView

class SingleButtonBuilder {

    private var title: String? = null

    private var description: String? = null

    private var subtitle: String? = null

    private var button: EventButtonModel? = null

    fun withButton(button: EventButtonModel?) = apply { this.button = button }

    fun withDescription(description: String?) = apply { this.description = description }

    fun withSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }

    fun withTitle(title: String?) = apply { this.title = title }

    fun buildWith(context: Context) = buildWith(SingleButtonView(context))

    fun buildWith(view: SingleButtonView): SingleButtonView {

        // The subtitle is written before the button is checked, so a missing button fails after
        // the passed-in view already holds the subtitle.
        subtitle?.also {
            view.setSubtitle(it)
        } ?: error("Subtitle is needed for SingleButtonView.")

        this.button?.also {
            view.setButtonText(it.text)
            view.setButtonHierarchy(AndesButtonHierarchy.fromString(it.hierarchy))
            view.setButtonEnabled(it.isEnabled)
            view.setButtonEvent(it.event)
        } ?: error("Button is needed for SingleButtonView.")
        // Empty strings overwrite any earlier title or description on a reused view.
        view.setTitle(title ?: "")
        view.setDescription(description ?: "")

        return view
    }
}
