/*
 * Card view that inflates the rabbit hole layout into itself and shows the template's picture once
 * attached to a window. With a picture, it loads the image and sends clicks to clickListener using
 * the template's a11y data. Without one, the whole view is hidden. Detaching removes the click
 * listener, so each later attach with a picture sets it again.
 */
package com.quanerex.android.advertising.adn.presentation.rabbithole

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.g4
import androidx.core.view.isVisible
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.CouponViewBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader2

class RabbitHoleView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ZERO_VALUE,
    val adnTemplate: AdnTemplate,
    val clickListener: (String, List<String>) -> Unit
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init right after inflation, so the non-null assertion in binding holds for any
     * use after construction.
     */
    private val _binding: CouponViewBinding?

    val binding: CouponViewBinding
        get() = _binding!!

    init {
        LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_rabbit_hole_view, this)
        _binding = CouponViewBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Kept in a lambda so the click listener is only set when a picture is present.
        val showOtherComponents = {
            setOnClickListener(adnTemplate.a11y, clickListener)
        }
        val mainImageView = binding.mainImageView
        val url = g4.e(adnTemplate, "picture")
        if (url.isEmpty()) {
            // Without a picture the whole component is hidden
            this.isVisible = false
            mainImageView.isVisible = false
        } else {
            ImageLoader2.load(mainImageView, url)
            showOtherComponents()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.root.setOnClickListener(null)
    }

    private companion object {
        const val ZERO_VALUE = 0
    }
}
