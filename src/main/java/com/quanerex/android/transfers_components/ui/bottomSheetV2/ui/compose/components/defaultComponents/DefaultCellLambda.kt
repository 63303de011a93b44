package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.CellComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import kotlin.jvm.internal.Lambda

/**
 * Calls DefaultCell again with the same component and click callback. The flags are passed with
 * bit 0 set, e.g. 0 becomes 1.
 */
internal class DefaultCellLambda(
    val component: CellComponent,
    val onItemCellClick: Function2<String, Track, Unit>,
    val changed: Int,
) : Lambda<Unit>(2), Function2<k, Int, Unit> {

    override fun invoke(composer: k, flags: Int) {
        DefaultCell(this.component, this.onItemCellClick, composer, b0.s(this.changed or 1))
    }
}
