/*
 * Hosts a web page fragment for a support widget. onCreate works out the page URL from the
 * launching intent's query parameters, a country base host and feature flags, then puts a
 * WebkitPageFragment for it into the container view. extendsPageConfig builds the page
 * configuration: the native actions it may call and its interceptors, among them
 * LoadedUrlInterceptor, whose recorded URL ShareAction checks before sharing. Once
 * attachPageNativeActionApi has stored the native API, the L2 and Z2 callbacks post keyboard
 * appear and disappear events to WebKitEventBus. Errors reported through addPageInterceptor go to
 * AppUtils with the intent data and the container view.
 */
package com.quanerex.android.cx.support.yoshi.widget

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.cx.support.yoshi.meliphone.DynamicFeatureUninstallAction
import com.quanerex.android.cx.support.yoshi.meliphone.PermissionsRequestAction
import com.quanerex.android.cx.support.yoshi.meliphone.PhoneCallAnswerAction
import com.quanerex.android.cx.support.yoshi.meliphone.PhoneCallEndAction
import com.quanerex.android.cx.support.yoshi.meliphone.PhoneCallStartAction
import com.quanerex.android.cx.support.yoshi.meliphone.PhoneCallStateAction
import com.quanerex.android.cx.support.yoshi.meliphone.PhoneDigitsAction
import com.quanerex.android.cx.support.yoshi.meliphone.PhoneMicrophoneAction
import com.quanerex.android.cx.support.yoshi.meliphone.PhoneMuteAction
import com.quanerex.android.cx.support.yoshi.meliphone.PhoneRegistrationAction
import com.quanerex.android.cx.support.yoshi.meliphone.PhoneSpeakerAction
import com.quanerex.android.cx.support.yoshi.meliphone.SaveContactAction
import com.quanerex.android.cx.support.yoshi.meliphone.SaveContextIdAction
import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.cx.support.yoshi.util.BehaviourConfigurer
import com.quanerex.android.cx.support.yoshi.util.CxSupportIntentUtil
import com.quanerex.android.cx.support.yoshi.util.NativeActionsAttacher
import com.quanerex.android.cx.support.yoshi.util.NativeApiGetAction
import com.quanerex.android.cx.support.yoshi.util.errorshandler.CxErrorsHandler
import com.quanerex.android.cx.support.yoshi.util.errorshandler.ErrorInterceptorRegistrar
import com.quanerex.android.cx.support.yoshi.util.sessionBehaviourInterceptor.SessionLessInterceptor
import com.quanerex.android.cx.support.yoshi.util.share.LoadedUrlInterceptor
import com.quanerex.android.cx.support.yoshi.util.share.ShareAction
import com.quanerex.android.mlwebkit.page.c
import com.quanerex.android.mlwebkit.page.d
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.l
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.b
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.ref.WeakReference

