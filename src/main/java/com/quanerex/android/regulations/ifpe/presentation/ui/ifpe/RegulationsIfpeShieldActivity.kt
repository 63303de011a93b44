/*
 * Shows a full-screen regulations banner driven by a view model. The launch URI is parsed into
 * regulations data and sent as a create event. The activity then reacts to emitted states and
 * one-off side effects by animating the banner in or out, opening links, finishing, or asking for
 * the screen lock. Screen-lock and step-up results are fed back as events. The banner view is
 * rebuilt on every resume, so all work on it goes through the nullable field.
 */
package com.quanerex.android.regulations.ifpe.presentation.ui.ifpe

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.regulations.ifpe.AnimationResources
import com.quanerex.android.regulations.ifpe.ThemeResources
import com.quanerex.android.regulations.ifpe.components.banner.BannerAnimationListener
import com.quanerex.android.regulations.ifpe.components.banner.RegulationsBannerView
import com.quanerex.android.regulations.ifpe.databinding.ShieldActivityBinding
import com.quanerex.android.regulations.ifpe.models.RegulationsData
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf.RegulationsEvent
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf.RegulationsSideEffect
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf.RegulationsState
import com.quanerex.android.regulations.ifpe.tracking.TrackerSingleton
import com.quanerex.android.regulations.ifpe.utils.RegulationsPreferences
import com.quanerex.android.security.security_preferences.TransactionInformation

class RegulationsIfpeShieldActivity : AbstractActivity() {

    /**
     * Created on first access through the factory; ViewModelProvider keeps the same instance for
     * this activity across configuration changes.
     */
    private val viewModel by lazy {
        val factory = ShieldViewModelFactory()
        ViewModelProvider(this, factory).get(RegulationsIfpeShieldViewModel::class.java)
    }

