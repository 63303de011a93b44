/*
 * A ConstraintLayout that shows a rating icon, an average label and a count label, and fills them
 * from RatingComponentAttrs through bindRating.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.store.databinding.StoreRatingComponentBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.rating.model.RatingComponentAttrs
import kotlin.jvm.JvmOverloads

class RatingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view only when binding is first read, so the
     * child views exist only after the first bindRating call.
     */
    private val binding: StoreRatingComponentBinding by lazy {
        StoreRatingComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each null field is skipped, so that view keeps whatever content it had before instead of
     * being cleared.
     */
    fun bindRating(attrs: RatingComponentAttrs) {
        attrs.image?.let { binding.imageRating.loadCanvasIcon(it) }
        attrs.average?.let { binding.averageRatingLabel.bind(it, 2) }
        attrs.count?.let { binding.countRatingLabel.bind(it, 2) }
    }
}
