/*
 * Hosts a chat web page inside a WebkitPageFragment and supplies that page's native bridge
 * configuration. onCreate reads the title and subtitle from the intent, builds the page URI with
 * two extra parameters set to "true", hands the fragment to a transaction and installs a keyboard
 * layout listener. extendsPageConfig reads title and subtitle to build the chat menu action, so
 * onCreate must have run first, or the lateinit title throws UninitializedPropertyAccessException.
 * Keyboard show and hide are forwarded to the web page as events, but only after the page has
 * attached its native action API through attachPageNativeActionApi.
 */
package com.quanerex.android.cx.support.yoshi.melichat

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.cx.support.yoshi.melichat.nativeactions.BarColorAction
import com.quanerex.android.cx.support.yoshi.melichat.nativeactions.HeaderCloseColorAction
import com.quanerex.android.cx.support.yoshi.melichat.nativeactions.HeaderTextColorAction
import com.quanerex.android.cx.support.yoshi.melichat.nativeactions.MelichatHeaderAction
import com.quanerex.android.cx.support.yoshi.melichat.nativeactions.NativeChatMenuAction
import com.quanerex.android.cx.support.yoshi.meliphone.DynamicFeatureUninstallAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneAudioAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneCallAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneDialAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneHangUpAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneMuteAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneSessionAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneSettingsAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneSpeakerAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneStatusAction
import com.quanerex.android.cx.support.yoshi.meliphone.PermissionsRequestAction
import com.quanerex.android.cx.support.yoshi.meliphone.SaveContactAction
import com.quanerex.android.cx.support.yoshi.meliphone.SaveContextIdAction
import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.cx.support.yoshi.util.BehaviourConfigurer
import com.quanerex.android.cx.support.yoshi.util.CxSupportIntentUtil
import com.quanerex.android.cx.support.yoshi.util.NativeActionsAttacher
import com.quanerex.android.cx.support.yoshi.util.NativeApiGetAction
import com.quanerex.android.cx.support.yoshi.util.errorshandler.CxErrorsHandler
import com.quanerex.android.cx.support.yoshi.util.errorshandler.ErrorInterceptorRegistrar
import com.quanerex.android.cx.support.yoshi.util.share.LoadedUrlInterceptor
import com.quanerex.android.cx.support.yoshi.util.share.ShareAction
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageErrorInfo
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui.KeyboardLayoutListener
import com.quanerex.android.ui.KeyboardListener
import java.lang.ref.WeakReference

