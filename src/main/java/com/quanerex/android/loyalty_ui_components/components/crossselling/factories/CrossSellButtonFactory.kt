/*
 * Shows and configures the widget's action button from the model's button data, choosing its style
 * from a hierarchy string. supports accepts only a cross-sell model whose button has both text and
 * a deeplink. bindView then maps the hierarchy to a button style, or, for a link hierarchy, hides
 * the main button and shows a footer link button with a divider. Both paths route clicks through
 * CrossSellClickListener, tagged with one of the two type constants.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.factories

import android.view.View
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyStepsCardBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

internal class CrossSellButtonFactory : ComponentFactory {

    override fun supports(model: ComponentModelMarker): Boolean {
        return (model as? LoyaltyCrossSellWidgetModel)?.button?.let { buttonModel ->
            !buttonModel.text.isNullOrEmpty() && !buttonModel.deeplink.isNullOrEmpty()
        } == true
    }

    /**
     * Does nothing unless the binding is a LoyaltyStepsCardBinding and the model carries a button;
     * it does not call supports itself.
     */
    override fun bindView(model: ComponentModelMarker, binding: ViewBinding) {
        val dataModel = model as? LoyaltyCrossSellWidgetModel
        val bindingData = binding as? LoyaltyStepsCardBinding

        val button = dataModel?.button

        if (bindingData != null && button != null) {
            bindingData.button.apply {
                visibility = View.VISIBLE
                val hierarchy = button.hierarchy
                val linkButton = bindingData.linkButton
                // Matching ignores case, so "Secondary" maps to QUIET; a missing, empty or
                // unrecognised hierarchy falls back to LOUD.
                if (hierarchy.isNullOrEmpty() || hierarchy.equals(other = "primary", ignoreCase = true)) {
                    this.hierarchy = AndesButtonHierarchy.LOUD
                } else if (hierarchy.equals(other = "secondary", ignoreCase = true)) {
                    this.hierarchy = AndesButtonHierarchy.QUIET
                } else if (hierarchy.equals(other = "option", ignoreCase = true)) {
                    this.hierarchy = AndesButtonHierarchy.TRANSPARENT
                } else if (hierarchy.equals(other = "link", ignoreCase = true)) {
                    val linkText = button.text
                    val linkDeeplink = button.deeplink
                    if (!linkText.isNullOrEmpty() && !linkDeeplink.isNullOrEmpty()) {
                        bindingData.apply {
                            footerDivider.visibility = View.VISIBLE

                            linkButton.visibility = View.VISIBLE
                            linkActionText.text = linkText
                            linkButton.setOnClickListener(
                                CrossSellClickListener(bindingData, linkDeeplink, TYPE_BUTTON_FOOTER),
                            )
                        }
                    }
                    // The main button is hidden even when the link lacks text or a deeplink and so
                    // no link is shown. The text, listener and content description below are still
                    // set on the hidden button.
                    visibility = View.GONE
                } else {
                    this.hierarchy = AndesButtonHierarchy.LOUD
                }

                if (!button.text.isNullOrEmpty()) {
                    text = button.text
                }

                val deeplink = button.deeplink
                if (!deeplink.isNullOrEmpty()) {
                    setOnClickListener(
                        CrossSellClickListener(bindingData, deeplink, TYPE_BUTTON_GENERAL),
                    )
                }

                val contentDescription = button.contentDescription
                if (!contentDescription.isNullOrEmpty()) {
                    setContentDescription(contentDescription)
                    // The same description also goes to the link button, whichever of the two is
                    // visible.
                    linkButton.contentDescription = contentDescription
                }
            }
        }
    }
    companion object {
        const val TYPE_BUTTON_GENERAL = 1
        const val TYPE_BUTTON_FOOTER = 0
    }
}
