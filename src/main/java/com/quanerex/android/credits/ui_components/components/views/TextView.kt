/*
 * Wraps an inflated text view and lets callers set its text, style, size, alignment, spacing and
 * accessibility through properties that each write straight to the inner view. The binding is
 * lazy, so the first setter that touches textView inflates the layout into this container. XML
 * attributes are read once in init and sent through the same setters. customText resolves
 * variables from storage at the moment it is assigned.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.TitleTextBinding
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.utils.replaceVariables
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TitleTextBinding by lazy { bindView(context) }

    val textView: AndesTextView by lazy { binding.andesTextView }

    /**
     * Read only when customText is set; changing it later does not redraw the text, and during
     * init it is still empty, so XML text resolves against no values.
     */
    var storage: Map<Any, Any> = mapOf()

    var customText: String = ""
        set(value) {
            field = value
            textView.text = value.replaceVariables(storage).getTextFromHtml(context)
        }

    var customFontStyle: TextFontStyle = TextFontStyle.REGULAR
        set(value) {
            field = value
            textView.setStyle(value.andesStyle)
        }

    var customFontSize: FontSize = FontSize.BODY_M
        set(value) {
            field = value
            // getDimension already yields pixels, so the size is applied in px units rather than
            // being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(value.format.textSizeRes))
        }

    var customAlignment: TextAlignment = TextAlignment.LEFT
        set(value) {
            field = value
            // JUSTIFIED also makes an extra call on textView on API 29 and later but still uses
            // START gravity; any other value falls back to START.
            textView.gravity = when (value) {
                TextAlignment.CENTER -> Gravity.CENTER
                TextAlignment.RIGHT -> Gravity.END
                TextAlignment.JUSTIFIED -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        com.google.firebase.messaging.c.A(textView)
                    }
                    Gravity.START
                }
                else -> Gravity.START
            }
        }

    var customContentDescription: String = ""
        set(value) {
            field = value
            textView.contentDescription = value
            // Also makes the inner view focusable, since init hides this container itself from
            // accessibility.
            textView.isFocusable = true
        }

    var customLetterSpacing = 0f
        set(value) {
            field = value
            // Scales by 1/32 into ems: a value of 2 gives 0.0625 em.
            textView.letterSpacing = value * 0.03125f
        }

    var customLineSpacing = 0f
        set(value) {
            field = value
            // The value is extra pixels added to 1.3 times the normal line height; 0 leaves only
            // the multiplier.
            textView.setLineSpacing(value, 1.3f)
        }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Only this container is excluded from accessibility; the inner text view keeps its own
        // setting.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        val arr = context.obtainStyledAttributes(attrs, ComponentStyleables.TextView, defStyleAttr, 0)
        arr.getString(ComponentStyleables.TextView_TextView_customContentDescription)?.let {
            customContentDescription = it
        }
        // Always assigned, so by this line at the latest the lazy binding has inflated the layout.
        customLetterSpacing = arr.getFloat(ComponentStyleables.TextView_TextView_customLetterSpacing, 0f)

        // Padding defaults to off here, unlike TextLinkView, and it is applied to this layout
        // itself.
        if (arr.getBoolean(ComponentStyleables.TextView_TextView_isWithPadding, false)) {
            setPadding(PADDING_LEFT, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM)
        } else {
            setPadding(0, 0, 0, 0)
        }

        arr.getString(ComponentStyleables.TextView_TextView_customText)?.let {
            customText = it
        }
        // Each integer is used directly as an index into the enum's values, so the attribute must
        // follow declaration order and stay in range.
        customAlignment = TextAlignment.values()[arr.getInt(ComponentStyleables.TextView_TextView_customAlignment, 0)]
        customFontSize = FontSize.values()[arr.getInt(ComponentStyleables.TextView_TextView_customFontSize, 6)]
        customFontStyle = TextFontStyle.values()[arr.getInt(ComponentStyleables.TextView_TextView_customFontStyle, 0)]
        // The default of 0 for both keeps the text view's own ellipsize and line limit.
        setEllipsize(arr.getInt(ComponentStyleables.TextView_TextView_ellipsize, 0))
        setMaxLines(arr.getInt(ComponentStyleables.TextView_TextView_maxLines, 0))

        arr.recycle()
    }

    // 0 leaves the current ellipsize, unknown values are ignored
    internal fun setEllipsize(ellipsize: Int) {
        val truncateAt = when (ellipsize) {
            1 -> TextUtils.TruncateAt.START
            2 -> TextUtils.TruncateAt.MIDDLE
            3 -> TextUtils.TruncateAt.END
            4 -> TextUtils.TruncateAt.MARQUEE
            else -> return
        }
        textView.ellipsize = truncateAt
    }

    /**
     * 0, the attribute default, keeps the current limit; any other value, negatives included, is
     * passed through.
     */
    internal fun setMaxLines(lines: Int) {
        if (lines != 0) {
            textView.maxLines = lines
        }
    }

    fun setWithPadding(isWithPadding: Boolean) {
        if (isWithPadding) {
            setPadding(PADDING_LEFT, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM)
        } else {
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Inflates with this as the attached root, so the layout's views become children of this view
     * before they are bound.
     */
    private fun bindView(context: Context) = TitleTextBinding.bind(
        LayoutInflater.from(context).inflate(ComponentLayouts.credits_ui_components_title_text, this)
    )

    companion object {
        private val PADDING_LEFT: Int = dpToPx(20)
        private val PADDING_RIGHT: Int = dpToPx(20)
        private val PADDING_TOP: Int = dpToPx(12)
        private val PADDING_BOTTOM: Int = dpToPx(12)
    }
}
