/*
 * Captures the arguments of a DefaultCell call, the cell component and its click callback, so that
 * Compose can call DefaultCell again with them.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.CellComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import kotlin.jvm.internal.Lambda

internal class DefaultCellLambda(
    val component: CellComponent,
    val onItemCellClick: Function2<String, Track, Unit>,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Uses the captured changed value rather than the incoming flags, with the lowest bit set
        // so that Compose treats the call as forced.
        DefaultCell(this.component, this.onItemCellClick, composer, updateChangedFlags(this.changed or 1))
    }
}
