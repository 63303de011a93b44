/*
 * Provides a base activity for remedy screens built with Compose, switching one observable state
 * between a full-screen spinner, the subclass's CreateContent and an error screen. Subclasses show
 * the spinner with showProgress or onRetry and show the error screen with handleError; the error
 * screen's retry button calls back into onRetry. Behaviour setup creates the tracking
 * configuration that onStart later fills through buildExtras, so that lateinit field must be set
 * before onStart runs. Link actions are routed by type in handleLinkable and launched through
 * startLinkIntent, which applies flags, clears the stack when needed and falls back to the home
 * deep link.
 */
package com.quanerex.android.remedy.core.activitiesx

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.ErrorHandlerView2
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.remedy.RemedyResources
import com.quanerex.android.remedy.core.activities.DebugModeBehaviour
import com.quanerex.android.remedy.core.activities.KycWebViewActivity
import com.quanerex.android.remedy.core.dtos.RemedyException
import com.quanerex.android.remedy.core.networking.KycServiceClient
import com.quanerex.android.remedy.core.networking.LongTimeoutServiceClient
import com.quanerex.android.remedy.core.networking.MercadoPagoServiceClient
import com.quanerex.android.remedy.core.networking.RemedyEngineServiceClient
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.utils.ErrorContextFactory
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.core.utils.MelidataBehaviourConfiguration
import com.quanerex.android.remedy.dtos.responses.ErrorUxDetails
import com.quanerex.android.remedy.utils.AppStorageAccess
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import java.util.Locale

/**
 * Base Activity for remedy screens built with Compose.
 * Handles the loading, content and error states of the screen.
 */
abstract class BaseMvvmActivityX : AbstractActivity(), IgnoreScreenLockEnrollment {
    /**
     * Compose snapshot state read by BaseScreenContent, so each assignment recomposes the screen;
     * it starts as Idle, so the spinner is shown first.
     */
    private var screenState by mutableStateOf<ActivityState>(ActivityState.Idle)

    /**
     * The screen name for tracking and identification
     */
    abstract val screenName: String?

    /**
     * The track mode for melidata behaviour
     */
    open val trackMode: TrackMode
        get() = TrackMode.NORMAL

    /**
     * The melidata configuration
     */
    lateinit var melidataBehaviourConfiguration: MelidataBehaviourConfiguration

    /**
     * screenName and trackMode are read here to build the tracking configuration, so overrides
     * must return their final values by this point; behaviours that are not in the collection are
     * skipped through the safe calls.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Initialize melidata configuration
        melidataBehaviourConfiguration = MelidataBehaviourConfiguration(screenName, trackMode)
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.setMelidataConfiguration(melidataBehaviourConfiguration)

        // Configure behaviour collection
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.setShowShield(false)
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        // Navigation is added as a new behaviour, unlike the earlier ones, which are only
        // configured if already present.
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
    }

    /**
     * The debug behaviour is added before super.onCreate, so it is already in the collection when
     * the base class's creation logic runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Add debug behaviour if debug mode is enabled
        if (isDebugModeEnabled()) {
            behaviourCollection?.addBehaviour(DebugModeBehaviour.newInstance())
        }

        super.onCreate(savedInstanceState)

        // Initialize service clients
        RemedyEngineServiceClient.getInstance()
            .initialize(applicationContext, "https://api.payments.example/remedy-engine-middle-end/")

        // Each service client is a singleton that is initialized with the application context, not
        // the activity, on every creation of any subclass.
        KycServiceClient.getInstance()
            .initialize(applicationContext, "https://api.marketplace.example/kyc-middle-end/")

        // LongTimeoutServiceClient below is given the same base address as the KYC client.
        MercadoPagoServiceClient.getInstance()
            .initialize(applicationContext, "https://api.payments.example/")

        // Initialize long timeout client
        LongTimeoutServiceClient
            .getInstance()
            .initialize(applicationContext, "https://api.marketplace.example/kyc-middle-end/")

        supportActionBar?.h()

        // Set up Compose content
        setContent {
            // Everything drawn by the activity goes through BaseScreenContent, which chooses what
            // to show from screenState.
            BaseScreenContent()
        }
    }

    /**
     * Overrideable composable content for child activities.
     * This is called when the activity state is in Loading2.
     */
    @Composable
    abstract fun CreateContent()

    /**
     * Shows progress indicator
     */
    fun showProgress() {
        // Idle is the spinner state, the same state the screen starts in.
        screenState = ActivityState.Idle
    }

