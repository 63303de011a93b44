/*
 * Vertical title-and-value block with default padding that acts as a single focusable
 * accessibility node whose description joins the two texts.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.taxesinfo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ccapcommons.extensions.setPaddingRes
import com.quanerex.android.congrats.CongratsDimens

/**
 * Taxes Info View with a title and a value.
 * The default padding is set here.
 */
class TaxesInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Both fields are set from outside this class; until then each adds an empty string to the
     * description.
     */
    var titleText: AndesTextView? = null
    var valueText: AndesTextView? = null
    init {
        orientation = VERTICAL
        setPaddingRes(CongratsDimens.congrats_sdk_spacing_56)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        // The title comes before the value, separated by a space, and a trailing newline follows.
        return "${titleText?.accessibilityText ?: ""} ${valueText?.accessibilityText ?: ""} \n"
    }
}
