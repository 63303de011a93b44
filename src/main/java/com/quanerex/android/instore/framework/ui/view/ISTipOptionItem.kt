/*
 * Builds one tip option row by inflating a shared item layout into itself and filling a title and
 * a description text view from the given option. When isNavigation is true, the navigation styles
 * passed in replace each label's own style. A null title or description leaves its text view
 * unchanged.
 */
package com.quanerex.android.instore.framework.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabelStyle
import com.quanerex.android.instore.framework.model.tips.ISTipOption

class ISTipOptionItem @JvmOverloads
constructor(
    context: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    tipOption: ISTipOption,
    isNavigation: Boolean,
    navigationStyleTitle: ISLabelStyle? = null,
    navigationStyleDescription: ISLabelStyle? = null
): ConstraintLayout(context, set, i) {

    // Lazy, so findViewById runs only on first access, after init has inflated the layout into
    // this view.
    val keyTextView: AndesTextView by lazy { findViewById(R.id.tip_title_andes_text_view) }
    val valueTextView: AndesTextView by lazy { findViewById(R.id.tip_description_andes_text_view) }

    init {
        // An id that came from XML attributes is kept; a generated one is assigned only when none
        // was set.
        if (id == View.NO_ID) {
            id = generateViewId()
        }
        LayoutInflater.from(context).inflate(R.layout.instore_tip_option_item, this, true)
        tipOption.title?.let {
            // With isNavigation true and no navigationStyleTitle, null is passed as the style
            // rather than the title's own style.
            i6.a(keyTextView, it.text, if (isNavigation) navigationStyleTitle else it.style)
        }
        tipOption.description?.let {
            i6.a(valueTextView, it.text, if (isNavigation) navigationStyleDescription else it.style)
        }

    }
}
