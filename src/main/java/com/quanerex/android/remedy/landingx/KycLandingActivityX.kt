/*
 * Hosts a KYC landing screen that either shows a landing fetched through KycLandingViewModel or,
 * when the challenge data has no landing, opens the challenge deep link right away. Compose state
 * fields drive the screen: CreateContent switches on landingState, which the landing observer set
 * up in onCreate moves from EmptyLanding to SimpleLanding. Button, close and link taps each become
 * a Linkable passed to handleLinkable, and action links first get extra query parameters from
 * appendQueries. onResume reads "landing_status" from DataSourceEvents to decide whether to
 * finish, and onNewIntent launches the challenge again.
 */
package com.quanerex.android.remedy.landingx

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalContent
import com.quanerex.android.remedy.core.activitiesx.ActivityState
import com.quanerex.android.remedy.core.activitiesx.BaseMvvmActivityX
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.core.utils.OnboardingRedirect
import com.quanerex.android.remedy.data.source.DataSourceEvents
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.CheckboxMap
import com.quanerex.android.remedy.landingx.composables.SimpleLandingContent
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory2
import com.quanerex.android.remedy.mvvm.viewmodels.KycLandingViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ChallengeDataProvider

class KycLandingActivityX : BaseMvvmActivityX() {
    companion object {
        /**
         * With CLEAR_TOP plus SINGLE_TOP, an existing instance of the target activity in the task
         * has the activities above it cleared and receives the intent in onNewIntent instead of
         * being recreated.
         */
        const val DEFAULT_FLAGS: Int =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }

    // State management
    private val landingState = mutableStateOf<LandingState>(LandingState.EmptyLanding)
    /**
     * Starts at 0 and changes only through BlankModalContent item clicks.
     */
    private val selectedIndex = mutableIntStateOf(0)
    /**
     * A snapshot state map, so writing a checkbox id here recomposes the modal.
     */
    private val checkboxSelections = mutableStateMapOf<String, Boolean>()
    private val landingParams = mutableStateOf<Map<String, String>>(emptyMap())

    private lateinit var viewModel: KycLandingViewModel
    private val checkboxMap = CheckboxMap()

    override fun buildExtras(): Map<String, Any?> = mapOf(
        "initiative" to ChallengeDataProvider.getChallengeInfo(this).kycData.initiative,
        "kyc_flow_id" to ChallengeDataProvider.getChallengeInfo(this).kycFlowId
    )

