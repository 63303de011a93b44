/*
 * ActionableConstraintLayout that uses the section shadow drawable as its background and clips its
 * children to a rounded rectangle inset from its edges. onSizeChanged rebuilds the clip path from
 * the new size and the dimension resources. dispatchDraw applies the path only while the children
 * draw, so the background shadow, which is drawn before dispatchDraw, stays unclipped.
 */
package com.quanerex.android.wallet.home.api.view.section

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.quanerex.android.wallet.api.R
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout

/**
 * ActionableConstraintLayout with custom shadow and corner radius mask
 */
internal open class ActionableSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ActionableConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Left and top insets are fixed at construction. Right and bottom stay 0 until onSizeChanged
     * sets them from the view size.
     */
    private val bounds: RectF = RectF(
        resources.getDimension(
            R.dimen.wallet_api_section_layout_offset_left_right),
        resources.getDimension(
            R.dimen.wallet_api_section_layout_offset_top),
        0f,
        0f)
    private val clipPath: Path = Path()
    private val cornerRadius: Float

    init {
        val drawable = ContextCompat.getDrawable(context,
            R.drawable.wallet_api_sections_shadow)
        cornerRadius = resources.getDimension(
            R.dimen.wallet_api_section_layout_corner_radius)
        background = drawable
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Restoring to the saved count keeps the clip from affecting anything drawn after the
        // children.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // For example, w=400 with a side offset of 16px gives a rect running from left 16 to right
        // 384. The bottom is found the same way, using its own offset.
        bounds.right = w - resources.getDimension(
            R.dimen.wallet_api_section_layout_offset_left_right)
        bounds.bottom = h - resources.getDimension(
            R.dimen.wallet_api_section_layout_offset_bottom)

        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }
}
