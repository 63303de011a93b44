package com.quanerex.android.mp_home.home.presentation.ui.navbar

import com.quanerex.android.mp3.common.router.DeepLinkRouter

/**
 * Navega al destino recibido mediante el router Fuji desde el header de Home.
 */
internal suspend fun openFujiTarget(
    fujiRouter: DeepLinkRouter,
    target: String,
) {
    // The target is passed to the router unchanged.
    fujiRouter.navigate(target)
}
