/*
 * Custom card view that inflates the card item layout as its only child and exposes its binding.
 * It also caches the background drawable and radius that FlyingCardAdapter reuses across binds.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.databinding.CardItemBinding
import com.quanerex.android.loyalty_ui_components.components.utils.ScreenTracker

class LoyaltyFlyingCardView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0 ): ConstraintLayout(context, attrs, defStyleAttr), FlyingCardsMarker {
    var binding: CardItemBinding
    var cardBackground: GradientDrawable? = null
    /**
     * The -1 start value does not matter on the first bind, because the null cardBackground
     * already forces a rebuild then.
     */
    var lastRadius: Float = -1f
    var widgetTracker = ScreenTracker()

    init {
        // The layout is inflated without attaching and then added by hand, so the binding wraps
        // that child view.
        val rootView = LayoutInflater.from(context).inflate(LayoutRes.loyalty_ui_components_card_item, this, false)
        addView(rootView)
        binding = CardItemBinding.bind(rootView)
    }

    /**
     * The delegate is ignored, and the view stores no reference to it.
     */
    override fun setActionsDelegate(actionsDelegate: FlyingCardsMarker?) {
    }

}
