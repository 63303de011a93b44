/*
 * Hosts a challenge flow as a Compose screen that embeds a fragment container, and turns
 * view-model events into navigation and tracking. onCreate puts the KYC data on the factory
 * holder, builds the shared and main view models, and routes their action, linkable, response and
 * value streams to handler methods. It then either resumes an identity-validation result or
 * requests a new challenge. CreateContent draws an optional toolbar, the FragmentContainerView and
 * a helper bottom sheet, and an attach listener commits any pending fragment once the container is
 * in a window. Back presses, activity results and retries look up the current fragment by
 * FRAGMENT_TAG or use mMainViewModel, which onCreate must set first.
 */
package com.quanerex.android.remedy.challenges.activitiesx

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.fragments.MultiListFragment
import com.quanerex.android.remedy.challenges.fragmentsx.composables.HelperBottomSheet
import com.quanerex.android.remedy.challenges.fragmentsx.composables.RemedyToolBar
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarConfig
import com.quanerex.android.remedy.core.activitiesx.BaseMvvmActivityX
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.utils.ActivityResultEvent
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.core.utils.StringUtils2
import com.quanerex.android.remedy.data.source.DataSourceEvents
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.dtos.responses.ErrorUxDetails
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ChallengeDataProvider

class ChallengeActivityX : BaseMvvmActivityX() {

    private var screenName: String? = null
    /**
     * Extras handed to the base class through buildExtras; the map starts empty.
     */
    private var trackingData: Map<String, Any?> = mutableMapOf()

    override fun buildExtras(): Map<String, Any?> = trackingData

    companion object {
        /**
         * Tag given to the challenge fragment in the attach transaction; onBackPressed,
         * onActivityResult and onCreate find the current fragment by this tag.
         */
        const val FRAGMENT_TAG = "ChallengeActivityX"
        /**
         * Id given to the FragmentContainerView built in CreateContent, so fragment transactions
         * can target it.
         */
        val CONTAINER_ID: Int = R.id.fragment_container_x
    }

    /**
     * Toolbar configuration; while it is null no toolbar is drawn, and its help icon also supplies
     * the bottom sheet's helpers.
     */
    private val toolbarState = mutableStateOf<ToolBarConfig?>(null)
    /**
     * Controls the helper bottom sheet; the sheet's onDismiss sets it back to false.
     */
    private val showBottomSheet = mutableStateOf(false)

