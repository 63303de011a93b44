/*
 * Base activity that hosts a webkit page fragment for challenge web views. onCreate sets the
 * background color, fills missing query parameters with defaults through setupDefaultParams, hides
 * the action bar, sets the binding as content and puts the fragment into the webkit container. The
 * page config adds ChallengesWebViewAction and ChallengesWebViewInterceptor.
 */
package com.quanerex.android.authchallenges.commons.webview

import android.os.Bundle
import androidx.annotation.CallSuper
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authchallenges.commons.ui.errorHandler.ErrorViewHelper
import com.quanerex.android.authchallenges.commons.webview.actions.ChallengesWebViewAction
import com.quanerex.android.authchallenges.commons.webview.interceptors.ChallengesWebViewInterceptor
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.databinding.ActivityWebkitPageBinding
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

abstract class ChallengesWebViewAbstractActivity : AbstractActivity(), WebkitPageConfigProvider {
    /**
     * The fragment takes intent.data when first accessed. setIntentParameter replaces intent.data
     * with a new Uri, so this first access must come after setupDefaultParams, as it does in
     * onCreate.
     */
    protected open val webPageFragment: WebkitPageFragment by lazy {
        WebkitPageFragment.newInstance(intent.data)
    }

    internal val binding by lazy { ActivityWebkitPageBinding.inflate(layoutInflater) }

    internal val errorHandler = ErrorViewHelper()

    override fun extendsPageConfig(): WebkitPageConfig {
        return  WebkitPageConfig(
            nativeActions = listOf(ChallengesWebViewAction()),
            interceptors = WebkitPageInterceptors(
                pageInterceptors = listOf(ChallengesWebViewInterceptor())
            )
        )
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The call is made only when the component exists, and subclasses cannot override this
        // method.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    /**
     * Final, so subclasses change the start-up parameters by overriding setupDefaultParams, which
     * runs before the fragment is created.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(
                this,
                com.quanerex.android.andesui.R.attr.andesColorBackgroundTertiary
            )
        )

        setupDefaultParams()

        supportActionBar?.hide()

        setContentView(binding.root)

        with(supportFragmentManager.beginTransaction()) {
            replace(com.quanerex.android.mlwebkit.page.R.id.webkit_page_container, webPageFragment)
            commit()
        }
    }

    /**
     * Adds the query parameter to the intent data only when it is missing or empty
     */
    fun setIntentParameter(key: String, defaultValue: String) {
        intent.data
            ?.takeIf { it.getQueryParameter(key).isNullOrEmpty() }
            ?.let { intent.data = it.buildUpon().appendQueryParameter(key, defaultValue).build() }
    }

    @CallSuper
    open fun setupDefaultParams() {
        setIntentParameter("container_transparent", "true")

        // A missing or empty url is logged and becomes "", so the value is never null. A non-empty
        // url is already present, which makes the next call leave it unchanged.
        val url = intent.data?.getQueryParameter("url")
            .takeIf { !it.isNullOrEmpty() }
            ?: null.also { CrashReporter.log("AuthChallenges: Empty or NULL url received for WebView Landing.") }
            ?: ""

        setIntentParameter("url", url)
        setIntentParameter("bar_title", "")
        setIntentParameter("use_web_title", "false")
        setIntentParameter("bar_left_button_style", "back")
        setIntentParameter("bar_color", "andes_transparent")
        setIntentParameter("authentication_mode", "none")
        setIntentParameter("back_button_for_transparent_header", "true")
    }
}
