package com.quanerex.android.wallet.home.api.view.section

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.wallet.api.WalletApiDimens
import com.quanerex.android.wallet.api.WalletApiDrawables
import com.quanerex.android.wallet.home.api.utils.crash.CrashReporter

open class CarouselSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Left and top are fixed insets. Right and bottom stay zero until onSizeChanged sets them from
     * the view size.
     */
    private val bounds: RectF = RectF(
        resources.getDimension(WalletApiDimens.wallet_api_carousel_section_layout_offset_left_right),
        resources.getDimension(WalletApiDimens.wallet_api_carousel_section_layout_offset_top),
        0f,
        0f
    )
    private val clipPath: Path = Path()
    private val cornerRadius = resources.getDimension(WalletApiDimens.wallet_api_section_layout_corner_radius)

    init
    {
        val shadow = ContextCompat.getDrawable(context, WalletApiDrawables.wallet_api_sections_carousel_shadow)
        background = shadow
    }

    /**
     * This method is used to dispatch the draw event to the view.
     * It is overridden to clip the canvas with the defined clip path
     * before calling the super method to dispatch the draw event to the children.
     *
     * @param canvas The canvas on which the children should be drawn.
     */
    final override fun dispatchDraw(canvas: Canvas) {
        try {
            val checkpoint = canvas.save()
            // Until onSizeChanged has run, the path is empty and clips away all child drawing.
            canvas.clipPath(clipPath)
            super.dispatchDraw(canvas)
            // Restoring to the saved count keeps the clip from leaking into drawing done after the
            // children.
            canvas.restoreToCount(checkpoint)
        } catch (e: RuntimeException) {
            // A runtime exception while drawing children is reported rather than rethrown, so the
            // view does not crash.
            CrashReporter.report("Exception in base carousel", e)
        }
    }

    /**
     * This method is called by the view system to notify the view of size changes.
     * It is overridden to rebuild the clip path as a rounded rectangle
     * inset by the carousel section offsets.
     * @param w The new width of this view.
     * @param h The new height of this view.
     * @param oldw The old width of this view.
     * @param oldh The old height of this view.
     */
    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.apply {
            // Reset drops the previous rectangle so old sizes don't accumulate in the path.
            reset()
            bounds.apply {
                // With w = 400 and a side offset of 16, the clip spans x 16 to 384.
                right = w - resources.getDimension(WalletApiDimens.wallet_api_carousel_section_layout_offset_left_right)
                bottom = h - resources.getDimension(WalletApiDimens.wallet_api_carousel_section_layout_offset_bottom)
            }
            addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
            close()
        }
    }
}
