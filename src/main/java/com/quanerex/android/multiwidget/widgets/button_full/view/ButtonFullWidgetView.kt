/*
 * Shows one configurable button as a widget. The binding is inflated the first time it is read. On
 * each bind, the current model sets the button's text, enabled state, hierarchy, size, alignment
 * and click handler, then the container's margins and paddings. The ActionableComponent properties
 * are stored in the widget's own fields. The click handler reads those fields and passes the
 * section and component ids, with the model's link and event data, to the deep-link listener.
 */
package com.quanerex.android.multiwidget.widgets.button_full.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.button_full.model.ButtonFullResponse
import com.quanerex.android.multiwidget.widgets.databinding.ButtonFullWidgetBinding
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

class ButtonFullWidgetView(context: Context) :
    WidgetView<ButtonFullResponse>(context, widgetDimensions = R.dimen.multiwidget_widgets_no_spacing),
    ActionableComponent {

    /**
     * Lazy, so the layout is inflated into this view only once, on first access (normally the
     * first onBind). Later binds reuse the same views.
     */
    private val binding: ButtonFullWidgetBinding by lazy { createBinding(context, this) }

    /**
     * This property and the two below add no storage of their own. They read and write the
     * widget's fields, which onButtonClicked later reads.
     */
    override var componentId: String?
        get() = componentIdWidget
        set(value) {
            componentIdWidget = value
        }

    override var eventData: Map<Any, Any>?
        get() = eventDataWidget
        set(value) {
            eventDataWidget = value
        }

    override var sectionId: String?
        get() = sectionIdWidget
        set(value) {
            sectionIdWidget = value
        }

    override fun onBind() {
        // With no model, bind leaves the button as it was.
        model?.let { setupButton(it) }
    }

    private fun setupButton(model: ButtonFullResponse) {
        binding.button.apply {
            text = model.text
            isEnabled = model.isEnabled
            // A missing hierarchy becomes QUIET's name and goes through the same lookup, so a null
            // and an unknown value both end up as QUIET.
            setButtonHierarchy(model.hierarchy ?: AndesButtonHierarchy.QUIET.toString(), this)
            setButtonSize(model.size ?: AndesButtonSize.LARGE.toString(), this)
            setAlignment(model.alignment, this)
            setButtonCallback(model)
        }
        setMarginOrPaddingIfRequired(model)
    }

    // Unknown or missing alignments stretch the button to the parent's width
    private fun setAlignment(alignment: String?, button: AndesButton) {
        // A safe cast: if the button's params are not ConstraintLayout params, the three bias
        // cases change nothing.
        val layoutParams = button.layoutParams as? ConstraintLayout.LayoutParams
        when (alignment) {
            // Bias places the button between its horizontal constraints: 0.0 at the start, 1.0 at
            // the end, 0.5 in the middle. It only shows when the button is narrower than that
            // span.
            START -> layoutParams?.horizontalBias = CONSTRAINT_BIAS_START
            END -> layoutParams?.horizontalBias = CONSTRAINT_BIAS_END
            CENTER -> layoutParams?.horizontalBias = CONSTRAINT_BIAS_CENTER
            else -> setToMatchParent(button)
        }
        // Assigning the params back makes the view apply the changed bias or width.
        button.layoutParams = layoutParams
    }

    private fun setToMatchParent(button: AndesButton) {
        button.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun setButtonHierarchy(hierarchy: String, button: AndesButton) {
        try {
            // Any value that makes this lookup throw IllegalArgumentException falls back to QUIET.
            button.setHierarchy(AndesButtonHierarchy.a.a(hierarchy))
        } catch (e: IllegalArgumentException) {
            button.setHierarchy(AndesButtonHierarchy.QUIET)
        }
    }

    private fun setButtonSize(size: String, button: AndesButton) {
        try {
            // Same pattern as the hierarchy: if the lookup throws, the size becomes LARGE.
            button.setSize(AndesButtonSize.a.a(size))
        } catch (e: IllegalArgumentException) {
            button.setSize(AndesButtonSize.LARGE)
        }
    }

    private fun setMarginOrPaddingIfRequired(model: ButtonFullResponse) {
        // Spacing goes on the container, not on the button.
        applyMargins(binding.loanContainer, model.margin)
        applyPaddings(binding.loanContainer, model.padding)
    }

    private fun setButtonCallback(model: ButtonFullResponse?) {
        // Each bind replaces the listener with one that captures that bind's model, so a click
        // always uses the latest model.
        binding.button.setOnClickListener {
            onButtonClicked(this, model, it)
        }
    }

    companion object {

        private const val START = "start"

        private const val END = "end"

        private const val CENTER = "center"

        private const val CONSTRAINT_BIAS_START = 0.0f

        private const val CONSTRAINT_BIAS_END = 1.0f

        private const val CONSTRAINT_BIAS_CENTER = 0.5f

        private fun onButtonClicked(
            view: ButtonFullWidgetView,
            model: ButtonFullResponse?,
            andesButton: View
        ) {
            // If no deep-link listener is set, the click does nothing.
            view.deepLinkListener?.handleDeepLink(
                model?.link,
                view.sectionIdWidget,
                view.componentIdWidget,
                model?.eventData
            )
        }

        private fun createBinding(context: Context, view: ButtonFullWidgetView): ButtonFullWidgetBinding {
            return LayoutInflater.from(context).let {
                // The layout is inflated with this view as the root and attached to it, so bind
                // can then find the children on the view itself.
                it.inflate(R.layout.multiwidget_widgets_button_full_widget, view)
                ButtonFullWidgetBinding.bind(view)
            }
        }
    }
}
