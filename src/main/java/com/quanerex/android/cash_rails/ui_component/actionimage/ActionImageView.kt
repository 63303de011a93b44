/*
 * Shows an optional title and an optional tappable image from an ActionImageAttrs model, and can
 * make the whole row clickable. render hides every part first, reveals what the model supplies and
 * wires the click callbacks, then shifts the image's horizontal constraints to the requested
 * position.
 */
package com.quanerex.android.cash_rails.ui_component.actionimage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.extension.setDebouncedOnClickListener
import com.quanerex.android.cash_rails.ui_component.actionimage.model.ActionImageAttrs
import com.quanerex.android.cash_rails.ui_component.actionimage.model.PositionType
import com.quanerex.android.cash_rails.ui_component.databinding.ActionImageComponentBinding

class ActionImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { ActionImageComponentBinding.inflate(LayoutInflater.from(context), this, true) }

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    fun render(attrs: ActionImageAttrs?) {
        binding.run {
            visibility = View.GONE
            title.visibility = View.GONE
            image.visibility = View.GONE

            // The row becomes clickable only when instructions are present, and forwards them with
            // the model's tracks.
            attrs?.instructions?.let { instructions ->
                root.setDebouncedOnClickListener { attrs.listener(instructions, attrs.tracks) }
            }
            attrs?.title?.let {
                visibility = View.VISIBLE
                title.run {
                    visibility = View.VISIBLE
                    bindAttrs(it, 1)
                }
            }

            attrs?.image?.let {
                image.run {
                    this.visibility = View.VISIBLE
                    loadCanvasIcon(it.key.orEmpty())
                    // Here it is the image model, so a tap reports the image's own tracks.
                    setDebouncedOnClickListener { _ -> it.listener(it.tracks) }
                }
            }
        }
        // A null model or position keeps the image's current constraints.
        attrs?.image?.position?.let { setImageViewPosition(it) }
    }

    private fun setImageViewPosition(type: PositionType) {
        // The cast holds only while the image's parent is a ConstraintLayout; reassigning the
        // params below applies the change.
        val layoutParams = binding.image.layoutParams as LayoutParams

        when (type) {
            PositionType.END -> {
                // Clearing startToEnd drops the link to the title, leaving the image pinned to the
                // parent's end only.
                layoutParams.startToEnd = LayoutParams.UNSET
                layoutParams.endToEnd = LayoutParams.PARENT_ID
            }

            PositionType.START -> {
                // The image starts where the title ends, still bounded by the parent's end.
                layoutParams.startToEnd = binding.title.id
                layoutParams.endToEnd = LayoutParams.PARENT_ID
            }
        }

        binding.image.layoutParams = layoutParams
    }
}