    /**
     * The first access inflates the layout and installs its root as the content view.
     */
    private val binding by lazy { ShieldActivityBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Null until the first onResume and replaced on each later resume, so every use is null-safe
     * and acts on the currently attached view.
     */
    private var bannerView: RegulationsBannerView? = null

    companion object {
        /**
         * These request codes let onActivityResult tell the screen-lock result apart from the
         * step-up result.
         */
        private const val SCREEN_LOCK_LAUNCHER_REQUEST_CODE = 5
        private const val REGULATIONS_SHIELD_STEP_UP_REQUEST_CODE = 5954
        private const val ORIGIN_REGULATIONS_IFPE = "REGULATION_IFPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The data is read before super.onCreate because the theme has to be set before the base
        // class creates any views.
        val regulationsData = RegulationsData().fromUri(intent.data)

        if (regulationsData.isPresentView()) {
            setTheme(ThemeResources.Theme_Base)
        }

        super.onCreate(savedInstanceState)

        @Suppress("DEPRECATION")
        overridePendingTransition(AnimationResources.fade_in, AnimationResources.fade_out)
        setContentView(binding.root)

        // Converting to LiveData ties collection to this activity's lifecycle, so states are
        // handled only while it is at least started.
        val uiStateLD = viewModel.uiState.asLiveData()
        uiStateLD.observe(this) { uiState ->

            when (uiState) {
                is RegulationsState.ReadyToShowBannerState -> {
                    // With a banner, its enter animation starts and a redirect is requested after
                    // banner.screenDuration. Without one, the transition is reported as failed
                    // with the reason invalid_type. The screen view is tracked in both cases.
                    val banner = uiState.uiModel.banner
                    if (banner != null) {
                        bannerView?.apply {
                            setupComponent(banner)
                            startAnimation(enterAnimation)
                        }

                        viewModel.processEvent(RegulationsEvent.RedirectDeeplinkEvent(banner.screenDuration))
                    } else {
                        viewModel.processEvent(RegulationsEvent.FailureBannerTransitionEvent("invalid_type"))
                    }

                    TrackerSingleton.getInstance().view(
                        path = "/REGULATIONS/TRANSITION_IPFE/",
                        context = this,
                    )
                }

                is RegulationsState.TerminatingTransitionState -> showBanner()
                is RegulationsState.UpdateDataState -> Unit
            }
        }

        viewModel.uiEffect.observe(this) { uiEffect ->
            when (uiEffect) {
                is RegulationsSideEffect.RedirectToDeeplinkSideEffect -> {
                    // The link is opened from the hide listener rather than directly, so it waits
                    // until the banner reports being hidden. If nothing handles it, openUrl falls
                    // back to showBanner, which swaps this listener for finish.
                    bannerView?.setOnHideListener { openUrl(uiEffect.deepLink) }

                    bannerView?.let { banner ->
                        banner.exitAnimation.apply {
                            setAnimationListener(BannerAnimationListener(banner))
                            banner.startAnimation(this)
                        }
                    }
                }

                is RegulationsSideEffect.CloseSideEffect -> finish()

                is RegulationsSideEffect.ScreenLockSideEffect ->
                    RegulationsPreferences.securityPreferences.launch(
                        this,
                        TransactionInformation.Builder(ORIGIN_REGULATIONS_IFPE).build(),
                        SCREEN_LOCK_LAUNCHER_REQUEST_CODE,
                    )

                is RegulationsSideEffect.FallBackRedirectSideEffect -> {
                    // The fallback skips the banner: the URL opens at once with a fade transition,
                    // and this activity finishes.
                    openUrl(uiEffect.regulationsData.url)
                    @Suppress("DEPRECATION")
                    overridePendingTransition(AnimationResources.fade_in, AnimationResources.fade_out)
                    finish()
                }
            }
        }
        // Sent only after both observers are registered, so whatever the view model produces in
        // response is observed.
        viewModel.processEvent(RegulationsEvent.CreateBannerEvent(regulationsData))
    }

    /**
     * Turns on operator support if the collaborators behaviour exists and asks the session-less
     * component, if present, to skip login.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
        val sessionLessComponent = getComponent(SessionLessComponent::class.java)
        sessionLessComponent?.shouldSkipLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Success continues the flow, RESULT_FIRST_USER or cancel closes the screen, and other
            // result codes are ignored.
            SCREEN_LOCK_LAUNCHER_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> viewModel.processEvent(RegulationsEvent.ScreenLockSuccessEvent)
                    RESULT_FIRST_USER, RESULT_CANCELED -> finish()
                }
            }

            // Only success is forwarded; any other step-up result leaves the screen as it is.
            REGULATIONS_SHIELD_STEP_UP_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> viewModel.processEvent(RegulationsEvent.StepUpSuccessEvent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the container keeps a single banner view after repeated resumes. ResumeEvent
        // follows attachment so the view model's reaction reaches the new view.
        binding.content.removeAllViews()
        bannerView = RegulationsBannerView(this)
        binding.content.addView(bannerView)
        viewModel.processEvent(RegulationsEvent.ResumeEvent)
    }

    private fun openUrl(uri: String?) {
        // A null URI still builds an intent, with null data. MATCH_DEFAULT_ONLY limits the check
        // to activities accepting the default category; with no match, the banner is dismissed
        // instead.
        val intent = SafeIntent(this, (uri?.let { Uri.parse(it) }))

        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        } else {
            showBanner()
        }
    }

    /**
     * Animates the banner out and finishes once it is hidden. When bannerView is null nothing
     * happens, and an exception is recorded as a navigation breadcrumb under this class's simple
     * name instead of being rethrown.
     */
    private fun showBanner() {
        try {
            bannerView?.setOnHideListener { finish() }

            bannerView?.let { banner ->
                banner.exitAnimation.apply {
                    setAnimationListener(BannerAnimationListener(banner))
                    banner.startAnimation(this)
                }
            }
        } catch (e: Exception) {
            AppMonitoring.errorTracking.setTrackingData(
                Breadcrumb(
                    e.message ?: "",
                    this.javaClass.simpleName,
                    BreadcrumbType.NAVIGATION,
                ),
            )
        }
    }
}
