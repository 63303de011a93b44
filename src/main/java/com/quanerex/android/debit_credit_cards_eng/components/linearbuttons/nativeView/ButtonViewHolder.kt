/*
 * Holds the binding for one linear-button cell and is the OdrListener passed to the icon loader.
 * onComplete hides and stops the shimmer that placeholder binds start, and the companion's dpToPx
 * is shared with the adapter.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.nativeView

import android.animation.AnimatorSet
import android.content.Context
import android.util.TypedValue
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.debit_credit_cards_eng.components.databinding.LinearButtonsRowBinding
import java.util.Objects
import kotlin.math.roundToInt

class ButtonViewHolder(val binding: LinearButtonsRowBinding) : RecyclerView.ViewHolder(binding.rootLayout), OdrListener {

    /**
     * One set per holder, kept across rebinds, so the start and stop calls in the adapter target
     * the same animations.
     */
    val animatorSet: AnimatorSet? = AnimatorSet()
    override fun onError(icon: String, throwable: Throwable?) {
        Objects.toString(throwable)
    }

    override fun onComplete() {
        binding.run {
            ViewCompat.w0(this.ivBackgroundLinearButton, null)
            shimmerLinearButtons.apply {
                hideShimmer()
                setAutoStart(false)
            }
        }
    }

    companion object {

        /**
         * Converts density-independent pixels to pixels and rounds the result. For example, 13 dp
         * at density 1.5 is 19.5, which rounds to 20 px.
         */
        fun dpToPx(dp: Int, context: Context): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics,
        ).roundToInt()

        const val INITIAL_ZERO = 0
    }
}