    /**
     * To be called on retry
     */
    open fun onRetry() {
        // The default only returns to the spinner; an override that neither calls super nor sets
        // state itself leaves the error screen showing.
        showProgress()
        // Child classes should override to implement retry logic
    }

    @Composable
    private fun BaseScreenContent() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Reading the delegated property into a local val lets the ErrorState2 branch
            // smart-cast and use its fields.
            when (val state = screenState) {
                is ActivityState.Idle -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AndesTheme.colors.background.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        // The spinner sits on the theme's primary background and fills the screen,
                        // hiding anything behind it.
                        AndesProgressIndicatorCircular(
                            size = AndesProgressIndicatorCircularSize.xLarge()
                        )
                    }
                }
                is ActivityState.Loading2 -> {
                    CreateContent()
                }

                is ActivityState.ErrorState2 -> {
                    // A new error state recreates the error screen
                    key(state.timestamp) {
                        ErrorScreenContent(state)
                    }
                }
            }
        }
    }

    @Composable
    private fun ErrorScreenContent(state: ActivityState.ErrorState2) {
        val errorUxDetails = state.errorUxDetails
        val exception = state.exception

        // When the error response carries UX details, the screen uses their title and description,
        // a custom image and a retry button labelled with retryLabel, or the default retry string
        // when that is null.
        if (errorUxDetails != null) {
            // Use ErrorHandlerView2 with custom configuration when errorUxDetails is available
            val errorContext = buildErrorContext(exception, errorUxDetails)

            val screenConfig = ScreenConfigBuilder(
                title = errorUxDetails.title,
                body = errorUxDetails.description
            ).apply {
                setCustomImage(ErrorImageType.CUSTOM_ERROR_MOBILE)
                setPrimaryAction(
                    buttonTitle = errorUxDetails.retryLabel ?: getString(RemedyResources.remedy_retry),
                ) {
                    onRetry()
                }
            }.build()

            ErrorHandlerView2.CustomScreen(
                errorContext = errorContext,
                screenConfig = screenConfig
            )
        } else {
            // Fallback to simple error screen
            val cause = exception.cause ?: exception
            // The throwable shown is the exception's cause when there is one, while the error
            // context is still built from the outer RemedyException.
            val errorContext = buildErrorContext(exception, null)
            ErrorHandlerView2.ErrorScreen(
                throwable = cause,
                errorContext = errorContext,
                primaryAction = ScreenAction(
                    title = getString(RemedyResources.remedy_retry),
                    onClick = { onRetry() }
                )
            )
        }
    }

    /**
     * Each lookup is wrapped in runCatching, so a failing data provider yields "Unknown" instead
     * of breaking the error screen.
     */
    fun buildErrorContext(
        exception: RemedyException,
        errorUxDetails: ErrorUxDetails?
    ): ErrorContext {
        val initiative = runCatching {
            ChallengeDataProvider.getInstance(this).getKycData().initiative
        }.getOrNull() ?: "Unknown"

        val deepLink = runCatching {
            // A missing stored deep link gives "no_deeplink_available", which tells an absent
            // value apart from a failed read ("Unknown").
            ChallengeDataProvider.getInstance(this).getString("ORIGINAL_DEEPLINK:", null) ?: "no_deeplink_available"
        }.getOrNull() ?: "Unknown"

        return ErrorContextFactory.create(
            exception = exception,
            errorUxDetails = errorUxDetails,
            initiative = initiative,
            deepLink = deepLink
        )
    }

    /**
     * Builds extras for the current screen.
     * This is called on every onStart.
     * Override this method to add your screen-specific metadata.
     */
    open fun buildExtras(): Map<String, Any?> {
        // Called from onStart before super.onStart; the default adds no extras.
        return hashMapOf()
    }

    /**
     * The first call works out the flag from the package name and stores it; later calls only read
     * the stored value. For example, a package ending in ".debug" stores true, and that stored
     * value is returned even if the suffix check would later give a different answer.
     */
    fun isDebugModeEnabled(): Boolean {
        if (!AppStorageAccess.from(applicationContext).contains("debug_is_enaled")) {
            val isDebug = applicationContext.packageName.endsWith(".debug") || applicationContext.packageName.endsWith(".testapp")
            AppStorageAccess.from(applicationContext).putBoolean("debug_is_enaled", isDebug)
        }

        return AppStorageAccess.from(applicationContext).getBoolean("debug_is_enaled", false)
    }

    /** Sets the [RemedyTracker.flowName] to REMEDY once the stored KYC data belongs to the remedy flow. */
    fun updateTrackingFlowType() {
        // The key check runs before getKycData, so stored KYC data is only read when it exists;
        // the flow type comparison ignores case, so "Remedy" also matches.
        if (ChallengeDataProvider.getInstance(this).contains("KYC_DATA:") &&
            "remedy".equals(ChallengeDataProvider.getInstance(this).getKycData().flowType, true)
        ) {
            // The flow name is only ever set to REMEDY here and never reset; the inner check skips
            // rewriting an equal value.
            if (RemedyTracker.flowName != "REMEDY") {
                RemedyTracker.flowName = "REMEDY"
            }
        }
    }

    /**
     * The UX details come from the exception's error response and decide which of the two error
     * screens ErrorScreenContent draws.
     */
    fun handleError(exception: RemedyException) {
        // Set error state with new error model
        screenState = ActivityState.ErrorState2(
            exception = exception,
            errorUxDetails = exception.errorResponse.errorUxDetails
        )

        // When storage asks for a result, the error response is returned to the caller with a
        // fixed result code and the activity finishes right after setting the error state.
        if (AppStorageAccess.from(applicationContext).shouldReturnResult()) {
            Intent()
                .putExtra("extra_error", exception.errorResponse)
                .run { setResult(666, this) }

            finish()
        }
    }

    fun startLinkIntent(intent: Intent, action: Linkable) {
        // A value of 0 means the action has no extra flags.
        if (action.intentFlags != 0) {
            intent.addFlags(action.intentFlags)
        }

        // The stack is cleared when the action asks for it or when the intent's URI contains the
        // home deep link string.
        val clearStack = action.shouldClearStack ||
            intent.data?.toString()?.contains(getString(RemedyResources.remedy_deep_link_home)) == true

        if (clearStack) {
            // This assignment replaces every flag set earlier, including the action's own flags,
            // with new task plus clear task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            RemedyTracker.trackError(this, "ActivityNotFoundException ${intent.data}")
            // Only a missing target activity is caught; it is tracked and the home deep link is
            // opened instead, and the transition and finish steps below still run.
            startActivity(SafeIntent(this, getString(RemedyResources.remedy_deep_link_home).toUri()))
        }

        if (action.shouldRemoveTransition) {
            overridePendingTransition(0, 0)
        }

        if (action.isFinish) finish()
    }

    /**
     * Handles linkable actions (external, url, deeplink, exit).
     */
    fun handleLinkable(action: Linkable) {
        // The type strings are matched exactly; any other value is only tracked as an error, with
        // no navigation.
        when (action.type) {
            "external" -> {
                trackUrlEvent("BROWSER_EXTERNAL", action.link)
                val url = action.link.run {
                    if (!contains("https://") &&
                        !contains("http://")) {
                        "http://" + this
                    } else this
                }.toUri()
                startLinkIntent(Intent(Intent.ACTION_VIEW, url), action)
            }
            "url" -> {
                trackUrlEvent("URL_EXTERNAL", action.link)
                // "url" links open inside the app's web view activity, taking the action's title
                // and modal flag, not in an external browser.
                startLinkIntent(KycWebViewActivity.createIntent(this, action.link, action.title, action.isModal), action)
            }
            "deeplink" -> startLinkIntent(SafeIntent(this, action.uri ?: action.link.toUri()), action)
            "exit" -> {
                onBackPressed()
                finish()
            }
            else -> {
                RemedyTracker.trackError(this, "Invalid Action type: ${action.type}")
            }
        }
    }

    /**
     * The tracked context is the lower-cased screen name, or an empty string when screenName is
     * null.
     */
    fun trackUrlEvent(event: String, url: String) {
        RemedyTracker.trackEvent(
            event,
            null,
            mapOf(
                "url" to url,
                "context" to (screenName?.lowercase(Locale.getDefault()) ?: "")
            )
        )
    }

    /**
     * Final, so subclasses add tracking data through buildExtras; the flow name and extras are
     * updated before super.onStart, so they are already set when super.onStart runs.
     */
    final override fun onStart() {
        // Update tracking flow type when activity starts
        updateTrackingFlowType()
        // Update extras before the screen is tracked
        melidataBehaviourConfiguration.setExtras(buildExtras())
        super.onStart()
    }

    /**
     * Repeats the flow check after resuming, so KYC data stored while the activity was in the
     * background is picked up.
     */
    override fun onResume() {
        super.onResume()
        // Update tracking flow type when data changes
        updateTrackingFlowType()
    }

    /**
     * Final; after the base destroy logic, any snackbar managed by ErrorHandler is dismissed.
     */
    final override fun onDestroy() {
        super.onDestroy()
        ErrorHandler.dismissManagedSnackBar()
    }

    companion object
}
