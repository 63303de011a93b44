/*
 * Hosts a web page in a WebkitPageFragment. onCreate turns intent extras, with defaults for
 * missing ones, into a query-only deeplink and loads it in the page container. extendsPageConfig
 * supplies the native actions the page can call, including the toolbar and header actions in this
 * package, ChatMenuAction with the activity's title and subtitle, ShareAction and
 * NativeApiGetAction. It also adds URL tracking and error interceptors. Behind feature flags,
 * onCreate reports the deeplinks to CrashReporter and installs a keyboard listener whose callbacks
 * publish events on WebKitEventBus.
 */
package com.quanerex.android.melichat.melichat_android.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.melichat.melichat_android.StringResourceIds
import com.quanerex.android.melichat.melichat_android.utils.IntentUtils
import com.quanerex.android.melichat.melichat_android.utils.NativeApiGetAction
import com.quanerex.android.melichat.melichat_android.utils.NativeApiGetProvider
import com.quanerex.android.melichat.melichat_android.utils.errorshandler.ErrorsHandler
import com.quanerex.android.melichat.melichat_android.utils.errorshandler.WebKitErrorInterceptor
import com.quanerex.android.melichat.melichat_android.utils.share.ShareAction
import com.quanerex.android.melichat.melichat_android.utils.share.UrlTrackingInterceptor
import com.quanerex.android.mlwebkit.page.LayoutResources
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui.KeyboardLayoutListener
import com.quanerex.android.ui.KeyboardListener
import java.lang.ref.WeakReference

class MelichatActWK2 : AbstractActivity(), WebkitPageConfigProvider, KeyboardListener, NativeApiGetProvider, ErrorsHandler {

    /**
     * From the "title" extra, else the default title string; handed to ChatMenuAction when
     * extendsPageConfig runs.
     */
    @JvmField
    var title: String? = null

    /**
     * Empty string when the "subtitle" extra is absent.
     */
    @JvmField
    var subtitle: String? = null

    /**
     * The deeplink built in onCreate and given to the fragment; null until then.
     */
    @JvmField
    var uri: Uri? = null

