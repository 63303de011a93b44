/*
 * Renders an empty-state block inside this ConstraintLayout. The constructor inflates the fallback
 * layout as a single child and binds it. setup then fills the title, an optional subtitle and an
 * image from an EmptyFallbackDTO. Because the binding is assigned in init, setup can be called at
 * any point after construction.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.emptyfallback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.EmptyFallbackDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.databinding.EmptyFallbackViewBinding

@StabilityInferred(parameters = 0)
class EmptyFallbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: EmptyFallbackViewBinding

    init {
        // The layout is inflated with attachToRoot false, so the returned view is the layout's own
        // root. It is then added by hand and bound below.
        val view = LayoutInflater.from(context).inflate(LayoutIds.billpayments_empty_fallback_view, this, false)
        addView(view)
        binding = EmptyFallbackViewBinding.bind(view)
    }

    fun setup(component: BaseDTO) {
        // The cast throws ClassCastException unless the DTO is an EmptyFallbackDTO, so callers
        // must pass that subtype.
        setup(component as EmptyFallbackDTO)
    }

    fun setup(component: EmptyFallbackDTO) {
        with(binding) {
            billpaymentsEmptyFallbackTitle.setupTextView(component.title)
            // The subtitle is only shown when one is provided
            component.subTitle?.run {
                billpaymentsEmptyFallbackSubTitle.setupTextView(this)
                billpaymentsEmptyFallbackSubTitle.visibility = View.VISIBLE
            }

            loadImageInto(component.image, billpaymentsEmptyFallbackImage)
        }
    }
}
