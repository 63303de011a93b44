/*
 * An empty-state row with an optional image, title and subtitle, inflated on construction and
 * filled through three setters. Each setter ignores null and leaves its view as it was; otherwise
 * it makes the view visible and sets the content. None of them hides a view again, so a reused row
 * keeps an earlier value when a later call passes null.
 */
package com.mercadopago.android.multiplayer.tracing.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.multiplayer.commons.extensions.loadImage
import com.mercadopago.android.multiplayer.commons.extensions.show
import com.mercadopago.android.multiplayer.tracing.R
import com.mercadopago.android.multiplayer.tracing.databinding.TracingFilterEmptyRowBinding

class FilterEmptyRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: TracingFilterEmptyRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.tracing_filter_empty_row, this, false)
            .apply {
                addView(this)
                binding = TracingFilterEmptyRowBinding.bind(this)
            }
    }

    fun setImage(url: String?) {
        url?.let {
            binding.run {
                img.show()
                img.loadImage(it)
            }
        }
    }

    fun setSubtitle(value: String?) {
        value?.let {
            binding.tvSubtitle.run {
                visibility = View.VISIBLE
                text = it
            }
        }
    }

    fun setTitle(value: String?) {
        value?.let {
            binding.tvTitle.run {
                visibility = View.VISIBLE
                text = it
            }
        }
    }
}
