/*
 * Draws the stories progress header as a row of ProgressItem bars, one per step, inside a
 * container inflated in init. setupProgress rebuilds the bars and resets the current step to -1.
 * setColor tints only the bars that exist at that moment, so it has to run after setupProgress.
 * stepTicker is a Runnable that either resets the step counter or reports a finished step through
 * the listener given to setOnCurrentStepCompletedListener.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.hub_seller.hub_seller.LayoutIds
import com.quanerex.android.hub_seller.hub_seller.ViewIds

// The style attribute is accepted but not passed on to the parent.
internal class Progress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs) {

    /**
     * Both counters start at -1 to mean not set up yet, so the first real setupProgress call does
     * not take the early return.
     */
    private var totalSteps = -1
    private var currentStep = -1

    val total
        get() =
            totalSteps

    val current
        get() =
            currentStep

    private val stepViews = ArrayList<ProgressItem>()
    private val progressContainer : LinearLayout
    private var onCurrentStepCompleted: () -> Unit = {}
    private var animationsEnabled = false

    private val handler = Handler(Looper.getMainLooper())

    private val stepTicker = object : Runnable {
        override fun run() {
            // Once the current step reaches the total, the counter drops to 0 and the listener is
            // not called. With 3 steps and current 3, it resets. With current 1, it reports a
            // finished step.
            if (totalSteps <= current) {
                currentStep = INITIAL_VALUE
                return
            }

            onCurrentStepCompleted.invoke()
        }
    }

    fun setColor(indicatorColor: String, trackColor: String) {
        stepViews.forEach { it.setColor(indicatorColor, trackColor) }
    }

    fun setOnCurrentStepCompletedListener(listener: () -> Unit) {
        onCurrentStepCompleted = listener
    }

    fun setupProgress(steps: Int, animationsEnabled: Boolean) {
        // With the same step count and animation flag, the existing bars and their colours are
        // kept as they are.
        if (this.totalSteps == steps && animationsEnabled == this.animationsEnabled) return


        this.animationsEnabled = animationsEnabled
        this.totalSteps = steps

        progressContainer.removeAllViews()
        stepViews.clear()

        // A width of 0 with weight 1 splits the row equally, so with 4 steps each bar gets a
        // quarter of the width.
        val layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        repeat(steps) {
            val stepView = ProgressItem(context, animationsEnabled)
            stepViews.add(stepView)
            progressContainer.addView(stepView, layoutParams)
        }

        currentStep = -1
    }

    init {
        View.inflate(context, LayoutIds.hub_seller_hub_seller_stories_progress_widget, this)
        progressContainer = findViewById(ViewIds.progressContainer)
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}
