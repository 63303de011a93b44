package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor
import com.quanerex.android.fuji.sdui.core.TapAction

// Runs the tap action; the returned result is ignored.
internal suspend fun TapAction.runTapAction() {
    (this as ActionExecutor).execute()
}
