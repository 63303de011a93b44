/*
 * Shows a person validation web page inside one web kit page fragment, using the url from the
 * launching intent. onCreate sets the page layout, starts the load timer, tracks the setup with
 * the intent url, and then puts the fragment into the page container. Through extendsPageConfig,
 * the activity also gives the page configuration two extra interceptors. These act on the
 * session-less and collaborator components when the behaviour collection has them.
 */
package com.quanerex.android.personvalidation.webview.presentation

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.personvalidation.shared.presentation.SharedPresentationBase
import com.quanerex.android.personvalidation.webview.infrastructure.interceptor.CollaboratorInterceptor
import com.quanerex.android.personvalidation.webview.infrastructure.interceptor.SessionLessInterceptor
import com.quanerex.android.personvalidation.webview.infrastructure.tracker.WebViewTracker
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment

internal class PVWebViewActivity : AbstractActivity(), WebkitPageConfigProvider,
    IgnoreScreenLockEnrollment {

    /**
     * Built on first access, which is the fragment transaction in onCreate; later reads return
     * that same instance.
     */
    private val pageFragment by lazy { createPageFragment() }

    private val loadTimer = SharedPresentationBase()

    private val webViewTracker = WebViewTracker()
    /**
     * The extra interceptors are listed session-less first, then collaborator; each one does
     * nothing when its component is absent or the collection is null.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(
            interceptors = WebkitPageInterceptors(
                extra = listOf(
                    SessionLessInterceptor(),
                    CollaboratorInterceptor()
                )
            )
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        O4.c(this)
        P4.d(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webkit_page)
        // Started before the url is tracked and the fragment is added, so the timing includes both
        // steps.
        loadTimer.onStartLoadTime()
        // intent.data is a nullable Uri; if the activity is started without data, toString gives
        // the text "null", and that text is what gets tracked.
        val url = intent.data.toString()
        webViewTracker.trackSetup(url)
        // replace removes any fragment already in the container before adding this one, and commit
        // schedules the transaction instead of running it at once.
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.webkit_page_container, pageFragment, null)
            it.commit()
        }
    }

    private fun createPageFragment() = WebkitPageFragment()
}
