/*
 * Hosts a single web page fragment full-screen and fills the launching intent's data URI with
 * default query parameters before the activity is set up. onCreate first calls
 * addDefaultParameters, which subclasses may override. It then paints the window background,
 * inflates the page layout and adds pageFragment to its container. extendsPageConfig gives the
 * page a transparent-container action and a session-less interceptor, and subclasses extend it by
 * adding interceptors to the returned config.
 */
package com.quanerex.android.hub.ui.activity.webview

import android.os.Bundle
import androidx.fragment.app.BackStackRecord
import com.quanerex.android.hub.commons.utils.reportHubError
import com.quanerex.android.andes.components.theme.semantictokens.Colors2
import com.quanerex.android.andes.components.theme.util.AndesTokenParser
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.facevalidation.obfuscated.integrity.LambdaSwitch
import com.quanerex.android.hub.commons.utils.RestylingFlags
import com.quanerex.android.hub.ui.activity.webview.actions.ContainerTransparentAction
import com.quanerex.android.hub.ui.activity.webview.interceptors.SessionLessPageInterceptor
import com.quanerex.android.mlwebkit.page.LayoutResources
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment

@Suppress("UNCHECKED_CAST")
abstract class HubAbstractWebViewActivity : AbstractActivity(), WebkitPageConfigProvider, IgnoreScreenLockEnrollment {

    /**
     * Built once, on first access, by the lazy initializer; onCreate adds this same instance to
     * the page container.
     */
    val pageFragment: WebkitPageFragment by lazy(LambdaSwitch(this, 19) as () -> WebkitPageFragment)

    private val nativeActions = ContainerTransparentAction()

    companion object

    /**
     * Final so subclasses cannot drop the shouldSkipLogin call; nothing happens when no
     * SessionLessComponent is attached.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {

        super.onBehavioursCreated(behaviourCollection)

        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate, so the intent data already holds the defaults when the base
        // activity's setup runs.
        addDefaultParameters()

        super.onCreate(savedInstanceState)

        // Solid window background taken from the Andes color tokens

        val localBackground =
            if (RestylingFlags.isRestylingEnabled) {
                // With restyling on, a missing static token throws IllegalStateException and
                // onCreate fails; with restyling off, the tertiary background is read from the
                // theme instead.
                AndesTokenParser.getStaticBackgroundArgb(Colors2()) ?: error("Hub: Andes background color token not found")
            } else {
                ColorTokenResolver
                    .getThemeAttributeData(this, AndesColorTokens.andesColorBackgroundTertiary)
            }

        window.decorView.setBackgroundColor(localBackground)

        supportActionBar?.h()

        setContentView(LayoutResources.activity_webkit_page)
        BackStackRecord(supportFragmentManager).apply {

            // Fades in on enter; the zeros mean no exit or pop animations.
            setCustomAnimations(android.R.anim.fade_in, 0, 0, 0)

            n(ViewIdResources.webkit_page_container, pageFragment, null)

            s(false)
        }
    }

    /**
     * Builds a new config on each call, but every config holds the one ContainerTransparentAction
     * instance this activity keeps.
     */
    override fun extendsPageConfig() = WebkitPageConfig(
        nativeActions = listOf(nativeActions),
        pageInterceptors = WebkitPageInterceptors(pageInterceptors = listOf(SessionLessPageInterceptor()))
    )

    // Appends key=defaultValue to the intent's data URI when that parameter is missing or empty
    fun ensureIntentQueryParameter(key: String, defaultValue: String) {
        intent.data
            ?.takeIf { it.getQueryParameter(key).isNullOrEmpty() }
            ?.let { intent.setData(it.buildUpon().appendQueryParameter(key, defaultValue).build()) }
    }

    open fun addDefaultParameters() {

        ensureIntentQueryParameter("container_transparent", "true")

        // A missing or empty url becomes null and is reported, and then an empty url parameter is
        // ensured in its place.
        intent.data?.getQueryParameter("url")?.ifEmpty { null }.let {

            if (it == null) reportHubError("Hub: Empty or NULL url received for WebView Landing.")

            ensureIntentQueryParameter("url", it ?: "")
        }

        ensureIntentQueryParameter("bar_title", "")

        ensureIntentQueryParameter("use_web_title", "false")

        ensureIntentQueryParameter("bar_left_button_style", "back")

        ensureIntentQueryParameter("bar_color", "andes_transparent")

        ensureIntentQueryParameter("authentication_mode", "none")

        ensureIntentQueryParameter("back_button_for_transparent_header", "true")
    }
}