    /**
     * The keyboard callbacks publish nothing while this or its eventBus is null.
     */
    @JvmField
    var nativeActionApi: WebKitPageNativeActionApi? = null

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Calls supportOperators(true) only when the collection holds a
        // CollaboratorsShieldBehaviour.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.let {
            it.supportOperators(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout provides webkit_page_container, which the fragment transaction and the
        // keyboard listener lookup below both use.
        setContentView(LayoutResources.activity_webkit_page)

        title = IntentUtils.getExtra(intent, "title") ?: getString(StringResourceIds.melichat_android_default_title)
        subtitle = IntentUtils.getExtra(intent, "subtitle") ?: ""

        // Parameters always added to the page deeplink
        val extraParams = linkedMapOf("chat_menu" to "true", "native_api_get" to "true")

        val useWebTitle = IntentUtils.getExtra(intent, "use_web_title") ?: "false"
        val barElevation = IntentUtils.getExtra(intent, "bar_elevation") ?: "default"
        val barVisibility = IntentUtils.getExtra(intent, "bar_visibility") ?: "visible"
        // Takes bar_left_button_style, else back_style, else "none"; "cross" is mapped to "close",
        // so back_style=cross yields close.
        val barLeftButtonStyle = (IntentUtils.getExtra(intent, "bar_left_button_style")
            ?: IntentUtils.getExtra(intent, "back_style") ?: "none").let {
            if (it == "cross") {
                "close"
            } else {
                it
            }
        }
        val barRightButtonIcon = IntentUtils.getExtra(intent, "bar_right_button_icon") ?: ""
        // Non-operator sessions get "", which the blank filter below keeps out of the deeplink.
        val collaboratorValidationMode = if (AuthenticationFacade.isOperatorSession()) "fend" else ""
        val authenticationMode = IntentUtils.getExtra(intent, "authentication_mode") ?: "required"
        val screensGroup = IntentUtils.getExtra(intent, "screens_group") ?: ""
        val attachment = IntentUtils.getExtra(intent, "attachment") ?: "true"
        val loadingMode = IntentUtils.getExtra(intent, "loading_mode") ?: "spinner"
        val refreshMode = IntentUtils.getExtra(intent, "refresh_mode") ?: "none"
        // The "uri" extra wins over "url"; with neither, url is "" and is omitted from the
        // deeplink.
        val pageUrl = IntentUtils.getExtra(intent, "uri") ?: IntentUtils.getExtra(intent, "url") ?: ""
        val url = Uri.parse(pageUrl).buildUpon().build().toString()

        // bar_title is always "", so it never reaches the deeplink.
        val params = hashMapOf(
            "url" to url,
            "use_web_title" to useWebTitle,
            "bar_title" to "",
            "bar_elevation" to barElevation,
            "bar_visibility" to barVisibility,
            "bar_left_button_style" to barLeftButtonStyle,
            "bar_right_button_icon" to barRightButtonIcon,
            "collaborator_validation_mode" to collaboratorValidationMode,
            "authentication_mode" to authenticationMode,
            "screens_group" to screensGroup,
            "attachment" to attachment,
            "refresh_mode" to refreshMode,
            "loading_mode" to loadingMode
        )
        // Copied last, so these keys override any same-named entry and are always present.
        for ((key, value) in extraParams) {
            params[key] = value
        }

        // Blank values are left out of the page deeplink
        val pageUri = Uri.Builder().apply {
            for ((key, value) in params) {
                if (value.isNotBlank()) {
                    appendQueryParameter(key, value)
                }
            }
        }.build()
        uri = pageUri

        // replace drops any fragment already in the container, such as one restored from
        // savedInstanceState, in favour of a new one.
        val webKitPageFragment = WebkitPageFragment.newInstance(pageUri)
        supportFragmentManager.beginTransaction()
            .replace(ViewIdResources.webkit_page_container, webKitPageFragment)
            .commit()

        val trackedUri = uri
        // "empty-url" appears when neither uri nor url extra was given, since the blank url was
        // filtered out.
        val trackedUrl = trackedUri?.getQueryParameter("url") ?: "empty-url"
        val trackMap = hashMapOf(
            "url" to trackedUrl,
            "received_deeplink" to intent.data.toString(),
            "build_deeplink" to trackedUri.toString()
        )
        // get() on a just-created weak reference returns this activity, so the check comes down to
        // the flag, which defaults to false.
        val trackingContext = WeakReference(this).get()
        if (trackingContext?.let {
                FeatureFlagChecker.isFeatureEnabled(it, "cx_deeplink_tracking_enabled", false)
            } == true) {
            for ((key, value) in trackMap.toMap()) {
                CrashReporter.track { }
            }
        }

        val keyboardContext = WeakReference(this).get()
        if (keyboardContext?.let {
                FeatureFlagChecker.isFeatureEnabled(it, "cx_keyboard_enabled", false)
            } == true) {
            // The keyboard check watches global layout changes of the page container, with this
            // activity as the KeyboardListener; nothing is installed if the view is missing.
            val view: View? = findViewById(ViewIdResources.webkit_page_container)
            if (view != null) {
                view.viewTreeObserver?.addOnGlobalLayoutListener(KeyboardLayoutListener(view, this))
            }
        }
    }

    /**
     * Registers the native actions by instance. title and subtitle are read at call time, so
     * ChatMenuAction gets whatever onCreate has stored by then. Only the URL and error interceptor
     * lists are non-empty.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(
            pageApi = listOf(
                HeaderCloseColorAction(),
                BarColorAction(),
                MelichatHeaderAction(),
                HeaderTextColorAction(),
                ChatMenuAction(title, subtitle),
                ShareAction(),
                NativeApiGetAction(this)
            ),
            interceptors = WebkitPageInterceptors(
                navigationInterceptors = emptyList(),
                requestInterceptors = emptyList(),
                urlInterceptors = listOf(UrlTrackingInterceptor()),
                lifecycleInterceptors = emptyList(),
                errorInterceptors = listOf(WebKitErrorInterceptor(this))
            )
        )
    }

    override fun onKeyboardAppear() {
        // The event goes through the global WebKitEventBus object; nativeActionApi's bus is used
        // only as a gate for publishing.
        if (nativeActionApi?.eventBus != null) {
            WebKitEventBus.publish(
                nativeAction = "native_keyboard_appear",
                payload = mapOf()
            )
        }
    }

    override fun onKeyboardDisappear() {
        // Same gate as onKeyboardAppear, with an empty payload.
        if (nativeActionApi?.eventBus != null) {
            WebKitEventBus.publish(
                nativeAction = "native_keyboard_disappear",
                payload = mapOf()
            )
        }
    }
}
