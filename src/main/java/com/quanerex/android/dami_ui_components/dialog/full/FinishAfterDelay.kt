package com.quanerex.android.dami_ui_components.dialog.full

import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import kotlinx.coroutines.delay

/**
 * Suspends for timeDismiss milliseconds (none when it is null), then finishes. A non-positive
 * value makes delay return immediately.
 */
internal suspend fun DamiFullModalDialogActivity.finishAfterDelay(
    clipboard: ModalConfiguration.Button.Clipboard
) {
    delay(clipboard.timeDismiss ?: 0L)
    finish()
}
