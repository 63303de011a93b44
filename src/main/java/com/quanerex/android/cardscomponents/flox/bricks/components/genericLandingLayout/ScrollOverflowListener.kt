/*
 * Shows the top shadow when the first container's height plus the scroll view's vertical padding
 * exceeds the scroll view's height, checked on every layout change of that container; nothing here
 * hides it again.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout

import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.quanerex.android.cardscomponents.CardsComponentsIds

internal class ScrollOverflowListener(
    private val scrollView: NestedScrollView,
    private val contentLayout: LinearLayout,
    private val rootView: View
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val shadowTop = rootView.findViewById<View>(CardsComponentsIds.shadowTop)

        scrollView.height?.let { scrollViewHeight ->

            contentLayout.height?.let { contentHeight ->
                val sumPaddings = (scrollView.paddingBottom.plus(scrollView.paddingTop))
                // E.g. scroll view 600, paddings 24 and 24, content 560: the sum of 608 is greater
                // than 600, so the shadow shows; content of 552 gives exactly 600, so it does not.
                val sumHeights = contentHeight.plus(sumPaddings)
                // Show the top shadow when the content overflows the scroll view
                if (scrollViewHeight < sumHeights) {
                    shadowTop.visibility = View.VISIBLE
                }
            }
        }
    }
}
