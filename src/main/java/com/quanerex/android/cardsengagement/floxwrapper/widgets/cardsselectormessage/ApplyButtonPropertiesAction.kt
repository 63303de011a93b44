package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage

import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.j0
import com.quanerex.android.cardscomponents.components.margins.Margins

/**
 * Action of CardsSelectorMessageViewbuilder's applyButtonProperties: sets the padding of the buttons layout
 * from the given [Margins].
 *
 * @property margins The [Margins] used as padding.
 * @property buttonsLayout The [LinearLayout] to apply the padding to.
 * @constructor Initializes the [ApplyButtonPropertiesAction] instance.
 */
internal class ApplyButtonPropertiesAction(
    private val margins: Margins,
    private val buttonsLayout: LinearLayout
) : () -> Unit {

    //region Function
    override fun invoke() {
        val left = j0.d(4)
        // A null side counts as 0, so a missing top, right or bottom margin gives no padding on
        // that side. The left side never comes from margins.
        val top = margins.top ?: 0
        val right = margins.right ?: 0
        val bottom = margins.bottom ?: 0
        buttonsLayout.setPadding(j0.d(left), j0.d(top), j0.d(right), j0.d(bottom))
    }
    //endregion
}
