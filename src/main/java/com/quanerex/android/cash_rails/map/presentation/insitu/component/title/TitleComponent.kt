/*
 * Inflates a title layout into this LinearLayout and fills it from title attributes: an animation
 * icon loaded from the image string, then the title text. Both steps go through the binding
 * created in init, so bindTitleAttrs is valid any time after construction.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.loadAnimation
import com.quanerex.android.cash_rails.map.MapLayoutResources
import com.quanerex.android.cash_rails.map.databinding.TitleBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ComponentAttrs

internal class TitleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TitleBinding

    init {
        // With attachToRoot false the inflated view is returned rather than this, which is why it
        // is added by hand and bound directly.
        val view = LayoutInflater.from(context).inflate(
            MapLayoutResources.cash_rails_map_insitu_title_component,
            this,
            false
        )
        addView(view)
        binding = TitleBinding.bind(view)
    }

    fun bindTitleAttrs(titleAttrs: ComponentAttrs.TitleChildAttrs) {
        setupAnimationIcon(titleAttrs.image)
        setupTitle(titleAttrs.text)
    }

    private fun setupAnimationIcon(image: String) {
        binding.animationIcon.loadAnimation(image, binding.animationIcon)
    }

    private fun setupTitle(text: String) {
        // Assigning text replaces any earlier value, so a repeated bind overwrites the title.
        binding.titleText.text = text
    }
}
