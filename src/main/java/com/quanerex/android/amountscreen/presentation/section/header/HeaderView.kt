/*
 * Vertical, full-width container for the amount screen header that exposes a slot for the
 * collector info view. Once attached to a low-density (LDPI or MDPI) screen, it subscribes to the
 * keyboard-visible header event and stops that view's shimmer.
 */
package com.quanerex.android.amountscreen.presentation.section.header

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.amountscreen.presentation.section.HeaderEvent2
import com.quanerex.android.amountscreen.presentation.section.header.collectorinfo.CollectorInfoView2
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.ccapcommons.extensions.Density
import com.quanerex.android.ccapcommons.extensions.getDensity

@SuppressLint("ViewConstructor")
internal class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The Context must be an AppCompatActivity, or the cast throws.
     */
    private val activity = context as AppCompatActivity

    /**
     * Set from outside; while null, the keyboard event is received but changes nothing.
     */
    internal var collectorInfoView: CollectorInfoView2? = null

    init {
        id = generateViewId()
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Screens of any other density never subscribe, so their shimmer is left as is.
        if (activity.getDensity() == Density.LDPI || activity.getDensity() == Density.MDPI) {
            EventBusHandler(this@HeaderView.activity).subscribeResultEvent<HeaderEvent2.OnHeaderKeyBoardVisible> {
                collectorInfoView?.hideShimmer()
            }
        }
    }
}
