/*
 * Draws a vertical mini bar whose filled part is sized as a percentage of a fixed 64dp full
 * height, with a fill colour and a small label. The child layout is inflated lazily, added to this
 * FrameLayout and bound. Init touches the binding so this happens during construction, then fixes
 * the label size and the bar's own layout params. The setters write straight into the fill view
 * and the label text.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.quanerex.android.credits.ui_components.components.utils.resolveColor
import com.google.android.gms.internal.mlkit_vision_common.m6
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.MiniBarBinding
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class MiniBarView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {
    /**
     * Inflates without attaching and then adds the view explicitly, so the binding is built from
     * the inflated child rather than from this frame.
     */
    private val binding: MiniBarBinding by lazy {
        val layoutInflater = LayoutInflater.from(context)
        val view =
            layoutInflater.inflate(LayoutResources.credits_ui_components_mini_bar_view, this, false)
        this@MiniBarView.addView(view)
        MiniBarBinding.bind(view)
    }

    private val barFill: View by lazy { binding.barFill }
    private val barText: AndesTextView by lazy { binding.barText }
    /**
     * Resolved once, on first use, to whole pixels.
     */
    private val completeBarHeight: Int by lazy {
        resources.getDimensionPixelSize(DimenResources.credits_ui_components_64dp)
    }

    var fillPercentage: Double = 0.0
        @Keep set(value) {
            field = value
            // Expects a share of 0 to 100 and truncates the result: with 64dp at density 2
            // (128px), 37.5 gives 48px, anything under one pixel becomes 0, and values above 100
            // are not clamped.
            val barFillHeight = (((value * completeBarHeight) / 100).toInt())
            if (barFillHeight == 0) {
                // A zero height hides the fill but leaves its previous layout height in place.
                barFill.visibility = INVISIBLE
            } else {
                barFill.layoutParams.height = barFillHeight
            }
        }

    var fillColor: String = ""
        @Keep set(value) {
            field = value
            // The colour string goes through resolveColor before it reaches the fill view.
            m6.t(context.resolveColor(value), barFill)
        }

    var label: String = ""
        @Keep set(value) {
            field = value
            barText.text = getTextFromHtml(value, context)
        }

    init {
        MiniBarBinding.bind(binding.root)
        // The label size is fixed from a 10sp resource, converted to pixels so it is not scaled
        // twice.
        barText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(DimenResources.credits_ui_components_10sp)
        )
        // A parent that adds this view with its own layout params replaces these.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }
}
