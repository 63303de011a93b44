/*
 * Wraps the DI container as a no-argument function and looks the NavigationController up again on
 * every call.
 */
package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.navigation.NavigationController
import com.quanerex.android.mlwebkit.utils.di.DI

/** Resolves the [NavigationController] from [di]. */
class NavigationControllerProvider(
    val di: DI
) : () -> NavigationController {
    override operator fun invoke(): NavigationController = di.get(NavigationController::class.java)
}
