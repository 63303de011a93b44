package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.utils.replaceValues
import com.quanerex.android.credits.ui_components.components.views.ActionView

/**
 * Setters only record values. Nothing reaches a view until buildWith, and unset optional values
 * leave the view's own values untouched.
 */
class ActionBuilder {

    private var accessibilityData: AccessibilityData? = null
    private var backgroundColor: String? = null
    private var button: EventButtonModel? = null
    private var subtitle: String? = null
    private var title: String? = null

    fun withAccessibilityData(accessibilityData: AccessibilityData?) = apply {
        this.accessibilityData = accessibilityData
    }

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    fun withButton(button: EventButtonModel?) = apply { this.button = button }

    fun withSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }

    fun withTitle(title: String?) = apply { this.title = title }

    /**
     * Builder that builds and returns a new [ActionView] based on provided data.
     *
     * @param context Context necessary for view inflation.
     * @return a new [ActionView] with provided data.
     */
    fun buildWith(context: Context): ActionView = buildWith(ActionView(context))

    /**
     * Builder that sets provided data to provided [ActionView] and returns it.
     *
     * @param view view to be prepared for screen.
     * @return view set up with provided data.
     */
    fun buildWith(view: ActionView): ActionView {
        // Title is the only required field; building without it throws IllegalStateException with
        // this message.
        val viewTitle = checkNotNull(title) { "Title is needed for ActionView." }

        return view.apply {
            title = viewTitle
            // Button properties are copied only when a button was given; otherwise a reused view
            // keeps its earlier button state.
            button?.let {
                buttonText = it.text
                buttonHierarchy = AndesButtonHierarchy.a(it.hierarchy)
                buttonEnabled = it.isEnabled
                buttonEvent = it.event
            }
            button?.accessibilityData?.run {
                buttonAccessibilityDescription = replaceValues(this, view.context)
            }
            // Subtitle is always written, with null becoming empty, so a reused view loses an
            // earlier subtitle. Background and accessibility are written only when set.
            this.subtitle = this@ActionBuilder.subtitle.orEmpty()
            this@ActionBuilder.backgroundColor?.let { this.backgroundColor = it }
            this@ActionBuilder.accessibilityData?.run {
                accessibilityDescription = replaceValues(this, view.context)
            }
        }
    }
}
