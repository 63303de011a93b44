/*
 * Wraps two unrelated callbacks behind one (Any?) -> Any function type, and only the secondary
 * constructors set the kind flag that picks between them. The six private fields change meaning by
 * kind, so every cast in invoke depends on which constructor built the instance. Both branches
 * return Unit.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.utils.DrawablePreDrawListener
import com.quanerex.android.andes.components.amountfield.AmountFieldUtils

/**
 * Kind 0 attaches an icon span once the view is about to be drawn,
 * kind 1 sanitizes a new amount field value and forwards it.
 */
class ActionFunction private constructor(
    private val kind: Int,
    private val primary: Int,
    private val secondary: Int,
    private val payload: Any?,
    private val extra: Any?,
    private val holder: Any?,
) : (Any?) -> Any {

    /**
     * Kind 0: start and end become primary and secondary, the style is payload, the builder is
     * extra and the text view is holder.
     */
    constructor(
        style: TextStyle?,
        start: Int,
        end: Int,
        builder: SpannableStringBuilder,
        textView: AppCompatTextView,
    ) : this(0, start, end, style, builder, textView)

    /**
     * Kind 1: the callback is payload, the clipboard is extra and the state is holder; primary and
     * secondary go unchanged to sanitizeAmount.
     */
    constructor(
        onValueChange: (Any?) -> Any?,
        clipboardManager: ClipboardManager,
        primary: Int,
        secondary: Int,
        state: MutableState<*>,
    ) : this(1, primary, secondary, onValueChange, clipboardManager, state)

    override fun invoke(arg: Any?): Any {
        // Only kind 0 takes the icon path; any other value runs the amount branch.
        when (kind) {
            0 -> {
                val originalDrawable = arg as Drawable
                val style = payload as TextStyle?
                val width = style?.width
                val height = style?.height
                val builder = extra as SpannableStringBuilder
                val view = holder as AppCompatTextView
                // The span is not applied here; this lambda is handed to the pre-draw listener
                // along with the style's width and height.
                val function = {
                    DrawableSpanHelper.applyIcon(
                        builder,
                        primary,
                        secondary,
                        originalDrawable,
                        view,
                    )
                }
                view.viewTreeObserver.addOnPreDrawListener(
                    DrawablePreDrawListener(originalDrawable, width, height, view, function),
                )
                return Unit
            }
            else -> {
                val textField = arg as TextFieldValue
                val newText = textField.text
                // The state must hold a String at this moment, or this cast throws.
                val valueDraft = (holder as MutableState<*>).value as String
                val clipboard = extra as ClipboardManager
                val newTextField = AmountFieldUtils.sanitizeAmount(newText, valueDraft, clipboard, primary, secondary)
                val original = payload as (Any?) -> Any?
                original(newTextField)
                return Unit
            }
        }
    }
}
