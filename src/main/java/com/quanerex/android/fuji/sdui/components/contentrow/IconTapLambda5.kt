package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ExecutableTapAction
import com.quanerex.android.fuji.sdui.core.TapAction
import kotlinx.coroutines.CoroutineScope

/**
 * The cast is deferred to invocation; a non-executable action throws at that point.
 */
@Suppress("FunctionName")
private fun IconTapLambda(iconTap: TapAction): suspend CoroutineScope.() -> Unit = {
    (iconTap as ExecutableTapAction).execute()
}
