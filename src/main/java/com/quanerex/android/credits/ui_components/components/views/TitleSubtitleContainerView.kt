/*
 * Builds a skeleton placeholder with a title view and an optional subtitle view from an inflated
 * layout, on a shimmer base layout. Its setters change the layout directly on each assignment, so
 * the last value set wins. The binding is inflated during construction, before any property can be
 * set.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.credits.ui_components.components.databinding.TitleSubtitleSkeletonBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseShimmerLayout
import com.quanerex.android.credits.ui_components.components.utils.resolveColor
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

internal class TitleSubtitleContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : BaseShimmerLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout into this view on first access, attaching it as a child.
     */
    private val binding by lazy{
        TitleSubtitleSkeletonBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val titleView by lazy {
        binding.creditsUiComponentsViewTitle
    }
    private val subtitleView by lazy {
        binding.creditsUiComponentsViewSubtitle
    }

    /**
     * True gives the root 20 dp padding on all four sides; false sets all four to zero.
     */
    var withPadding: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.root.setPadding(dpToPx(20), dpToPx(20), dpToPx(20), dpToPx(20))
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }
        }

    /**
     * Null stores null but leaves the layout as it was. A number clears the container's padding
     * and sets the title's width to that many dp.
     */
    var customWidth: Float? = null
        set(value) {
            value?.let {
                binding.creditsUiTitleSkeletonContainer.setPadding(0, 0, 0, 0)
                titleView.layoutParams = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = dpToPx(it).toInt()
                    // The i, l and t fields are set to 0 and v to -1.
                    i = 0
                    l = 0
                    t = 0
                    v = -1
                }
            }
            field = value
        }

    /**
     * Works like customWidth, but sets the title's height instead of its width.
     */
    var customHeight: Float? = null
        set(value) {
            value?.let {
                binding.creditsUiTitleSkeletonContainer.setPadding(0, 0, 0, 0)
                titleView.layoutParams = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = dpToPx(it).toInt()
                    i = 0
                    l = 0
                    t = 0
                    v = -1
                }
            }
            field = value
        }

    /**
     * The title's background must be a GradientDrawable, or the cast throws. Null leaves its color
     * unchanged.
     */
    var backgroundColor: String? = null
        set(value){
            value?.let {
                (titleView.background as GradientDrawable).setColor(context.resolveColor(it))
            }
            field = value
        }

    /**
     * Reading binding here forces the lazy inflation during construction.
     */
    init {
        TitleSubtitleSkeletonBinding.bind(binding.root)
    }

    /**
     * False hides the subtitle as GONE, so it takes up no space.
     */
    fun setMultipleLine(multipleLine: Boolean) {
        subtitleView.isVisible = multipleLine
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
