/*
 * Shows the onboarding pager for prepaid card acquisition and turns presenter callbacks into
 * screen changes, deeplink navigation and tracking. On create it reads the flow, redirect and
 * referral query parameters from the launch URI, and on every start it asks the presenter to load
 * onboarding with the stored flow and redirect. The presenter answers through the view methods: it
 * fills the pager and confirm button, switches loading, error and pager-control states, or
 * launches a congrats screen tracked under error paths. Page changes, the close button and back
 * presses go to the presenter first, and it calls back into trackSlide and trackExit.
 */
package com.quanerex.android.melicards.prepaid.acquisition.onBoarding

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.OnBoardingAcquisitionDTO
import com.quanerex.android.melicards.prepaid.acquisition.model.Page
import com.quanerex.android.melicards.prepaid.acquisition.model.PageOnBoarding
import com.quanerex.android.melicards.prepaid.commons.congrats.CongratsDTO
import com.quanerex.android.melicards.prepaid.commons.congrats.CongratsFragment
import com.quanerex.android.melicards.prepaid.commons.extensions.openDeeplink
import com.quanerex.android.melicards.prepaid.commons.extensions.trackAnalyticsEvent
import com.quanerex.android.melicards.prepaid.commons.extensions.trackAnalyticsScreen
import com.quanerex.android.melicards.prepaid.commons.extensions.trackMelidataView
import com.quanerex.android.melicards.prepaid.commons.extensions.trackMelidataWithData
import com.quanerex.android.melicards.prepaid.commons.viewpagers.MeliCardsScrollingPagerIndicator
import com.quanerex.android.melicards.prepaid.commons.viewpagers.OnBoardingPagerAdapter2
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.core.di.ServiceLocator
import com.quanerex.android.melicards.prepaid.utils.TrackingParams
import com.quanerex.android.melidata.Tracker
import com.quanerex.android.ui.widgets.MeliButton
import com.mercadopago.android.congrats.presentation.CongratsAction
import com.mercadopago.android.congrats.presentation.builder.ButtonItem
import com.mercadopago.android.congrats.presentation.builder.CongratsEventListener
import com.mercadopago.android.congrats.presentation.builder.CongratsFlowBuilder
import com.mercadopago.android.congrats.presentation.builder.CongratsPage
import com.mercadopago.android.congrats.presentation.builder.Status

@SuppressLint("GoogleAppIndexingApiWarning")
class OnBoardingAcquisitionActivity : PrepaidBaseActivity2<OnBoardingAcquisitionPresenter>(), OnBoardingAcquisitionView {

    /**
     * Both stay null when the activity starts without URI data. They are still passed unchanged to
     * every load, including retries.
     */
    private var flow: String? = null
    private var redirect: String? = null

    override fun asView(): OnBoardingAcquisitionView {
        return this
    }

    override fun createPresenter(): OnBoardingAcquisitionPresenter {
        return OnBoardingAcquisitionPresenter(ServiceLocator.provideAcquisitionRepository(),
            ServiceLocator.provideAcquisitionService(), ServiceLocator.provideSchedulerProvider())
    }

    /**
     * Read by the retry listener in showError so a retry reloads with the same parameters as the
     * first load.
     */
    fun getFlow(): String? {
        return this.flow
    }

    fun getRedirect(): String? {
        return this.redirect
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_on_boarding_acquisition)

