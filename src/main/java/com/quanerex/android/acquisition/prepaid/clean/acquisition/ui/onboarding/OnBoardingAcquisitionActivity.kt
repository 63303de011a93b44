/*
 * Shows the prepaid acquisition onboarding carousel and reacts to each ViewState its view model
 * pushes into render. onCreate reads the flow, redirect and referral query parameters from the
 * launching intent's data and builds the view model through a ViewModelFactory. onStart then asks
 * the view model for the onboarding screen using the stored flow and redirect values. The
 * resulting states fill the pager, toggle the loading frame and the indicator, swap in an error
 * feedback screen, redirect, or report slide and exit events. The same stored parameters are
 * reused when the error handler retries the fetch.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.onboarding

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.r
import com.google.android.gms.internal.mlkit_vision_common.w
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.odr.OdrCallback
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.commons.presentation.viewpagers.ScrollingPagerIndicatorListener
import com.quanerex.android.acquisition.commons.util.DeepLinkParser
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.acquisition.model.CongratsDTO
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.acquisition.prepaid.acquisition.model.OnBoardingAcquisitionDTO
import com.quanerex.android.acquisition.prepaid.acquisition.model.PageOnBoarding
import com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.onboarding.OnBoardingAcquisitionViewModel
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.ViewModelFactory
import com.quanerex.android.acquisition.prepaid.commons.core.di.DependencyContainer
import com.quanerex.android.acquisition.prepaid.commons.core.di.ViewModelDependencies
import com.quanerex.android.acquisition.prepaid.commons.network.NetworkService
import com.quanerex.android.acquisition.prepaid.commons.utils.TrackingUtils
import com.quanerex.android.acquisition.prepaid.commons.viewpagers.OnBoardingPagerAdapter
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.OnBoardingRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.onboarding.OnBoardingRepository
import com.quanerex.android.acquisition.prepaid.databinding.OnBoardingBinding
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.action.bar.normal.b
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.c
import com.quanerex.android.andesui.feedback.screen.AndesFeedbackScreenView
import com.quanerex.android.andesui.feedback.screen.actions.a
import com.quanerex.android.andesui.feedback.screen.header.d
import com.quanerex.android.andesui.feedback.screen.header.h
import com.quanerex.android.andesui.feedback.screen.header.m
import com.quanerex.android.andesui.feedback.screen.header.n
import com.quanerex.android.andesui.feedback.screen.type.f
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import java.util.Locale

/**
 * Serves as the StateRenderer for its own view model and as the OdrCallback registered for the
 * three onboarding image keys in onCreate.
 */
