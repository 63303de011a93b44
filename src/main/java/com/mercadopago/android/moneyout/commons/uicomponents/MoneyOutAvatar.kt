/*
 * A FrameLayout avatar that shows either a remote image or styled initials in an inflated layout,
 * with an optional corner badge. Both image methods tint the icon's background with a placeholder
 * colour when one is given. They return null when no colour is passed and Unit otherwise. Colour
 * strings go to Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AvatarBinding

class MoneyOutAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AvatarBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_avatar, this, false)
        addView(view)
        binding = AvatarBinding.bind(view)
    }

    fun setAvatarImage(avatarImage: String?, placeholderColor: String?): Unit? {
        // Loading goes through the shared loadImageUrl extension; unlike loadCircularImage, this
        // method does not change the icon's visibility.
        binding.iconView.loadImageUrl(avatarImage)
        return placeholderColor?.let {
            binding.iconView.background.setTint(Color.parseColor(placeholderColor))
        }
    }

    fun loadCircularImage(avatarImage: String?, placeholderColor: String?): Unit? {
        // Asks the canvas loader for its "circular_clamp" custom shape so the image is drawn
        // clipped to a circle.
        val options = CanvasImageOptions().withCustomShape("circular_clamp")

        binding.iconView.canvasLoadImage(
            avatarImage ?: "",
            { options }
        )

        binding.iconView.visibility = View.VISIBLE

        return placeholderColor?.let {
            binding.iconView.background.setTint(Color.parseColor(placeholderColor))
        }
    }

    fun setBadge(drawable: Int) {
        binding.iconBadge.visibility = View.VISIBLE
        // drawable is a resource id, set as the badge's background.
        binding.iconBadge.setBackgroundResource(drawable)
    }

    fun setInitialsText(text: String, textColor: String? = null, textSize: Float? = null, backgroundColor: String? = null, borderColor: String? = null) {
        with(binding.initialsText) {
            this.text = text
            this.visibility = View.VISIBLE
            textColor?.let { setTextColor(Color.parseColor(it)) }
            // textSize goes through TextView.setTextSize(float), so the value is in scaled pixels.
            textSize?.let { this.textSize = it }
            backgroundColor?.let {
                // Tints the existing background drawable of the initials view; with no
                // backgroundColor the background keeps its current tint.
                background.setTint(Color.parseColor(it))
            }
        }
    }
}
