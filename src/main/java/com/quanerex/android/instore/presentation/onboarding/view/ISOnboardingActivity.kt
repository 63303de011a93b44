/*
 * Hosts the onboarding screen. On creation it disables back navigation and sends the view model an
 * OnboardingStart built from the intent's screen config and origin. It then sets Compose content
 * that renders OnboardingContent while collecting the view model's effects.
 */
package com.quanerex.android.instore.presentation.onboarding.view

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.instore.commons.utils.session.SessionManager2
import com.quanerex.android.instore.domain.models.onboarding.ISAndesOnBoarding
import com.quanerex.android.instore.presentation.activities.ISBaseAbstractActivity
import com.quanerex.android.instore.presentation.di.presentation.ViewModelProviderFactory
import com.quanerex.android.instore.presentation.onboarding.viewmodels.ISOnboardingViewModel
import com.quanerex.android.instore.presentation.onboarding.viewmodels.OnboardingStart
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour

internal class ISOnboardingActivity : ISBaseAbstractActivity<ISOnboardingViewModel>() {
    /**
     * Created only on first use, which happens when a navigation URL needs a session id appended.
     */
    internal val sessionManager2: SessionManager2 by lazy { SessionManager2() }

    override fun migrationBehaviour() = RestylingMigrationActivityBehaviour.Mode.Restyled(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The empty callback consumes every back press, so system back does nothing on this
        // screen.
        onBackPressedDispatcher.addCallback(this) { }

        // This is sent before setContent, so the start event always precedes the effect collection
        // launched below.
        viewModel.sendEvent(
            event = OnboardingStart(
                getParcelableParam(ISAndesOnBoarding::class.java, SCREEN_CONFIG),
                from = getStringParam(PARAM_FROM)
            )
        )

        setContent {
            // Keyed on Unit, the collection starts once when the content enters composition and is
            // cancelled when it leaves.
            LaunchedEffect(Unit) {
                collectEffects()
            }
            OnboardingContent()
        }
    }

    override fun createViewModel(): ISOnboardingViewModel {
        return ViewModelProviderFactory().provider.get(this)
    }

    companion object {
        /**
         * Intent extra keys read in onCreate for the screen config and the origin.
         */
        private const val SCREEN_CONFIG = "screen_config"
        private const val PARAM_FROM = "from"
    }
}
