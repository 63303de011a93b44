package com.mercadopago.android.moneyin.v2.commons.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.dami_ui_components.utils.l

/**
 * Image view that shows an on demand image for its normal and pressed states
 */
class ClickableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var pressedImageName: String? = null
    var normalImageName: String? = null

    /**
     * Sets the on demand image names for the normal and pressed states
     */
    fun setDynamicImageNames(normal: String, pressed: String) {
        // Both names are stored before any call, so a later setPressed, which reads them, sees
        // this pair.
        normalImageName = normal
        pressedImageName = pressed

        pressed.let {
            com.quanerex.android.on.demand.resources.core.b.b()
                .g(it)
                .b()
        }

        // normalImageName was just set to a non-null value, so this block always runs.
        normalImageName?.let {
            l.g(this@ClickableImageView, it)
        }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Until setDynamicImageNames is called, both names are null and neither branch does
        // anything.
        if (pressed) {
            pressedImageName?.let {
                l.g(this@ClickableImageView, it)
            }
        } else {
            normalImageName?.let {
                l.g(this@ClickableImageView, it)
            }
        }
    }
}
