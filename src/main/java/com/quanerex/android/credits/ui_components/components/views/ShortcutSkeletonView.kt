/*
 * Builds a skeleton placeholder that inflates its layout into itself, paints a white background
 * and calls startAnimation, all during construction.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quanerex.android.andesui.AndesColorResources
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.databinding.CreditsUiComponentsShortcutSkeletonLayoutBinding
import com.quanerex.android.credits.ui_components.components.interfaces.AbstractSkeletonView

class ShortcutSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractSkeletonView(context, attrs, defStyleAttr) {

    init {
        // Passing true attaches the inflated layout to this view as children, so no separate
        // addView call is needed.
        val binding = CreditsUiComponentsShortcutSkeletonLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        CreditsUiComponentsShortcutSkeletonLayoutBinding.bind(binding.root)
        setBackgroundColor(AndesColorUtils.getColor(context, AndesColorResources.andesColorWhite))
        // Runs during construction, before the view is attached, so callers need no separate start
        // call.
        startAnimation()
    }
}
