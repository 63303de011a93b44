/*
 * Renders a TextLinkBasicModel as one AndesTextView inside a FrameLayout, turning marked spots in
 * the text into clickable link labels and applying font, spacing, size, gravity and accessibility
 * settings. initView builds the view once and keeps it in textLinkView. updateFromModel binds a
 * new model and reruns the same setup steps on that stored view. In both paths the HTML-rendered
 * text is put into the view before setupTextLinkEvents runs, because that method reads the view's
 * current text to choose the default color and to find which F.c(index) strings are present.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.text_link

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.F
import com.google.android.gms.internal.mlkit_vision_common.H
import com.google.firebase.messaging.c
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class TextLinkBasicView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: TextLinkBasicModel,
) : ModelComponent<TextLinkBasicModel>(
    context,
    attr,
    defStyleAttr,
    model
) {
    /**
     * Set only in initView; updateFromModel dereferences it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textLinkView: AndesTextView

    // Reads the base delegate, but no delegate is handed to the link actions.
    private val localDelegate: TextLinkBasicDelegate?
        get() {
            delegate
            return null
        }

    private fun setUpAccessibilityData(textView: AndesTextView) {
        // Null accessibility data writes a null description, which clears any earlier one.
        textView.contentDescription =
            model.accessibilityData?.let { AccessibilityUtils.buildContentDescription(it, textView.context) }
    }

    private fun setupTextLinkEvents(textView: AndesTextView) {
        // LinkMovementMethod lets clickable spans in the text react to touches.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val highlightColor = textView.context.getColor(R.color.andes_accent_color_500)
        // Takes the color of the first ForegroundColorSpan already in the text, or the gray
        // resource if there is none; every part of the text outside the link labels gets this
        // color.
        val defaultTextColor = SpannableString.valueOf(textView.text)
            .getSpans(0, textView.length(), ForegroundColorSpan::class.java)
            .firstOrNull()
            ?.foregroundColor
            ?: textView.context.getColor(R.color.andes_gray_900)

        // Keeps only events whose F.c(index) string occurs in the view text, paired with their
        // list index, then sorts them by that position so the fold walks the text front to back
        // and lastIndex only grows.
        model.linkEvents.mapIndexedNotNull { index, Pair ->
            if (textView.text.contains(F.c(index))) {
                Pair to index
            } else {
                null
            }
        }.sortedWith(TextPositionComparator(textView))
            .fold(
                SpannableStringBuilder(
                    model.text.getTextFromHtml(textView.context)
                ) to 0
            ) { (spanText, lastIndex), (first, index) ->

                val indexOf = spanText.indexOf(F.c(index))

                // For a 3-character string found at offset 4, the range is 4..7.
                val range = indexOf..(indexOf + F.c(index).length)
                // The gap from the end of the previous label to the start of this string goes to
                // H.c with a lambda that reads localDelegate, and to H.d with a default-color
                // span.
                H.c(spanText, lastIndex, { localDelegate }, range.first)

                H.d(spanText, lastIndex, ForegroundColorSpan(defaultTextColor), range.first)

                // replace treats its end as exclusive, so range.last removes exactly the matched
                // string; in the example, a label "terms" then fills offsets 4 to 9.
                spanText.replace(
                    range.first,
                    range.last,
                    first.first
                )
                // The inserted label's own range is paired with this event's action and, below,
                // with the highlight color.
                H.c(
                    spanText,
                    range.first,
                    first.second,
                    range.first + first.first.length
                )
                H.d(
                    spanText,
                    range.first,
                    ForegroundColorSpan(highlightColor),
                    range.first + first.first.length
                )

                // The next gap starts where the label ends, offset 9 in the example.
                spanText to range.first + first.first.length
            }.let { (spanText, lastIndex) ->
                spanText.takeIf { lastIndex < spanText.length }?.let {
                    H.c(it, lastIndex, { localDelegate }, spanText.length)

                    H.d(it, lastIndex, ForegroundColorSpan(defaultTextColor), spanText.length)
                }
                textView.text = spanText
            }
    }

    private fun setupTextSize(textView: AndesTextView) {
        // The dimension resource is already resolved to pixels, so it is applied with
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.resources.getDimension(
                FontSize.parse(model.fontProperties.fontSize).format.dimenRes
            )
        )
    }

    private fun setupGravity(textView: AndesTextView) {
        val gravityValue = when (TextAlignment.fromString(model.fontProperties.alignment)) {
            TextAlignment.LEFT -> Gravity.START
            TextAlignment.CENTER -> Gravity.CENTER
            // Both branches end at START; only Android Q and later also call c.A on the view.
            TextAlignment.JUSTIFIED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    c.A(textView)
                    Gravity.START
                } else {
                    Gravity.START
                }
            }

            TextAlignment.RIGHT -> Gravity.END
        }

        textView.gravity = gravityValue
    }

    private fun setupLetterSpacing(textView: AndesTextView) {
        // Scales the model value by 1/32: a letterSpacing of 2 gives 0.0625, which TextView reads
        // in ems. A missing value gives 0.
        textView.letterSpacing = (model.fontProperties.letterSpacing?.toFloat() ?: 0f) * 0.03125f
    }

    private fun setupLineSpacing(textView: AndesTextView) {
        val lineSpacing = model.fontProperties.lineSpacing?.toFloat() ?: 1.3f
        // The model value, or 1.3 if absent, goes in as the extra spacing, while the multiplier
        // stays fixed at 1.3.
        textView.setLineSpacing(lineSpacing, 1.3f)
    }

    override fun initView() {
        val andesTextView =
            AndesTextView(context).apply { layoutParams = FrameLayout.LayoutParams(-2, -2) }
        andesTextView.text = model.text.getTextFromHtml(andesTextView.context)
        setupTextLinkEvents(andesTextView)
        setUpAccessibilityData(andesTextView)
        andesTextView.setStyle(TextFontStyle.fromString(model.fontProperties.fontStyle).andesStyle)
        setupLineSpacing(andesTextView)
        setupLetterSpacing(andesTextView)
        setupTextSize(andesTextView)
        setupGravity(andesTextView)
        textLinkView = andesTextView
        this.addView(andesTextView)
        setOnClickListener {
            localDelegate
        }
    }

    fun updateFromModel(newModel: TextLinkBasicModel) {
        super.bindModel(newModel)
        textLinkView.apply {
            // The new text is set before setupTextLinkEvents so that its presence checks and color
            // lookup read the new content instead of the old styled text.
            text = newModel.text.getTextFromHtml(context)
            setupTextLinkEvents(this)
            setUpAccessibilityData(this)
            setStyle(TextFontStyle.fromString(model.fontProperties.fontStyle).andesStyle)
            setupLineSpacing(this)
            setupLetterSpacing(this)
            setupTextSize(this)
            setupGravity(this)
        }
    }

    companion object
}
