/*
 * ConstraintLayout that uses the section shadow drawable as its background and clips its children
 * to a rounded rectangle inset from its edges. onSizeChanged rebuilds the clip path from the size
 * and dimension resources. dispatchDraw applies the path only around drawing the children, so the
 * shadow background, drawn earlier, is not clipped.
 */
package com.quanerex.android.wallet.home.api.view.section

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.wallet.api.R

/**
 * ConstraintLayout with custom shadow and corner radius mask
 */
internal open class SectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val bounds: RectF = RectF(resources.getDimension(R.dimen.wallet_api_section_layout_offset_left_right), resources.getDimension(R.dimen.wallet_api_section_layout_offset_top), 0f, 0f)
    private val clipPath: Path = Path()
    private val cornerRadius: Float

    init {
        val drawable = ContextCompat.getDrawable(context, R.drawable.wallet_api_sections_shadow)
        cornerRadius = resources.getDimension(R.dimen.wallet_api_section_layout_corner_radius)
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
        // For example, w=400 with a side offset of 16px gives a rect from left 16 to right 384.
        // The bottom uses its own offset, while left and top are fixed when bounds is built.
        bounds.right = w - resources.getDimension(R.dimen.wallet_api_section_layout_offset_left_right)
        bounds.bottom = h - resources.getDimension(R.dimen.wallet_api_section_layout_offset_bottom)

        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }
}
