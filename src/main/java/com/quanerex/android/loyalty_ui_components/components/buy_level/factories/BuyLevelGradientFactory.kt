/*
 * Wraps BaseWidgetFactory, passing supports and the base binding through to it. For a
 * WidgetGradientBinding it then passes the gradient view, with an AccessibilityFocusDelegate built
 * for that view, to ViewCompat.q0. When the model is a WidgetGradient with a non-empty content
 * description, it copies that description onto the view.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level.factories

import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.quanerex.android.loyalty_ui_components.components.databinding.WidgetGradientBinding
import com.quanerex.android.loyalty_ui_components.components.factories.BaseWidgetFactory
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.WidgetGradient
import com.quanerex.android.loyalty_ui_components.components.utils.AccessibilityFocusDelegate

class BuyLevelGradientFactory : ComponentFactory {

    private val delegate: ComponentFactory = BaseWidgetFactory()

    override fun supports(model: ComponentModelMarker): Boolean = delegate.supports(model)

    override fun bindView(model: ComponentModelMarker, viewBinding: ViewBinding) {
        // The base binding runs first, so the content description written below is the last value
        // set.
        delegate.bindView(model, viewBinding)

        if (viewBinding is WidgetGradientBinding) {
            val binding = viewBinding as? WidgetGradientBinding
            ViewCompat.q0((binding as WidgetGradientBinding).loyWidgetGradient, AccessibilityFocusDelegate(binding.loyWidgetGradient))
            val root = binding.loyWidgetGradient
            if (model is WidgetGradient) {
                // A null or empty description leaves whatever the view already had.
                if (model.contentDescription.isNullOrEmpty().not()) {
                    root.contentDescription = model.contentDescription
                }
            }
        }

    }
}
