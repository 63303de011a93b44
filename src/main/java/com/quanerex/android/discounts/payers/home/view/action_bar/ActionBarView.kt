/*
 * A ConstraintLayout that inflates the action bar layout and shows a title and an optional remote
 * icon through updateContent. The binding is set once in init. setText ignores null, and setIcon
 * ignores null or empty values, so those calls keep what was shown before. The icon views are only
 * ever made visible here, never hidden again.
 */
package com.quanerex.android.discounts.payers.home.view.action_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.AndesColorRes
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.databinding.ListActionBarBinding
import com.google.android.material.color.MaterialColors

class ActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ListActionBarBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding can be bound to
        // the inflated root itself.
        val view = LayoutInflater.from(context)
            .inflate(
                DiscountsPayersLayouts.discounts_payers_list_action_bar_view,
                this,
                false,
            )
        addView(view)
        binding = ListActionBarBinding.bind(view)
    }

    private fun setIcon(icon: String?) {
        if (icon.isNullOrEmpty()) return

        with(binding) {
            actionBarIconContainer.visibility = VISIBLE
            val natural = this.icon
            natural.visibility = VISIBLE
            // Target first, then source and an empty placeholder; load() starts the request only
            // after everything is configured.
            val imageLoader = ImageLoader2.Builder()
            imageLoader.into(natural)
            imageLoader.imageSource = icon
            imageLoader.placeholder = ""
            imageLoader.load()
        }
    }

    private fun setText(text: String?) {
        if (text != null) {
            binding.title.text = text
            // The brand text color is applied every time a non-null title is set.
            binding.title.setTextColor(
                MaterialColors.getColor(this, AndesColorRes.andesColorTextBrand)
            )
        }
    }

    internal fun updateContent(text: String?, icon: String?) {
        setText(text)
        setIcon(icon)
    }
}
