/*
 * A function object used as a click callback: each invoke launches a coroutine in the given scope
 * that runs navigateFromProfile with the stored analytics, profile and router, and returns without
 * waiting for it.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp_drawer.drawer.analytics.core.DrawerAnalyticsCore
import com.quanerex.android.mp_drawer.drawer.domain.model.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DrawerProfileClickHandler(
    private val scope: CoroutineScope,
    private val analytics: DrawerAnalyticsCore,
    private val profile: Profile,
    private val router: FujiRouter
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            navigateFromProfile(analytics, profile, router)
        }
    }
}
