/*
 * Configures a FrameLayout to host one newly created code text field. bind sets the host's layout,
 * optional padding and background, and clears any previous children, then builds the field from
 * the builder's string properties and adds it. A property left null leaves its setting untouched,
 * but style and state start from THREESOME and IDLE. The text-change callback is wrapped in
 * TextChangeListener only when it is set, while a completion listener is attached on every bind.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.models.TextfieldCodeAlignment
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.flox.builders.views.TextfieldCodeEventAction

class CodeTextfieldBuilder {
    var text: String? = null
    var label: String? = null
    var helper: String? = null
    var style: String? = AndesTextfieldCodeStyle.THREESOME.toString()
    var state: String? = AndesTextfieldCodeState.IDLE.toString()
    var alignment: String? = null
    var onTextChangeCallback: TextfieldCodeEventAction? = null
    var onCompleteCallback: TextfieldCodeEventAction? = null
    var description: String? = null
    var withPadding: Boolean? = null

    fun bind(view: FrameLayout) {
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Null keeps the host's current padding. True applies the 20dp dimension and false the 0dp
        // one to all four sides, truncated to whole pixels by toInt.
        withPadding?.let {
            if (it) {
                val padding = view.resources.getDimension(ComponentDimenIds.credits_ui_components_20dp).toInt()
                view.setPadding(padding, padding, padding, padding)
            } else {
                val padding = view.resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
                view.setPadding(padding, padding, padding, padding)
            }
        }


        description?.let {
            ViewUtils.setGroupBackgroundColor(view, it)
        }

        // Clearing first means a repeated bind on the same host replaces the old field rather than
        // stacking a second one.
        if (view.childCount >= 1){
            view.removeAllViewsInLayout()
        }
        val textfield = AndesTextfieldCode(view.context).apply {
            val textview = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // The name is uppercased before Enum.valueOf, so input casing does not matter, but a
            // name with no matching constant throws IllegalArgumentException. State below is
            // parsed the same way.
            alignment?.let { textview.gravity = TextfieldCodeAlignment.valueOf(it.uppercase()).format }
            layoutParams = textview
            this@CodeTextfieldBuilder.state?.let { this.state = AndesTextfieldCodeState.valueOf(it.uppercase()) }
            this@CodeTextfieldBuilder.style?.let { this.style = AndesTextfieldCodeStyle.a(it) }
            this@CodeTextfieldBuilder.text?.let { this.text = it }
            this@CodeTextfieldBuilder.label?.let { this.label = it }
            this@CodeTextfieldBuilder.helper?.let { this.helper = it }
            onTextChangeCallback?.let {
                this.setOnTextChangeListener(TextChangeListener(it))
            }
            this.setOnCompleteListener(TextfieldFocusHandler(this@CodeTextfieldBuilder, view.context, this))
        }
        view.addView(textfield)
    }
}
