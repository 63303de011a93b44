/*
 * Draws one segment of the stories progress header as a ProgressBar inflated into this layout. The
 * bar runs from 0 to MAX_PROGRESS_VALUE, and an ObjectAnimator built in init can drive its
 * "progress" property linearly across that range. setColor tints the fill layer and the track
 * layer of the bar's LayerDrawable separately.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen.components

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.hub_seller.hub_seller.LayoutIds
import com.quanerex.android.hub_seller.hub_seller.databinding.StoriesProgressItemWidgetBinding
import com.quanerex.android.hub_seller.hub_seller.stories.utils.ColorUtils

private const val MAX_PROGRESS_VALUE = 10000

internal class ProgressItem(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    private val animationsEnabled: Boolean
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Used by Progress, which passes its own animation flag.
     */
    constructor(context: Context, animationsEnabled: Boolean) : this(context, null, 0, animationsEnabled)

    // The attributes are not passed on; animations stay enabled.
    constructor(context: Context, attrs: AttributeSet?) : this(context, null, 0, true)

    private val binding: StoriesProgressItemWidgetBinding
    private val animator: ObjectAnimator

    fun setColor(indicatorColor: String, trackColor: String) {

        binding.progressBar.let {
            // mutate() gives this bar its own drawable state, so the tint does not spread to other
            // bars that share the same drawable.
            val drawable = it.progressDrawable.mutate()
            // This cast requires the progress drawable to be a LayerDrawable that has
            // android.R.id.progress and android.R.id.background layers.
            val layerDrawable = (drawable as LayerDrawable)

            layerDrawable.findDrawableByLayerId(android.R.id.progress)
                .setTint(ColorUtils.parseColor(context, indicatorColor))

            layerDrawable.findDrawableByLayerId(android.R.id.background)
                .setTint(ColorUtils.parseColor(context, trackColor))

            it.progressDrawable = layerDrawable
        }
    }

    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.hub_seller_hub_seller_stories_progress_item_widget, this)

        binding = StoriesProgressItemWidgetBinding.bind(this)
        animator = ObjectAnimator.ofInt(binding.progressBar, "progress", INITIAL_VALUE, MAX_PROGRESS_VALUE).apply {
            interpolator = LinearInterpolator()
        }

        // Gives the item its own view id when the inflated layout did not set one.
        if (id == NO_ID) {
            id = View.generateViewId()
        }

        // The max must match the animator's end value, so a finished animation shows a full bar.
        binding.progressBar.max = MAX_PROGRESS_VALUE
    }

    companion object {

        private const val INITIAL_VALUE = 0
    }
}
