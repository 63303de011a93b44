/*
 * Renders a TextViewBasicModel as a single AndesTextView placed inside this component. initView
 * creates the child, fills it from the model and adds it. updateModel binds a new model and reruns
 * the same setup steps on the existing child instead of creating another one. Every public method
 * uses the lateinit textView, so calling any of them before initView throws
 * UninitializedPropertyAccessException. The remaining setters change the child directly and leave
 * the model unchanged.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.text_view

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout

import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class TextViewBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: TextViewBasicModel
) : ModelComponent<TextViewBasicModel>(context, attrs, defStyleAttr, model) {

    internal lateinit var textView: AndesTextView

    override fun initView() {
        textView = AndesTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Model text is parsed as HTML here, whereas setText assigns plain text.
            text = model.text.getTextFromHtml(this.context)
            setupAccessibilityData(this)
            setupFontStyle(this)
            setupLineSpacing(this)
            setupLetterSpacing(this)
            setupTextSize(this)
            setupGravity(this)

        }
        addView(textView)
    }

    private fun setupAccessibilityData(view: AndesTextView) {
        // A null accessibilityData sets contentDescription to null, which also clears an earlier
        // description when the model is updated.
        view.contentDescription = model.accessibilityData?.run {
            AccessibilityUtils.getAccessibilityInfo(this, view.context)
        }
    }

    private fun setupFontStyle(view: AndesTextView) {
        val fontStyle = model.fontProperties.fontStyle

        view.setStyle(
            TextFontStyle
                .fromString(fontStyle)
                .andesStyle
        )
    }

    private fun setupGravity(view: AndesTextView) {
        view.gravity = when (TextAlignment.fromString(model.fontProperties.alignment)) {
            TextAlignment.CENTER -> Gravity.CENTER
            TextAlignment.RIGHT -> Gravity.END
            // Inter-word justification exists only from API 29 (Q). On older devices, justified
            // text falls back to start alignment.
            TextAlignment.JUSTIFIED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) view.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                Gravity.START
            }
            else -> Gravity.START
        }
    }

    private fun setupLetterSpacing(view: AndesTextView) {
        // The model value is divided by 32 to give ems, so 8 becomes 0.25 em. A null value gives
        // no extra spacing.
        view.letterSpacing = model.fontProperties.letterSpacing?.let {
            it * 1 / 32f
        } ?: 0f
    }

    private fun setupLineSpacing(view: AndesTextView) {
        // Adds lineSpacing pixels on top of a fixed 1.3 line-height multiplier. When the value is
        // null, 1.3 px is added as well.
        view.setLineSpacing(model.fontProperties.lineSpacing ?: 1.3f, 1.3f)
    }

    private fun setupTextSize(view: AndesTextView) {
        // The FontSize entry supplies a dimension resource, and getDimension already returns
        // pixels, so the PX unit prevents the size from being scaled twice.
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            view.resources.getDimension(FontSize.parse(model.fontProperties.fontSize).format.size)
        )
    }

    fun updateModel(model: TextViewBasicModel) {
        // The new model is bound first so that the setup helpers below, which read model, see the
        // new values.
        bindModel(model)
        textView.apply {
            text = model.text.getTextFromHtml(context)
            setupAccessibilityData(this)
            setupFontStyle(this)
            setupLineSpacing(this)
            setupLetterSpacing(this)
            setupTextSize(this)
            setupGravity(this)
        }
    }

    /**
     * Text longer than maxLines is cut off with a trailing ellipsis.
     */
    fun setMaxLines(maxLines: Int) {
        textView.maxLines = maxLines
        textView.ellipsize = TextUtils.TruncateAt.END
    }

    fun setTextColor(color: String) {
        ColorUtils.textColor(textView, ViewUtils.resolveColor(context, color))
    }

    /**
     * newText is shown as is, without HTML parsing, and the colour is resolved from hex on every
     * call.
     */
    fun setText(newText: String, hex: String? = null) {
        textView.text = newText
        ColorUtils.textColor(textView, ViewUtils.resolveColor(textView.context, hex))
    }

    /**
     * The textSize setter takes scaled pixels (sp), unlike the pixel value that setupTextSize
     * uses.
     */
    fun setFontSize(size: Float) {
        textView.textSize = size
    }

    /**
     * Only the width becomes MATCH_PARENT. The height stays WRAP_CONTENT.
     */
    fun matchParentWidth() {
        textView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
