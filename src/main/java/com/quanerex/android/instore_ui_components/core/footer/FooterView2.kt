/*
 * Inflates the footer layout into this ConstraintLayout, binds its child views, attaches a stepper
 * listener and a button click listener, and finally creates a FooterPresenter for this view.
 * Callers then use setClickableFooter to switch the stepper and the custom button together between
 * a clickable state at full opacity and an unclickable state dimmed to 0.3 alpha.
 */
package com.quanerex.android.instore_ui_components.core.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.databinding.CartBadgeBinding
import com.quanerex.android.instore_ui_components.core.itemsCarousel.ItemsCarouselListener
import com.quanerex.android.instore_ui_components.core.stepper.StepperListener

class FooterView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: CartBadgeBinding
    val presenter: FooterPresenter

    /**
     * Read inside the stepper callback; it stays null until a caller assigns it.
     */
    var itemsCarouselListener: ItemsCarouselListener? = null

    init {
        // Inflating with this as root attaches the layout directly, which is why the binding below
        // can bind to this itself.
        LayoutInflater.from(context).inflate(R.layout.instore_ui_components_core_footer_view, this)

        binding = CartBadgeBinding.bind(this)
        binding.customButton.setOnClickListener { }
        binding.stepper.setListener(object : StepperListener {
            override fun onQuantityChanged(adjustment: Int) {
                val listener = itemsCarouselListener
            }

            override fun onItemChanged(quantity: Int, callback: ComponentProvider) {
            }
        })

        // The presenter is created last, after the binding and listeners are already in place.
        presenter = FooterPresenter(this)
    }

    /**
     * For example, false makes both controls unclickable at alpha 0.3, and true restores
     * clickability at alpha 1.
     */
    fun setClickableFooter(shouldBeClickable: Boolean) {
        with(binding) {
            stepper.isClickable = shouldBeClickable
            customButton.isClickable = shouldBeClickable
            if (shouldBeClickable) {
                setAlphaViews(UI_COMPONENTS_CORE_1f)
            } else {
                setAlphaViews(UI_COMPONENTS_CORE_0_3f)
            }
        }
    }

    /**
     * Both views always get the same alpha, so they never appear in mismatched states.
     */
    private fun setAlphaViews(alpha: Float) {
        binding.customButton.alpha = alpha
        binding.stepper.alpha = alpha
    }

    companion object {
        private const val UI_COMPONENTS_CORE_0_3f = 0.3f
        private const val UI_COMPONENTS_CORE_1f = 1f
    }
}
