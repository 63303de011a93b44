/*
 * Tints a row of dot images to mark the current ViewPager page. On each page selection every dot
 * in mViews is sized to 8dp and filled through an SRC_IN color filter with the primary color if it
 * is the selected one, or the secondary color otherwise. Scroll callbacks are ignored. mViews must
 * be assigned before the first selection arrives.
 */
package com.quanerex.android.remedy.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.remedy.Layout2
import kotlin.math.roundToInt

/**
 * This class shows the selected page position as a row of dots.
 */
@Suppress("MagicNumber")
class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {
    /**
     * Must be set before setSelected runs; a null entry throws at the non-null assertion.
     */
    lateinit var mViews: Array<ImageView?>

    init {
        LayoutInflater.from(context).inflate(
            Layout2.remedy_widget_page_indicator,
            this
        )
    }

    /**
     * Needs LinearLayout layout params on the image, or the cast fails. The size is 8dp converted
     * to pixels and rounded: at density 2.75 that is 22 px.
     */
    private fun setDotSize(img: ImageView) {
        val parameter =
            img.layoutParams as LinearLayout.LayoutParams
        val dimension =
            (8 * img.context.resources.displayMetrics.density).roundToInt()
        parameter.height = dimension
        parameter.width = dimension
        img.layoutParams = parameter
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) = setSelected(position)

    /**
     * A position outside the array matches no index, leaving every dot in the secondary color.
     */
    fun setSelected(position: Int) {
        for (i in mViews.indices) {
            if (i == position) {
                mViews[i]!!.setColorFilter(Color.parseColor(PRIMARY_COLOR), PorterDuff.Mode.SRC_IN)
                setDotSize(mViews[i] as ImageView)
            } else {
                mViews[i]!!.setColorFilter(Color.parseColor(SECONDARY_COLOR), PorterDuff.Mode.SRC_IN)
                setDotSize(mViews[i] as ImageView)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    companion object {
        private const val PRIMARY_COLOR = ""
        private const val SECONDARY_COLOR = ""
    }
}
