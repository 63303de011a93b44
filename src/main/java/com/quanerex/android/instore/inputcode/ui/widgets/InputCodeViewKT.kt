/*
 * Builds one digit box from an inflated layout: an InputCodeEditTextKT, a grey underline and an
 * animated focus underline. Callers link boxes into a chain through setTextWatcher. They switch
 * the grey line between its default and error colors.
 */
package com.quanerex.android.instore.inputcode.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts

internal class InputCodeViewKT : RelativeLayout {
    val editText: InputCodeEditTextKT
    private val animatedLine: View
    private val greyLine: View

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // inflate attaches the layout to this view, so the findViewById lookups below search that
        // layout.
        inflate(context, ResourceLayouts.instore_custom_edittext_kt, this)
        animatedLine = findViewById(ResourceIds.lineCustomAnimation)
        greyLine = findViewById(ResourceIds.customGreyLine)
        editText = findViewById(ResourceIds.edtDigit)
        editText.apply {
            // Every box starts disabled. The DigitTextWatcher and the delete handling enable boxes
            // one at a time as focus moves.
            isEnabled = false
            onFocusChangeListener = FocusUnderlineListener(this@InputCodeViewKT.animatedLine)
        }
    }

    /**
     * This chains to the three-argument constructor with null attributes and default style 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setTextWatcher(
        previousEditText: InputCodeEditTextKT?,
        nextEditText: InputCodeEditTextKT?,
        textWatcherInterface: InputCodeCallback
    ) {
        // addTextChangedListener adds another watcher and does not replace the old one, so each
        // call adds a second watcher to the same box.
        editText.addTextChangedListener(
            DigitTextWatcher(editText, previousEditText, nextEditText, textWatcherInterface)
        )
    }

    fun setTextWatcher(previousEditText: InputCodeEditTextKT?, nextEditText: InputCodeEditTextKT?) {
        editText.addTextChangedListener(DigitTextWatcher(editText, previousEditText, nextEditText))
    }

    /**
     * DigitTextWatcher calls this on every box when typing starts in the first box, undoing the
     * error color.
     */
    fun setDefaultUnderlineColor() {
        greyLine.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorGray250)
        )
    }

    /**
     * This paints the grey line red to mark an error. The default color comes back through
     * setDefaultUnderlineColor.
     */
    fun setUnderlineErrorColor() {
        greyLine.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorRed500)
        )
    }
}
