/*
 * Binds a padding section by giving its root view full width and a height converted from dp to
 * pixels, then painting its background with the response's color or, failing that, the brand fill
 * color. Each bind overwrites both the layout params and the background, so no state carries over
 * between binds.
 */
package com.quanerex.android.wallet.home.sections.padding.ui

import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import android.content.res.Resources
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.databinding.PaddingBinding
import com.quanerex.android.wallet.home.sections.padding.domain.PaddingResponse

internal class PaddingViewHolder(
    val binding: PaddingBinding
) : SectionViewHolder(binding.root) {
    override fun bindContent(model: HomeContent) {
        // The cast throws ClassCastException if the model is not a PaddingResponse.
        val response = model as PaddingResponse
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            response.height?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: 0
        )
        val context = binding.root.context
        // The brand fill color is passed as the default for the response's background color
        binding.root.setBackgroundColor(
            colorOrDefault(
                context,
                ColorTokenResolver.resolveColor(context, AndesColorTokens.andesColorFillBrand),
                response.backgroundColor
            )
        )
    }

    /**
     * Nothing to undo, since bindContent resets everything it changes.
     */
    override fun resetContent() = Unit
}
