/*
 * Binds one row of linear buttons inside a RecyclerView and reacts to OdrListener callbacks. When
 * onComplete arrives, it passes the background image to a ViewCompat helper with a null argument,
 * then stops the row's shimmer. The companion converts density-independent pixels to whole pixels
 * for callers that size views in code.
 */
package com.quanerex.android.cardscomponents.components.linearButtons

import android.animation.AnimatorSet
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cardscomponents.databinding.LinearButtonsRowBinding
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import java.util.Objects
import kotlin.math.roundToInt

class LinearButtonShimmerHolder(val binding: LinearButtonsRowBinding) : RecyclerView.ViewHolder(binding.root), OdrListener {

    private val animatorSet: AnimatorSet = AnimatorSet()

    /**
     * onError state received.
     */
    override fun onError(icon: String, exception: Throwable?) {
        Objects.toString(exception)
    }

    /**
     * onComplete state received.
     */
    override fun onComplete() = binding.run {
        binding.backgroundImage.resetAnimationParams()
        // Hiding the shimmer and switching off auto start together leave it hidden and not set to
        // start again by itself.
        with(linearButtonsShimmer) {
            hideShimmer()
            setAutoStart(false)
        }
    }

    private fun View.resetAnimationParams() {
        ViewCompat.w0(this, null)
    }

    companion object {

        /**
         * applyDimension scales by the display density and the result is rounded to the nearest
         * integer; with a density of 2.75, 24 dp gives 66 px and 32 dp gives 88 px.
         */
        fun dpToPx(dp: Int, context: Context): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            ).roundToInt()
        }

        const val NO_OP_FLAG = 0
    }
}
