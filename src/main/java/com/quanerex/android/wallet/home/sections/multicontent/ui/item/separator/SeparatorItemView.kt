package com.quanerex.android.wallet.home.sections.multicontent.ui.item.separator

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableRelativeLayout
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.MulticontentSeparatorBinding

/**
 * Custom view for the separator widget in multicontent.
 */
class SeparatorItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ActionableRelativeLayout(context, attrs, defStyle) {

    private val binding: MulticontentSeparatorBinding

    init {
        // The layout is inflated without attaching and then added, so the binding's root is this
        // child view, not the separator view itself.
        val view = LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_multicontent_separator_view, this, false)
        addView(view)
        binding = MulticontentSeparatorBinding.bind(view)
    }

    /**
     * Applies the internal insets as padding of the separator, scaled by the screen density.
     */
    fun setInternalInsets(top: Int?, bottom: Int?, right: Int?, left: Int?) {
        with(binding) {
            // setPadding takes left, top, right, bottom, unlike this method's top, bottom, right,
            // left. A null side reuses the current padding, which is scaled again on each call.
            separator.setPadding(
                scaleToDensity(separator.paddingLeft, left),
                scaleToDensity(separator.paddingTop, top),
                scaleToDensity(separator.paddingRight, right),
                scaleToDensity(separator.paddingBottom, bottom))
        }
    }

    /**
     * Applies the external insets as margins of the separator, scaled by the screen density.
     */
    fun setExternalInsets(top: Int?, bottom: Int?, right: Int?, left: Int?) {
        // Views whose layout params carry no margins start from 0 on every side.
        binding.separator.let {
            setMargins(
                it,
                scaleToDensity((it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, left),
                scaleToDensity((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, top),
                scaleToDensity((it.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0, right),
                scaleToDensity((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0, bottom))
        }
    }

    /**
     * A null color keeps whatever background the separator already has.
     */
    fun setColor(color: Int?) {
        color?.let {
            binding.separator.background = ColorDrawable(it)
        }
    }

    /**
     * Scales the given value, or the default value when it is null, by the screen density.
     *
     * @return the density scaled value.
     */
    private fun scaleToDensity(defaultValue: Int, value: Int?): Int {
        // Density is truncated to an integer. At 2.75, an inset of 8 becomes 2 * 8 = 16, not 22.
        // Below 1.0 it becomes 0, so every inset is 0.
        val density = binding.root.context.resources.displayMetrics.density.toInt()
        return density * (value ?: defaultValue)
    }
}
