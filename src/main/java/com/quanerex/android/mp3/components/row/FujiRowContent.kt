package com.quanerex.android.mp3.components.row

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-invokes the row when its recompose scope restarts.
internal class FujiRowContent(
    private val properties: FujiRowProperties,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * flags is unused. The stored changed value is forwarded through updateChangedFlags with bit 0 set.
     */
    override fun invoke(composer: Composer, flags: Int) {
        FujiRow(
            properties = properties,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
