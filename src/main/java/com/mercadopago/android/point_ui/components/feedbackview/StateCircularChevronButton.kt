/*
 * Image view that adds the custom collapsed attribute to its drawable state while its flag is set,
 * so a state-list drawable can change its look; setIsCollapsed stores the flag and then calls
 * refreshDrawableState, which makes Android run onCreateDrawableState again.
 */
package com.mercadopago.android.point_ui.components.feedbackview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.mercadopago.android.point_ui.components.AttrIds

internal class StateCircularChevronButton : AppCompatImageView {

    private var isCollapsed: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks the superclass for one extra slot so that mergeDrawableStates has room for the
        // single collapsed entry.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isCollapsed) View.mergeDrawableStates(drawableState, COLLAPSED_STATE_SET)
        return drawableState
    }

    fun setIsCollapsed(isCollapsed: Boolean) {
        this.isCollapsed = isCollapsed
        refreshDrawableState()
    }

    companion object{
        private val COLLAPSED_STATE_SET = intArrayOf(AttrIds.isCollapsed)
    }
}
