/*
 * Renders one cover card. It inflates its layout, clips its content to the background outline and
 * animates presses. The adapter fills the binding's views and calls applyFooterColor,
 * setAccessibilityText and setAccessibilityWithoutLink.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.loyalty_ui_components.components.ComponentResources
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.databinding.CoverItemBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model.LoyaltyCoverItemResponse

internal class LoyaltyCoverItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HeaderView {

    val binding: CoverItemBinding
    val stateHelper: HeaderViewHelper

    /**
     * The adapter sets this on each bind, and nothing in this class reads it.
     */
    var model: LoyaltyCoverItemResponse? = null

    init {
        LayoutInflater.from(context).inflate(LayoutRes.loyalty_ui_components_level_booster_cover_item_view, this)
        binding = CoverItemBinding.bind(this)
        stateHelper = HeaderViewHelper()

        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setBackgroundResource(ComponentResources.loyalty_ui_components_booster_item_cover_background)
        // Clips the children to the background's outline, so images follow the card's shape.
        clipToOutline = true
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            ComponentResources.loyalty_ui_components_custom_pressed_animation
        )
    }

    fun applyFooterColor(color: String) {
        binding.footerGradient.visibility = View.VISIBLE
        binding.footerSolid.visibility = View.VISIBLE
        setGradientColor(color)
    }

    private fun setGradientColor(s: String) {
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so s must be a
        // valid colour string.
        binding.footerSolid.setBackgroundColor(Color.parseColor(s))

        // Fade from the solid colour through translucent variants of the same colour
        val lighterTone = s.replace("#", "#AA")
        // Both prefixes assume s is #RRGGBB. "#112233" becomes "#AA112233", an #AARRGGBB string,
        // while an eight-digit input would grow to ten digits and fail to parse.
        val lastTone = s.replace("#", "#02")

        // BOTTOM_TOP puts the first colour at the bottom, so the opaque tone sits at the card's
        // lower edge and fades upward.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(Color.parseColor(s),
                Color.parseColor(lighterTone),
                Color.parseColor(lastTone))
        )

        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        binding.footerGradient.background = gradient
    }

    override fun setAccessibilityWithoutLink() {
        // Clears the clickable state that the adapter's setOnClickListener turned on.
        isClickable = false
    }

    override fun setAccessibilityText(accessibilityText: String) {
        contentDescription = accessibilityText
    }
}