    @Composable
    override fun CreateContent() {
        // Binding the state to a local lets the branches smart-cast it, and the click lambdas
        // capture that same landing.
        when (val currentState = landingState.value) {
            is LandingState.EmptyLanding -> {
                // Nothing is drawn in this state
            }
            is LandingState.SimpleLanding -> {
                // The tertiary button is wired to onButtonClick.
                SimpleLandingContent(
                    landing = currentState.landing,
                    onClose = ::handleCloseClick,
                    onSecondaryClick = { handleActionClick(currentState.landing.secondaryButton) },
                    onPrimaryClick = { handleActionClick(currentState.landing.primaryButton) },
                    onButtonClick = { handleActionClick(currentState.landing.tertiaryButton) },
                    modifier = Modifier.fillMaxSize()
                )
            }
            is LandingState.BlankModalLanding -> {
                BlankModalContent(
                    items = currentState.items,
                    selectedIndex = selectedIndex.intValue,
                    onItemClick = { index -> selectedIndex.intValue = index },
                    actions = currentState.actions,
                    landingParams = landingParams.value,
                    null,
                    checkboxes = currentState.hideCloseAction,
                    checkboxSelections = checkboxSelections,
                    onClose = ::handleCloseClick,
                    onAction = ::handleActionClick,
                    onCheckboxChange = { id, checked -> checkboxSelections[id] = checked },
                    onLink = ::handleLinkClick,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    fun appendQueries(link: String?): String? {
        var modifiedLink = link
        if (modifiedLink != null) {
            if (ChallengeDataProvider.getChallengeInfo(this).kycData.queries != null) {
                val builder = Uri.parse(modifiedLink).buildUpon()
                val queries: Map<String, String> = ChallengeDataProvider.getChallengeInfo(this).kycData.queries
                queries.entries.forEach { (key, value) ->
                    if (!"landing".equals(key, ignoreCase = true)) {
                        builder.appendQueryParameter(key, value)
                    }
                }
                modifiedLink = builder.build().toString()
            }
        }
        return modifiedLink
    }

    private fun handleActionClick(action: Action?) {
        // A null action is ignored.
        action?.apply {
            // Only action buttons get the appended queries and DEFAULT_FLAGS; the close and link
            // handlers build plain Linkables.
            Linkable.LinkableBuilder(type, appendQueries(link))
                .setIntentFlags(DEFAULT_FLAGS)
                .run { handleLinkable(build()) }
        }
    }

    private fun handleCloseClick() {
        // Close is sent as type "exit" with an empty link.
        Linkable.LinkableBuilder("exit", "")
            .run { handleLinkable(build()) }
    }

    private fun handleLinkClick(link: String) {
        Linkable.LinkableBuilder("url", link)
            .run { handleLinkable(build()) }
    }

    private fun launchChallenge() {
        val uri = Uri.parse(getString(R.string.kyc_challenge_deeplink))
        val intent = SafeIntent(this, uri)
        startActivity(intent)
        // Passing 0 for both animations turns off the transition between the two screens.
        overridePendingTransition(0, 0)
        // The activity finishes only when DataSourceEvents is not done and the screen is not
        // loading; otherwise it stays on the back stack.
        if (!DataSourceEvents.getInstance(this).isDone() && screenState.value !is ActivityState.Loading) {
            finish()
        }
    }

    override fun getScreenName(): String {
        return "landing"
    }

    override fun getTrackMode(): TrackMode {
        return TrackMode.NORMAL
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Config.Default())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is "uo" only when the "from" query parameter exists and equals "uo" ignoring
        // case; in every other case, including no intent data, it is "kyc".
        val from =
            if (intent.data?.queryParameterNames?.contains("from") == true && "uo".equals(intent.data?.getQueryParameter("from"),
                    ignoreCase = true)
            ) {
                "uo"
            } else "kyc"
        // When the redirect returns true, onCreate returns here, so no observers are attached and
        // viewModel stays uninitialized.
        if ("uo" == from && OnboardingRedirect.redirectToOnboarding(this)) {
            return
        }

        // Linkables posted to the activity-scoped SharedChallengeViewModel go through the same
        // handleLinkable path as local taps.
        ViewModelProvider(this).get(SharedChallengeViewModel::class.java)
            .linkable.observe(this) { linkable -> handleLinkable(linkable) }

        if (ChallengeDataProvider.getChallengeInfo(this).kycData.hasLanding()) {
            // kycData is set on the shared factory instance before get, so it is in place if the
            // provider asks the factory to create the view model.
            viewModel = ViewModelProvider(
                this,
                ViewModelFactory2.FactoryHolder.instance.apply {
                    kycData = ChallengeDataProvider.getChallengeInfo(this@KycLandingActivityX).kycData
                }
            ).get(KycLandingViewModel::class.java)
            // Each new landing emission replaces the whole screen state.
            viewModel.landing.observe(this) { landing ->
                landingState.value = LandingState.SimpleLanding(landing)
            }
            viewModel.errorResponse.observe(this) { errorResponse -> handleLinkable(errorResponse) }
            // The fetch starts only after both the landing and error observers are attached.
            viewModel.requestLanding()
        } else {
            launchChallenge()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // setIntent is called first so later reads of intent see the new one before the
            // challenge is launched.
            setIntent(intent)
            launchChallenge()
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing status becomes an empty string, which matches neither case below.
        val status = DataSourceEvents.getInstance(this).getString("landing_status", null) ?: ""
        // "finish" always closes the screen, while "back" does so only when it is not loading. The
        // status is then removed so the next resume does not act on it again.
        if ("finish".equals(status, true) ||
            ("back".equals(status, true) && screenState.value !is ActivityState.Loading)) {
            finish()
            DataSourceEvents.getInstance(this).remove("landing_status")
        }
    }

    /**
     * Retry does nothing on this screen.
     */
    override fun onRetry() {}
}
