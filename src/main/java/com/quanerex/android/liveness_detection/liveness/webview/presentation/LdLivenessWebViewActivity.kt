/*
 * Hosts a webkit page fragment for the URL passed as the intent's data. The activity gives the
 * page a config that registers the skip-login and enable-operators interceptors. Once behaviours
 * are created, it also applies those two settings directly to its own components. onCreate exits
 * early when there is no data URI. Otherwise it inflates the page layout, tracks a setup event
 * carrying the URL and places the fragment in the container.
 */
package com.quanerex.android.liveness_detection.liveness.webview.presentation

import android.os.Bundle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.liveness_detection.liveness.tracking.TrackingEvents
import com.quanerex.android.liveness_detection.liveness.webview.infrastructure.interceptor.EnableOperatorsInterceptor
import com.quanerex.android.liveness_detection.liveness.webview.infrastructure.interceptor.SkipLoginInterceptor
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

/**
 * The activity that displays a liveness web page inside.
 */
internal class LdLivenessWebViewActivity : AbstractActivity(), WebkitPageConfigProvider {

    /**
     * The fragment is built lazily on first use in onCreate, so none is created when the activity
     * finishes for lack of data.
     */
    private val webkitPageFragment by lazy { WebkitPageFragment.newInstance() }
    private val livenessTracker = TrackingEvents()

    /**
     * Registers both interceptors in the page config handed to the webkit page.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(
            interceptors = WebkitPageInterceptors(
                pageInterceptors = listOf(
                    SkipLoginInterceptor(),
                    EnableOperatorsInterceptor()
                )
            )
        )
    }

    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // These are the same two settings as the interceptors set, applied to this activity's
        // components. The safe calls skip any component that getComponent does not return.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    /**
     * Called on [AbstractActivity] creation; finishes when intent.data is missing, otherwise it
     * inflates the webkit page layout, tracks the setup with the url and shows [webkitPageFragment].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no URI there is nothing to load, so the activity closes before inflating any layout
        // or tracking anything.
        if (intent.data == null) {
            finish()
            return
        }
        setContentView(com.quanerex.android.mlwebkit.page.R.layout.activity_webkit_page)
        val url = intent.data.toString()
        livenessTracker.eventTracker.trackEvent("/liveness/webview/setup", mapOf("url" to url))
        // replace removes any fragment already in the container, such as one restored after
        // recreation, before adding this one.
        supportFragmentManager
            .beginTransaction()
            .replace(
                com.quanerex.android.mlwebkit.page.R.id.webkit_page_container,
                webkitPageFragment,
                null
            )
            .commit()
    }
}
