/*
 * Draws the drawer's item list from state with the scroll state it is given, and skips the group
 * when that scroll state is unchanged and the composer is skipping.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import com.quanerex.android.mp3.drawer.presentation.DrawerState
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class DrawerViewListLambda(private val state: DrawerState) :
    Lambda<Unit>(3),
    Function3<ScrollState, Composer, Int, Unit> {

    override fun invoke(listState: ScrollState, composer: Composer, changed: Int) {
        // Change flags: bits 0xe for listState
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(listState)) 4 else 2
        }
        if (((dirty and 0x5b) == 18) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting by 3 moves listState's change bits into 0x70, DrawerList's second parameter
            // slot, because the items come first.
            DrawerList(state.content.items, listState, composer, (dirty shl 3) and 0x70 or 8)
        }
    }

}