    /**
     * Creates and displays the main UI content using Jetpack Compose.
     *
     * This composable function uses a `Box` to layer BottomSheet over the UI.
     * A `Column` is used to arrange the custom toolbar at the top and the existing Fragment
     * content below it. A `FragmentContainerView` is used to host the existing Fragment-based UI.
     */
    @Composable
    override fun CreateContent() {
        // Passed only to the toolbar, so the toolbar can react to scrolling.
        val listState = rememberScrollState()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AndesTheme.colors.state.background)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                // The toolbar's close action goes through onBackPressed, so it gets the same
                // multi-list handling and "back" event as the system back button.
                toolbarState.value?.let { toolbar ->
                    RemedyToolBar(
                        configuration = toolbar,
                        scrollState = listState,
                        onCloseClick = { this.onBackPressed() },
                        onRetryBtnLongClick = { }
                    )
                }
                // The factory runs when the view is first created, so the container and its attach
                // listener are set up once per composition of this node.
                AndroidView(
                    factory = { context ->
                        FragmentContainerView(context).apply {
                            // The container needs this fixed id before it is attached; the
                            // listener's transaction targets CONTAINER_ID and would have no view
                            // to use without it.
                            id = CONTAINER_ID

                            // A fragment can only be placed once the container is in a window, so
                            // placement waits for the attach callback instead of running here.
                            addOnAttachStateChangeListener(AttachStateListener(this@ChallengeActivityX))
                            this@ChallengeActivityX.fragmentContainerView = this
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            // The sheet needs both the flag and a non-empty helper list; with the flag true but no
            // helpers (or no toolbar), nothing is shown and the flag stays true.
            if (showBottomSheet.value) {
                val helpers = toolbarState.value?.helpIcon?.helpers.orEmpty()

                if (helpers.isNotEmpty()) {
                    HelperBottomSheet(
                        helpers = helpers,
                        onDismiss = { showBottomSheet.value = false },
                        onLinkClick = { link -> handleAction(link) }
                    )
                }
            }
        }
    }

    /**
     * Adds the pending fragment to the container once the container view is attached.
     */
    private class AttachStateListener(
        private val activity: ChallengeActivityX
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            // Nothing happens if no fragment is pending, so a later reattach of the same container
            // does not run a second transaction.
            activity.pendingFragment?.let { fragment ->
                activity.supportFragmentManager.beginTransaction().apply {
                    // The pending fragment goes into this transaction together with CONTAINER_ID
                    // and FRAGMENT_TAG, the tag the activity later searches for.
                    n(CONTAINER_ID, fragment, FRAGMENT_TAG)
                    s(true)
                }
                // Cleared after the transaction is set up, so the same fragment instance is never
                // handed to the manager twice.
                activity.pendingFragment = null
            }
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    }

    private var fragmentContainerView: FragmentContainerView? = null
    /**
     * Fragment waiting for the container to attach; the attach listener uses it and then sets it
     * back to null.
     */
    private var pendingFragment: Fragment? = null

    /**
     * Builds the tracking payload; for example, flowType "remedy" with initiative "X" gives
     * process_id="X", while any other flowType gives initiative="X" plus configuration_token when
     * one is present.
     */
    private fun buildTrackingMap(lastChallengeId: String?): Map<String, Any?> {
        val trackingMap = mutableMapOf<String, Any?>(
            "id" to lastChallengeId,
            "kyc_flow_id" to ChallengeDataProvider.get(this@ChallengeActivityX).getKycFlowId()
        )

        val kycData = ChallengeDataProvider.get(this@ChallengeActivityX).getKycData()

        // The literal comes first, so a null flowType counts as "not remedy" and takes the else
        // branch.
        if ("remedy" == kycData.flowType) {
            trackingMap["process_id"] = kycData.initiative
        } else {
            trackingMap["initiative"] = kycData.initiative

            kycData.configurationToken?.let {
                trackingMap["configuration_token"] = it
            }
        }

        // callback is added for both flow types, but only when it is non-null.
        kycData.callback?.let {
            trackingMap["callback"] = it
        }

        // transaction_id is recorded only when there is no session and the provider returns a
        // non-empty id; a logged-in user never gets this key.
        if (AuthenticationFacade.getSession() == null && !StringUtils2.isNullOrEmpty(
                ChallengeDataProvider.get(this@ChallengeActivityX).getTransactionId()
            )
        ) {
            trackingMap["transaction_id"] =
                ChallengeDataProvider.get(this@ChallengeActivityX).getTransactionId()
        }

        return trackingMap
    }

    /**
     * Handles an action by opening its link.
     * If the link is the home deeplink, it tracks a profile event and opens the home screen.
     */
    private fun handleAction(action: Action) {
        // Check if the action is the home deeplink
        if (getString(R.string.remedy_deep_link_home).equals(
                action.link,
                ignoreCase = true
            )
        ) {

            // Track the profile event before navigating away
            RemedyTracker.trackEvent(
                "PROFILE",
                null,
                null
            )

            // The deeplink is parsed again from the resource rather than from action.link, so only
            // the resource's casing reaches the intent, even when the incoming link differed in
            // case.
            val homeDeepLink = Uri.parse(getString(R.string.remedy_deep_link_home))
            val linkable = Linkable.LinkableBuilder("deeplink", homeDeepLink)
                .apply { isHome = true }
                .build()
            // Goes straight to startLinkIntent with isHome set, skipping the handleLinkable path
            // used for every other action.
            startLinkIntent(SafeIntent(this, homeDeepLink), linkable)
        } else {
            // For any other link, process it as usual
            val linkable = Linkable.LinkableBuilder(action.type, action.link)
                .apply { label = action.label }
                .build()
            // Non-home actions keep their own type and label, so handleLinkable decides how to
            // open them.
            handleLinkable(linkable)
        }
    }

    /**
     * Runs a fragment transaction on the given fragment.
     *
     * @param fragment The fragment to act on, or null to do nothing.
     */
    fun replaceFragment(fragment: Fragment?) {
        // Null is common here: onCreate passes the result of tag lookups that find nothing for
        // tags that were never restored.
        if (fragment ==  null) {
            return
        }

        supportFragmentManager.beginTransaction().apply {
            m(fragment)
            h()
        }
    }

    private fun trackEvent(event: String) {
        // The "id" field comes from lastTrackId, so the caller must set it before tracking;
        // onCreate sets it on the IV path before sending "CHALLENGE/SEND".
        val trackingMap = buildTrackingMap(this.mMainViewModel.lastTrackId)
        RemedyTracker.trackEvent(event, null, trackingMap)
    }

    fun trackTap(component: String, link: String?) {
        val trackingData = mutableMapOf<String, Any?>(
            "id" to ChallengeDataProvider.get(this@ChallengeActivityX).getChallengeId(),
            "initiative" to ChallengeDataProvider.get(this@ChallengeActivityX).getKycData().initiative,
            "kyc_flow_id" to ChallengeDataProvider.get(this@ChallengeActivityX).getKycFlowId(),
            "component" to component
        )

        // Empty or null links are left out; for example, trackTap("button", "") sends only id,
        // initiative, kyc_flow_id and component.
        if (link != null && link.isNotEmpty()) {
            trackingData["link"] = link
        }

        RemedyTracker.trackEvent("CHALLENGE/TAP", null, trackingData)
    }

    override fun getScreenName(): String? = screenName

    override fun getTrackMode(): TrackMode {
        return TrackMode.NORMAL
    }

    /**
     * This method called everytime a Fragment called startActivityForResult starting another
     * Activity.
     * Finds the current Fragment and forwards the results to it.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The current fragment is found by FRAGMENT_TAG, so only a fragment added under that tag
        // receives the forwarded result.
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent)
        } else {
            // With no tagged fragment, the three result values are wrapped in an
            // ActivityResultEvent instead.
            ActivityResultEvent(requestCode, resultCode, intent)
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)

        val challengeResponse: ChallengeResponse? = mMainViewModel.challengeResponse.value
        // A missing response or challenge gives "", which never matches "multi_list", so the
        // default back handling runs.
        val challengeType = challengeResponse?.challenge?.type ?: ""

        if ("multi_list".equals(challengeType, ignoreCase = true)) {
            // On a multi-list challenge the tagged fragment is expected to be a MultiListFragment;
            // the cast is not checked.
            val multiListFragment = currentFragment as MultiListFragment
            // Any list size other than 1 (0, 2, 3...) steps back inside the fragment and uses up
            // the press; only a size of 1 leaves the screen.
            if (multiListFragment.adapter.list.size != 1) {
                multiListFragment.goBack()
                return
            }
        }
        // Sent before super so the data source sees "back" before the activity handles the press.
        DataSourceEvents.get(this).sendEvent("back")
        super.onBackPressed()
    }

    /**
     * Assigned in onCreate; trackEvent, onBackPressed and onRetry read it, so they must not run
     * before onCreate.
     */
    lateinit var mMainViewModel: MainViewModel

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Added after super so the base class's own behaviours are registered first.
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Version2.RestyledSetup())
        )
    }

    /**
     * Initialization on Create, called any time the Activity gets started or comes from a configurationChange
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Progress shows right away, since every branch below starts an asynchronous challenge
        // request.
        showProgress()

        // A non-empty list means the manager restored fragments from a previous instance; each
        // known tag is then passed to replaceFragment.
        val fragments: List<*> = supportFragmentManager.fragments
        // Handle the fragments restored from a previous instance
        if (!fragments.isEmpty()) {
            replaceFragment(supportFragmentManager.findFragmentByTag(FRAGMENT_TAG))
            replaceFragment(supportFragmentManager.findFragmentByTag("dialog_form"))
            replaceFragment(supportFragmentManager.findFragmentByTag("search_dialog"))
        }

        // Set on the shared factory holder before MainViewModel is built through that factory, so
        // the model can see the current KYC data.
        val kycData = ChallengeDataProvider.get(this@ChallengeActivityX).getKycData()

        // Creates view models
        ViewModelFactory.FactoryHolder.getInstance().kycData = kycData

        (ViewModelProvider(this).get(SharedChallengeViewModel::class.java)).apply {
            // Actions and linkables from the shared view model go through the same handlers as
            // those from MainViewModel, so both sources navigate the same way.
            this.action.observe(this@ChallengeActivityX) { action: Action ->
                this@ChallengeActivityX.handleAction(action)
            }

            this.linkable.observe(this@ChallengeActivityX) { linkable: Linkable ->
                this@ChallengeActivityX.handleLinkable(linkable)
            }
        }

        // Fetched by its service name string; it is lateinit, so reading it before this line
        // throws.
        this.accessibilityManager =
            getSystemService("accessibility") as AccessibilityManager

        this.mMainViewModel = ViewModelProvider(
            this@ChallengeActivityX,
            ViewModelFactory.FactoryHolder.getInstance()
        ).get(MainViewModel::class.java)
        this.mMainViewModel.action.observe(this@ChallengeActivityX) { action ->
            handleAction(
                action
            )
        }
        this.mMainViewModel.linkable.observe(this@ChallengeActivityX) { linkable ->
            handleLinkable(
                linkable
            )
        }
        this.mMainViewModel.serviceResponse.observe(this@ChallengeActivityX) { observer ->
            this.handleServiceResponse(
                observer
            )
        }
        this.mMainViewModel.value.observe(this@ChallengeActivityX) { value ->
            this.handleValue(
                value
            )
        }
        this.mMainViewModel.valueList.observe(this@ChallengeActivityX) { valueList ->
            this.handleValueList(
                valueList
            )
        }
        this.mMainViewModel.listOfValueList.observe(this@ChallengeActivityX) { listOfValueList ->
            this.handleListOfValueList(
                listOfValueList
            )
        }

        // Check if the Activity was called by the Identity Validation
        val extras = ChallengeDataProvider.get(this@ChallengeActivityX).getIvData()
        // lastTrackId is set before trackEvent because the tracking map's "id" comes from it.
        if (extras.isCalledFromIv()) {
            this.mMainViewModel.lastTrackId = extras.challengeId
            this.trackEvent("CHALLENGE/SEND")

            // A true ivStatus sends a blocker challenge with action id iv_fail; otherwise the IV
            // challenge is resent for the last tracked challenge id.
            if (extras.ivStatus) {
                // Send the blocker challenge with iv_fail as action id
                this.mMainViewModel.sendChallenge(ChallengeBody("blocker", null, "iv_fail"))
            } else {
                // Send the IV challenge with the last track id
                this.mMainViewModel.sendIVChallenge(
                    ChallengeBody(
                        this.mMainViewModel.lastTrackId, null, null
                    )
                )
            }

            //Clear Iv Flag
            ChallengeDataProvider.get(this@ChallengeActivityX).remove("IV_DATA:")
        } else {
            // Request Challenge
            this.mMainViewModel.requestChallenge()
        }
    }

    /**
     * Set in onCreate; lateinit, so nothing may read it before then.
     */
    private lateinit var accessibilityManager: AccessibilityManager
    /**
     * Read by onRetry; when it is null, a retry falls back to mMainViewModel.retry.
     */
    var errorDetails: ErrorUxDetails? = null

    /**
     * Default behaviour when we want to try again. We need also to track this event.
     */
    override fun onRetry() {
        // Retry tracking uses lastTrackId, so the event carries whichever challenge id was tracked
        // last.
        this.showProgress()

        this.trackEvent("CHALLENGE/RETRY")
        // If backend returned a retryLink we have to work with it accordingly to the
        // uri scheme
        val retryLink = errorDetails?.retryLink

        // The elvis fallback runs when errorDetails is null or its retryLink is null, since either
        // let then yields null; for example, errorDetails with no retryLink still calls
        // mMainViewModel.retry.
        errorDetails?.let {
            retryLink?.let { link ->
                when {
                    // The two custom app schemes become a deeplink marked fromRetry; checking them
                    // first keeps them out of the url fallback below.
                    link.startsWith("meli://") || link.startsWith("mercadopago://") -> {
                        val deepLink = Linkable.LinkableBuilder("deeplink", Uri.parse(link))
                            .apply { fromRetry = true }
                            .build()
                        handleLinkable(deepLink)
                    }

                    link.startsWith("http") -> {
                        val external = Linkable.LinkableBuilder("external", link).build()
                        handleLinkable(external)
                    }

                    else -> {
                        // Any other string, such as a relative path, goes to handleLinkable with
                        // type "url".
                        val url = Linkable.LinkableBuilder("url", link).build()
                        handleLinkable(url)
                    }
                }
            }
        } ?: this.mMainViewModel.retry()
    }
}