class OnBoardingAcquisitionActivity : MVVMAbstractActivity(), StateRenderer, OdrCallback {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every render
     * method can rely on the views already being attached.
     */
    private val binding by lazy {
        OnBoardingBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until onCreate assigns it, which is why every call on it goes through a safe
     * call.
     */
    private var viewModel: OnBoardingAcquisitionViewModel? = null
    /**
     * Null when the intent has no data or lacks the flow query parameter; it is passed unchanged
     * to retrieveOnBoardingScreen, both in onStart and on an error retry.
     */
    private var flowParam: String? = null
    private var redirectParam: String? = null

    /**
     * Each ViewState subtype is routed to one private handler, which receives only the fields that
     * subtype carries.
     */
    override fun render(state: ViewState) {
        when (state) {
            is LoadingState -> renderLoading(state.isLoading)
            is ErrorState -> renderError(state.error)
            is OnBoardingState -> renderOnBoarding(state.data)
            is ShowMessageState -> renderMessage(state.message, state.shouldFinish)
            is ErrorScreenState -> renderErrorScreen(state.type, state.congrats, state.errorType)
            is IndicatorState -> renderIndicatorState(state.isVisible)
            is RedirectState -> renderRedirect(state.url)
            is TrackSlideState -> trackSlide(state.slide, state.isChallenge)
            is ExitState -> exit(state.slide, state.cause, state.isChallenge)
        }
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.frameOnboardingAcquisition.frameLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The loading frame is set visible and only renderLoading hides it again; the retry action
     * re-requests the screen with the same flow and redirect values that onStart used.
     */
    private fun renderError(error: Throwable) {
        binding.frameOnboardingAcquisition.frameLoading.visibility = View.VISIBLE
        ErrorHandler.showError(binding.frameOnboardingAcquisition.root, "OnBoardingAcquisitionActivity", error) {
            viewModel?.retrieveOnBoardingScreen(flowParam, redirectParam)
        }
    }

    /**
     * Only the first three pages are kept, and index i gets the fixed image key
     * prepaid_onboarding_page_(i+1), matching the keys registered in onCreate. For example, five
     * pages from the server yield three entries because indices 3 and 4 fall into the empty else
     * branch, while one page yields a single entry.
     */
    private fun renderOnBoarding(data: OnBoardingAcquisitionDTO) {
        val pages = ArrayList<PageOnBoarding>()
        for (i in data.pages.indices) {
            val page = data.pages[i]
            val title = page.title
            val subTitle = page.subtitle
            when (i) {
                DEFAULT_POSITION -> pages.add(PageOnBoarding("prepaid_onboarding_page_1", title, subTitle))
                1 -> pages.add(PageOnBoarding("prepaid_onboarding_page_2", title, subTitle))
                2 -> pages.add(PageOnBoarding("prepaid_onboarding_page_3", title, subTitle))
                else -> {}
            }
        }

        // The adapter must be set before the indicator is attached so that the indicator binds to
        // the populated pager.
        binding.vpOnBoarding.run {
            adapter = OnBoardingPagerAdapter(supportFragmentManager, pages)
            binding.indicator.attachToPager(this, ScrollingPagerIndicatorListener())
        }
        // Slide 0 is reported here once the pages are in place; when melidata is null, nothing is
        // reported for the first slide.
        data.melidata?.let { trackSlide(DEFAULT_POSITION, it.isChallenge) }
        binding.vpOnBoarding.addOnPageChangeListener(OnBoardingPageChangeListener(this))

        // The main button's label and click target both come from requestButton.
        binding.button.apply {
            text = data.requestButton.label
            setOnClickListener { x.z(this@OnBoardingAcquisitionActivity, data.requestButton.url) }
        }
    }

    /**
     * finish only marks the activity to close, so the message call and the transition override
     * below still run whether or not shouldFinish is set.
     */
    private fun renderMessage(message: String, shouldFinish: Boolean) {
        if (shouldFinish) {
            finish()
        }
        x.z(this, message)
        overridePendingTransition(0, 0)
    }

    /**
     * The whole content view is replaced by a feedback screen, and the icon is added to the header
     * only when iconBitmap is non-null. The errorType is lowercased for the first report and
     * uppercased inside the second path, using the device locale; for example, "Kyc" becomes "kyc"
     * and "/PREPAID/ACQUISITION/ERROR/KYC/".
     */
    private fun renderErrorScreen(type: f, congrats: CongratsDTO, errorType: String) {
        val header = congrats.iconBitmap?.let {
            h(
                buildHeader(congrats),
                d(
                    BitmapDrawable(resources, it),
                    com.quanerex.android.andesui.thumbnail.badge.type.r.a,
                ),
            )
        } ?: h(buildHeader(congrats))

        // The LOUD button from congrats.button comes first and the TRANSPARENT one from
        // congrats.link second; each is skipped when createButton returns null.
        val listButtons = mutableListOf<AndesButton>().apply {
            createButton(congrats.button, AndesButtonHierarchy.LOUD)?.let {
                add(it)
            }
            createButton(congrats.link, AndesButtonHierarchy.TRANSPARENT)?.let {
                add(it)
            }
        }

        // When neither button is valid, the actions are built from a lambda that finishes the
        // activity instead of from a button group.
        val actions = when {
            listButtons.isEmpty() -> a { finish() }
            else -> a(AndesButtonGroup(this, listButtons, c.b, AndesButtonGroupDistribution.VERTICAL))
        }

        val view = AndesFeedbackScreenView(this, type, header, null, actions)
        r.u(this, "/prepaid/acquisition/error", "error_type", errorType.lowercase(Locale.getDefault()))
        r.t(this, "/PREPAID/ACQUISITION/ERROR/${errorType.uppercase(Locale.getDefault())}/")
        setContentView(view)
    }

    /**
     * With secondaryText present, that text goes into n and primaryText is passed as the third
     * argument. Without it, primaryText is the value wrapped in n.
     */
    private fun buildHeader(congrats: CongratsDTO): m {
        return congrats.secondaryText?.let {
            m(
                congrats.headerTitle,
                n(it),
                congrats.primaryText,
            )
        } ?: m(
            congrats.headerTitle,
            n(congrats.primaryText),
        )
    }

    /**
     * Returns null when the link is missing, its label is null or empty, or its url is empty; for
     * example, label "Retry" with url "" gives null, and the caller drops it.
     */
    private fun createButton(link: Link?, hierarchy: AndesButtonHierarchy): AndesButton? {
        return if (link == null || link.label.isNullOrEmpty() || link.url.isEmpty()) {
            null
        } else {
            AndesButton(this).apply {
                this.hierarchy = hierarchy
                this.text = link.label
                setOnClickListener {
                    x.z(this@OnBoardingAcquisitionActivity, link.url)
                }
            }
        }
    }

    /**
     * The indicator and the button's emphasis move in opposite directions: a visible indicator
     * gives a TRANSPARENT button, and a hidden one gives a LOUD button.
     */
    private fun renderIndicatorState(show: Boolean) {
        if (show) {
            binding.indicator.visibility = View.VISIBLE
            binding.button.hierarchy = AndesButtonHierarchy.TRANSPARENT
        } else {
            binding.indicator.visibility = View.GONE
            binding.button.hierarchy = AndesButtonHierarchy.LOUD
        }
    }

    /**
     * The activity finishes first, and the url is then passed on from the same, still-running
     * call.
     */
    private fun renderRedirect(url: String) {
        finish()
        x.z(this, url)
    }

    /**
     * isChallenge selects the challenge or acquisition path pair, and the slide index goes through
     * TrackingUtils.buildSlideData in both cases.
     */
    private fun trackSlide(slide: Int, isChallenge: Boolean) {
        if (isChallenge) {
            r.v("/prepaid/challenge/onboarding/slide", TrackingUtils.buildSlideData(slide))
            r.t(this, "/PREPAID/CHALLENGE/ONBOARDING/SLIDE/")
        } else {
            r.v("/prepaid/acquisition/onboarding/slide", TrackingUtils.buildSlideData(slide))
            r.t(this, "/PREPAID/ACQUISITION/ONBOARDING/SLIDE/")
        }
    }

    /**
     * The cause is uppercased for the first call, but the data map sends it in its original case
     * along with the slide index; the path again depends on isChallenge.
     */
    private fun exit(slide: Int, cause: String, isChallenge: Boolean) {
        r.s(this, cause.uppercase(Locale.getDefault()), "EXIT", "MP_PREPAID")
        val path =
            if (isChallenge) {
                "/prepaid/challenge/onboarding/slide/exit"
            } else {
                "/prepaid/acquisition/onboarding/slide/exit"
            }
        com.quanerex.android.melidata.h.e(path).withData(
            mapOf(
                "slide" to slide,
                "cause" to cause,
            ),
        ).send()
    }

    /**
     * "back" is posted to the view model before the default back handling runs, which may finish
     * the activity.
     */
    override fun onBackPressed() {
        viewModel?.postChallenge("back")
        super.onBackPressed()
    }

    /**
     * The ActionBarBehaviour is added after the superclass has registered its own behaviours.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.n(
            ActionBarBehaviour(
                b(),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The -1, -1 parameters are MATCH_PARENT for both width and height.
        setContentView(binding.root, ConstraintLayout.LayoutParams(-1, -1))

        // These keys must match the page keys built in renderOnBoarding so that loaded images
        // reach the right pages.
        OdrImageLoader.register("prepaid_onboarding_page_1", this)
        OdrImageLoader.register("prepaid_onboarding_page_2", this)
        OdrImageLoader.register("prepaid_onboarding_page_3", this)

        (intent?.data)?.let {
            val unknownValue = getString(R.string.prepaid_unknown_value)
            flowParam = it.getQueryParameter(getString(R.string.prepaid_query_param_flow))
            redirectParam = it.getQueryParameter(getString(R.string.prepaid_query_param_redirect))
            val referral = it.getQueryParameter(getString(R.string.prepaid_query_param_referral)) ?: unknownValue

            // When both flow and redirect are present, the opening transition is replaced with no
            // animation.
            if (flowParam != null && redirectParam != null) {
                overridePendingTransition(0, 0)
            }

            // The unknown-value fallback applies only to the reported init point, so flowParam
            // itself stays null for the fetch.
            val flow = flowParam ?: unknownValue
            r.u(
                this,
                "/prepaid/acquisition/init_point",
                referral = referral,
                variable = listOf(
                    getString(R.string.prepaid_query_param_referral) to referral,
                    getString(R.string.prepaid_query_param_flow) to flow,
                ),
            )
        }

        supportActionBar?.h()
        binding.closeButton.setOnClickListener { finish() }

        val deepLinkParser = DeepLinkParser(intent.data)
        // The lambda chains the network service, the remote data source, the repository and the
        // view model; a null site id becomes an empty string. ViewModelProvider invokes the
        // factory only when this owner has no instance yet, so a recreated activity reuses the
        // existing view model.
        val injection = ViewModelFactory {
            val dependencies = ViewModelDependencies()
            val networkService =
                DependencyContainer.resolve(
                    NetworkService::class.java,
                    deepLinkParser,
                )
            val dataSource = OnBoardingRemoteDataSource(networkService)
            val repository =
                OnBoardingRepository(
                    dataSource,
                    AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()).orEmpty(),
                )
            OnBoardingAcquisitionViewModel(dependencies, repository)
        }
        viewModel =
            ViewModelProvider(this, injection).get(OnBoardingAcquisitionViewModel::class.java)

        w.s(this, this)
    }

    /**
     * Runs every time the activity becomes visible, so returning to it requests the onboarding
     * screen again.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.retrieveOnBoardingScreen(
            flowParam,
            redirectParam,
        )
    }

    /**
     * Image load results from OdrImageLoader, whether success or error, do not change the UI.
     */
    override fun onImageLoaded() {}
    override fun onError(icon: String, throwable: Throwable?) {}

    override fun getMelidataPath(): String? {
        return null
    }

    override fun getAnalyticsPathValue(): String {
        return ANALYTICS_PATH
    }

    /**
     * Returns null if called before onCreate has assigned the view model.
     */
    override fun getMediator(): MVVMAbstractViewModelClean? {
        return viewModel
    }

    companion object {
        /**
         * Index of the first page, used both for mapping the first page key and for the initial
         * slide report.
         */
        private const val DEFAULT_POSITION = 0
        private const val ANALYTICS_PATH = "/PREPAID/ACQUISITION/INIT_POINT/"
    }
}
