/*
 * A filter bar widget. Its button runs a caller-supplied action on click. The filter icon is
 * tinted blue with a count badge when filters are active and gray with no badge otherwise. Callers
 * fill its empty-result row from an EmptyResult.
 */
package com.mercadopago.android.multiplayer.tracing.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R.color as andesColors
import com.mercadopago.android.multiplayer.tracing.R
import com.mercadopago.android.multiplayer.tracing.databinding.TracingFilterLayoutBinding
import com.mercadopago.android.multiplayer.tracing.model.EmptyResult

class FilterContainer@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = INITIAL_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: TracingFilterLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.tracing_filter_layout, this, false)
            .apply {
                addView(this)
                binding = TracingFilterLayoutBinding.bind(this)
            }
    }

    /**
     * Makes the empty row visible and passes each field on; how null fields are handled is left to
     * the row's own setters.
     */
    fun setEmptyResultScreen(emptyResult: EmptyResult) {
        binding.emptyRow.run {
            visibility = View.VISIBLE
            setTitle(emptyResult.title)
            setSubtitle(emptyResult.description)
            setImage(emptyResult.imageUrl)
        }
    }

    fun setupBadgeFilter(size: Int?) {
        // Null, zero or negative counts fall back to the disabled look. A size of 3 shows the
        // badge "3" with a blue icon, while 0 hides the badge and tints the icon gray.
        if (size != null && size > 0) {
            binding.run {
                tvBadge.text = "$size"
                ivFilter.setColorFilter(ContextCompat.getColor(this@FilterContainer.context, andesColors.andes_blue_mp_500))
                tvBadge.visibility = View.VISIBLE
            }
        } else {
            setupFiltersDisable()
        }
    }

    fun setupFiltersDisable() {
        binding.run {
            ivFilter.setColorFilter(ContextCompat.getColor(this@FilterContainer.context, andesColors.andes_gray_900))
            tvBadge.visibility = View.GONE
        }
    }

    fun setFilterAction(action: () -> Unit) {
        binding.filterButton.setOnClickListener { action.invoke() }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
