package com.quanerex.android.cash_rails.map.presentation.insitu.component.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.playLottie
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.InsituTitleComponentBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs

/**
 * A custom [LinearLayout] view responsible for displaying a title section.
 * This section includes an animated icon and a text label.
 *
 * This view inflates the `cash_rails_map_insitu_title_component` layout and provides
 * methods to render its content based on [ChildAttrs.TitleChildAttrs] data.
 */
internal class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: InsituTitleComponentBinding

    init {
        val view: View = LayoutInflater.from(context).inflate(
            ResourceIds.cash_rails_map_insitu_title_component,
            this,
            false
        )
        addView(view)
        binding = InsituTitleComponentBinding.bind(view)
    }

    /**
     * The image string is passed to playLottie as given; unlike the bullet in StepView, an empty
     * value is not checked here.
     */
    private fun setupAnimationIcon(image: String) {
        with(binding.radarIndicator) {
            // The same view is passed as both the first and the third argument.
            playLottie(this, image, this)
        }
    }

    private fun setupTitle(title: String) {
        with(binding.titleLabel) {
            text = title
        }
    }

    /**
     * Both fields are non-null strings, so both setters always run: the icon first, then the
     * title.
     */
    fun render(titleChildAttrs: ChildAttrs.TitleChildAttrs) {
        setupAnimationIcon(titleChildAttrs.image)
        setupTitle(titleChildAttrs.text)
    }
}
