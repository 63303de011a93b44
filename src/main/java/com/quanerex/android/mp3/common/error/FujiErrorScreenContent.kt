package com.quanerex.android.mp3.common.error

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp3.common.architecture.ErrorState

// Re-invokes the error screen when its recompose scope restarts.
internal class FujiErrorScreenContent(
    private val team: String,
    private val screen: String,
    private val error: ErrorState,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument is ignored. The stored changed value is passed through updateChangedFlags with bit 0
     * set.
     */
    override fun invoke(composer: Composer, flags: Int) {
        FujiErrorScreen(
            team = team,
            screen = screen,
            error = error,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
