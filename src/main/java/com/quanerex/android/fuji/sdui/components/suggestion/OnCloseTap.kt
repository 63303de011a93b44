package com.quanerex.android.fuji.sdui.components.suggestion

import com.quanerex.android.fuji.sdui.core.TapAction

/**
 * Suspends until the action finishes; it adds nothing of its own.
 */
internal suspend fun onCloseTap(onTap: TapAction) {
    onTap.execute()
}
