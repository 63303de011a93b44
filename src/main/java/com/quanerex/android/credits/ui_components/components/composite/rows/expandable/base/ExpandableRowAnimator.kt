/*
 * Drives the expand and collapse transition of an expandable row with one AnimatorSet. The set
 * resizes the thumbnail, fades the icons, amount, description and details, slides the trailing
 * frame sideways, animates several heights and fades each detail row in turn. prepareInitialState
 * must run first, because it records the heights used as travel distances. The caller then sets
 * expanded and calls startAnimations; the fades toggle from each view's current alpha rather than
 * from expanded.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.thumbnail.ThumbnailBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowView
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * Clase para las animaciones (ValueAnimator, AnimatorSet) de la fila expandible.
 */
class ExpandableRowAnimator(
    private val asset: AssetBasicView?,
    private val amountPrimary: MoneyAmountBasicView?,
    private val iconDown: AssetBasicView?,
    private val iconUp: AssetBasicView?,
    private val description: TextViewBasicView?,
    private val detailsContainer: LinearLayout?,
    private val separator: View?,
    private val spacer: View?,
    private val footer: LinearLayout?,
    private val containerFrame: FrameLayout?,
    private val trailingFrame: FrameLayout?,
    private val detailRows: List<TextAmountRowView>
) {
    /**
     * Direction of the next run, where true expands; it picks the interpolator and which end the
     * size and slide animations start from.
     */
    var expanded = false

    private var animatorSet: AnimatorSet? = null

    /**
     * Pixel travel distances filled in by prepareInitialState after layout; until then they stay
     * 0, so the height animations do not move.
     */
    private var amountOffset = 0
    private var titleOffset = 0
    private var detailsOffset = 0
    private var separatorOffset = 0
    
    /**
     * Taken from the asset's measured height; the thumbnail animates between this value and half
     * of it.
     */
    internal var expandedHeight: Int = 0

    companion object {
        private const val DEFAULT_DURATION = 600L
        private const val ICON_DOWN_INITIAL_ALPHA = 1f
        private const val ICON_UP_INITIAL_ALPHA = 0f
        private const val DETAILS_INITIAL_ALPHA = 0f
        private const val DETAIL_ROW_INITIAL_ALPHA = 0f
        private const val AMOUNT_COLLAPSED_END_ALPHA = 0f
        private const val AMOUNT_EXPANDED_END_ALPHA = 1f
        private const val DETAIL_ROW_END_ALPHA = 1f
        private const val ZERO = 0
        private const val FLOAT_ZERO = 0f
        private const val DETAIL_ROW_DELAY_STEP = 50L
        private const val BACKGROUND_DURATION = 200L
        private const val BACKGROUND_DELAY_OFFSET = 200L
        private const val DESCRIPTION_EXPANDED_DELAY = 100L
        private const val EXPANDED_INITIAL_HEIGHT_FRACTION = 0.5
    }

    /**
     * The first child of the asset's first child; if either level is missing or of another type,
     * the resize updates nothing.
     */
    val thumbnail: AndesThumbnail? 
        get() = ((asset?.get(0) as? ThumbnailBasicView)
            ?.get(0) as? AndesThumbnail)

    /**
     * Expanding uses a slower-starting curve than collapsing; both decelerate the same way at the
     * end.
     */
    private fun configureAnimator(
        animator: ValueAnimator,
        duration: Long = DEFAULT_DURATION,
        startDelay: Long = ZERO.toLong()
    ) {
        animator.duration = duration
        animator.startDelay = startDelay
        animator.interpolator = if (expanded) {
            PathInterpolator(0.4f, 0f, 0.2f, 1f)
        } else {
            PathInterpolator(0f, 0f, 0.2f, 1f)
        }
    }
    
    private fun applyTiming(
        animator: ValueAnimator,
        duration: Long = DEFAULT_DURATION
    ) = configureAnimator(animator, duration = duration)

    /**
     * Listeners are removed before each child is ended, so end callbacks such as
     * ExpandableRowAnimatorListener do not run during teardown.
     */
    fun cancelAnimations() {
        animatorSet?.let {
            it.cancel()
            it.removeAllListeners()
            it.childAnimations.forEach { animation ->
                animation.removeAllListeners()
                (animation as? ValueAnimator)?.end()
            }
        }
        animatorSet = null
    }

    /**
     * Matches the collapsed look: down icon shown, up icon hidden, details and every detail row
     * transparent.
     */
    fun prepareInitialState() {
        iconDown?.alpha = ICON_DOWN_INITIAL_ALPHA
        iconUp?.alpha = ICON_UP_INITIAL_ALPHA
        description?.visibility = View.VISIBLE
        detailsContainer?.alpha = DETAILS_INITIAL_ALPHA
        detailRows.forEach { it.alpha = DETAIL_ROW_INITIAL_ALPHA }
        
        // Mide las vistas una vez dispuestas para calcular los recorridos de la animación
        detailsContainer?.let { view -> ViewUtils.whenLaidOut(view) { detailsOffset = view.height } }
        asset?.let { view -> ViewUtils.whenLaidOut(view) { expandedHeight = view.height } }
        description?.let { view -> ViewUtils.whenLaidOut(view) { titleOffset = view.height } }
        footer?.let { view -> ViewUtils.whenLaidOut(view) { separatorOffset = view.height } }
        amountPrimary?.let { view -> ViewUtils.whenLaidOut(view) { amountOffset = view.height } }
        trailingFrame?.let { view -> ViewUtils.whenLaidOut(view) { view.translationX = FLOAT_ZERO } }
    }

    fun startAnimations() {
        // Only cancels; unlike cancelAnimations, the old set's listeners are left attached.
        animatorSet?.cancel()
        
        // With an asset 80 px tall, expanding shrinks the thumbnail from 80 to 40 and collapsing
        // grows it from 40 to 80, over 600 * 2 / 3 = 400 ms.
        val (fraction1, fraction2) = if (expanded) {
            expandedHeight.toFloat() to expandedHeight * EXPANDED_INITIAL_HEIGHT_FRACTION.toFloat()
        } else {
            expandedHeight * EXPANDED_INITIAL_HEIGHT_FRACTION.toFloat() to expandedHeight.toFloat()
        }
        
        val backgroundAnimator = ValueAnimator.ofFloat(fraction1, fraction2).apply {
            applyTiming(this, DEFAULT_DURATION * 2 / 3)
            addUpdateListener { valueAnimator ->
                val size = (valueAnimator.animatedValue as Float).toInt()
                thumbnail?.updateLayoutParams {
                    width = size
                    height = size
                }
            }
        }
        
        val amountAlphaAnimator = amountPrimary?.let { fadeAnimator(it, duration = DESCRIPTION_EXPANDED_DELAY) }
        val iconUpAlphaAnimator = iconUp?.let { fadeAnimator(it, lineBack = true) }
        val iconDownAlphaAnimator = iconDown?.let { fadeAnimator(it, lineBack = true) }
        val descriptionAlphaAnimator = description?.let { fadeAnimator(it, duration = DESCRIPTION_EXPANDED_DELAY) }
        val detailsAlphaAnimator = detailsContainer?.let { fadeAnimator(it) }
        
        val containerSlideAnimator = trailingFrame?.let { trailing ->
            val width = containerFrame!!.width.toFloat()
            // In a 360 px frame with a 100 px trailing view and a 16 px spacer this is 244, so
            // expanding goes 0 to 244 and collapsing goes back. containerFrame must be non-null
            // whenever trailingFrame is.
            val translationX = width - trailing.width - (spacer?.width ?: 0)
            ValueAnimator.ofFloat(
                if (expanded) FLOAT_ZERO else translationX,
                if (expanded) translationX else FLOAT_ZERO
            ).apply {
                applyTiming(this)
                addUpdateListener { trailing.translationX = it.animatedValue as Float }
            }
        }
        
        // Because to is minus from, expanding takes the amount's height from amountOffset to 0,
        // and collapsing restores it.
        val amountSlideAnimator = amountPrimary?.let { slideAnimator(it, amountOffset, -amountOffset) }
        val detailsSlideAnimator = detailsContainer?.let {
            // Three rows give (3 - 1) * 50 + 200 = 300 ms, the moment the last row's fade begins.
            val detailsDuration = (detailRows.size - 1) * DETAIL_ROW_DELAY_STEP + BACKGROUND_DELAY_OFFSET
            slideAnimator(it, ZERO, detailsOffset, duration = detailsDuration)
        }
        // The expanded end works out to amountOffset: with a 120 px footer and a 48 px amount,
        // expanding shrinks the separator from 120 to 48.
        val separatorSlideAnimator = separator?.let { slideAnimator(it, separatorOffset, -(separatorOffset - amountOffset)) }
        
        // Animates the description's height, not its alpha. Expanding shrinks it to 0 over 600 ms
        // after a 100 ms delay, so its 100 ms fade ends first; collapsing restores it in 100 ms.
        val titleAlphaAnimator = description?.let { view ->
            ValueAnimator.ofInt(
                if (expanded) titleOffset else ZERO,
                if (expanded) ZERO else titleOffset
            ).apply {
                configureAnimator(
                    this,
                    if (expanded) DEFAULT_DURATION else DESCRIPTION_EXPANDED_DELAY,
                    if (expanded) DESCRIPTION_EXPANDED_DELAY else ZERO.toLong()
                )
                addUpdateListener { view.updateLayoutParams { height = it.animatedValue as Int } }
            }
        }
        
        // Each row goes to 0 if fully opaque, otherwise to 1, over 200 ms. Starts are staggered by
        // 50 ms per index, so row 2 begins at 300 ms.
        val detailRowAnimators = detailRows.mapIndexed { index, row ->
            ValueAnimator.ofFloat(
                row.alpha,
                if (row.alpha == 1f) FLOAT_ZERO else DETAIL_ROW_END_ALPHA
            ).apply {
                configureAnimator(
                    this,
                    duration = BACKGROUND_DURATION,
                    startDelay = BACKGROUND_DELAY_OFFSET + (index * DETAIL_ROW_DELAY_STEP)
                )
                addUpdateListener {
                    row.alpha = it.animatedValue as Float
                }
            }
        }
        
        animatorSet = AnimatorSet().apply {
            playTogether(
                backgroundAnimator,
                amountSlideAnimator,
                amountAlphaAnimator,
                iconUpAlphaAnimator,
                iconDownAlphaAnimator,
                containerSlideAnimator,
                descriptionAlphaAnimator,
                detailsAlphaAnimator,
                detailsSlideAnimator,
                separatorSlideAnimator,
                titleAlphaAnimator,
                *detailRowAnimators.toTypedArray()
            )
            start()
        }
    }

    /**
     * from is the collapsed height and from + to is the expanded one; expanded only picks the
     * starting end. Each update writes straight into the layout height.
     */
    fun slideAnimator(
        view: View,
        from: Int,
        to: Int,
        duration: Long = DEFAULT_DURATION,
        startDelay: Long = ZERO.toLong()
    ): ValueAnimator {
        val startValue = if (expanded) from else from + to
        val endValue = if (expanded) from + to else from
        
        return ValueAnimator.ofInt(startValue, endValue).also { animator ->
            configureAnimator(animator, duration, startDelay)
            animator.addUpdateListener { view.updateLayoutParams { height = it.animatedValue as Int } }
        }
    }

    /**
     * The direction comes from the view's own alpha: exactly 1 goes to 0, and any other value,
     * even a half-finished fade, goes to 1.
     */
    fun fadeAnimator(
        view: View,
        lineBack: Boolean = false,
        duration: Long = DEFAULT_DURATION
    ): ValueAnimator {
        val startAlpha = view.alpha
        val endAlpha = if (startAlpha == AMOUNT_EXPANDED_END_ALPHA) AMOUNT_COLLAPSED_END_ALPHA else AMOUNT_EXPANDED_END_ALPHA
        
        return ValueAnimator.ofFloat(startAlpha, endAlpha).also { animator ->
            applyTiming(animator, duration)
            animator.addUpdateListener { view.alpha = it.animatedValue as Float }
            animator.addListener(ExpandableRowAnimatorListener(lineBack, view, endAlpha))
        }
    }
}
