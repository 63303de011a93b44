package com.quanerex.android.ccapsdui.presentation.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton

/**
 * Container Footer.render fills: it holds the footer's buttons, which the caller adds and
 * constrains.
 */
class FooterView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var primaryButton: AndesButton? = null

    var secondaryButton: AndesButton? = null

    init {
        id = View.generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
