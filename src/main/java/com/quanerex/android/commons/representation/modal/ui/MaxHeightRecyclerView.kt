/*
 * Caps the list's measured height at 60 percent of the display height by replacing the parent's
 * height spec with an AT_MOST limit before RecyclerView measures.
 */
package com.quanerex.android.commons.representation.modal.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/**
 * A RecyclerView which can not grow past 60% of the screen height.
 */
class MaxHeightRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The incoming heightSpec is ignored, so this cap holds even under an EXACTLY spec; on a
        // 2000-pixel-tall display the ceiling is 1200 pixels.
        val newHeightSpec = View.MeasureSpec.makeMeasureSpec(getPercentageHeight(),
            View.MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, newHeightSpec)
    }

    private fun getPercentageHeight(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        // Multiplying before the integer division keeps the percentage from truncating to zero
        // first.
        return displayMetrics.heightPixels * MAX_SIZE_PERCENTAGE / 100
    }

    companion object {
        const val MAX_SIZE_PERCENTAGE = 60
    }
}
