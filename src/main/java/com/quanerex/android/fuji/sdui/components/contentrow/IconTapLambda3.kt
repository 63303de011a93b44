package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ExecutableTapAction
import com.quanerex.android.fuji.sdui.core.TapAction
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing executes at creation; the cast and execute() run when launched.
 */
@Suppress("FunctionName")
private fun IconTapLambda(iconTap: TapAction): suspend CoroutineScope.() -> Unit = {
    (iconTap as ExecutableTapAction).execute()
}
