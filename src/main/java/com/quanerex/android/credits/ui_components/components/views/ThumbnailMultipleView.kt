/*
 * Wraps an AndesThumbnailMultiple inflated from ThumbnailMultipleBinding and exposes it, so
 * callers configure the thumbnail directly. Inflation is lazy: the first read of thumbnailMultiple
 * goes through bindingData, which inflates the layout into this view. init only sets wrap-content
 * LinearLayout parameters.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple
import com.quanerex.android.credits.ui_components.components.databinding.ThumbnailMultipleBinding

class ThumbnailMultipleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Until thumbnailMultiple or bindingData is first read, this view has no children.
     */
    private val binding = lazy { ThumbnailMultipleBinding.inflate(LayoutInflater.from(context), this, true) }
    private val bindingData: ThumbnailMultipleBinding
        get() = binding.value

    private val thumbnailMultipleLazy = lazy {
        bindingData.thumbnailMultiple
    }

    val thumbnailMultiple: AndesThumbnailMultiple
        get() = thumbnailMultipleLazy.value
    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private companion object {
        const val INITIAL_VALUE = 0
    }
}