        parseIntentData()
        setupActionBar()
        setupCloseButton()
    }

    private fun parseIntentData() {

        // Without URI data nothing is parsed and no init-point view is tracked.
        val intentData = this.intent.data

        if (intentData != null) {
            flow = intentData.getQueryParameter(getString(R.string.melicards_query_param_flow))
            redirect = intentData.getQueryParameter(getString(R.string.melicards_query_param_redirect))

            val referral = intentData.getQueryParameter(getString(R.string.melicards_query_param_referral))

            // Turns off the enter animation only when both flow and redirect are present.
            if (flow != null && redirect != null) {
                overridePendingTransition(0, 0)
            }

            // The referral is sent both as its own argument and among the extra params, next to
            // the flow, which may be null.
            trackMelidataView(
                "/prepaid/acquisition/init_point",
                referral = referral, extraParams = listOf(
                    Pair(getString(R.string.melicards_query_param_referral), referral),
                    Pair(getString(R.string.melicards_query_param_flow), flow)
                )
            )
        }
    }

    /**
     * Runs each time the activity becomes visible, so coming back from an opened deeplink triggers
     * a new load.
     */
    override fun onStart() {
        super.onStart()
        presenter.loadOnBoarding(flow, redirect)
    }

    private fun setupActionBar() {
        // Does nothing when there is no support action bar.
        supportActionBar?.d()
    }

    private fun setupCloseButton() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // Reports the exit cause before finishing, so the presenter can track it while the
            // activity still exists.
            presenter.onExit("close")
            this@OnBoardingAcquisitionActivity.finish()
        }
    }

    override fun showOnBoarding(onBoardingAcquisitionDTO: OnBoardingAcquisitionDTO) {
        val pages = arrayListOf<PageOnBoarding>()
        // Only positions 0 to 2 get a page, each with a fixed drawable. A DTO with four pages
        // yields three pager pages, and one with two pages yields two.
        onBoardingAcquisitionDTO.pages.forEachIndexed { position: Int,
            page: Page ->
            val title = page.title
            val subtitle = page.subtitle
            when (position) {
                0 -> pages.add(PageOnBoarding(R.drawable.melicards_onboarding_page_1,
                    title, subtitle))
                1 -> pages.add(PageOnBoarding(R.drawable.melicards_onboarding_page_2,
                    title, subtitle))
                2 -> pages.add(PageOnBoarding(R.drawable.melicards_onboarding_page_3,
                    title, subtitle))
            }
        }
        val vpOnBoarding = findViewById<ViewPager>(R.id.vpOnBoarding)
        vpOnBoarding.adapter = OnBoardingPagerAdapter2(supportFragmentManager, pages)
        val indicator = findViewById<MeliCardsScrollingPagerIndicator>(R.id.indicator)
        indicator.attachToPager(vpOnBoarding)

        // ViewPager does not report the first page through onPageSelected, and the listener is
        // added later, so slide 0 is tracked here. This happens only when melidata is present.
        onBoardingAcquisitionDTO.melidata?.let {
            trackSlide(0, it.isChallenge)
        }

        vpOnBoarding.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The presenter decides which tracking and pager-control changes follow a new
                // page.
                presenter.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })

        val btConfirm = findViewById<MeliButton>(R.id.btConfirm)
        btConfirm.setText(onBoardingAcquisitionDTO.requestButton.label)
        findViewById<MeliButton>(R.id.btConfirm).setOnClickListener {
            // Passes false, so the onboarding stays in the back stack behind the opened deeplink.
            openUrl(onBoardingAcquisitionDTO.requestButton.url, false)
        }
    }

    override fun showCongrats(status: Status, congratsDTO: CongratsDTO, type: String) {
        // Both optional actions finish this activity before opening their URL, so leaving the
        // congrats screen does not return to the onboarding.
        val congratsPage = CongratsPage.CongratsPageBuilder(congratsDTO.headerTitle)
            .withIcon(congratsDTO.headerIcon).build()
        val congratsFlow = CongratsFlowBuilder.CongratsFlow(congratsPage, status, null)
        val button = congratsDTO.button
        button?.let {
            congratsFlow.addButton(
                ButtonItem.CongratsButtonBuilder(it.label, object : CongratsAction {
                    override fun onClick(activity: Activity) {
                        openUrl(button.url, true)
                    }
                }).withType(0).build())
        }
        val link = congratsDTO.link
        link?.let {
            congratsFlow.addButton(ButtonItem.CongratsButtonBuilder(it.label,
                object : CongratsAction {
                    override fun onClick(activity: Activity) {
                        openUrl(link.url, true)
                    }
                })
                .withType(2).build())
        }
        val bundle = Bundle()
        // The body texts reach CongratsFragment as arguments under these two keys.
        bundle.putString("primaryText", congratsDTO.primaryText)
        bundle.putString("secondaryText", congratsDTO.secondaryText)
        congratsFlow.setBodyFragment(CongratsFragment::class.java, bundle)
        congratsFlow.setEventListener(object : CongratsEventListener {
            // The screenName and trackId supplied by the congrats flow are ignored. For a type of
            // "timeout", melidata receives error_type "timeout" and analytics receives the screen
            // "/PREPAID/ACQUISITION/ERROR/TIMEOUT/".
            override fun onTrack(screenName: String, trackId: String) {
                this@OnBoardingAcquisitionActivity.trackMelidataView(
                    "/prepaid/acquisition/error", "error_type",
                        type.toLowerCase())
                val actionBuilder = StringBuilder()
                actionBuilder.append("/PREPAID/ACQUISITION/ERROR/")
                this@OnBoardingAcquisitionActivity.trackAnalyticsScreen(actionBuilder.append(type.toUpperCase())
                    .append("/").toString())
            }
        })
        // Started with request code 0.
        congratsFlow.build().start(this, 0)
    }

    override fun getFallbackPath(): String? {
        return null
    }

    override fun getInitPointPath(): String {
        return "/PREPAID/ACQUISITION/INIT_POINT/"
    }

    override fun showPagerControls() {
        val indicator = findViewById<MeliCardsScrollingPagerIndicator>(R.id.indicator)
        indicator.visibility = View.VISIBLE
        val button = findViewById<MeliButton>(R.id.btConfirm)
        // The confirm button gets type 2 while the indicator is shown and type 0 while it is
        // hidden.
        button.setType(2)
    }

    override fun hidePagerControls() {
        val indicator = findViewById<MeliCardsScrollingPagerIndicator>(R.id.indicator)
        indicator.visibility = View.INVISIBLE
        val button = findViewById<MeliButton>(R.id.btConfirm)
        button.setType(0)
    }

    override fun showLoading() {
        val frameLoading = findViewById<FrameLayout>(R.id.frameLoading)
        frameLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        val frameLoading = findViewById<FrameLayout>(R.id.frameLoading)
        frameLoading.visibility = View.GONE
    }

    override fun showError(messageResId: Int?) {
        // The loading frame is made visible and reused as the container for the error view.
        val frameLoading = findViewById<FrameLayout>(R.id.frameLoading)
        frameLoading.visibility = View.VISIBLE
        DialogUtils.showErrorView(messageResId,
            this.findViewById<FrameLayout>(R.id.frameLoading), object : DialogUtils.ErrorRetryListener {
                // The retry goes through the presenter with the stored flow and redirect rather
                // than the values from the original intent.
                override fun onRetry() {
                    presenter.loadOnBoarding(this@OnBoardingAcquisitionActivity.getFlow(),
                        this@OnBoardingAcquisitionActivity.getRedirect())
                }
            })
    }

    /**
     * When finishFlow is true the activity finishes before the deeplink opens. In both cases the
     * transition animation is suppressed.
     */
    override fun openUrl(url: String, finishFlow: Boolean) {
        if (finishFlow) {
            this.finish()
        }
        openDeeplink(url)
        this.overridePendingTransition(0, 0)
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(ActionBarBehaviour.Builder().build())
    }

    /**
     * Only the melidata event carries the slide position, through TrackingParams.forSlide. The
     * analytics screen path is the same for every slide of a branch.
     */
    override fun trackSlide(slidePosition: Int, isChallenge: Boolean) {
        if (isChallenge) {
            trackMelidataWithData("/prepaid/challenge/onboarding/slide",
                    TrackingParams.forSlide(slidePosition))
            val actionBuilder = StringBuilder()
            actionBuilder.append("/PREPAID/CHALLENGE/ONBOARDING/SLIDE/")
            trackAnalyticsScreen(actionBuilder.toString())
        } else {
            trackMelidataWithData("/prepaid/acquisition/onboarding/slide",
                    TrackingParams.forSlide(slidePosition))
            val actionBuilder: StringBuilder? = StringBuilder()
            actionBuilder!!.append("/PREPAID/ACQUISITION/ONBOARDING/SLIDE/")
            trackAnalyticsScreen(actionBuilder.toString())
        }
    }

    override fun trackExit(currentItem: Int, cause: String, isChallenge: Boolean) {
        // The analytics action is the cause in upper case, so "back" is sent as "BACK".
        trackAnalyticsEvent(cause.toUpperCase(), "EXIT", "MP_PREPAID")
        val action: String = if (isChallenge) {
            "/prepaid/challenge/onboarding/slide"
        } else {
            "/prepaid/acquisition/onboarding/slide"
        }
        // The melidata event path is the slide path plus "/exit", with the current slide and the
        // original-case cause as data.
        Tracker.trackEvent("$action/exit").withData(mapOf("slide" to currentItem, "cause" to cause)).send()
    }

    override fun onBackPressed() {
        // Records the exit with cause "back" before the default handling closes the activity.
        presenter.onExit("back")
        super.onBackPressed()
    }

    companion object
}
