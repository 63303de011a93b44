/*
 * A tag view built in code: a horizontal layout holding a text and a close glyph, styled from a
 * type and a size. Both constructors run build, which adds the two children, wires the close glyph
 * and calls refresh; the setters for type and size call refresh again. refresh maps the type to
 * one colour, used for the text, the glyph and the outline, and maps the size to a minimum height
 * and a text size. Clicking the glyph hides the whole tag, then calls any listener given to
 * setupDismsissableCallback.
 */
package com.quanerex.android.andesui.tag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.tag.size.AndesTagSize
import com.quanerex.android.andesui.tag.type.AndesTagType

/**
 * The design system's tag: a short text in a rounded outline of its [type]'s colour, of a [size],
 * with a close button when it is dismissable.
 */
open class AndesTagSimple : LinearLayout {

    private val textView = TextView(context)
    private val closeView = TextView(context)
    private var typeValue: AndesTagType = AndesTagType.NEUTRAL
    private var sizeValue: AndesTagSize = AndesTagSize.LARGE
    private var dismissCallback: OnClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        build()
    }

    /**
     * Property initializers run before this body, so typeValue and sizeValue are set before
     * build's refresh draws them. The close glyph's visibility is set after build because build
     * hides it.
     */
    constructor(
        context: Context,
        type: AndesTagType = AndesTagType.NEUTRAL,
        size: AndesTagSize = AndesTagSize.LARGE,
        text: String? = null,
        isDismissable: Boolean = false,
    ) : super(context) {
        typeValue = type
        sizeValue = size
        build()
        this.text = text
        closeView.visibility = if (isDismissable) View.VISIBLE else View.GONE
    }

    private fun build() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(textView)
        closeView.text = "\u2715"
        // Hidden by default; only the isDismissable flag or setupDismsissableCallback shows it.
        closeView.visibility = View.GONE
        closeView.setOnClickListener {
            // Inside this lambda, visibility and this belong to the tag, not the glyph, so the
            // whole tag disappears and the listener receives the tag.
            visibility = View.GONE
            dismissCallback?.onClick(this)
        }
        addView(closeView)
        refresh()
    }

    var text: String?
        get() = textView.text?.toString()
        set(value) {
            textView.text = value
        }

    var type: AndesTagType
        get() = typeValue
        set(value) {
            typeValue = value
            refresh()
        }

    var size: AndesTagSize
        get() = sizeValue
        set(value) {
            sizeValue = value
            refresh()
        }

    /** Shows the close button; closing hides the tag and calls [listener]. */
    fun setupDismsissableCallback(listener: OnClickListener?) {
        dismissCallback = listener
        closeView.visibility = View.VISIBLE
    }

    private fun refresh() {
        val colorRes = when (typeValue) {
            AndesTagType.NEUTRAL -> R.color.andes_badge_neutral
            AndesTagType.HIGHLIGHT -> R.color.andes_badge_highlight
            AndesTagType.SUCCESS -> R.color.andes_badge_success
            AndesTagType.WARNING -> R.color.andes_badge_warning
            AndesTagType.ERROR -> R.color.andes_badge_error
        }
        val density = resources.displayMetrics.density
        val large = sizeValue == AndesTagSize.LARGE
        // LARGE gives a 32 dp minimum height and 14 sp text, SMALL gives 24 dp and 12 sp; at
        // density 2 the heights are 64 or 48 px.
        minimumHeight = ((if (large) 32 else 24) * density).toInt()
        // Padding is truncated, not rounded: 12 dp at density 2.625 is 31.5, which gives 31 px.
        setPadding((12 * density).toInt(), 0, (8 * density).toInt(), 0)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (large) 14f else 12f)
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
        closeView.setTextColor(ContextCompat.getColor(context, colorRes))
        // No fill colour is set, so only the outline is drawn; each refresh builds a new drawable
        // that replaces the old background.
        background = GradientDrawable().apply {
            cornerRadius = 16 * density
            setStroke(density.toInt().coerceAtLeast(1), ContextCompat.getColor(context, colorRes))
        }
    }
}
