/*
 * Builds one object per factory instance, chosen by the integer code fixed at construction, and
 * resolves every constructor argument through the DependencyGetter passed to invoke. The built
 * types depend on each other through that getter: code 1 asks for the type built by code 0, code 4
 * asks for the one built by code 3, and code 7 gathers the products of codes 1, 2, 5, 6, 8, 9 and
 * the else branch into one native action API. Arguments the constructors accept as absent are
 * fetched with getOrNull, and the rest with get.
 */
package com.quanerex.android.mlwebkit.component.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler.GalleryImageHandler
import com.quanerex.android.mlwebkit.pagenativeactions.api.AppInfoApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.AuthSessionNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ComponentBehaviourApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ContactsProvider
import com.quanerex.android.mlwebkit.pagenativeactions.api.ContactsService
import com.quanerex.android.mlwebkit.pagenativeactions.api.DeeplinkProviderApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ModalNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.PermissionsNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ReloadTriggerApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ShareNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ActivityNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.UrlValidatorNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProvider
import com.quanerex.android.mlwebkit.utils.di.DependencyGetter
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitorNativeApi
import com.quanerex.android.mlwebkit.utils.network.monitor.WebkitNetworkMonitor
import com.quanerex.android.mlwebkit.utils.network.monitor.WebkitNetworkMonitorNativeApiImpl
import kotlinx.coroutines.CoroutineScope

// Builds the dependency selected by definitionType.
internal class ComponentDependencyFactory(
    private val definitionType: Int
) : (DependencyGetter) -> Any? {
    /**
     * The code is read on every call, so each call builds a fresh object from whatever the getter
     * returns at that moment.
     */
    override fun invoke(getter: DependencyGetter): Any? {
        // Any code outside 0 to 9, negative ones included, falls through to the else branch and
        // builds a ComponentBehaviourApi.
        return when (definitionType) {
            // The network monitor needs only a Context.
            0 -> WebkitNetworkMonitor(getter.get(Context::class.java))
            // Wraps the monitor built by code 0 and observes its state in the CoroutineScope taken
            // from the getter.
            1 -> WebkitNetworkMonitorNativeApiImpl(
                webkitNetworkMonitor = getter.get(WebkitNetworkMonitor::class.java),
                observeStateScope = getter.get(CoroutineScope::class.java)
            )

            // The event bus is built even when no WebKitView is available, because the view is
            // fetched with getOrNull.
            2 -> WebKitEventBus(getter.getOrNull(WebKitView::class.java))
            // Needs the GalleryImageHandler that code 3 builds, so that type must be resolvable
            // before this branch runs.
            4 -> ContactsService(
                context = getter.get(Context::class.java),
                scope = getter.get(CoroutineScope::class.java),
                galleryImageHandler = getter.get(GalleryImageHandler::class.java)
            )

            // This type and the one built by code 5 take no arguments.
            3 -> GalleryImageHandler()
            5 -> ShareNativeApi()
            // The Activity is optional here, so this API can be built from a context that has no
            // Activity.
            6 -> ActivityNativeApi(activity = getter.getOrNull(Activity::class.java))

            // The collector activity, the activity result provider and the modal API are optional,
            // and every other argument is required, so this branch needs all of the other codes'
            // types to be resolvable.
            7 -> WebKitComponentNativeActionApi(
                collectorActivity = getter.getOrNull(FragmentActivity::class.java),
                context = getter.get(Context::class.java),
                webKitView = getter.get(WebKitView::class.java),
                permissionsApi = getter.get(PermissionsNativeApi::class.java),
                eventBus = getter.get(WebKitEventBus::class.java),
                activityResultProvider = getter.getOrNull(ActivityResultProvider::class.java),
                appInfoApi = getter.get(AppInfoApi::class.java),
                reloadTriggerApi = getter.get(ReloadTriggerApi::class.java),
                deeplinkProviderApi = getter.get(DeeplinkProviderApi::class.java),
                componentBehaviourApi = getter.get(ComponentBehaviourApi::class.java),
                authSessionNativeApi = getter.get(AuthSessionNativeApi::class.java),
                modalNativeApi = getter.getOrNull(ModalNativeApi::class.java),
                urlValidatorNativeApi = getter.get(UrlValidatorNativeApi::class.java),
                networkMonitorNativeApi = getter.get(NetworkMonitorNativeApi::class.java),
                contactsProvider = getter.get(ContactsProvider::class.java),
                shareNativeApi = getter.get(ShareNativeApi::class.java),
                activityNativeApi = getter.get(ActivityNativeApi::class.java)
            )

            // Without a Fragment this API still gets a Context.
            8 -> PermissionsNativeApi(
                fragment = getter.getOrNull(Fragment::class.java),
                context = getter.get(Context::class.java)
            )

            // The config is fetched twice, and the user agent is null whenever the config has no
            // userAgentProvider.
            9 -> AppInfoApi(
                appSchema = getter.get(WebkitComponentAppConfig::class.java).appSchema,
                userAgentProvider = getter.get(WebkitComponentAppConfig::class.java).userAgentProvider?.userAgent
            )

            else -> ComponentBehaviourApi(getter.get(WebkitComponentView::class.java))
        }
    }
}
