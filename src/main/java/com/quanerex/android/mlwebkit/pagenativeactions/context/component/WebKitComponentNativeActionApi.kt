/*
 * Gathers the optional native collaborators that a web component's page actions can reach. It
 * passes the view to the WebKitNativeApi base and exposes each collaborator either as a public
 * field or through an open getter. Every collaborator defaults to null, so callers must handle its
 * absence. The context is held through a WeakReference and the activity through WeakDelegate, so
 * reading either can give null once the object is gone; getRequiredContext is the one accessor
 * that turns that case into a crash.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.context.component

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ActivityNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.AppInfoApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.AuthSessionNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ComponentBehaviourApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ContactsProvider
import com.quanerex.android.mlwebkit.pagenativeactions.api.DeeplinkProviderApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ModalNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.PermissionsNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ReloadTriggerApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ShareNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.UrlValidatorNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProvider
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitorNativeApi
import java.lang.ref.WeakReference

open class WebKitComponentNativeActionApi(
    activity: FragmentActivity?,
    context: Context,
    webKitView: WebKitView?,
    permissions: PermissionsNativeApi? = null,
    eventBus: WebKitEventBus? = null,
    activityResultProvider: ActivityResultProvider? = null,
    appInfo: AppInfoApi? = null,
    reloadTriggerApi: ReloadTriggerApi? = null,
    deeplinkProviderApi: DeeplinkProviderApi? = null,
    componentBehaviourApi: ComponentBehaviourApi? = null,
    urlValidatorNativeApi: UrlValidatorNativeApi? = null,
    authSessionNativeApi: AuthSessionNativeApi? = null,
    snackBarNativeApi: ModalNativeApi? = null,
    networkMonitorNativeApi: NetworkMonitorNativeApi? = null,
    contactsNativeApi: ContactsProvider? = null,
    shareNativeApi: ShareNativeApi? = null,
    tabBarApi: ActivityNativeApi? = null,
) : WebKitNativeApi(webKitView) {
    /**
     * Exposed directly rather than through a getter, so a subclass cannot swap it; the constructor
     * argument named permissions is stored here.
     */
    val permissionsApi: PermissionsNativeApi? = permissions
    val eventBus: WebKitEventBus? = eventBus
    private val activityResultProvider: ActivityResultProvider? = activityResultProvider
    private val appInfoApi: AppInfoApi? = appInfo
    private val reloadTriggerApi: ReloadTriggerApi? = reloadTriggerApi
    private val deeplinkProviderApi: DeeplinkProviderApi? = deeplinkProviderApi
    private val componentBehaviourApi: ComponentBehaviourApi? = componentBehaviourApi
    private val urlValidatorApi: UrlValidatorNativeApi? = urlValidatorNativeApi
    private val authSessionApi: AuthSessionNativeApi? = authSessionNativeApi
    private val modalApi: ModalNativeApi? = snackBarNativeApi
    private val networkMonitorApi: NetworkMonitorNativeApi? = networkMonitorNativeApi
    private val contactsApi: ContactsProvider? = contactsNativeApi
    private val shareApi: ShareNativeApi? = shareNativeApi
    private val tabBarApi: ActivityNativeApi? = tabBarApi
    /**
     * Only a weak reference is kept, so the context can be collected while this object is still
     * alive; both context accessors below read it at call time.
     */
    private val context: WeakReference<Context> = WeakReference(context)
    /**
     * Nullable both because the constructor may receive null and because each access goes through
     * the WeakDelegate property delegate.
     */
    val activity : FragmentActivity? by WeakDelegate(activity)

    /**
     * Each getter is open, so a subclass can return a collaborator other than the one passed to
     * the constructor; the base version returns the stored value, which is null when the argument
     * was omitted.
     */
    open fun getComponentBehaviourApi(): ComponentBehaviourApi? {
        return componentBehaviourApi
    }

    open fun getActivityResultProvider(): ActivityResultProvider? {
        return activityResultProvider
    }

    /**
     * The !! throws NullPointerException once the referenced context has been cleared; callers
     * that cannot be sure the context is still alive should use getContextOrNull.
     */
    open fun getRequiredContext(): Context {
        return context.get()!!
    }

    /**
     * Returns null instead of throwing when the weak reference has been cleared.
     */
    open fun getContextOrNull(): Context? {
        return context.get()
    }

    open fun getDeeplinkProviderApi(): DeeplinkProviderApi? {
        return deeplinkProviderApi
    }

    open fun getReloadTriggerApi(): ReloadTriggerApi? {
        return reloadTriggerApi
    }

    open fun getContactsApi(): ContactsProvider? {
        return contactsApi
    }

    open fun getAuthSessionApi(): AuthSessionNativeApi? {
        return authSessionApi
    }

    open fun getUrlValidatorApi(): UrlValidatorNativeApi? {
        return urlValidatorApi
    }

    open fun getNetworkMonitorApi(): NetworkMonitorNativeApi? {
        return networkMonitorApi
    }

    open fun getShareApi(): ShareNativeApi? {
        return shareApi
    }

    open fun getTabBarApi(): ActivityNativeApi? {
        return tabBarApi
    }
}
