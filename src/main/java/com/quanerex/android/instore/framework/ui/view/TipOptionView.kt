/*
 * Renders an ISTipOption's title and description as a key/value row in the shared tip option item
 * layout. When customStyle is true, the passed keyStyle and valueStyle replace the option's own
 * label styles, even when they are null. Otherwise the option's styles apply.
 */
package com.quanerex.android.instore.framework.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.instore.framework.ui.extensions.bindLabel
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabelStyle
import com.quanerex.android.instore.framework.model.tips.ISTipOption

class TipOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    tipOption: ISTipOption,
    customStyle: Boolean,
    keyStyle: ISLabelStyle? = null,
    valueStyle: ISLabelStyle? = null
) : ConstraintLayout(context, attrs, defStyle) {

    val keyTextView: AndesTextView by lazy { findViewById<AndesTextView>(R.id.instore_tip_option_key) }
    val valueTextView: AndesTextView by lazy { findViewById<AndesTextView>(R.id.instore_tip_option_value) }

    init {
        // A generated id is set only when none came from the attributes. Unlike SummaryView2, no
        // tag is set here.
        if (id == ConstraintLayout.NO_ID) {
            id = View.generateViewId()
        }

        // The layout must be inflated before the lazy text views below are read.
        LayoutInflater.from(context).inflate(R.layout.instore_tip_option_item, this, true)

        // A null title or description leaves that text view unbound, as the layout inflated it.
        tipOption.title?.let {
            // If customStyle is true and keyStyle is null, bindLabel gets a null style instead of
            // the option's style.
            keyTextView.bindLabel(it.text, if (customStyle) keyStyle else it.style)
        }

        tipOption.description?.let {
            valueTextView.bindLabel(it.text, if (customStyle) valueStyle else it.style)
        }
    }
}
