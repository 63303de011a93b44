/*
 * Refreshes the tab bar configuration, then resumes navigation to a route saved in the incoming
 * route's extras. execute fetches the config on the IO dispatcher and, if a value comes back,
 * stores it in the repository's cachedConfig. It then rebuilds the saved route from the extras
 * under the ORIGIN_ROUTE keys, which originRoute exposes publicly, and navigates there. If no
 * route was saved, it succeeds without navigating.
 */
package com.quanerex.android.mp_tabbar.tabbar.actions

import android.os.Build
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_barcode.M6
import com.quanerex.android.andes.components.utils.dialog.BundleCompat
import com.quanerex.android.mobile_actions.core.base.LoadingType
import com.quanerex.android.mobile_actions.core.base.MobileAction2
import com.quanerex.android.mp_tabbar.tabbar.data.repository.TabBarRepository
import com.quanerex.android.mp_tabbar.tabbar.data.repository.TabBarRepositoryImpl
import com.quanerex.android.mp_tabbar.tabbar.di.TabBarDependencies
import com.quanerex.android.navigation_core.NavigationContext
import com.quanerex.android.navigation_core.Navigator
import com.quanerex.android.navigation_core.PresentationMode
import com.quanerex.android.navigation_core.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class TabBarLoadConfigAction : MobileAction2 {

    override suspend fun execute(route: Route, context: NavigationContext): Result<Unit> {
        // The provider must supply a TabBarRepositoryImpl, because the cast below throws
        // ClassCastException for any other implementation.
        val repository = TabBarDependencies.repositoryProvider.get() as TabBarRepository
        // withContext suspends until the fetch finishes, so navigation always sees the refreshed
        // cache; a null fetch result leaves the existing cache untouched.
        withContext(Dispatchers.IO) {
            (repository as TabBarRepositoryImpl)
                .fetchTabBarConfig()
                ?.let { repository.cachedConfig = Pair(M6.a(repository.cacheKey), it) }
        }

        // Rebuild the originally requested route from the extras, if one was stored
        val extras = route.extras
        val keys = ORIGIN_ROUTE
        val value: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            BundleCompat.getSerializable(extras, keys.value)
        } else {
            extras.getSerializable(keys.value)
        }
        // The serializable value is the only required piece: without it no route is rebuilt and
        // the action returns success.
        val originalRoute = if (value == null) {
            null
        } else {
            // runCatching turns a missing or unrecognised mode name into null instead of letting
            // valueOf throw IllegalArgumentException.
            val presentationMode = extras.getString(keys.presentationMode)?.let {
                runCatching { PresentationMode.valueOf(it) }.getOrNull()
            }
            // Missing params fall back to an empty Bundle, missing tags stay null, and duplicate
            // tags collapse in toSet.
            Route(
                extras.getString(keys.link),
                value,
                presentationMode,
                extras.getBundle(keys.params) ?: Bundle(),
                extras.getStringArrayList(keys.tags)?.toSet()
            )
        }
        // The navigation result becomes this action's result, so a failed navigation is reported
        // even though the config was cached.
        return if (originalRoute != null) {
            Navigator.navigate(context, originalRoute)
        } else {
            Result.success(Unit)
        }
    }

    override fun getLoadingType(): LoadingType {
        return LoadingType.Spinner()
    }

    companion object {
        private val ORIGIN_ROUTE = RouteKeys(
            "mp_tabbar_load_config_original_route_link",
            "mp_tabbar_load_config_original_route_value",
            "mp_tabbar_load_config_original_route_presentation_mode",
            "mp_tabbar_load_config_original_route_params",
            "mp_tabbar_load_config_original_route_tags"
        )

        val originRoute: RouteKeys
            get() {
                return ORIGIN_ROUTE
            }
    }
}
