package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ExecutableTapAction
import com.quanerex.android.fuji.sdui.core.TapAction
import kotlinx.coroutines.CoroutineScope

/**
 * Deferred cast: a non-executable action fails only once the lambda actually runs.
 */
@Suppress("FunctionName")
private fun SecondTapLambda(secondTap: TapAction): suspend CoroutineScope.() -> Unit = {
    (secondTap as ExecutableTapAction).execute()
}
