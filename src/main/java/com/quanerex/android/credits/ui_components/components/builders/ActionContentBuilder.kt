/*
 * Collects content, button and styling values through chained setters, then copies them onto an
 * ActionContentView. Each with-method stores its argument and returns the same builder, so calls
 * can come in any order before buildWith. The Context overload creates a new view and delegates to
 * the view overload, which does all the copying. Only the title is required, and unset optional
 * values leave the view's current values unchanged, except the subtitle.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.utils.replaceValues
import com.quanerex.android.credits.ui_components.components.views.ActionContentView

class ActionContentBuilder {

    private var accessibilityData: AccessibilityData? = null
    private var backgroundColor: String? = null
    private var primaryAction: EventButtonModel? = null
    private var secondaryAction: EventButtonModel? = null
    private var subtitle: String? = null
    private var title: String? = null
    /**
     * Nullable so that null means the view's padding setting is left as it is.
     */
    private var withPadding: Boolean? = null

    fun withAccessibilityData(accessibilityData: AccessibilityData?) = apply {
        this.accessibilityData = accessibilityData
    }

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    fun withPadding(withPadding: Boolean?) =
        apply { this.withPadding = withPadding }

    fun withPrimaryAction(primaryAction: EventButtonModel?) = apply { this.primaryAction = primaryAction }

    fun withSecondaryAction(secondaryAction: EventButtonModel?) = apply { this.secondaryAction = secondaryAction }

    fun withSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }

    fun withTitle(title: String?) = apply { this.title = title }

    /**
     * Builder that builds and returns a new [ActionContentView] based on provided data.
     *
     * @param context Context necessary for view inflation.
     * @return a new [ActionContentView] with provided data.
     */
    fun buildWith(context: Context): ActionContentView = buildWith(ActionContentView(context))

    /**
     * Builder that sets provided data to provided [ActionContentView] and returns it.
     *
     * @param view view to be prepared for screen.
     * @return view set up with provided data.
     */
    fun buildWith(view: ActionContentView): ActionContentView {
        // Throws IllegalStateException with this message when withTitle was never called or was
        // given null, and nothing is written to the view in that case.
        val viewTitle = checkNotNull(title) { "Title is needed for ActionContentView." }

        return view.apply {
            title = viewTitle
            // Always assigned, so a null subtitle replaces any earlier text with an empty string
            // instead of keeping it.
            subtitle = this@ActionContentBuilder.subtitle.orEmpty()
            primaryAction?.let {
                primaryButtonText = it.text
                primaryButtonHierarchy = AndesButtonHierarchy.a(it.hierarchy)
                primaryButtonEnabled = it.isEnabled
                primaryButtonEvent = it.event
            }
            // Set separately from the button fields, so a button without accessibility data keeps
            // the view's earlier description; replaceValues receives the data together with the
            // view's context.
            primaryAction?.accessibilityData?.let {
                primaryAccessibilityButton = replaceValues(it, view.context)
            }
            secondaryAction?.let {
                secondaryButtonText = it.text
                secondaryButtonHierarchy = AndesButtonHierarchy.a(it.hierarchy)
                secondaryButtonEnabled = it.isEnabled
                secondaryButtonEvent = it.event
            }
            secondaryAction?.accessibilityData?.let {
                secondaryAccessibilityButton = replaceValues(it, view.context)
            }
            // The qualified this@ActionContentBuilder reads the builder's field, because an
            // unqualified name inside apply would resolve to the view's property of the same name.
            this@ActionContentBuilder.backgroundColor?.let { this.backgroundColor = it }
            this@ActionContentBuilder.withPadding?.let { this.withPadding = it }
            this@ActionContentBuilder.accessibilityData?.let {
                accessibilityDescription = replaceValues(it, view.context)
            }
        }
    }
}
