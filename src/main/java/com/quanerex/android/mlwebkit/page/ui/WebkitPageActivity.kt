package com.quanerex.android.mlwebkit.page.ui

import android.os.Bundle
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.behaviour.ToolbarBehaviour

/**
 * Activity for mini-apps, centralizing all shared configuration.
 *
 * It hosts a [WebkitPageFragment] for the URI received in its intent.
 *
 * @see NavigationBehaviour
 */
internal class WebkitPageActivity : AbstractActivity(), WebkitPageConfigProvider {

    private val featureFlagChecker = PageFeatureFlagChecker()

    /**
     * Pages hosted by this activity get no extra native actions and default interceptors.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(
            nativeActions = emptyList(),
            interceptors = WebkitPageInterceptors()
        )
    }

    /**
     * Initializes common behaviors for mini-apps:
     * - Disables collaborator shield
     * - Skips login if enabled via remote configuration
     * - Adds navigation and toolbar behaviours
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // super runs first so the base behaviours exist before they are looked up and configured
        // below.
        super.onBehavioursCreated(behaviourCollection)

        // When the shield behaviour is absent, ?. skips this block.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.apply {
            supportOperators(true)
            setShowShield(false)
        }

        // The flag defaults to false, so login is skipped only when remote configuration enables
        // it. A missing SessionLessComponent is ignored.
        if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_REMOTE_SKIP_LOGIN, false)) {
            getComponent(SessionLessComponent::class.java)
                ?.shouldSkipLogin()
        }

        behaviourCollection.addBehaviour(
            NavigationBehaviour.create()
        )

        behaviourCollection.addBehaviour(ToolbarBehaviour())
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webkit_page)
        // intent.data may be null, and it is passed to the fragment as is.
        val webkitPageFragment = WebkitPageFragment.newInstance(intent.data)
        // This runs on every onCreate, including recreation, so a new fragment replaces whatever
        // the container held. commitAllowingStateLoss lets the commit go through even after state
        // is saved, and that commit may be lost if the activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.webkit_page_container,
                webkitPageFragment
            )
            .commitAllowingStateLoss()
    }

    private companion object {
        // Feature flag to enable login skipping
        const val FEATURE_FLAG_REMOTE_SKIP_LOGIN =
            "is_webkit_sessionless_webviews_enabled"
    }
}
