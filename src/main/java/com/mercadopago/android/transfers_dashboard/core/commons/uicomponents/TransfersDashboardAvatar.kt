/*
 * Custom FrameLayout that inflates the avatar layout as its child and offers two setters. One
 * shows the icon with an optional image and background tint. The other shows initials text with
 * optional color, size and background tint.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.graphics.Color
import androidx.core.view.isVisible
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.databinding.TransfersDashboardAvatarBinding

class TransfersDashboardAvatar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: TransfersDashboardAvatarBinding

    // The layout is inflated without attaching and then added explicitly, and the binding is
    // created from that inflated root.
    init {
        val root = LayoutInflater.from(context)
            .inflate(TransfersLayoutIds.transfers_dashboard_core_avatar, this, false)
        addView(root)
        binding = TransfersDashboardAvatarBinding.bind(root)
    }

    // Returns the result of the last let: Unit when a background color was given, null otherwise.
    fun loadImageAndColor(imageUrl: String?, backgroundColor: String?): Unit? =
        with(binding.iconView) {
            imageUrl?.let {
                canvasLoadImage(it)
            }
            // The icon becomes visible even when imageUrl is null and no image is loaded.
            this.isVisible = true
            backgroundColor?.let { color ->
                background.setTint(Color.parseColor(color))
            }
        }

    fun setInitialsText(
        text: String,
        textColor: String? = null,
        textSize: Float? = null,
        backgroundColor: String? = null
    ) {
        with(binding.initialsText) {
            this.text = text
            visibility = View.VISIBLE
            textColor?.let {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
                // every color argument here must be valid color text such as "#FF0000".
                setTextColor(Color.parseColor(it))
            }
            textSize?.let {
                // The value is applied in sp through TextView.setTextSize(float).
                this.textSize = it
            }
            backgroundColor?.let {
                background.setTint(Color.parseColor(it))
            }
        }
    }
}
