package com.quanerex.android.mp3.components.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-invokes the button when its recompose scope restarts.
internal class FujiButtonWrapper(
    private val properties: FujiButtonProperties,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument is ignored. The stored changed value is passed through updateChangedFlags with bit 0
     * set.
     */
    override fun invoke(composer: Composer, flags: Int) {
        FujiButton(
            properties = properties,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
