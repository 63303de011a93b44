/*
 * Stacks radio rows and keeps their selected state consistent. Each row reports a selection to
 * onRowSelected. The container stores the new identifier, updates the row it tracked before, and
 * then tracks the reporting row. Row margins are computed once from the model's spacing.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.radio_row_container

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.content.res.Resources
import com.quanerex.android.credits.ui_components.components.composite.base.ChildrenComponent2
import com.quanerex.android.credits.ui_components.components.composite.base.Selectable
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.RadioRowDelegate

class RadioRowContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: RadioRowContainerModel
) : ChildrenComponent2<RadioRowContainerModel>(context, attrs, defStyleAttr, model), RadioRowDelegate {

    /**
     * Starts at 0 and is only overwritten by a non-null identifier from a reported row.
     */
    private var selectedIdentifier: Int = 0

    /**
     * The row reported last, which stays null until a row with a non-null identifier is reported.
     */
    var previewView: Selectable? = null

    override var model: RadioRowContainerModel = model

    var rootViewGroup: LinearLayout = LinearLayout(context)

    private val rowLayoutParams =
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                // Converts the spacing from dp to pixels with the system display density; for
                // example, 8 at density 2.0 gives a 16 px top margin.
                val spacing = (model.childSpacing.value * Resources.getSystem().displayMetrics.density).toInt()
                setMargins(0, spacing, 0, 0)
            }

    // Updates the previously tracked row against the new selection and then tracks the given row.
    override fun onRowSelected(row: Selectable) {
        // A row without an identifier is ignored, so neither the stored identifier nor the tracked
        // row changes.
        row.selectionIdentifier?.let {
            selectedIdentifier = it
            previewView?.let {
                // The earlier row stays marked only if it shares the new identifier, for example
                // when the same row is reported twice. Otherwise it is cleared.
                if (it.selectionIdentifier == this.selectedIdentifier) {
                    it.setSelectedItem(true)
                } else {
                    it.setSelectedItem(false)
                }
            }
            this.previewView = row
        }
    }
}
