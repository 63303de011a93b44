/*
 * Inflates the history line layout into the given parent and exposes the binding, with helpers to
 * tint the circle and hide the top line. The HistoryLineView itself is never added to the parent,
 * only the inflated layout is. So all visibility and color changes go through child views looked
 * up in that layout.
 */
package com.quanerex.android.recommendations_combo.recommendations

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.quanerex.android.recommendations_combo.recommendations.databinding.RecommendationHistoryLineBinding

@SuppressLint("ViewConstructor")
internal class HistoryLineView(
    context: Context,
    parent: ViewGroup
) : View(context) {

    val binding: RecommendationHistoryLineBinding
    /**
     * Child views are looked up lazily from the binding root on first use, with no
     * synchronization, so access must stay on one thread.
     */
    private val topLine: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.root.findViewById<View>(R.id.vwTopLine)
    }
    private val dividerLine: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.root.findViewById<View>(R.id.vwDividerLine)
    }
    private val circleImageView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        binding.root.findViewById<ImageView>(R.id.imgCircle)
    }

    init {
        binding = LayoutInflater.from(context).run {
            // Inflating with attachToRoot false and then calling addView attaches the layout to
            // the parent exactly once.
            val view = inflate(R.layout.recommendation_history_line, parent, false)
            parent.addView(view)
            RecommendationHistoryLineBinding.bind(view)
        }
    }

    fun setCircleColor(@ColorRes color: Int) {
        // SRC_IN replaces the image's colors with the resolved color but keeps the image's alpha
        // shape.
        circleImageView.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }

    fun hideTopLine() {
        // INVISIBLE keeps the line's layout space, unlike GONE.
        topLine.visibility = INVISIBLE
    }
}
