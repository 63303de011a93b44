/*
 * ImageView footer animated through AnimatorUtils. animateOrientation sets the rotation of the
 * DOWN or UP orientation, makes the view visible and runs the show animator. animateVisibility
 * runs the hide animator.
 */
package com.quanerex.android.credits.merchant.administrator.views.animation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.quanerex.android.credits.merchant.administrator.utils.AnimatorUtils
import com.quanerex.android.credits.merchant.administrator.utils.SettingsConstants.ExpandableFooterOrientation

class ExpandableFooter : ImageView {

    /**
     * The three constructors cover creation from code and inflation from XML with or without a
     * default style attribute.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object

    fun animateOrientation(duration: Long, show: Boolean) {
        when (show) {
            true -> applyOrientation(ExpandableFooterOrientation.DOWN)
            false -> applyOrientation(ExpandableFooterOrientation.UP)
        }
        with(AnimatorUtils.createShowAnimator(this)) {
            setDuration(duration)
            // Zero overrides any start delay the created animator carries, so it begins as soon as
            // start is called.
            startDelay = 0
            start()
        }
    }

    fun animateVisibility(duration: Long) {
        // Rotation and visibility are not touched here; any change comes only from the hide
        // animator itself.
        with(AnimatorUtils.createHideAnimator(this)) {
            setDuration(duration)
            start()
        }
    }

    private fun applyOrientation(orientation: ExpandableFooterOrientation) {
        this.rotation = orientation.rotation
        visibility = View.VISIBLE
    }
}
