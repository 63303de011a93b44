/*
 * Arranges an image container above a vertical list of views, either with the image fixed while
 * the list scrolls or with both scrolling together. Callers set views, get the image through
 * getImageContainer to fill it and register the padding listener, then call setSticky once to
 * build the view tree. In both modes the image and the list share a FrameLayout, so top padding
 * derived from the image height and contentTopOffset pushes the list below the image.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import kotlin.math.absoluteValue

/**
 * StickyImageLayout is a composite layout made by an ImageContainerView and a LinearLayout of bricks,
 * placed together with a ScrollView.
 */
class StickyImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {

    private val matchWrapParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    private val imageContainerView: ImageContainerView by lazy {
        ImageContainerView(context)
    }

    private val scrollView = ScrollView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private val stickyContainer = FrameLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    val bricksContainer: LinearLayout = LinearLayout(context).apply {
        layoutParams = matchWrapParams
        orientation = LinearLayout.VERTICAL
    }

    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    var contentTopOffset: String = "NONE"

    /**
     * With NONE the padding equals the image height. Otherwise the offset dimension is subtracted
     * and the absolute value taken: a height of 300px with a 40px offset gives 260, while a height
     * of 30px with a 40px offset gives 10.
     */
    private val paddingContentTopOffset: Int
        get() = if (ContainerLayoutPaddingSize.fromString(contentTopOffset) == ContainerLayoutPaddingSize.NONE) {
            imageContainerView.height
        } else {
            val dimension = resources.getDimensionPixelSize(
                ContainerLayoutPaddingSize.fromString(contentTopOffset).format.dimen
            )
            imageContainerView.height.minus(dimension).absoluteValue
        }

    var views: List<View> = emptyList()
        set(value) {
            field = value
            // Old children are removed first, so reassigning replaces the list instead of
            // appending to it.
            bricksContainer.removeAllViews()
            value.forEach { bricksContainer.addView(it) }
        }

    fun getImageContainer(): ImageContainerView {
        // Each call registers another listener, and the bricks' top padding follows the image only
        // after this has been called at least once.
        imageContainerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // Keeps the bricks below the image, minus the configured top offset
            bricksContainer.setPadding(
                bricksContainer.paddingLeft,
                paddingContentTopOffset,
                bricksContainer.paddingRight,
                bricksContainer.paddingBottom
            )
        }
        return imageContainerView
    }

    fun setSticky(sticky: Boolean) {
        // In sticky mode the scroll view sits over the image inside stickyContainer, so only the
        // bricks scroll. Otherwise the image and bricks share stickyContainer inside the scroll
        // view, so both scroll. Both branches attach views that must not already have a parent, so
        // a second call makes addView throw IllegalStateException.
        if (sticky) {
            stickyContainer.addView(imageContainerView)
            scrollView.addView(bricksContainer)
            stickyContainer.addView(scrollView)
            addView(stickyContainer)
        } else {
            stickyContainer.addView(imageContainerView)
            stickyContainer.addView(bricksContainer)
            scrollView.addView(stickyContainer)
            addView(scrollView)
        }
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
