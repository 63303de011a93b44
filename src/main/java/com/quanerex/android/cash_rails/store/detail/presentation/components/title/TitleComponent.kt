/*
 * Custom LinearLayout that shows a title built from an optional image and an optional label,
 * inflating its layout on first access. bindTitle first passes all four title views to p0.h. It
 * then sets the image and the label visible only when the model supplies them. When there is an
 * image, one of two margin views is shown, chosen by useLargeMargin, which is fixed at
 * construction.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.databinding.TitleComponentBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.title.model.TitleModel

internal class TitleComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        private val useLargeMargin: Boolean = true
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Same lazy inflate-then-addView pattern as the schedule row, so the title layout is added
     * only once.
     */
    private val binding: TitleComponentBinding by lazy {
        LayoutInflater.from(context).inflate(
            R.layout.cash_rails_store_detail_title_component,
            this,
            false
        ).also {
            this.addView(it)
        }.let { TitleComponentBinding.bind(it) }
    }

    fun bindTitle(titleModel: TitleModel?, titleSize: Int) {
        p0.h(
            listOf(
               binding.labelTitle,
               binding.largeMaginTitle,
               binding.smallMaginTitle,
               binding.imgTitle
            )
        )
        // A null model, or a model with neither an image nor a label, sets nothing visible after
        // the p0.h call.
        titleModel?.let { model ->
            model.imageUrl?.let { icon ->
                binding.imgTitle.visibility = View.VISIBLE
                p0.s(binding.imgTitle, icon)
                // A margin view is shown only together with the image, so a label with no image
                // gets neither margin.
                if (useLargeMargin) {
                    binding.largeMaginTitle.visibility = View.VISIBLE
                } else {
                    binding.smallMaginTitle.visibility = View.VISIBLE
                }
            }
            model.label?.let { label ->
                binding.labelTitle.visibility = View.VISIBLE
                // titleSize is passed straight through to bindModel, so the caller decides it on
                // every bind.
                binding.labelTitle.bindModel(label, titleSize)
            }
        }
    }
}
