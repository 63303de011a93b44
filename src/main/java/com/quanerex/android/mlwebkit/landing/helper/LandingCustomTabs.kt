/*
 * Opens a URL in a Custom Tab when one is connected, and otherwise in an external browser,
 * following the host's lifecycle. On start, a coroutine awaits the connection holder and, if it
 * reports a non-empty package, launches the provider with that package and the url and sets
 * customTabsAvailable. openUrl checks that flag. When it is false, openUrl tries a fixed Chrome
 * component, then the device's resolved browser, and finally closes the host in hostRef. Because
 * the flag is set only inside the coroutine, calls made before it completes take the browser path.
 */
package com.quanerex.android.mlwebkit.landing.helper

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.quanerex.android.mlwebkit.deeplinks.DeeplinkTarget
import androidx.activity.ComponentActivity
import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity
import com.quanerex.android.mlwebkit.landing.WebkitLandingFragment
import com.quanerex.android.mlwebkit.webkitcomponent.utils.CoroutineHelper
import java.lang.ref.WeakReference

internal open class LandingCustomTabs(
    val tabsBuilderProvider: CustomTabProvider,
    val connectionHolder: CustomTabsLauncher,
    val context: Context,
    val url: String
) : LifecycleObserver {

    /**
     * Held weakly so this object does not keep the host alive; when it is null or cleared, finding
     * no browser does nothing.
     */
    var hostRef: WeakReference<DeeplinkTarget>? = null
    var customTabsAvailable: Boolean = false
    var scopeHolder: CoroutineHelper? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        scopeHolder = CoroutineHelper().apply {
            invoke {
                connectionHolder.await(context)
                val connectedPackage = CustomTabsLauncher.packageOrNull
                // True only when the package is non-null and non-empty, since a null package makes
                // the comparison null rather than false.
                if (connectedPackage?.isEmpty() == false) {
                    tabsBuilderProvider.launch(connectedPackage, url)
                    customTabsAvailable = true
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        scopeHolder?.job?.cancel()
        // Unbinds only when the holder has a connection.
        connectionHolder.serviceConnection?.let { context.unbindService(it) }
    }

    fun openUrl(uri: Uri) {
        if (customTabsAvailable) {
            val customTabsIntent = tabsBuilderProvider.buildCustomTabsIntent()
            customTabsIntent.intent.data = uri
            ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle)
        } else {
            try {
                // Try to open with Chrome, throws ActivityNotFoundException if it isn't available
                Intent(Intent.ACTION_MAIN).apply {
                    // Parses a flattened "package/class" string into the explicit component.
                    component = ComponentName.unflattenFromString(DEFAULT_PACKAGE)
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    data = uri
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also {
                    context.startActivity(it)
                }
            } catch (e: ActivityNotFoundException) {
                Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val defaultBrowser: ComponentName? = findDefaultBrowser(context)
                    if (defaultBrowser == null) {
                        hostRef?.let {
                            if (it.get() != null) {
                                val host = it.get()!!
                                // The target must match the type: 0 backs out through the
                                // activity's back dispatcher, 1 finishes the landing activity, and
                                // any other value finishes the landing fragment; a mismatch throws
                                // ClassCastException.
                                when (host.type) {
                                    0 -> (host.target as ComponentActivity)
                                        .onBackPressedDispatcher.onBackPressed()
                                    1 -> (host.target as WebkitLandingActivity).finishLanding(null, false)
                                    else -> (host.target as WebkitLandingFragment).finishLanding(null, false)
                                }
                            }
                        }
                    } else {
                        component = defaultBrowser
                        context.startActivity(this)
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_PACKAGE = "com.android.chrome/com.android.chrome.Main"

        @JvmStatic
        fun findDefaultBrowser(context: Context): ComponentName? {
            // An https intent with no host resolves to the activities that can view web links.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
            val resolveInfos = context.packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)

            var targetComponent: ComponentName? = null
            resolveInfos?.forEach(fun(info: ResolveInfo) {
                // The first entry is kept unless a later entry is default. For [A, B(default), C]
                // the result is B, for [A, B, C] it is A, and with several defaults the last one
                // wins; an empty list returns null.
                if (info.isDefault || targetComponent == null) {
                    targetComponent =
                        ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                }
            })

            return targetComponent
        }
    }
}
