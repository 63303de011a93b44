/*
 * Adds each received button to an optional linear layout, then applies a spacing step to the
 * button.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.l0
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.congrats.CongratsResources

private class HeaderButtonAdder(private val viewGroup: LinearLayout?) : Function1<AndesButton, Unit> {
    override fun invoke(andesButton: AndesButton) {
        // When the layout is null the add is skipped, but the spacing call on the next line still
        // runs on the button.
        viewGroup?.addView(andesButton)
        // Applies the spacing_8 dimension to the added button
        l0.k(andesButton, null, CongratsResources.congrats_sdk_spacing_8, null, null, false)
    }
}
