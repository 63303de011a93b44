/*
 * A semantics block that records both packed color values, rendered through Color.toString, under
 * barColorKey and barBackgroundColorKey, so a bar's colors can be read back from the semantics
 * tree.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ColorSemanticsSetter(val firstColor: Long, val secondColor: Long) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[barColorKey] = Color(firstColor.toULong()).toString()
        receiver[barBackgroundColorKey] = Color(secondColor.toULong()).toString()
    }
}
