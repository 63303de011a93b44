/*
 * Builds a vertical, centred column of four child views once in init, all hidden at first. Each
 * setter writes its content and then shows the child only when that content is present, so passing
 * null (or, for text, an empty string) hides the child again. The resource-id overloads resolve
 * the id to a string or drawable and hand it to the value setter, so the visibility rules live in
 * one place.
 */
package com.quanerex.android.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

/**
 * The legacy UI kit's error screen: a picture, a title, a subtitle and a button (a retry, as a
 * rule), each shown once it is set.
 */
open class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val titleView = AndesTextView(context, AndesTextViewStyle.TitleM)
    private val subtitleView = AndesTextView(context, AndesTextViewColor.Secondary, AndesTextViewStyle.BodyM)
    private val button = AndesButton(context)

    /** Code of the error shown, for tracking. */
    var errorCode: String? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 24 dp in pixels: at density 2.0, pad is 48 px, so the layout gets 48 px of padding on
        // every side and each child a 24 px top margin (pad / 2).
        val pad = (24 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        // The order of this list is the top-to-bottom order on screen, and every child starts GONE
        // so that an unset part takes no space.
        listOf(imageView, titleView, subtitleView, button).forEach {
            it.visibility = View.GONE
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = pad / 2 })
        }
        titleView.gravity = Gravity.CENTER
        subtitleView.gravity = Gravity.CENTER
    }

    fun setImage(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
        // Only null hides the image; unlike the text setters, there is no emptiness check.
        imageView.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }

    /** Shows drawable resource [drawableRes], loaded with [context] when given. */
    @JvmOverloads
    fun setImage(drawableRes: Int, context: Context? = null) = setImage(ContextCompat.getDrawable(context ?: this.context, drawableRes))

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitle(titleRes: Int) = setTitle(context.getString(titleRes))

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubtitle(subtitleRes: Int) = setSubtitle(context.getString(subtitleRes))

    /** Shows the button with [label]; a click calls [listener]. */
    fun setButton(label: CharSequence?, listener: OnClickListener?) {
        button.text = label
        button.setOnClickListener(listener)
        // An empty label hides the button, so its listener cannot be reached even though it is
        // set.
        button.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setButton(labelRes: Int, listener: OnClickListener?) = setButton(context.getString(labelRes), listener)
}
