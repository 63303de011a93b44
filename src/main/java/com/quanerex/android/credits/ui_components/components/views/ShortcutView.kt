/*
 * Compound view that inflates a shortcut layout holding a title, a thumbnail and a badge, and
 * exposes those children through lazily resolved properties. Reading binding in init forces the
 * layout to inflate during construction. After that, callers attach a click action with setEvent,
 * and disable switches the whole shortcut to a greyed, non-clickable look.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.credits.ui_components.components.ColorResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.ShortcutViewBinding

/**
 * Shortcut view showing a title, a thumbnail and a badge.
 */

class ShortcutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so it becomes one
     * child of this ConstraintLayout. The first read of binding triggers this, and init does that
     * read during construction.
     */
    private val bindingLazy: ShortcutViewBinding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.credits_ui_components_shortcut_layout, this, false)
        addView(view)
        ShortcutViewBinding.bind(view)
    }

    /**
     * Each child lookup is deferred until first use and then cached. All of them depend on binding
     * having inflated the layout.
     */
    private val titleViewLazy by lazy { binding.shortcutTitle }

    private val thumbnailViewLazy by lazy { binding.shortcutThumbnail }

    private val badgeViewLazy by lazy { binding.shortcutBadge }

    private val binding: ShortcutViewBinding get() = bindingLazy

    val title: TextView get() = titleViewLazy

    val thumbnail: AndesThumbnail get() = thumbnailViewLazy

    val badge: AndesBadgeView get() = badgeViewLazy

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

    init {
        androidx.core.view.j1.q0(binding.rootView, ShortcutViewListener())
    }

    /**
     * Puts the shortcut into its inactive look: the root stops taking clicks, the badge leaves the
     * layout entirely (GONE rather than invisible), the thumbnail gets the disabled state and the
     * title text takes the disabled color. Nothing in this class reverses it.
     */
    fun disable() = with(binding) {
        rootView.run {
            isClickable = false
            isEnabled = false
        }
        badge.visibility = View.GONE
        thumbnail.state = AndesThumbnailState.DISABLED
        title.textView.setTextColor(ContextCompat.getColor(context, ColorResources.andes_text_color_disabled))
    }

    /**
     * Each call replaces the earlier click listener on the root view. The handler ignores the
     * clicked View and just runs the lambda.
     */
    fun setEvent(event: () -> Unit) {
        binding.rootView.setOnClickListener { event() }
    }
}
