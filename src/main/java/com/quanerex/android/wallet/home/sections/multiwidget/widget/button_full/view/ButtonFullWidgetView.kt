/*
 * Turns a ButtonFullResponse into one configured AndesButton and sends its taps on as deep links.
 * onBind passes the bound model to setupButton, which sets the text, enabled state, hierarchy,
 * size, alignment and click handler on the button from the lazily inflated layout. The
 * ActionableComponent ids and event data are stored in the WidgetView's widget fields, and the
 * click handler reads them when the button is tapped.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.button_full.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeButtonFullBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.button_full.model.ButtonFullResponse

class ButtonFullWidgetView(context: Context) : WidgetView<ButtonFullResponse>(context), ActionableComponent {

    /**
     * The layout is inflated into this view on first access, so it is only built when onBind first
     * reaches the button.
     */
    private val binding: WalletHomeButtonFullBinding by lazy {
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_button_full_widget, this)
        WalletHomeButtonFullBinding.bind(this)
    }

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

    companion object {
        private const val CENTER = "center"
        private const val START = "start"
        private const val END = "end"
    }

    override fun onBind() {
        // With a null model nothing is changed, and the button keeps whatever it showed before.
        model?.let { setupButton(it) }
    }

    private fun setupButton(response: ButtonFullResponse) {
        binding.button.apply {
            text = response.text
            isEnabled = response.isEnabled
            // A missing hierarchy falls back to the string form of QUIET, and size falls back to
            // LARGE in the same way.
            setButtonHierarchy(response.hierarchy ?: AndesButtonHierarchy.QUIET.toString(), this)
            setButtonSize(response.size ?: AndesButtonSize.LARGE.toString(), this)
            setAlignment(response.alignment, this)
            // When link is null no click listener is set here.
            response.link?.let { setButtonCallback(it, this) }
        }
    }

    private fun setButtonHierarchy(hierarchy: String, andesButton: AndesButton) {
        // If this call throws IllegalArgumentException, the button gets QUIET rather than failing
        // the bind. Other exceptions still propagate.
        try {
            andesButton.hierarchy = com.quanerex.android.andesui.button.hierarchy.a.a(hierarchy)
        } catch (exception: IllegalArgumentException) {
            andesButton.hierarchy = AndesButtonHierarchy.QUIET
        }
    }

    private fun setButtonSize(size: String, andesButton: AndesButton) {
        try {
            // An IllegalArgumentException here falls back to LARGE, as with hierarchy.
            andesButton.size = com.quanerex.android.andesui.button.size.a.a(size)
        } catch (exception: IllegalArgumentException) {
            andesButton.size = AndesButtonSize.LARGE
        }
    }

    /**
     * deepLinkListener is read at tap time, so a null listener makes a tap do nothing.
     */
    private fun setButtonCallback(link: String, andesButton: AndesButton) = andesButton
        .setOnClickListener { deepLinkListener?.handleDeepLink(link, sectionIdWidget, componentIdWidget, eventData) }

    // Any alignment other than center, start or end stretches the button to full width.
    private fun setAlignment(alignment: String?, andesButton: AndesButton) {
        // params is null when the button's parent is not a ConstraintLayout, and then the bias
        // assignments are skipped.
        val params = andesButton.layoutParams as? ConstraintLayout.LayoutParams
        when(alignment) {
            CENTER -> params?.horizontalBias = 0.5f
            START -> params?.horizontalBias = 0.0f
            END -> params?.horizontalBias = 1.0f
            else -> andesButton.setToMatchParent()
        }
        // Assigning the params back applies the bias or width change to the view.
        andesButton.layoutParams = params
    }

    private fun AndesButton.setToMatchParent() {
        // Only the width changes here, on the existing params, before setAlignment assigns them
        // back.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
