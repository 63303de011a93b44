/*
 * Shows a failure screen in its settled state by handing it to the factory's scope manager in the
 * caller's scope.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.components.screen.FullExperienceFailureScreen
import kotlinx.coroutines.CoroutineScope

internal fun showFailureScreen(
    factory: FullExperienceFactory,
    root: ViewGroup,
    screen: FullExperienceFailureScreen,
    scope: CoroutineScope
) {
    // isLoading is fixed to false, and the close control follows the factory's dismissible flag.
    factory.scopeManager.showScreen(
        root = root,
        screen = screen,
        scope = scope,
        isLoading = false,
        closeEnabled = factory.isDismissible
    )
}
