/*
 * Builds a FrameLayout that holds a single AndesTextfieldCode, configured from string-valued
 * settings gathered by chained with* calls. buildWith(view) styles the container, clears any
 * earlier child, and adds a textfield made by buildAndesTextfieldCode, which reads every stored
 * field at that moment. State and style start as IDLE and THREESOME strings and are turned back
 * into enums only at build time, and the completion listener runs the caller's callback, then
 * hides the soft keyboard.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.getSystemService
import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.credits.ui_components.components.models.TextfieldCodeAlignment
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.utils.extensions.andes.setWithPadding
import java.util.Locale

private const val MAX_CHILD_COUNT = 1

class TextfieldCodeBuilder {

    private var withPadding: Boolean? = null

    private var backgroundColor: String? = null

    private var alignment: String? = null

    /**
     * Stored as a string and parsed with valueOf at build time, so a value that names no
     * AndesTextfieldCodeState constant throws IllegalArgumentException there, not in withState.
     */
    private var state: String? = AndesTextfieldCodeState.IDLE.toString()

    private var style: String? = AndesTextfieldCodeStyle.THREESOME.toString()

    private var text: String? = null

    private var label: String? = null

    private var helper: String? = null

    private var onTextChanged: (() -> Unit)? = null

    private var onTextCompleted: (() -> Unit)? = null

    private fun buildAndesTextfieldCode(context: Context): AndesTextfieldCode {
        return AndesTextfieldCode(context).also { textfield ->
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            alignment?.apply {
                // Gravity applies only when an alignment string was given; otherwise the
                // wrap-content params keep their default gravity.
                params.gravity = TextfieldCodeAlignment.fromString(this).format
            }
            textfield.layoutParams = params

            state?.apply {
                // Upper-casing with Locale.ROOT keeps the match independent of the device
                // language's case rules, so a lower-case name such as idle still finds IDLE.
                AndesTextfieldCodeState.valueOf(uppercase(Locale.ROOT))
                    .let { textfield.state = it }
            }
            style?.apply { AndesTextfieldCodeStyle.a.a(this).let { textfield.style = it } }
            text?.let { textfield.text = it }
            label?.let { textfield.label = it }
            helper?.let { textfield.helper = it }
            onTextChanged?.let { textfield.setOnTextChangeListener { _ -> it.invoke() } }
            // The complete listener is installed on every build; a callback that reports the field
            // as not full does nothing.
            textfield.setOnCompleteListener { isFull ->
                if (isFull) {
                    onTextCompleted?.invoke()

                    // getSystemService can return null, so hiding the keyboard is skipped rather
                    // than failing when no InputMethodManager is available.
                    val imm =
                        context.getSystemService<InputMethodManager>()

                    imm?.hideSoftInputFromWindow(textfield.windowToken, 0)
                }
            }
        }
    }

    fun buildWith(
        context: Context
    ): FrameLayout {
        return buildWith(
            FrameLayout(
                context
            )
        )
    }

    fun withAlignment(
        alignment: String?
    ): TextfieldCodeBuilder = apply {
        this.alignment = alignment
    }

    fun withBackgroundColor(
        backgroundColor: String?
    ): TextfieldCodeBuilder = apply {
        this.backgroundColor = backgroundColor
    }

    fun withHelper(
        helper: String?
    ): TextfieldCodeBuilder = apply {
        this.helper = helper
    }

    fun withLabel(
        label: String?
    ): TextfieldCodeBuilder = apply {
        this.label = label
    }

    fun withOnTextChanged(
        onTextChanged: () -> Unit
    ): TextfieldCodeBuilder = apply {
        this.onTextChanged = onTextChanged
    }

    fun withOnTextCompleted(
        onTextCompleted: () -> Unit
    ): TextfieldCodeBuilder = apply {
        this.onTextCompleted = onTextCompleted
    }

    fun withPadding(
        withPadding: Boolean?
    ): TextfieldCodeBuilder = apply {
        this.withPadding = withPadding
    }

    fun withState(
        state: String?
    ): TextfieldCodeBuilder = apply {
        this.state = state
    }

    fun withStyle(
        style: String?
    ): TextfieldCodeBuilder = apply {
        this.style = style
    }

    fun withText(
        text: String?
    ): TextfieldCodeBuilder = apply {
        this.text = text
    }

    // based on the view return a view that is build
    fun buildWith(
        view: FrameLayout
    ): FrameLayout {
        view.apply {

            apply {
                // These are LinearLayout params that fill the parent's width and wrap the height.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            withPadding?.let { setWithPadding(it) }

            backgroundColor?.let { setupBackgroundColor(it) }

            // clean input if it is not 0
            if (childCount >= MAX_CHILD_COUNT) {
                removeAllViewsInLayout()
            }

            addView(buildAndesTextfieldCode(context))
        }
        return view
    }
}
