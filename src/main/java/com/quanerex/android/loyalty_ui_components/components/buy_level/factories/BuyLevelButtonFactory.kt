/*
 * Decides whether a buy-level model has a usable button, and binds it. supports needs non-empty
 * text and deeplink. bindView shows the button and picks its hierarchy from the type, ignoring
 * case. The "link" type hides the button and shows a click area with link text instead. Text, the
 * click listener and the content description are applied afterwards in every case, so the hidden
 * button still gets them.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level.factories

import android.view.View
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelWidgetModel
import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelWidgetView
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyBuyLevelWidgetBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

class BuyLevelButtonFactory : ComponentFactory {
    override fun supports(model: ComponentModelMarker): Boolean {
        if (model !is LoyaltyBuyLevelWidgetModel) return false
        // A button with text "Upgrade" and a null deeplink gives false.
        return model.button?.let {
            !it.text.isNullOrEmpty() && !it.deeplink.isNullOrEmpty()
        } ?: false
    }

    override fun bindView(model: ComponentModelMarker, viewBinding: ViewBinding) {
        if (model !is LoyaltyBuyLevelWidgetModel) return
        if (viewBinding !is LoyaltyBuyLevelWidgetBinding) return
        val button = model.button ?: return

        with(viewBinding) {
            flagged.apply {
                visibility = View.VISIBLE
                // A null type lowercases to null and falls to else, giving LOUD, as do "" and
                // "PRIMARY". "Link" reaches the link branch.
                when (button.type?.lowercase()) {
                    "primary", "" -> setHierarchy(AndesButtonHierarchy.LOUD)
                    "secondary" -> setHierarchy(AndesButtonHierarchy.QUIET)
                    "link" -> {
                        // The link type shows the click area and link text instead of the button.
                        val text = button.text
                        val deeplink = button.deeplink
                        // When the root is not a LoyaltyBuyLevelWidgetView, the click area stays
                        // untouched but the button is still hidden below.
                        val root = this@with.root as? LoyaltyBuyLevelWidgetView

                        root?.let {
                            clickArea.apply {
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    deeplink?.let {
                                        root.onDeeplinkAction(it)
                                    }
                                }
                            }
                            linkText.text = text
                        }
                        this@apply.visibility = View.GONE
                    }
                    "option" -> setHierarchy(AndesButtonHierarchy.TRANSPARENT)
                    else -> setHierarchy(AndesButtonHierarchy.LOUD)
                }
                val text = if (button.text.isNullOrEmpty().not()) button.text else null
                text?.let {
                    this@apply.text = it
                }
                val deeplink = button.deeplink
                val root = this@with.root as? LoyaltyBuyLevelWidgetView
                // An empty deeplink sets no listener. A click goes to the widget's
                // onDeeplinkAction, which opens or delegates the link and tracks it.
                if (root != null && deeplink != null) {
                    val validDeeplink = if (deeplink.isNotEmpty()) deeplink else null
                    validDeeplink?.let { link ->
                        setOnClickListener { root.onDeeplinkAction(link) }
                    }
                }
                // The same description goes on the click area, so the link layout gets it too.
                val contentDescription = if (button.contentDescription.isNullOrEmpty().not()) button.contentDescription else null
                contentDescription?.let {
                    this@apply.contentDescription = it
                    clickArea.contentDescription = it
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
