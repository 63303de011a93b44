package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ExecutableTapAction
import com.quanerex.android.fuji.sdui.core.TapAction
import kotlinx.coroutines.CoroutineScope

/**
 * Creation never touches the action; the cast happens each time this runs.
 */
@Suppress("FunctionName")
private fun FirstTapLambda(firstTap: TapAction): suspend CoroutineScope.() -> Unit = {
    (firstTap as ExecutableTapAction).execute()
}
