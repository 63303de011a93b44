package com.quanerex.android.andesui.modal.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.LayoutResourceIds
import com.quanerex.android.andesui.databinding.AndesModalImageHeaderBinding

/**
 * The image header slot of the modal content layouts: it holds andes_modal_image_header (a banner
 * image and a thumbnail), inflated into itself when first needed.
 */
class AndesModalImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding: AndesModalImageHeaderBinding by lazy {
        val header = LayoutInflater.from(context)
            .inflate(LayoutResourceIds.andes_modal_image_header, this, false)
        addView(header)
        AndesModalImageHeaderBinding.bind(header)
    }

    /** Shows [drawable] as the banner; a null drawable hides the banner. */
    fun setImageDrawable(drawable: Drawable?) {
        binding.banner.setImageDrawable(drawable)
        binding.banner.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }
}
