/*
 * Builds a key/value row for one summary entry, inflating the same item layout as the tip option
 * row. The key always shows its own text and style. The value text can come from the onValue
 * callback, keyed by the summary id, and falls back to the summary's own value text.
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
import com.quanerex.android.instore.framework.model.tips.ISSummary

class ISTipSummaryView @JvmOverloads
constructor(
    context: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    summary: ISSummary,
    onValue: (String) -> String?
): ConstraintLayout(context, set, i) {

    val keyTextView: AndesTextView by lazy { findViewById(R.id.tip_title_andes_text_view) }
    val valueTextView: AndesTextView by lazy { findViewById(R.id.tip_description_andes_text_view) }

    init {
        setupViewId(summary)
        LayoutInflater.from(context).inflate(R.layout.instore_tip_option_item, this, true)
        i6.a(keyTextView, summary.key.text, summary.key.style)

        // Example: id "fee" and onValue returns null, so summary.value.text is shown; if it
        // returns "5%", "5%" is shown. The value style always comes from the summary.
        val value = if (summary.id == null) {
            summary.value.text
        } else {
            onValue(summary.id) ?: summary.value.text
        }

        i6.a(valueTextView, value, summary.value.style)
    }

    private fun setupViewId(tipsSummary: ISSummary) {
        if (this.id == View.NO_ID) {
            this.id = generateViewId()
            // The tag is set only when an id is generated here, so a view whose id came from
            // attributes keeps no summary tag.
            this.tag = tipsSummary.id
        }
    }
}
