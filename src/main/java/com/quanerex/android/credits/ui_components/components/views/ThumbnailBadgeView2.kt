/*
 * Clickable row that inflates a layout with a text, a badge, an image and a thumbnail into itself,
 * and exposes those child views. Construction forces the lazy binding to inflate. The companion
 * find functions then back each lazy child property, so every accessor reads from the same
 * binding. The inner container carries the click handler, the padding and the background color,
 * while images are loaded by resource name.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.BadgeThumbnailBinding
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.credits.ui_components.components.utils.setGroupBackgroundColor
import kotlin.jvm.JvmOverloads

/**
 * Clickable container that shows a text, a badge, an image and a thumbnail.
 * backgroundColor changes the background of the whole container.
 */
class ThumbnailBadgeView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot set to true adds the layout as a child of this view the first
     * time binding is read.
     */
    private val binding: BadgeThumbnailBinding by lazy {
        BadgeThumbnailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val container: ConstraintLayout by lazy { findContainer(this) }

    val textView by lazy { findText(this) }

    val badgeView by lazy { findBadge(this) }

    val imageView: ImageView by lazy { findImage(this) }

    val thumbnailView: AndesThumbnail by lazy { findThumbnail(this) }

    val text get() = textView

    var backgroundColor = ""
        set(value) {
            field = value
            container.setGroupBackgroundColor(value)
        }

    init {
        // Reading binding.root here triggers the lazy inflation during construction, before any
        // child property is used.
        BadgeThumbnailBinding.bind(binding.root)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The listener goes on the inner container, not on this view, and each call replaces the
     * previous listener.
     */
    fun setEvent(event: () -> Unit) {
        container.setOnClickListener {
            event()
        }
    }

    /**
     * A null or empty name leaves the given ImageView unchanged; any ImageView can be passed, not
     * only imageView.
     */
    fun setImageResource(imageName: String?, asset: ImageView) {
        imageName?.let {
            if (imageName.isNotEmpty()) asset.loadDrawableByName(imageName)
        }
    }

    fun setWithPadding(applyPadding: Boolean) {
        // getDimension returns pixels for the 16dp or 0dp resource, and toInt truncates the
        // fraction; passing false resets all four sides to zero.
        val paddingValue = resources.getDimension(
            if (applyPadding) R.dimen.credits_ui_components_16dp else R.dimen.credits_ui_components_0dp
        ).toInt()
        container.setPadding(
            paddingValue,
            paddingValue,
            paddingValue,
            paddingValue
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun findBadge(view: ThumbnailBadgeView2) = view.binding.badge

        @JvmStatic
        fun findContainer(view: ThumbnailBadgeView2) = view.binding.container

        @JvmStatic
        fun findText(view: ThumbnailBadgeView2) = view.binding.text

        @JvmStatic
        fun findThumbnail(view: ThumbnailBadgeView2) = view.binding.thumbnail

        @JvmStatic
        fun findImage(view: ThumbnailBadgeView2) = view.binding.image
    }
}
