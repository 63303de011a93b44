/*
 * Hosts a screen of the flow inside a shared frame that switches between three views: a progress
 * indicator, the subclass's own layout, and an error screen. Only one of them is visible at a
 * time. Before the activity starts, behaviour setup prepares tracking, hides the shield, skips
 * login and adds a back action item. onCreate then sets up the network clients and inflates the
 * layouts, and onStart refreshes the flow name used for tracking. Subclasses call showProgress,
 * showRegularLayout and handleError as their data loads, and handleLinkable to send the user on by
 * deeplink, web view or browser.
 */
package com.quanerex.android.remedy.core.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent.Style
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.RemedyResources
import com.quanerex.android.remedy.core.dtos.RemedyException
import com.quanerex.android.remedy.core.networking.KycServiceClient
import com.quanerex.android.remedy.core.networking.LongTimeoutServiceClient
import com.quanerex.android.remedy.core.networking.MercadoPagoServiceClient
import com.quanerex.android.remedy.core.networking.RemedyEngineServiceClient
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.utils.ErrorContextFactory
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.core.utils.MelidataBehaviourConfiguration
import com.quanerex.android.remedy.data.source.DataSourceEvents
import com.quanerex.android.remedy.databinding.ActivityBaseBinding
import com.quanerex.android.remedy.dtos.responses.ErrorUxDetails
import com.quanerex.android.remedy.utils.ActionStyles
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import java.util.Locale

abstract class BaseMvvmActivity : AbstractActivity(), IgnoreScreenLockEnrollment {

    /**
     * Lazy, so the view is looked up only on the first show or hide, after setContentView has
     * attached the base layout.
     */
    private val progressIndicator = lazy {
        findViewById<AndesProgressIndicatorIndeterminate>(R.id.andes_progress_indicator_indeterminate)
    }

    /**
     * Both frames are assigned in onCreate, so any visibility method called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainView: FrameLayout
    lateinit var errorView: FrameLayout

    abstract val screenName: String?
    abstract val layoutResourceId: Int
    open val trackMode: TrackMode
        get() = TrackMode.NORMAL

    lateinit var melidataBehaviourConfiguration: MelidataBehaviourConfiguration
    lateinit var binding: ActivityBaseBinding

    /**
     * Runs before onStart reads melidataBehaviourConfiguration. If this step is skipped, that
     * lateinit read throws. Each behaviour lookup is null-safe, so a missing behaviour is skipped.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        melidataBehaviourConfiguration = MelidataBehaviourConfiguration(screenName, trackMode)
        behaviourCollection
            .getBehaviour(MelidataBehaviour::class.java)
            ?.setMelidataConfiguration(melidataBehaviourConfiguration)
        behaviourCollection
            .getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.setShowShield(false)
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    @Suppress("KotlinConstantConditions")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The debug behaviour is added before super.onCreate, so it is already in the collection
        // when the superclass's creation runs.
        if (isDebugModeEnabled()) {
            behaviourCollection?.addBehaviour(DebugModeBehaviour())
        }

        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        RemedyEngineServiceClient.getInstance().initialize(
            applicationContext,
            "https://api.wallet.example/remedy-engine-middle-end/"
        )
        KycServiceClient.getInstance().initialize(
            applicationContext,
            "https://api.marketplace.example/kyc-middle-end/"
        )
        MercadoPagoServiceClient.getInstance().initialize(
            applicationContext,
            "https://api.wallet.example/"
        )

        LongTimeoutServiceClient.getInstance().initialize(
            applicationContext,
            "https://api.marketplace.example/kyc-middle-end/"
        )
        // A layoutResourceId of 0 means the subclass adds no layout and mainView stays empty. With
        // a null parent, the layout's own root layout_* attributes are not applied, and
        // FrameLayout supplies its default params.
        mainView = binding.mainView
        if (layoutResourceId != 0) {
            mainView.addView(layoutInflater.inflate(layoutResourceId, null))
        }

        errorView = binding.errorView

        val navigationStyle = Style.BACK
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }
        getComponent(ActionBarComponent::class.java)?.setAction(ActionBarType.of("BACK"))
        setTitle("")
    }

    /**
     * Only the Up button is tracked. Every item still goes to super, so default handling such as
     * finishing on Up still happens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Track the back press using DataSourceEvents
                DataSourceEvents.getInstance(this).track("back")
            }
        }
        // Call super to ensure default behavior is not broken.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        updateTrackingFlowType()
    }

    /**
     * Sets the flow name to "REMEDY" only when two things hold: stored challenge data has the
     * "KYC_DATA:" key, and the config's flowType is "remedy" in any letter case. Otherwise the
     * current name is left unchanged, never reset. It runs from both onStart and onResume.
     */
    fun updateTrackingFlowType() {
        if (ChallengeDataProvider.getInstance(this)
                .contains(
                    "KYC_DATA:"
                ) && "remedy".equals(
                ChallengeDataProvider.getInstance(this).config.flowType,
                ignoreCase = true
            )
        ) {
            val currentFlowName = RemedyTracker.flowName
            if (currentFlowName != "REMEDY") {
                RemedyTracker.flowName = "REMEDY"
            }
        }
    }

