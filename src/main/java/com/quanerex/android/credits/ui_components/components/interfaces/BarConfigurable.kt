/*
 * Lets a bar view be set up from a Bar model, size parameters and a selection flag.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import com.quanerex.android.credits.ui_components.components.models.Bar
import com.quanerex.android.credits.ui_components.components.views.BarView

interface BarConfigurable {
    /**
     * The model is nullable, so implementations must handle a missing bar.
     */
    fun configureView(model: Bar?, sizeParams: BarView.BarSizeParams, isSelected: Boolean)
}