class CxMelichatActWK2 : AbstractActivity(), WebkitPageConfigProvider, KeyboardListener, NativeActionsAttacher,
    ErrorInterceptorRegistrar {

    private var uri: Uri? = null

    /**
     * Null until the page calls attachPageNativeActionApi; the keyboard callbacks check it before
     * publishing.
     */
    private var nativeApi: WebKitPageNativeActionApi? = null

    /**
     * Set in onCreate, with a fallback to a default string resource, so it always holds a value
     * once onCreate has run.
     */
    private lateinit var title: String

    /**
     * Stays null when the intent carries no subtitle, and is passed to NativeChatMenuAction as it
     * is.
     */
    private var subtitle: String? = null

    override fun addPageInterceptor(errorInfo: PageErrorInfo) {
        // Looks up the container that holds the fragment, so the error is handled against that
        // view together with the intent's data URI.
        val container: View = findViewById(R.id.webkit_page_container)
        AppUtils.handleInterceptedErrorFromInstance(AppUtils, intent.data, errorInfo, container)
    }

    override fun onKeyboardAppear() {
        // Events are dropped while no API is attached or it has no event bus; the publish itself
        // goes through WebKitEventBus directly, not through the attached instance.
        if (nativeApi?.eventBus != null) {
            WebKitEventBus.publish("native_keyboard_appear", mapOf())
        }
    }

    override fun attachPageNativeActionApi(nativeApi: WebKitPageNativeActionApi) {
        this.nativeApi = nativeApi
    }

    override fun onKeyboardDisappear() {
        // Same guard as onKeyboardAppear, so show and hide events are both gated on an attached
        // API.
        if (nativeApi?.eventBus != null) {
            WebKitEventBus.publish("native_keyboard_disappear", mapOf())
        }
    }

    override fun extendsPageConfig(): WebkitPageConfig {

        // Most actions get only a weak reference, so they do not keep the activity reachable after
        // it is destroyed.
        val safeActivity = WeakReference(this)
        AppUtils.isMeliPhoneVoipEnabled()
        // The same flag value goes to three actions; when it is true, the header action and the
        // text-color action reply success without touching the toolbar.
        val isMelichatSubtitleDisabledFeatureFlagEnabled =
            FeatureFlagChecker.isFeatureEnabled("melichat_subtitle_disabled", true)

        // Each native action answers the web page under its own action name, for example
        // "bar_color"; LoadedUrlInterceptor is the only event interceptor, and CxErrorsHandler
        // gets this activity for error handling.
        return WebkitPageConfig(
            nativeActions = listOf(
                HeaderCloseColorAction(),
                BarColorAction(),
                MelichatHeaderAction(isMelichatSubtitleDisabledFeatureFlagEnabled),
                HeaderTextColorAction(isMelichatSubtitleDisabledFeatureFlagEnabled),
                NativeChatMenuAction(title, subtitle, isMelichatSubtitleDisabledFeatureFlagEnabled),
                ShareAction(),
                NativeApiGetAction(this),
                PermissionsRequestAction(safeActivity),
                MeliphoneCallAction(safeActivity),
                MeliphoneStatusAction(safeActivity),
                MeliphoneSettingsAction(safeActivity),
                MeliphoneSessionAction(safeActivity),
                DynamicFeatureUninstallAction(safeActivity),
                SaveContactAction(safeActivity),
                SaveContextIdAction(),
                MeliphoneHangUpAction(safeActivity),
                MeliphoneMuteAction(safeActivity),
                MeliphoneSpeakerAction(safeActivity),
                MeliphoneDialAction(safeActivity),
                MeliphoneAudioAction(safeActivity)
            ),
            interceptors = WebkitPageInterceptors(
                pageInterceptors = listOf(),
                navigationInterceptors = listOf(),
                eventInterceptors = listOf(LoadedUrlInterceptor()),
                requestInterceptors = listOf(),
                errorsHandler = CxErrorsHandler(this)
            ))
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Runs after super, so it works on the collection as the base class left it.
        BehaviourConfigurer.configureSettings(behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webkit_page)
        // If the intent has no "title" string, the default chat title resource is used, which
        // keeps the lateinit field set.
        title = CxSupportIntentUtil.getString(intent, "title")
            ?: getString(com.quanerex.android.cx.support.yoshi.R.string.cx_support_yoshi_melichat_default_title)
        subtitle = CxSupportIntentUtil.getString(intent, "subtitle")
        // The map adds "chat_menu" and "native_api_get", both "true", to what the intent supplies
        // when the page URI is built.
        uri = CxSupportIntentUtil.buildUri(intent,
            mutableMapOf("chat_menu" to "true", "native_api_get" to "true"),
            WeakReference(this))
        val webkitPageFragment =
            WebkitPageFragment.newInstance(uri)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.n(R.id.webkit_page_container, webkitPageFragment, null)
        fragmentTransaction.s(false)
        // Tracks the deep link from both the incoming intent and the URI actually built for the
        // page.
        AppUtils.logTrackMap(AppUtils.buildDeeplinkParams(intent, uri))

        // Called after setContentView, so the container view already exists when the listener is
        // attached.
        setupListeners()
    }

    private fun setupListeners() {
        val rootView = window.findViewById<View>(R.id.webkit_page_container)
        // KeyboardLayoutListener gets this activity as its KeyboardListener, which is how
        // onKeyboardAppear and onKeyboardDisappear are reached; nothing is attached if the
        // container is missing.
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(KeyboardLayoutListener(rootView, this))
    }
}
