/*
 * Re-runs DrawerView with the state and change flags captured from the first call, with bit 0 set
 * through updateChangedFlags; the changed2 passed in is not read.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp3.drawer.presentation.DrawerState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DrawerViewUpdateLambda(
    private val state: DrawerState,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed2: Int) {
        DrawerView(state, composer, updateChangedFlags(changed or 1))
    }

}
