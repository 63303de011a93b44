/*
 * Opens the tab bar, routing through a config-loading step when the repository has no config yet.
 * Both methods read the same `config` field from the repository supplied by `TabBarDependencies`.
 * When it is null, the loading type is full screen and `execute` navigates to
 * `TabBarLoadConfigAction` with the tab bar route packed into its bundle. Otherwise it pushes
 * `TabBarActivity` directly. Each method reads the field when called, so the two results can
 * disagree if the config changes in between.
 */
package com.quanerex.android.mp_tabbar.tabbar.actions

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.r4
import com.quanerex.android.mobile_actions.core.base.MobileAction2
import com.quanerex.android.mobile_actions.core.base.MobileAction2Loading
import com.quanerex.android.mp_tabbar.tabbar.data.repository.TabBarRepositoryImpl
import com.quanerex.android.mp_tabbar.tabbar.di.TabBarDependencies
import com.quanerex.android.mp_tabbar.tabbar.presentation.TabBarActivity
import com.quanerex.android.navigation_core.NavigationContext
import com.quanerex.android.navigation_core.Navigator
import com.quanerex.android.navigation_core.PresentationMode
import com.quanerex.android.navigation_core.Route

/**
 * Launches the tab bar, going through the config loading action first when no config is available yet.
 */
class TabbarLaunchAction : MobileAction2 {

    override fun getLoadingType(): MobileAction2Loading =
        TabBarDependencies.repositoryProvider().let {
            // The cast throws ClassCastException if the provider returns any other repository
            // type.
            if ((it as TabBarRepositoryImpl).config == null) {
                MobileAction2Loading.FullScreen()
            } else {
                MobileAction2Loading.None
            }
        }

    override suspend fun execute(route: Route, context: NavigationContext): Result<Unit> {
        // Keeps the incoming key and bundle but always targets `TabBarActivity` with PUSH,
        // whatever the incoming route's target and mode.
        var routeCopy = Route(
            route.key,
            TabBarActivity::class.java,
            PresentationMode.PUSH,
            route.bundle,
        )
        val config = TabBarDependencies.repositoryProvider().let {
            (it as TabBarRepositoryImpl).config
        }

        if (config == null) {
            // The tab bar route is handed to the loading action, which opens it once the config is loaded
            val args = Bundle().apply {
                r4.d(this, TabBarLoadConfigAction.originRoute, routeCopy)
            }
            // This route keeps the original key, and `args` takes the place of the original
            // bundle.
            routeCopy = Route(
                route.key,
                TabBarLoadConfigAction::class.java,
                PresentationMode.PUSH,
                args,
            )
        }

        // The navigator's Result is returned unchanged.
        return Navigator.navigate(context, routeCopy)
    }
}
