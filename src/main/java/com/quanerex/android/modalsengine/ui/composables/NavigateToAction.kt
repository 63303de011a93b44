/*
 * Callable that launches a coroutine on the given scope and asks the router to navigate to the
 * deeplink, using an empty string when it is null.
 */
package com.quanerex.android.modalsengine.ui.composables

import com.quanerex.android.mp3.common.router.FujiRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NavigateToAction(
    private val scope: CoroutineScope,
    private val router: FujiRouter
) : (String?) -> Unit {
    override fun invoke(deeplink: String?) {
        scope.launch {
            router.navigate(deeplink ?: "")
        }
    }
}