class CxWidgetActWK2 : AbstractActivity(), l, com.quanerex.android.ui.a,
    NativeActionsAttacher, ErrorInterceptorRegistrar {

    /**
     * Set on each onCreate to the URI returned by CxSupportIntentUtil.buildUri, and read only by
     * the deeplink log right after.
     */
    private var currentUri: Uri? = null

    /**
     * Null until attachPageNativeActionApi runs; while it or its f is null, L2 and Z2 post
     * nothing.
     */
    private var nativeApi: WebKitPageNativeActionApi? = null

    override fun extendsPageConfig(): WebkitPageConfig {
        // Actions get a WeakReference, so holding them does not keep this activity from being
        // collected, and get() returns null once it has been.
        val weakActivity = WeakReference<Activity>(this)
        AppUtils.isPhoneVoipEnabled()

        // Arguments are positional; LoadedUrlInterceptor records each finished load for
        // ShareAction.validate, and CxErrorsHandler receives this activity.
        val interceptors = WebkitPageInterceptors(
            listOf(),
            listOf(),
            null,
            listOf(LoadedUrlInterceptor()),
            listOf(),
            null,
            listOf(SessionLessInterceptor()),
            null,
            null,
            CxErrorsHandler(this)
        )

        // NativeApiGetAction gets this activity, which implements NativeActionsAttacher; the phone
        // actions share the one weak reference above.
        val actions = listOf(
            ShareAction(),
            NativeApiGetAction(this),
            PermissionsRequestAction(weakActivity),
            PhoneCallStartAction(weakActivity),
            PhoneCallEndAction(weakActivity),
            PhoneCallStateAction(weakActivity),
            PhoneCallAnswerAction(weakActivity),
            DynamicFeatureUninstallAction(weakActivity),
            SaveContactAction(weakActivity),
            SaveContextIdAction(),
            PhoneMuteAction(weakActivity),
            PhoneSpeakerAction(weakActivity),
            PhoneMicrophoneAction(weakActivity),
            PhoneRegistrationAction(weakActivity),
            PhoneDigitsAction(weakActivity)
        )
        return WebkitPageConfig(actions, interceptors)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the correct layout
        setContentView(d.activity_webkit_page)

        // Add sessionless param
        val sessionless = intent?.data?.getQueryParameter(SESSIONLESS)
        // Only the exact value "true" selects optional; any other value, or no sessionless
        // parameter, selects required.
        val type = if (sessionless == "true") {
            OPTIONAL
        } else {
            REQUIRED
        }
        // With no intent data, toString() yields "null", so data becomes a URI parsed from that
        // text carrying only this parameter. Both built-URL branches below copy incoming
        // parameters, so authentication_mode reaches the widget URL.
        intent?.data = Uri.parse(intent?.data.toString()).buildUpon()
            .appendQueryParameter("authentication_mode", type)
            .build()

        // Create URL
        val appIntent = intent
        val params = mutableMapOf<String, String>()
        val config = CountryConfigManager.b(this)
        val widgetScope = intent?.data?.getQueryParameter("widget_scope").orEmpty()
        // May be null; the replacements below use safe calls and the dynamic branch checks
        // isNullOrBlank.
        var baseUrl = config?.j()
        if (widgetScope != "") {
            // replace swaps every occurrence of "prod": a base of prod-host.example with
            // widget_scope=stage becomes stage-host.example.
            baseUrl = baseUrl?.replace(PROD, widgetScope)
        }

        // APP_FLAVOR is the constant "paysite", so only the null check decides here; for example,
        // prod-cxwidget.shoptwo.example becomes prod-cxwidget.paysite.example.
        if (APP_FLAVOR == "paysite" && baseUrl != null) {
            baseUrl = baseUrl.replace(Regex("(shopone|shoptwo)"), "paysite")
        }
        val isDynamicUrlFeatureFlagEnabled = FeatureFlagChecker.isFeatureEnabled(
            this,
            FLAG_DYNAMIC_URL,
            FLAG_DYNAMIC_URL_DEFAULT
        )
        // A missing parameter falls back to "false", and toBoolean accepts "true" in any case, so
        // dynamic mode needs the flag on and this parameter set to true.
        val isDynamicUrlFalseFromIntent = intent?.data?.getQueryParameter(FLAG_DYNAMIC_URL)
            ?: FLAG_DYNAMIC_URL_DEFAULT.toString()
        val isDynamicUrlEnabled =
            isDynamicUrlFalseFromIntent.toBoolean() && isDynamicUrlFeatureFlagEnabled
        val uri = if (intent.data?.getQueryParameter("url").toString().matches(
                Regex(
                    "^http(s)?://(prod|dev|stage)-cxwidget\\.(shop(one|two)|paysite)\\.example(:\\d+)?([/?#].*)?",
                    RegexOption.IGNORE_CASE
                )
            )
        ) {
            Uri.parse(intent.data?.getQueryParameter("url"))
        } else if (isDynamicUrlEnabled) {
            // A blank base host yields an empty URI instead of a URL.
            if (!baseUrl.isNullOrBlank()) {
                val uriBuilder = Uri.Builder().scheme("https").authority(baseUrl)
                val intentData = intent.data
                if (intentData == null) {
                    uriBuilder.path("/content/entity/problems").build()
                } else {
                    // Copies each parameter whose first value is non-empty, including url and
                    // authentication_mode; empty ones are dropped.
                    intentData.queryParameterNames.forEach {
                        if (!TextUtils.isEmpty(intentData.getQueryParameter(it))) {
                            uriBuilder.appendQueryParameter(it, intentData.getQueryParameter(it))
                        }
                    }
                    // The problems path applies whenever entities is set or direct_access is
                    // absent; for example, direct_access=x with no entities gives /content/direct.
                    if (!TextUtils.isEmpty(intentData.getQueryParameter("entities")) || TextUtils.isEmpty(
                            intentData.getQueryParameter("direct_access")
                        )
                    ) {
                        uriBuilder.path("/content/entity/problems")
                    } else {
                        uriBuilder.path("/content/direct")
                    }
                    uriBuilder.build()
                }
            } else {
                Uri.parse("")
            }
        } else {
            val uriBuilder = Uri.Builder().scheme("https").authority(baseUrl)
            intent?.data?.queryParameterNames?.forEach {
                // user_id and entities are skipped because they are added below: user_id always
                // from AuthenticationFacade, entities only on the problems path.
                if (it != "user_id" && it != "entities") {
                    uriBuilder.appendQueryParameter(it, intent?.data?.getQueryParameter(it))
                }
            }
            uriBuilder.appendQueryParameter(
                "user_id",
                AuthenticationFacade.getUserId()
            )
            val entities = intent?.data?.getQueryParameter("entities").orEmpty()
            val directAccess = intent?.data?.getQueryParameter("direct_access").orEmpty()
            val nativeTitle = intent?.data?.getQueryParameter("native_title").orEmpty()
            // Same path rule as the dynamic branch: direct only when entities is empty and
            // direct_access is set.
            if (TextUtils.isEmpty(entities) && !TextUtils.isEmpty(directAccess)) {
                uriBuilder.path("/content/direct")
                uriBuilder.appendQueryParameter("direct_access", directAccess)
            } else {
                uriBuilder.path("/content/entity/problems")
                // entities is appended even when empty, giving entities= in the URL.
                uriBuilder.appendQueryParameter("entities", entities)
            }
            if (nativeTitle.isNotEmpty()) {
                uriBuilder.appendQueryParameter("native_title", nativeTitle)
            }
            uriBuilder.build()
        }
        // When the dynamic branch had no base host, this is an empty string.
        params["url"] = uri.toString()
        params[INTERCEPTORS_URI_PARAM] = true.toString()
        val widgetUri = CxSupportIntentUtil.buildUri(
            appIntent,
            params,
            WeakReference(this)
        )
        currentUri = widgetUri
        // Inject the fragment into the container
        supportFragmentManager.beginTransaction().replace(
            c.webkit_page_container,
            WebkitPageFragment.a(widgetUri),
            null
        ).commit()

        // Logs
        AppUtils.logTrackMap(AppUtils.buildDeeplinkParams(intent, currentUri))

        val mainView = findViewById<View>(c.webkit_page_container)

        mainView?.let {
            // The listener receives the container and this activity, which implements
            // com.quanerex.android.ui.a, whose L2 and Z2 overrides follow.
            mainView.viewTreeObserver?.addOnGlobalLayoutListener(
                com.quanerex.android.ui.b(
                    mainView,
                    this
                )
            )
        }
    }

    /**
     * Posts the appear event with an empty payload only when nativeApi and its f are non-null;
     * otherwise it does nothing.
     */
    override fun L2() {
        nativeApi?.f?.let {
            WebKitEventBus.a(EVENT_KEYBOARD_APPEAR, mapOf())
        }
    }

    /**
     * Kept for L2 and Z2; the activity holds a strong reference until another call replaces it.
     */
    override fun attachPageNativeActionApi(nativeApi: WebKitPageNativeActionApi) {
        this.nativeApi = nativeApi
    }

    /**
     * Mirrors L2 for the disappear event, under the same condition.
     */
    override fun Z2() {
        nativeApi?.f?.let {
            WebKitEventBus.a(EVENT_KEYBOARD_DISAPPEAR, mapOf())
        }
    }

    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        // The superclass sets up the collection first, then BehaviourConfigurer adjusts it, and
        // only then is SessionLessComponent looked up, which may be absent.
        super.onBehavioursCreated(behaviourCollection)
        BehaviourConfigurer.configure(behaviourCollection)
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    override fun addPageInterceptor(errorInfo: b) {
        val mainView = findViewById<View>(c.webkit_page_container)
        // Besides the reported error and container view, AppUtils gets the intent data, which by
        // now includes authentication_mode.
        AppUtils.handleInterceptedErrorFromInstance(
            AppUtils,
            intent.data,
            errorInfo,
            mainView
        )
    }

    companion object {
        /**
         * Substring of the base host that a non-empty widget_scope replaces.
         */
        const val PROD = "prod"
        const val OPTIONAL = "optional"
        const val REQUIRED = "required"
        const val SESSIONLESS = "sessionless"
        /**
         * Query key set to "true" in the parameters given to buildUri.
         */
        const val INTERCEPTORS_URI_PARAM = "native_api_get"
        private const val APP_FLAVOR = "paysite"
        private const val EVENT_KEYBOARD_APPEAR = "native_keyboard_appear"
        private const val EVENT_KEYBOARD_DISAPPEAR = "native_keyboard_disappear"
        private const val FLAG_DYNAMIC_URL_DEFAULT = false
        private const val FLAG_DYNAMIC_URL = "cx_widget_dynamic_url_enabled"
    }
}
