/*
 * Base activity that hosts a webkit page fragment configured by a subclass's HubWebViewConfig.
 * onCreate reads two flags from the launching intent's data URI, falling back to the config's
 * values, then puts the lazily built fragment in the container. The fragment's URI is the intent
 * URI plus query parameters derived from the config. extendsPageConfig supplies the page actions
 * and interceptors, and isSessionLess switches both the login skip and the sessionless response
 * interceptor.
 */
package com.quanerex.android.hub_engine.commons.webview.presentation

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.hub_engine.commons.R
import com.quanerex.android.hub_engine.commons.webview.domain.HubAuthenticationMode
import com.quanerex.android.hub_engine.commons.webview.domain.HubLeftButtonStyle
import com.quanerex.android.hub_engine.commons.webview.domain.HubWebViewConfig
import com.quanerex.android.hub_engine.commons.webview.infrastructure.action.WebViewNavigationAction
import com.quanerex.android.hub_engine.commons.webview.infrastructure.action.WebViewPageAction
import com.quanerex.android.hub_engine.commons.webview.infrastructure.action.pick_image.CameraPickImageAction
import com.quanerex.android.hub_engine.commons.webview.infrastructure.builder.WebViewUrlBuilder
import com.quanerex.android.hub_engine.commons.webview.infrastructure.interceptor.device_security.DeviceSecurityInterceptor
import com.quanerex.android.hub_engine.commons.webview.infrastructure.interceptor.sessionless.SessionlessInterceptor
import com.quanerex.android.mlwebkit.page.config.ExtendedPageConfig
import com.quanerex.android.mlwebkit.page.config.PageConfigExtender
import com.quanerex.android.mlwebkit.page.config.PageConfigExtension
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragmentFactory

abstract class HubAbstractWebViewActivity : AbstractActivity(), PageConfigExtender {

    /**
     * Set only in onCreate when the intent has a data URI; with no data it stays false whatever
     * the config says, and onRestart never reloads.
     */
    private var autoReload: Boolean = false
    /**
     * Like autoReload, it keeps its false default when the intent has no data URI.
     */
    private var deviceSecurityLevelScenario: Boolean = false
    /**
     * Read in onBehavioursCreated and extendsPageConfig, so an override must return the same value
     * each time.
     */
    open fun isSessionLess(): Boolean = false

    /**
     * Only its config is used here; it is assigned when webkitPage is first built.
     */
    private var urlBuilder = WebViewUrlBuilder()

    abstract fun getWebViewConfig(): HubWebViewConfig

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webkit_page)

        intent.data?.let {
            // The config value applies only when the parameter is absent; for example
            // auto_reload=false turns reloading off even if the config enables it, and any value
            // other than false or 0 counts as true.
            autoReload = it.getBooleanQueryParameter("auto_reload", getWebViewConfig().autoReload)
            deviceSecurityLevelScenario = it.getBooleanQueryParameter(
                "device_security_level_scenario",
                getWebViewConfig().deviceSecurityLevelScenario
            )
        }

        // Reading webkitPage here builds the fragment on first use.
        supportFragmentManager.commit {
            replace(R.id.webkit_page_container, webkitPage)
        }
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Skip login when this is a SessionLess Activity
        val sessionLess =
            if (isSessionLess()) getComponent(SessionLessComponent::class.java) else null
        sessionLess?.shouldSkipLogin()
        // Enable operator support in the Collaborators Shield
        (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?)?.supportOperators(
            true
        )
    }

    final override fun onBackPressed() {
        // Result code 2 is set before super so it is in place when the back press finishes the
        // activity.
        setResult(2)
        super.onBackPressed()
    }

    final override fun extendsPageConfig(): ExtendedPageConfig {
        return ExtendedPageConfig(
            pageActions = listOf(
                WebViewPageAction(),
                WebViewNavigationAction(),
                CameraPickImageAction(),
            ), configExtension = PageConfigExtension(
                requestInterceptors = listOf(DeviceSecurityInterceptor { deviceSecurityLevelScenario }),
                responseInterceptors = listOfNotNull(if (isSessionLess()) SessionlessInterceptor() else null)
            )
        )
    }

    final override fun onRestart() {
        super.onRestart()
        // reload runs after the user returns to a stopped activity, not on its first start.
        if (autoReload) webkitPage.reload()
    }

    private val webkitPage by lazy {
        // This assignment must come first because every parameter below reads the config back from
        // urlBuilder.
        urlBuilder.config = getWebViewConfig()

        val uri = intent.data?.let {
            // The intent URI is parsed into a fresh builder, so the parameters are added to a new
            // URI and the intent's own data is left as it is.
            val uriBuilder = Uri.parse(it.toString()).buildUpon()
            WebViewUrlBuilder.appendParam(uriBuilder, "container_transparent", urlBuilder.config.containerTransparent.toString())
            WebViewUrlBuilder.appendParam(uriBuilder, "use_web_title", urlBuilder.config.useWebTitle.toString())

            val leftButtonStyle = when (urlBuilder.config.leftButtonStyle) {
                HubLeftButtonStyle.NONE -> "none"
                HubLeftButtonStyle.BACK -> "back"
                HubLeftButtonStyle.CLOSE -> "close"
                HubLeftButtonStyle.MENU -> "menu"
            }
            WebViewUrlBuilder.appendParam(uriBuilder, "bar_left_button_style", leftButtonStyle)
            WebViewUrlBuilder.appendParam(uriBuilder, "bar_title", urlBuilder.config.barTitle)
            WebViewUrlBuilder.appendParam(uriBuilder, "bar_color", urlBuilder.config.barColor)
            WebViewUrlBuilder.appendParam(uriBuilder, "bar_action_color", urlBuilder.config.barActionColor)
            // The boolean becomes a keyword: true gives default and false gives none.
            WebViewUrlBuilder.appendParam(uriBuilder, "bar_elevation", if (urlBuilder.config.barElevation) "default" else "none")

            val authenticationMode = when (urlBuilder.config.authenticationMode) {
                HubAuthenticationMode.NONE -> "none"
                HubAuthenticationMode.REQUIRED -> "required"
                HubAuthenticationMode.OPTIONAL -> "optional"
            }
            WebViewUrlBuilder.appendParam(uriBuilder, "authentication_mode", authenticationMode)
            uriBuilder.build()
        }
        // uri is null when the intent has no data URI, and the factory gets it as is.
        WebkitPageFragmentFactory.newInstance(uri)
    }
}