    /**
     * Final, so subclasses change tracking only through melidataExtras. Extras are set before
     * super.onStart so that they are in place when the superclass's start runs.
     */
    final override fun onStart() {
        updateTrackingFlowType()
        melidataBehaviourConfiguration.setExtras(melidataExtras)
        super.onStart()
    }

    /**
     * Default retry just shows the content again. Subclasses that must reload data override this,
     * and both error screens call it from their retry action.
     */
    open fun onRetry() {
        showRegularLayout()
    }

    /**
     * Returns a new empty map on each read unless overridden.
     */
    @Suppress("MaxLineLength")
    open val melidataExtras: MutableMap<String, Any?>
        get() = HashMap()

    /**
     * Also re-shows a hidden action bar, so the user keeps the back action while loading.
     */
    fun showProgress() {
        supportActionBar?.apply {
            if (!isShowing) {
                show()
            }
        }
        progressIndicator.value.visibility = View.VISIBLE
        mainView.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    fun showRegularLayout() {
        progressIndicator.value.visibility = View.GONE
        mainView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    /**
     * Shows the error frame, then fills it in one of two ways. When the response carries
     * errorUxDetails, a custom screen uses its title, description and retry label; without a
     * label, the retry string resource is used. Otherwise the handler builds a generic screen from
     * the exception's cause, or from the exception itself when there is no cause.
     */
    fun handleError(errorContent: RemedyException) {
        supportActionBar?.apply {
            if (!isShowing) {
                show()
            }
        }
        progressIndicator.value.visibility = View.GONE
        mainView.visibility = View.GONE
        errorView.visibility = View.VISIBLE

        val errorContext = buildErrorContext(errorContent, errorContent.errorResponse.errorUxDetails)
        val errorUxDetailsResponse = errorContent.errorResponse.errorUxDetails
        if (errorUxDetailsResponse != null) {
            val errorUxDetails = ScreenConfigBuilder(
                errorUxDetailsResponse.title,
                errorUxDetailsResponse.description
            ).apply {
                setCustomImage(ErrorImageType.CUSTOM_ERROR_MOBILE)
                setPrimaryAction(
                    errorUxDetailsResponse.retryLabel
                        ?: getString(RemedyResources.remedy_retry)
                ) {
                    onRetry()
                }
            }.build()
            ErrorHandler.showScreenError(
                errorView,
                errorContext,
                errorUxDetails
            )
        } else {
            ErrorHandler.showScreenErrorFor(
                errorView,
                errorContent.cause ?: errorContent,
                errorContext,
                ScreenAction(getString(RemedyResources.remedy_retry)) {
                    onRetry()
                }
            )
        }
        // When storage says the flow should finish, the error screen just shown is dropped. The
        // caller gets the error response under "extra_error" with result code 666 instead.
        val actionStyleInstance = ActionStyles.AppStorageAccess.getInstance(applicationContext)
        // Hand the error back to the calling activity when the flow has to finish
        if (actionStyleInstance.shouldFinishFlow()) {
            setResult(666, Intent().putExtra("extra_error", errorContent.errorResponse))
            finish()
        }
    }

    /**
     * Flags are applied in order. The action's intentFlags are first ORed in. A clear-stack
     * action, or an intent whose data contains the home deeplink, then has its flags replaced
     * outright. For example, intentFlags of NO_HISTORY with shouldClearStack true ends as
     * CLEAR_TASK|NEW_TASK only.
     */
    fun launchLinkIntent(intent: Intent, action: Linkable) {
        if (action.intentFlags != 0) {
            intent.addFlags(action.intentFlags)
        }

        if (action.shouldClearStack) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            // links to the home deeplink also start on a fresh task
            if (intent.data?.toString()?.contains(getString(RemedyResources.remedy_deep_link_home)) == true) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        // When no activity can handle the intent, the failure is tracked and the user is sent to
        // the home deeplink instead. The transition and finish steps still run afterwards.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            RemedyTracker.trackError(this, "ActivityNotFoundException ${intent.data}")
            startActivity(SafeIntent(this, Uri.parse(getString(RemedyResources.remedy_deep_link_home))))
        }
        if (action.shouldRemoveTransition) {
            overridePendingTransition(0, 0)
        }
        if (action.isFinish) {
            finish()
        }
    }

    /**
     * Dispatches on the action type string. "deeplink" prefers the parsed uri over the raw link.
     * "url" opens the in-app web view, and "external" opens a browser intent. Only "url" and
     * "external" send a click event. Any other type is tracked as an error and nothing is
     * launched.
     */
    fun handleLinkable(action: Linkable) {
        when (action.type) {
            "deeplink" -> {
                launchLinkIntent(SafeIntent(this, action.uri ?: Uri.parse(action.link)), action)
            }
            "exit" -> {
                // Back handling runs first, then finish makes sure the activity closes even if
                // back handling did not close it.
                onBackPressed()
                finish()
            }
            "url" -> {
                trackLinkAction("URL_EXTERNAL", action.link)
                launchLinkIntent(
                    KycWebViewActivity.createIntent(
                        this,
                        action.link,
                        action.title,
                        action.isModal
                    ),
                    action
                )
            }
            "external" -> {
                trackLinkAction("BROWSER_EXTERNAL", action.link)
                var url = action.link
                if (!(url.contains("https://") || url.contains("http://"))) {
                    url = "http://$url"
                }
                launchLinkIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), action)
            }
            else -> {
                RemedyTracker.trackError(this, "Invalid Action type: ${action.type}")
                return
            }
        }
    }

    /**
     * Sends the url and the lowercased screen name as extras. A null screenName is sent as an
     * empty context.
     */
    fun trackLinkAction(clickEventName: String, url: String) {
        val clickEventIdentifier = "url" to url
        val clickEventContext = "context" to (screenName?.lowercase(Locale.getDefault()) ?: "")
        RemedyTracker.trackEvent(
            clickEventName,
            type = null,
            extra = mapOf(clickEventIdentifier, clickEventContext)
        )
    }

    /**
     * Helper method to build ErrorContext from centralized sources
     */
    fun buildErrorContext(
        exception: RemedyException,
        errorUxDetails: ErrorUxDetails?
    ): ErrorContext {
        // Fetch dynamic values from ChallengeDataProvider if available
        val dynamicInitiative = runCatching {
            // Each read is wrapped in runCatching, so a provider that throws gives "Unknown"
            // rather than failing error display. A null initiative also gives "Unknown".
            ChallengeDataProvider.getInstance(this).config.initiative
        }.getOrNull() ?: "Unknown"

        val originalDeeplink = runCatching {
            // A missing stored deeplink gives "no_deeplink_available", which is kept apart from
            // "Unknown" for a failed read.
            ChallengeDataProvider.getInstance(this).getString("ORIGINAL_DEEPLINK:", null) ?: "no_deeplink_available"
        }.getOrNull() ?: "Unknown"

        return ErrorContextFactory.create(
            exception = exception,
            errorUxDetails = errorUxDetails,
            initiative = dynamicInitiative,
            originalDeeplink = originalDeeplink
        )
    }

    /**
     * Reads the stored debug flag, storing it first from the package name suffix when it is missing.
     */
    fun isDebugModeEnabled(): Boolean {
        // The package check runs only while the key is absent. Once stored, the saved value wins
        // on every later call. For example, a package ending in ".testapp" stores true the first
        // time.
        if (!ActionStyles.AppStorageAccess.getInstance(applicationContext).contains("debug_is_enaled")) {
            val isDebugPackage = applicationContext.packageName.endsWith(".debug") ||
                applicationContext.packageName.endsWith(".testapp")
            ActionStyles.AppStorageAccess.getInstance(applicationContext)
                .putBoolean("debug_is_enaled", isDebugPackage)
        }
        return ActionStyles.AppStorageAccess.getInstance(applicationContext)
            .getBoolean("debug_is_enaled", false)
    }

    companion object
}
