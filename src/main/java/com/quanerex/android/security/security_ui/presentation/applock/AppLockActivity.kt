/*
 * Runs the app-lock screen: onCreate reads the launch origin from the "from" extra and checks
 * whether the device is secure, whether PPP is disabled and whether FaceTec is usable, then builds
 * the title, button texts, illustration and help button and hands them to an AppLockController.
 * The controller drives the screen back through the view callbacks here, such as showLockout,
 * showRetry, onSuccess, hideProgress and close. A successful unlock either plays an exit
 * animation, when the revamp is on and the screen is not transparent, or goes straight to
 * completeUnlock. completeUnlock then runs the success callback action, or finishes with
 * RESULT_OK. When face status is fetched, every outcome leads to launchReauthFallback, and the
 * reauth result comes back through onActivityResult. Most fields are lateinit and are set in
 * onCreate, so every other callback depends on onCreate having run first.
 */
package com.quanerex.android.security.security_ui.presentation.applock

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.risk_management.riskmanagement.RiskManagement
import com.quanerex.android.risk_management.riskmanagement.RiskManagementProvider
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff
import com.quanerex.android.security.security_preferences.ValidationMethod
import com.quanerex.android.security.security_preferences.ValidatorTrack
import com.quanerex.android.security.security_preferences.api.FaceStatusCallback
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher
import com.quanerex.android.security.security_preferences.api.SessionUpdateCallback
import com.quanerex.android.security.security_preferences.api.SessionUpdateReceiver
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus
import com.quanerex.android.security.security_preferences.data.model.contextualhelp.DirectAccess
import com.quanerex.android.security.security_preferences.di.DynVpStrategyModule
import com.quanerex.android.security.security_preferences.domain.model.dynvalueprop.AppLockAnimationStrategy
import com.quanerex.android.security.security_preferences.util.ContextualHelp
import com.quanerex.android.security.security_ui.LockoutScenario
import com.quanerex.android.security.security_ui.R
import com.quanerex.android.security.security_ui.ScreenLockAware
import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.applock.presentation.activity.AppLockComposeActivity
import com.quanerex.android.security.security_ui.utils.ImageUtils
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.databinding.AppLockActivityBinding
import com.quanerex.android.security.security_ui.di.AppLockDependencies
import com.quanerex.android.security.security_ui.presentation.animateCircleReveal.AnimateCircleRevealActivity
import com.quanerex.android.security.security_ui.presentation.animateCircleReveal.AppLockBackgroundImageListener
import com.quanerex.android.security.security_ui.presentation.applock.builder.AppLockViewDataBuilder
import com.quanerex.android.security.security_ui.presentation.applock.builder.AppLockViewDataDirector
import com.quanerex.android.security.security_ui.presentation.applock.domain.AppLockAnimationMapper
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.AppLockHelpButton
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.AppLockOption
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.AppLockView
import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockViewDataImpl
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.HelpButtonViewData
import com.quanerex.android.security.security_ui.presentation.applock.model.SecondaryCta
import com.quanerex.android.security.security_ui.presentation.applock.model.animations.AppLockAnimationKeys
import com.quanerex.android.security.security_ui.presentation.model.AppLockFallbackCallbacks
import com.quanerex.android.security.security_ui.presentation.model.ResourceIdentifier
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.repository.AppLockFeatureFlag
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import com.quanerex.android.security.security_ui.utils.LogoutModal
import com.quanerex.android.security.security_ui.utils.ResourceLoadUtils
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour
import com.quanerex.android.userbiometric.AbstractUserBiometricActivity
import java.net.UnknownHostException
import java.text.MessageFormat
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import com.quanerex.android.security.security_preferences.R as SecurityPreferencesR

/**
 * Open so subclasses can override the layout, animation and visibility hooks; several methods
 * check `this is AppLockTransparentActivity` to skip the background, help button and exit
 * animation for that subclass.
 */
open class AppLockActivity : AbstractUserBiometricActivity(), AppLockView, MvpView, ScreenLockAware, FaceStatusCallback, SessionUpdateCallback, AppLockIgnoreScreen {
    /**
     * Assigned near the end of onCreate; nearly every callback reads it, so it must not be touched
     * before then.
     */
    lateinit var controller: AppLockController
    /**
     * Set by inflateLayout, which onCreate calls before any view is read or any listener is bound.
     */
    lateinit var binding: AppLockActivityBinding
    private var siteId: String? = null
    /**
     * Copied from controller.isRevampEnabled() in onCreate; it picks between the yellow theme with
     * exit animations and the legacy path for unlock success, results and error handling.
     */
    var revampEnabled = false
    /**
     * Set, together with siteId and odrImagesEnabled, only when the revamp is on; otherwise it
     * keeps its false default.
     */
    private var valuePropEnabled = false
    /**
     * Copied from LockSettings.enabledByDefaultLogout in onCreate; bindAnimationsForEnergizedTheme
     * plays the entry animations only when this is true.
     */
    private var animationsEnabled = false
    private var odrImagesEnabled = false
    /**
     * Read from feature flags in onCreate only when the revamp is on.
     */
    private var waitForPppLayout = false
    private var waitForFacetecLayout = false
    /**
     * Taken from the activity lifecycle in onCreate and passed to the view model's strategy use
     * case and to AppLockFeatureFlag.
     */
    private lateinit var lifecycleScope: LifecycleCoroutineScope
    private lateinit var screenLockTrack: ScreenLockTracker
    private lateinit var remoteConfig: RemoteConfig
    private lateinit var viewModel: AppLockViewModel
    /**
     * Holds the view inflated from the logout stub, so later showMessage calls reuse it instead of
     * inflating the stub again.
     */
    private var logoutView: View? = null
    private lateinit var appLockDomain: AppLockAnimationMapper
    /**
     * Filled by bindAnimationsForEnergizedTheme; loadOdrAnimations and the exit-animation loading
     * read it, so they must run after that assignment.
     */
    private lateinit var animationModel: AppLockAnimationKeys
    /**
     * Starts as APP_LOCK and becomes YELLOW in the revamp; resetTheme switches it back, and
     * playSuccessAnimation fades the content container only while it is APP_LOCK.
     */
    private var theme: ThemeAppLock = ThemeAppLock.APP_LOCK

    override fun isDismissible(): Boolean = false

    override fun isAppLockScreen(): Boolean = true

    override fun setLoading(loading: Boolean) {
        // The facial recognition button doubles as the loading indicator: it is shown while
        // loading and hidden otherwise.
        binding.facialRecognitionButton.isVisible = loading
    }

    override fun onProgress(progress: Int) {
        // Progress can arrive off the main thread, so the work is posted to the UI thread; onError
        // posts the same runnable type with 1 as the last argument instead of 0.
        runOnUiThread(AppLockResultRunnable(this, progress, 0))
    }

    /**
     * Opens the help centre through a deep link built from a ContextualHelp object; option becomes
     * the direct-access content id.
     */
    fun openContextualHelp(option: Int) {
        // Clearing this flag before leaving the screen is undone in onStart, which sets it back to
        // true when the activity comes to the foreground again.
        controller.lockSettings.enabledByDefault = false
        val helpBuilder = ContextualHelp.Builder(this)
        helpBuilder.title = helpBuilder.context.getString(SecurityPreferencesR.string.security_preferences_title_faq)
        helpBuilder.userId = AuthenticationInstance.currentUserId
        helpBuilder.directAccess = DirectAccess(option)
        val contextualHelp = ContextualHelp(
            helpBuilder.context,
            helpBuilder.userId,
            helpBuilder.title,
            helpBuilder.directAccess,
            null,
            false
        )
        val context = contextualHelp.context
        val scheme = context.getString(SecurityPreferencesR.string.security_preferences_deep_link)
        val uriBuilder = Uri.parse("{scheme}://cx/support/yoshi".replace("{scheme}", scheme)).buildUpon()
        contextualHelp.title?.let { uriBuilder.appendQueryParameter("title", it) }
        contextualHelp.directAccess?.let {
            // The JSON is built by concatenation; for example an option of 35644 yields
            // {"content_id":35644}, and Uri.Builder percent-encodes it in the query.
            uriBuilder.appendQueryParameter("direct_access", "{\"content_id\":" + it.contentId + "}")
        }
        // Each optional field is appended only when present, so a null entity, title or user id
        // leaves that parameter out of the link.
        contextualHelp.entity?.let { uriBuilder.appendQueryParameter("entities", Gson().toJson(listOf(it))) }
        contextualHelp.userId?.let { uriBuilder.appendQueryParameter("user_id", it) }
        // portal_access is always added, with portalVisible written as a bare JSON boolean.
        uriBuilder.appendQueryParameter("portal_access", "{\"visible\":" + contextualHelp.portalVisible + "}")
        uriBuilder.appendQueryParameter("source_id", "968")
        // The slide transition is applied right after startActivity so that it affects the help
        // screen's entry.
        startActivity(SafeIntent(context, uriBuilder.build()))
        overridePendingTransition(R.anim.security_ui_slide_in_right, R.anim.security_ui_slide_out_left)
    }

    override fun showMain() {
        binding.facialRecognitionButton.isVisible = false
    }

    override fun showRetry() {
        // Re-enables whichever button getPrimaryButton resolves to; showLockout and the retry flow
        // disable it.
        val button = getPrimaryButton()
        button.text = getString(R.string.security_ui_lockout_fingerprint_button)
        button.isEnabled = true
    }

    /**
     * Picks the description by scenario, and for the two FaceTec scenarios also by origin flow;
     * the icon, title and visible description are the same for every scenario.
     */
    override fun showLockout(lockoutScenario: LockoutScenario) {
        val textResId: Int
        when (lockoutScenario) {
            LockoutScenario.LOCKOUT_FACETEC_FIRST_ATTEMPT -> {
                // Showing the lockout group first matters, because getPrimaryButton below then
                // resolves to lockoutFingerprintButton instead of validateFingerprintButton.
                setButtonsVisible(true)
                // The load-payments super-token origin uses one shared description for both the
                // first and the second FaceTec attempt.
                textResId = if (controller.originFlow == "super-token_mobile_load_payments") {
                    R.string.security_ui_supertoken_load_payments_lockout_facetec_description
                } else {
                    R.string.security_ui_lockout_first_attempt_facetec_description
                }
                getPrimaryButton().isEnabled = false
            }
            LockoutScenario.LOCKOUT_FACETEC_SECOND_ATTEMPT -> {
                setButtonsVisible(true)
                textResId = if (controller.originFlow == "super-token_mobile_load_payments") {
                    R.string.security_ui_supertoken_load_payments_lockout_facetec_description
                } else {
                    R.string.security_ui_lockout_second_attempt_facetec_description
                }
                // On the second FaceTec attempt the fingerprint retry button is removed from the
                // lockout group instead of being disabled.
                binding.lockoutFingerprintButton.isVisible = false
            }
            else -> {
                textResId = R.string.security_ui_lockout_attempt_description
                // Other scenarios do not show the lockout group; they hide the facial recognition
                // button and disable the button that is current at that moment.
                showMain()
                getPrimaryButton().isEnabled = false
            }
        }
        bindIcon(
            ResourceIdentifier(
                "security_ui_ic_fingerprint_sensor_lockout",
                R.drawable.security_ui_ic_fingerprint_sensor_lockout
            )
        )
        binding.titleTextView.setText(R.string.security_ui_lockout_title)
        binding.descriptionTextView.isVisible = true
        binding.descriptionTextView.setText(textResId)
    }

    override fun showErrorCode(code: Int) {
        // The counter string gets 0 as its first argument and the code as its second; a code of 30
        // formats with (0, 30).
        getPrimaryButton().text =
            getString(R.string.security_ui_lockout_fingerprint_counter_button, 0, code)
    }

    override fun showMessage(email: String, forceLogout: Boolean) {
        // A ViewStub can be inflated only once, so the inflated view is cached; if the binding has
        // no stub, logoutView stays null and nothing is shown.
        if (logoutView == null) {
            logoutView = binding.logoutStub?.inflate()
        }
        logoutView?.let { stub ->
            val emailText = stub.findViewById<AndesTextView>(R.id.security_ui_logout_email)
            val logoutButton = stub.findViewById<AndesTextView>(R.id.securityUiLogoutButton)
            val content = stub.findViewById<View>(R.id.securityUiLogoutContent)
            emailText.text = email
            logoutButton.setTextColor(
                ColorTokenResolver.getThemeColor(
                    this,
                    R.attr.andesColorFillAccent
                )
            )
            // A new LogoutModal is created on each call, with the IO dispatcher for its background
            // work.
            val logoutModal = LogoutModal(
                ScreenLockStateManager(),
                screenLockTrack,
                remoteConfig,
                Dispatchers.IO
            )
            // The listener carries the email and the forceLogout flag, so the click handler
            // receives the values from this call.
            logoutButton.setOnClickListener(
                LogoutClickListener(this, logoutModal, email, forceLogout, 0)
            )
            content.isVisible = true
        }
    }

    /**
     * Shows the account-switch confirmation over the root container, using the shared LogoutModal
     * with the account-switch texts.
     */
    open fun showAccountSwitchModal() {
        val logoutModal = LogoutModal(
            ScreenLockStateManager(),
            screenLockTrack,
            remoteConfig,
            Dispatchers.IO
        )

        logoutModal.showModal(
            this,
            binding.rootContainer,
            "screenlock_opening",
            true,
            LogoutModal.LogoutModalStrings(
                getString(R.string.security_ui_account_switch_modal_title),
                getString(R.string.security_ui_account_switch_modal_subtitle),
                getString(R.string.security_ui_account_switch_modal_main_button),
                getString(R.string.security_ui_cancel)
            )
        )
    }

    override fun clearInput() {
        // Goes back from the lockout layout to the normal buttons and hides the description that
        // showLockout displayed.
        setButtonsVisible(false)
        binding.descriptionTextView.isVisible = false
    }

    /**
     * Handles results from the reauth screen (637) and the enrollment screen (5647); for both,
     * only RESULT_OK records FACETEC as the validation method and calls controller.onBackground.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val provider = controller.screenLockInfoProvider

        if (requestCode == REAUTH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val sp = controller.uiPreferences
                // Builds the per-user key; for a user id "abc" the key is
                // "stored_reauth_operation_id.abc".
                val storedIdKey = MessageFormat.format(
                    "stored_reauth_operation_id.{0}",
                    AuthenticationInstance.currentUserId
                )
                val storedId = sp.sharedPreferences.getString(storedIdKey, null)
                // Only a stored, non-empty operation id triggers clearing it and resetting
                // biometric enrollment; otherwise enrollment is left as it is.
                if (!storedId.isNullOrEmpty()) {
                    sp.clearStoredReauthOperationId()
                    provider.resetBiometricEnrollment(applicationContext)
                }
                provider.screenLockManager.validationMethod = ValidationMethod.FACETEC.toString()
                // Adds one to the user's consecutive FaceTec count, so a stored 2 becomes 3; if
                // there is no current user id, the counter is not touched.
                ScreenLockManagerHandoff.currentUserId()?.let { userId ->
                    val userPreferences = FingerprintPreferences.userPreferences
                    userPreferences.putLong(
                        userPreferences.getLong("user.applock.consecutive.facetec.count.{0}", userId) + 1L,
                        "user.applock.consecutive.facetec.count.{0}",
                        userId
                    )
                }
                controller.onBackground()
            }
        } else if (ENROLL_REQUEST_CODE == requestCode) {
            if (resultCode == RESULT_OK) {
                provider.screenLockManager.validationMethod = ValidationMethod.FACETEC.toString()
                controller.onBackground()
            }
        }
        // Runs for every request code and result, including cancellations, so buttons cleared by
        // onRetryClicked become clickable again.
        bindClickListeners()
    }

    override fun failureFaceStatus() {
        // Face status could not be read, so the flow goes straight to the reauth fallback.
        launchReauthFallback()
    }

    override fun successFaceStatus(status: FaceStatus?) {
        val ctrl = controller
        ctrl.screenLockInfoProvider.apply {
            // A non-null status is stored under the "opening_lock_fallback" operation before the
            // fallback starts; a null status skips the update.
            if (status != null) updateFaceStatus(status, "opening_lock_fallback")
        }
        launchReauthFallback()
    }

    override fun notConnected() {
        // With no connection, the flow still moves on to the fallback, which decides whether
        // reauth can run.
        launchReauthFallback()
    }

    /**
     * Keeps the original "from" value but takes the callback action and caller id from the new
     * intent; if either is missing there, the stored extra becomes null.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && this.intent != null) {
            val from = this.intent.extras?.getString("from") ?: "undefined"
            this.intent.putExtra("success_callback_action", intent.getStringExtra("success_callback_action"))
            this.intent.putExtra("from", from)
            this.intent.putExtra("caller_id", intent.getStringExtra("caller_id"))
        }
    }

    override fun onBackPressed() {
        // The cast throws if the controller's view data is some other AppLockOption
        // implementation.
        val data = controller.viewData as AppLockViewDataImpl
        if (data.overrideBackButtonBehavior) {
            // The super-token flows set overrideBackButtonBehavior, so back finishes with
            // RESULT_CANCELED and result_data 102.
            finishWithResult(102)
        } else {
            // In every other flow, back sends the user to the home screen and leaves this lock
            // screen in place; a missing launcher or a denied start is ignored.
            val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            try {
                startActivity(launcherIntent)
            } catch (e: ActivityNotFoundException) {
            } catch (e: SecurityException) {
            }
        }
    }

    override fun onSuccess() {
        val ctrl = controller
        val provider = ctrl.screenLockInfoProvider
        provider.recordFailedAttempt()
        // lockoutCount goes up only when shouldShowFallback() is true, because of short-circuit
        // evaluation; the countdown starts only on the call that makes it exactly 2 while the
        // delegate is enabled, so a third such call does not restart it.
        if (ctrl.shouldShowFallback() && ++ctrl.lockoutCount == 2 && ctrl.delegate.enabled) {
            cancelAuthentication()
            ctrl.setupCountdown()
        }
        val transactionInfo = ctrl.transactionInfo
        // This applies only to transactions that have a custom fallback resource and ask for it to
        // be removed on failure.
        if (transactionInfo != null && transactionInfo.customFallbackResource != 0 &&
            transactionInfo.isRemoveCustomFallbackOnFailed
        ) {
            if (!ScreenLockManager.isAppLockPppDisabled()) {
                // With PPP enabled, the biometric prompt flag on and the revamp off, the current
                // prompt is cancelled and the fingerprint flow restarts.
                if (usesBiometricPrompt() && !revampEnabled) {
                    cancelAuthentication()
                    resetFingerprintFlow()
                }
            }
        }
    }

    override fun hideProgress() {
        // Shows the generic network-error screen in the error container, with a retry action;
        // bindClickListeners hides the container again.
        binding.netErrorContainer.isVisible = true
        val errorContext: ErrorContext = ErrorContextBuilder("SLK", 0, javaClass.simpleName).build()
        val action = ScreenAction(
            getString(R.string.security_ui_error_ux_retry_button),
            AppLockAction(this, 0)
        )
        ErrorHandler.showScreenErrorFor(
            binding.netErrorContainer,
            UnknownHostException(),
            errorContext,
            action
        )

        if (revampEnabled) {
            // The theme is set to YELLOW first so that resetTheme's guard passes; it then switches
            // straight back to APP_LOCK and animates the background in behind the error.
            theme = ThemeAppLock.YELLOW
            resetTheme()
        }
    }

    override fun onError(customResourceId: Int) {
        runOnUiThread(AppLockResultRunnable(this, customResourceId, 1))
    }

    override fun shouldUseForcedIntent(): Boolean {
        return controller.screenLockInfoProvider.screenLockManager.isForcedIntentAuthenticate()
    }

    override fun usesBiometricPrompt(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_biometric_prompt", true)
    }

    override fun usesLegacyBiometricPrompt(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_biometric_prompt_legacy", false)
    }

    override fun isOnlyBiometricStrong(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_only_biometric_strong", false)
    }

    override fun isDeviceCredentialWithPrompt(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_device_credentials_with_prompt", false)
    }

    override fun useCryptoObject(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_use_crypto_object", true)
    }

    /**
     * The transaction's customFallbackResource is returned as the attempt count only when a
     * transaction exists and the delegate is enabled; otherwise it is 0.
     */
    override fun getAttempts(): Int {
        val transactionInfo = controller.transactionInfo
        return if (transactionInfo != null && controller.delegate.enabled) transactionInfo.customFallbackResource else 0
    }

    override fun authenticate() {
        super.authenticate()
        controller.apply {
            // lastSessionMillis is -1 only on a fresh start, with no saved state, so only then
            // does the session get a new tag and a validator start event.
            if (lastSessionMillis == -1L) {
                sessionTag = UUID.randomUUID().toString()
            }
            if (lastSessionMillis == -1L) {
                // A missing flavor is reported as "not_apply".
                val flavorValue = flavor?.value ?: "not_apply"
                validatorTrack.newBuilder(
                    this@AppLockActivity.applicationContext,
                    "app-screen-lock",
                    this@AppLockActivity.authMethod,
                    originFlow,
                    sessionTag,
                    flavorValue
                ).send()
            }
        }
    }

    override fun isScreenLockIgnored(): Boolean = true

    override fun onSessionUpdateFailed() {
        val ctrl = controller
        // Retries the session update after 15 seconds, but only once a session has started; a
        // failure before that is dropped.
        if (ctrl.sessionStarted) {
            // Handler() binds to the calling thread's looper, so this callback must arrive on a
            // thread that has one.
            Handler().postDelayed(AppLockTask(ctrl, 1), 15000L)
        }
    }

    /**
     * Points the restyling migration at the Compose version of this screen; subclasses can return
     * a different behaviour.
     */
    open fun createRestylingBehaviour(): RestylingMigrationActivityBehaviour {
        return RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Version2.LegacyMigration(
            AppLockComposeActivity::class.java))
    }

    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)

        // Lets operators through the collaborator shield and skips the user blocker, so the lock
        // screen itself is never blocked.
        behaviours.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.apply { supportOperators(true) }
        behaviours.getBehaviour(UserBlockerBehaviour::class.java)?.skipBlock()

        // The restyling behaviour is added only when its flag is on.
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_restyling_applock", true)) {
            behaviours.addBehaviour(createRestylingBehaviour())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the exit transition is set, a fade out; the entry uses no animation.
        overridePendingTransition(0, R.anim.security_ui_fade_out)
        // The layout must exist before bindClickListeners and the view setup below.
        inflateLayout()
        lifecycleScope = lifecycle.coroutineScope
        animationsEnabled = LockSettings.enabledByDefaultLogout
        // Assigns the shared RiskManagement provider, which the controller receives below as
        // RiskManagement.
        RiskManagement.provider = RiskManagementProvider(application)
        bindClickListeners()
        screenLockTrack = ScreenLockTracker()
        remoteConfig = RemoteConfig(applicationContext)
        viewModel = AppLockViewModel(
            RemoteConfig(applicationContext),
            DynVpStrategyModule.createDynVpStrategyUseCase(applicationContext, lifecycleScope)
        )
        appLockDomain = AppLockAnimationMapper()
        val originFlow = intent.extras?.getString("from") ?: "undefined"
        val callbacks = AppLockFallbackCallbacks(AppLockAction(this, 1), AppLockAction(this, 2))
        val infoProvider = ScreenLockStateManager()
        val validatorTrack = ValidatorTrack()
        val reauthLauncher = ReauthLauncher()
        val faceStatusFetcher = FaceStatusFetcher(this)
        val sessionUpdateReceiver = SessionUpdateReceiver(this, remoteConfig)
        // -1 marks a fresh start; a restored instance uses the saved "time.start" value, or 0 if
        // it is absent.
        val lastSessionMillis = savedInstanceState?.getLong("time.start", 0L) ?: -1L
        // Reuses the tag saved by onSaveInstanceState, so a restored screen keeps the same session
        // tag.
        val sessionTag = savedInstanceState?.getString("uuid") ?: UUID.randomUUID().toString()
        val callerId = intent.getStringExtra("caller_id")
        val featureFlag = AppLockFeatureFlag(lifecycleScope)
        // factoryDeps has its own ScreenLockStateManager, separate from infoProvider, and only the
        // view-data setup below reads it.
        val factoryDeps = AppLockDependencies(
            ScreenLockStateManager(),
            AppLockViewDataDirector(callbacks),
            RemoteConfig(this),
            originFlow
        )

        // Help button content depends on which unlock methods the device offers
        val stateProvider = factoryDeps.screenLockInformationProvider
        val pppDisabled = ScreenLockManager.isAppLockPppDisabled()
        val deviceSecure = stateProvider.screenLockManager.isDeviceSecure()
        val faceTecAvailable = ScreenLockManager.isFaceTecAvailable()
        val depsRemoteConfig = factoryDeps.remoteConfig
        val faceTecEnabled = faceTecAvailable &&
            FeatureFlagChecker.isFeatureEnabled("security_preferences_use_facetec_applock", true)
        // The same order of checks decides the view data below. For example, a secure device with
        // PPP disabled and FaceTec usable gets 35644, and a device that is not secure gets 0.
        val helpContentId = when {
            !deviceSecure -> 0
            !pppDisabled -> 35647
            faceTecEnabled -> 35644
            else -> 35645
        }
        // The help button is visible only when the resource flag, the remote flag and a non-zero
        // content id all allow it, so an insecure device never shows it.
        val helpVisibility =
            if (depsRemoteConfig.getBooleanResource(R.bool.security_ui_show_help_button_in_applock) &&
                FeatureFlagChecker.isFeatureEnabled("security_preferences_show_help_button_applock", false) &&
                helpContentId > 0
            ) View.VISIBLE else View.GONE
        val helpButtonViewData = HelpButtonViewData(helpVisibility, helpContentId)

        val director = factoryDeps.appLockViewDataDirector
        // One builder per origin flow, each with three cases in the same order: no device
        // security, PPP enabled, fingerprint only.
        val viewData = when (factoryDeps.originFlow) {
            "super-token_mobile_load_payments" -> {
                val builder = AppLockViewDataBuilder()
                when {
                    !deviceSecure -> {
                        builder.setTitle(getText(R.string.security_ui_supertoken_load_payments_validate_no_fingerprint))
                        builder.setMainCtaText(getText(R.string.security_ui_use_ppp))
                        builder.setIllustration(AppLockViewDataDirector.LOCK_ILLUSTRATION)
                    }
                    !pppDisabled -> {
                        builder.setTitle(getText(R.string.security_ui_supertoken_load_payments_validate_identity))
                        builder.setMainCtaText(getText(R.string.security_ui_use_cell_phone_security_button))
                        builder.setIllustration(AppLockViewDataDirector.FINGERPRINT_ILLUSTRATION)
                    }
                    else -> {
                        builder.setTitle(getText(R.string.security_ui_supertoken_load_payments_validate_fingerprint))
                        builder.setMainCtaText(getText(R.string.security_ui_use_fingerprint))
                        builder.setIllustration(AppLockViewDataDirector.FINGERPRINT_ILLUSTRATION)
                    }
                }
                builder.secondaryCta = director.buildSecondaryCta(this)
                // The load-payments super-token flow sets no animations and uses the director's
                // secondary CTA; it overrides back, which onBackPressed reads.
                builder.overrideBackButtonBehavior = true
                builder.build(helpButtonViewData)
            }
            "switch_account", "add_switch_account" -> {
                val builder = AppLockViewDataBuilder()
                when {
                    !deviceSecure -> {
                        builder.setTitle(getText(R.string.security_ui_account_switch_validate_no_fingerprint))
                        builder.setMainCtaText(getText(R.string.security_ui_use_ppp))
                        builder.setIllustration(AppLockViewDataDirector.LOCK_ILLUSTRATION)
                        builder.setAnimation(AppLockViewDataDirector.LOCK_ANIMATION)
                    }
                    !pppDisabled -> {
                        builder.setTitle(getText(R.string.security_ui_account_switch_validate_identity))
                        builder.setMainCtaText(getText(R.string.security_ui_use_cell_phone_security_button))
                        builder.setIllustration(AppLockViewDataDirector.FINGERPRINT_ILLUSTRATION)
                        builder.setAnimation(AppLockViewDataDirector.FINGERPRINT_ANIMATION)
                    }
                    else -> {
                        builder.setTitle(getText(R.string.security_ui_account_switch_validate_fingerprint))
                        builder.setMainCtaText(getText(R.string.security_ui_use_fingerprint))
                        builder.setIllustration(AppLockViewDataDirector.FINGERPRINT_ILLUSTRATION)
                        builder.setAnimation(AppLockViewDataDirector.FINGERPRINT_ANIMATION)
                        // Only the fingerprint-only branch of the account-switch flow gets a
                        // secondary CTA, which opens the can't-use-fingerprint modal; back is not
                        // overridden here.
                        builder.secondaryCta = SecondaryCta(
                            0,
                            getText(R.string.security_ui_account_switch_cannot_use_fingerprint),
                            director.callbacks.openCantUseFingerprintModal
                        )
                    }
                }
                builder.build(helpButtonViewData)
            }
            "super-token_mobile" -> {
                val builder = AppLockViewDataBuilder()
                when {
                    !deviceSecure -> {
                        builder.setTitle(getText(R.string.security_ui_supertoken_validate_no_fingerprint))
                        builder.setMainCtaText(getText(R.string.security_ui_use_ppp))
                        builder.setIllustration(AppLockViewDataDirector.LOCK_ILLUSTRATION)
                        builder.setAnimation(AppLockViewDataDirector.LOCK_ANIMATION)
                    }
                    !pppDisabled -> {
                        builder.setTitle(getText(R.string.security_ui_supertoken_validate_identity))
                        builder.setMainCtaText(getText(R.string.security_ui_use_cell_phone_security_button))
                        builder.setIllustration(AppLockViewDataDirector.FINGERPRINT_ILLUSTRATION)
                        builder.setAnimation(AppLockViewDataDirector.FINGERPRINT_ANIMATION)
                    }
                    else -> {
                        builder.setTitle(getText(R.string.security_ui_supertoken_validate_fingerprint))
                        builder.setMainCtaText(getText(R.string.security_ui_use_fingerprint))
                        builder.setIllustration(AppLockViewDataDirector.FINGERPRINT_ILLUSTRATION)
                        builder.setAnimation(AppLockViewDataDirector.FINGERPRINT_ANIMATION)
                    }
                }
                builder.secondaryCta = director.buildSecondaryCta(this)
                builder.overrideBackButtonBehavior = true
                builder.build(helpButtonViewData)
            }
            else -> {
                val builder = AppLockViewDataBuilder()
                when {
                    !deviceSecure -> {
                        builder.setTitle(getText(R.string.security_ui_description_validate_no_fingerprint))
                        builder.setMainCtaText(getText(R.string.security_ui_use_ppp))
                        builder.setIllustration(AppLockViewDataDirector.LOCK_ILLUSTRATION)
                        builder.setAnimation(AppLockViewDataDirector.LOCK_ANIMATION)
                    }
                    !pppDisabled -> {
                        builder.setTitle(getText(R.string.security_ui_description_validate_identity))
                        builder.setMainCtaText(getText(R.string.security_ui_use_cell_phone_security_button))
                        builder.setIllustration(AppLockViewDataDirector.FINGERPRINT_ILLUSTRATION)
                        builder.setAnimation(AppLockViewDataDirector.FINGERPRINT_ANIMATION)
                    }
                    else -> {
                        builder.setTitle(getText(R.string.security_ui_description_validate_fingerprint))
                        builder.setMainCtaText(getText(R.string.security_ui_use_fingerprint))
                        builder.setIllustration(AppLockViewDataDirector.FINGERPRINT_ILLUSTRATION)
                        builder.setAnimation(AppLockViewDataDirector.FINGERPRINT_ANIMATION)
                    }
                }
                // 0 is View.VISIBLE, so only this default flow shows the description.
                builder.descriptionVisibility = 0
                builder.build(helpButtonViewData)
            }
        }

        // The controller gets infoProvider, not the provider from factoryDeps, along with the
        // restored session values and the view data built above.
        val ctrl = AppLockController(
            this,
            infoProvider,
            screenLockTrack,
            validatorTrack,
            LockSettings,
            reauthLauncher,
            SecurityUiPreferences,
            RiskManagement,
            faceStatusFetcher,
            sessionUpdateReceiver,
            remoteConfig,
            lastSessionMillis,
            originFlow,
            sessionTag,
            callerId,
            featureFlag,
            viewData
        )
        controller = ctrl
        val isFirstTime = savedInstanceState == null
        // The value-prop, ODR image and layout-wait flags and the site id are read only when the
        // revamp is on.
        revampEnabled = ctrl.isRevampEnabled()
        if (revampEnabled) {
            waitForPppLayout =
                FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_wait_loading_layout_for_ppp", false)
            waitForFacetecLayout =
                FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_wait_loading_layout_for_facetec", false)
            siteId = AuthenticationInstance.siteId
            valuePropEnabled = FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_revamp_value_prop", false)
            odrImagesEnabled = FeatureFlagChecker.isFeatureEnabled("security_preferences_odr_images_enabled", false)
        }
        // Must run before any layout pass, so that the transparent subclass starts with its
        // content hidden.
        hideBackgroundIfTransparent(isFirstTime)
        if (revampEnabled) {
            theme = ThemeAppLock.YELLOW
            setHelpButtonVisible(isFirstTime)
            // The yellow theme draws behind a transparent status bar; the strategy fetched next is
            // delivered to the observer that onStart registers.
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            viewModel.fetchNextVpStrategy()
        } else {
            // Empty in this class; subclasses use it to finish the legacy layout.
            onLegacyLayoutReady()
        }
        // The listener receives isFirstTime, so work on the first layout can tell a fresh start
        // from a restore.
        addLayoutListener(isFirstTime)
    }

    public override fun onStart() {
        // These values are set before super.onStart; they undo the enabledByDefault = false that
        // openContextualHelp sets before leaving.
        LockSettings.enabledByDefault = true
        LockSettings.callbackOnResume = true
        restoredFromState = true
        super.onStart()
        viewModel.nextVpStrategy.observe(this, AppLockResultObserver(this))
    }

    /**
     * Open so subclasses can replace the first-layout handling.
     */
    open fun addLayoutListener(isFirstTime: Boolean) {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            AppLockFlagLayoutListener(this, isFirstTime)
        )
    }

    open fun onLegacyLayoutReady() {}

    /**
     * Only the transparent subclass hides its content, and only on first creation;
     * showTransparentContent shows it again.
     */
    open fun hideBackgroundIfTransparent(isFirstTime: Boolean) {
        if (isFirstTime && this is AppLockTransparentActivity) {
            binding.rootContainer.isVisible = false
        }
    }

    open fun showTransparentContent() {
        // Shows the content for the transparent subclass without its help button.
        if (this is AppLockTransparentActivity) {
            binding.animationInclude.helpButton.isVisible = false
            binding.rootContainer.isVisible = true
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the session tag is saved here; onCreate reads it back under "uuid".
        outState.putString("uuid", controller.sessionTag)
    }

    override fun onDestroy() {
        super.onDestroy()
        val ctrl = controller
        val thread = ctrl.workerThread
        // Stops the controller's background work when the screen is destroyed; interrupt only asks
        // the thread to stop.
        if (thread != null && thread.isAlive) {
            ctrl.workerThread!!.interrupt()
        }
        val executor = ctrl.executorService
        if (executor != null && !executor.isShutdown) {
            // shutdown stops new tasks from being accepted and lets queued ones finish.
            ctrl.executorService!!.shutdown()
        }
    }

    /**
     * Called from every face-status outcome. If FaceTec is off and forced reauth is off, it shows
     * the main state and stops.
     */
    fun launchReauthFallback() {
        val ctrl = controller
        if (!ctrl.isFaceTecEnabled()) {
            if (!FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_force_reauth", true)) {
                showMain()
                return
            }
        }
        // wasBackgrounded is set by startBiometricAuth before the fetch, so reauth launches only
        // for fallbacks that started there; its result returns to onActivityResult under 637.
        if (ctrl.wasBackgrounded) {
            val operation = OperationInformation.Builder("opening_lock_fallback")
            ctrl.reauthLauncher.launch(this, operation.operationId, REAUTH_REQUEST_CODE)
        }
    }

    fun playSuccessAnimation(result: Int) {
        // When the flag is on, tapping the animation's help button does nothing once success has
        // begun.
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_disable_animation_tap_after_success", true)) {
            binding.animationInclude.helpButton.setOnClickListener(null)
        }

        showDefaultAnimation()
        // The content container fades out over 370 ms only in the APP_LOCK theme.
        if (ThemeAppLock.APP_LOCK == theme) {
            binding.consContainer.animate().setDuration(ANIMATION_DURATION).alpha(0f)
        }
        // The result is handed to the listener on the exit animation, which receives it when the
        // animation finishes.
        val appLockAnimatorListener = AppLockAnimatorListener(this, result)
        binding.animationInclude.isoExitView.addAnimatorListener(appLockAnimatorListener)
        binding.animationInclude.isoExitView.play()
        if (valuePropEnabled) {
            binding.animationInclude.vpExitView.play()
        }
    }

    /**
     * Puts the content container 413 px down and transparent, then over 370 ms animates the
     * cons_cnt_applock view's translationY to 0 and the container's alpha to 1.
     */
    open fun animateBackgroundIn() {
        binding.consContainer.alpha = 0f
        binding.consContainer.y = CONS_CONTAINER_EXIT_Y_POSITION
        binding.consContainer.x = 0f
        // bringToFront keeps the container above the animation layer while it comes in.
        binding.consContainer.bringToFront()
        binding.consContainer.isVisible = true
        val yAnimator = ObjectAnimator.ofFloat(binding.root.findViewById<View>(
            R.id.cons_cnt_applock),
            "translationY",
            CONS_CONTAINER_ENTER_Y_POSITION).apply {
                duration = ANIMATION_DURATION
            }

        binding.consContainer.animate().setDuration(ANIMATION_DURATION).alpha(1f)
        yAnimator.start()
    }

    fun onRetryClicked() {
        val ctrl = controller
        val internalFlavor = ctrl.flavor
        // The retry event is tracked only when the controller has a flavor, and the flavor value
        // goes into the event.
        if (internalFlavor != null) {
            val trackContext = ScreenLockTracker.TrackContext(ctrl.screenLockInfoProvider)
            trackContext.tracker = MeliDataTracker.trackEvent("/screenlock/opening_lock/retry")
            trackContext.setEnrollmentStatus()
            trackContext.setOsStatus()
            trackContext.setConfig()
            trackContext.tracker.withData("app_lock_refactored", false)
            trackContext.tracker.withData("design_flavor", internalFlavor.value)
            trackContext.setAppLockStyle()
            trackContext.tracker.send()
        }
        val retryController = controller
        // Loading stops and both button listeners are removed; bindClickListeners, which runs from
        // onCreate and onActivityResult, attaches them again.
        retryController.isLoadingScreen = false
        retryController.showLoading(false)
        clearButtonListeners()
    }

    open fun setHelpButtonVisible(shouldShow: Boolean) {
        // The click listener is attached even when the button is hidden.
        binding.animationInclude.helpButton.isVisible = shouldShow
        binding.animationInclude.helpButton.setOnClickListener(AppLockClickListener(this, 1))
    }

    override fun close() {
        // Posted to the UI thread, since the controller may call close from a worker.
        runOnUiThread(AppLockRunnable(this, 0))
    }

    override fun showOption(data: AppLockOption) {
        // The cast throws if the option is not AppLockViewDataImpl.
        data as AppLockViewDataImpl
        bindIcon(data.illustrationResource)
        binding.titleTextView.text = data.titleText
        binding.validateFingerprintButton.text = data.mainCTAText.toString()
        binding.secondaryCtaButton.text = data.secondaryCta.secondaryCTAText.toString()
        binding.secondaryCtaButton.visibility = data.secondaryCta.secondaryCTAVisibility
    }

    override fun showHelpButton(data: AppLockHelpButton) {
        val helpData = data as HelpButtonViewData
        binding.contextualHelpButton.visibility = helpData.visibility
        // Clicking opens contextual help with the help id chosen in onCreate.
        binding.contextualHelpButton.setOnClickListener { openContextualHelp(helpData.helpId) }
    }

    fun bindIcon(data: ResourceIdentifier) {
        with(binding.lockImageView) {
            val odrId = data.keyResourceOdr
            val localId = data.idResourceLocal
            // When the ODR image flag is on, the remote image is loaded by its key; otherwise the
            // local drawable is used, and a local id of 0 leaves the current image unchanged.
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_odr_images_enabled", false)) {
                ResourceLoadUtils.loadOdrImage(this, odrId)
            } else if (localId != 0) {
                setImageResource(localId)
            }
        }
    }

    fun startBiometricAuth() {
        controller.run {
            // Marking the controller as backgrounded before the fetch lets launchReauthFallback
            // launch reauth when any fetch outcome reaches it.
            wasBackgrounded = true
            faceStatusFetcher.fetch(this@AppLockActivity.applicationContext)
        }
    }

    fun resetTheme() {
        // Acts only in YELLOW, so calling it again is a no-op until the theme is set back to
        // YELLOW.
        if (theme == ThemeAppLock.YELLOW) {
            theme = ThemeAppLock.APP_LOCK
            controller.applyDefaultTheme()
            animateBackgroundIn()
        }
    }

    fun getPrimaryButton(): AndesButton {
        // The lockout button counts as primary while the lockout group is visible; otherwise the
        // normal validate button does.
        return if (binding.lockoutGroup.isVisible) binding.lockoutFingerprintButton
        else binding.validateFingerprintButton
    }

    open fun onUnlockSuccess() {
        // The revamp, when the screen is not transparent, plays the exit animation, using 637 as
        // its result value; other cases complete the unlock straight away.
        if (revampEnabled && this !is AppLockTransparentActivity) {
            playSuccessAnimation(REAUTH_REQUEST_CODE)
        } else {
            completeUnlock()
        }
    }

    fun completeUnlock() {
        // Cleared first so the unlock is not handled again on the next resume; onStart sets it
        // back to true.
        LockSettings.callbackOnResume = false
        // If the controller is not resumed, the screen is not finished; the user is sent to the
        // home screen instead.
        if (controller.isResumed) {
            val successCallback = intent.getStringExtra("success_callback_action")
            if (revampEnabled) {
                // The dismiss animation runs only with its flag on and outside the transparent
                // subclass; its tracking, image and lottie settings are passed in through static
                // fields before it starts.
                if (FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_revamp_show_dismiss_animation", false) &&
                    this !is AppLockTransparentActivity
                ) {
                    LockSettings.allowRevamp = true
                    AnimateCircleRevealActivity.trackingEnabled = FeatureFlagChecker.isFeatureEnabled(
                        "security_preferences_applock_revamp_show_dismiss_animation_tracks",
                        false
                    )
                    AnimateCircleRevealActivity.imagesEnabled = odrImagesEnabled
                    AnimateCircleRevealActivity.lottiesEnabled =
                        FeatureFlagChecker.isFeatureEnabled("security_preferences_odr_lotties_enabled", false)
                    // Preloads the padlock background shown by the dismiss animation
                    val context = applicationContext
                    // A failure while preparing the padlock background is printed and ignored, and
                    // the unlock still goes ahead.
                    try {
                        if (odrImagesEnabled) {
                            // With ODR images, the padlock is loaded by resource name and the
                            // listener receives it; otherwise the local padlock drawable is set
                            // directly.
                            val loader: ImageLoader = OnDemandResources.createImageLoader()
                            loader.setResourceName("security_ui_padlock_yellow")
                            loader.setListener(AppLockBackgroundImageListener(context))
                            loader.load()
                        } else {
                            AnimateCircleRevealActivity.backgroundDrawable =
                                AppCompatResources.getDrawable(context, ImageUtils.padlockRes)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing callback action falls
            // through to finishing with RESULT_OK.
            if (!TextUtils.isEmpty(successCallback)) {
                AppLockCallbackActionExecutor.execute(this, successCallback!!)
            } else {
                setResult(RESULT_OK)
                finish()
            }
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK).run {
                try {
                    startActivity(this)
                } catch (ignored: ActivityNotFoundException) {
                } catch (ignored: SecurityException) {
                }
            }
        }
    }

    fun setButtonsVisible(visible: Boolean) {
        binding.run {
            // Switches between the lockout group and the normal validate and facial buttons; one
            // set is visible and the other hidden.
            lockoutGroup.isVisible = visible
            validateFingerprintButton.isVisible = !visible
            facialRecognitionButton.isVisible = !visible
        }
    }

    /**
     * Always finishes with RESULT_CANCELED, and the given code goes in the result_data extra.
     */
    fun finishWithResult(result: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra("result_data", result)
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }

    open fun proceedWithResult(result: Int) {
        // In the revamp, the result waits for the exit animation; otherwise loading ends and the
        // controller handles the result at once.
        if (revampEnabled && this !is AppLockTransparentActivity) {
            playSuccessAnimation(result)
        } else {
            val ctrl = controller.apply {
                isLoadingScreen = false
            }
            ctrl.onValidationResult(result)
        }
    }

    open fun clearButtonListeners() {
        binding.run {
            // Used by onRetryClicked so that a second tap cannot fire before the buttons are bound
            // again.
            validateFingerprintButton.setOnClickListener(null)
            lockoutFingerprintButton.setOnClickListener(null)
        }
    }

    open fun bindClickListeners() = binding.run {
        // Binding the buttons also hides the network-error container that hideProgress showed.
        netErrorContainer.isVisible = false
        // Each button shares one listener class, and the number passed in tells the buttons apart;
        // the secondary CTA uses 0.
        validateFingerprintButton.setOnClickListener(AppLockClickListener(this@AppLockActivity, 2))
        lockoutFingerprintButton.setOnClickListener(AppLockClickListener(this@AppLockActivity, 3))
        facialRecognitionButton.setOnClickListener(AppLockClickListener(this@AppLockActivity, 4))
        lockoutFacialRecognitionButton.setOnClickListener(AppLockClickListener(this@AppLockActivity, 5))
        secondaryCtaButton.setOnClickListener(AppLockClickListener(this@AppLockActivity, 0))
    }

    /**
     * Swaps from the entry animation views to the exit views; the value-prop views are changed
     * only when value props are enabled.
     */
    fun showDefaultAnimation() {
        binding.animationInclude.helpButton.isVisible = true
        binding.animationInclude.isoExitView.isVisible = true
        if (valuePropEnabled) {
            binding.animationInclude.vpExitView.isVisible = true
        }
        binding.animationInclude.isoEntryView.isVisible = false
        if (valuePropEnabled) {
            binding.animationInclude.vpEntryView.isVisible = false
        }
    }

    /**
     * Records the strategy id, or "feature_disabled" when there is none, as the controller's
     * reauth status, then resolves the animation keys for the site.
     */
    open fun bindAnimationsForEnergizedTheme(animation: AppLockAnimationStrategy?) {
        controller.reauthStatus = animation?.id ?: "feature_disabled"
        // siteId is null unless the revamp is on; animationModel must be set here before
        // loadOdrAnimations reads it.
        animationModel = appLockDomain.resolveAnimations(animation, siteId)
        if (animationsEnabled) {
            with(binding.animationInclude) {
                // The entry view has a preview drawable as its fallback; the exit view has none.
                loadCanvasAnimation(isoEntryView, animationModel.isoEntryKey, ImageUtils.isoPreviewRes, R.drawable.security_ui_iso_preview)
                loadCanvasAnimation(isoExitView, animationModel.isoExitKey, ImageUtils.isoExitRes, null)
            }
            loadOdrAnimations()
            binding.animationInclude.run {
                isoEntryView.isVisible = true
                if (valuePropEnabled) vpEntryView.isVisible = true
                // The entry animations play right away; the exit animations are only loaded here
                // and play later in playSuccessAnimation.
                isoEntryView.play()
                if (valuePropEnabled) vpEntryView.play()
            }
        } else {
            // With animations off, only the exit animation is loaded and the exit views are shown
            // at once.
            loadCanvasAnimation(binding.animationInclude.isoExitView, animationModel.isoExitKey, ImageUtils.isoExitRes, null)
            loadOdrAnimations()
            showDefaultAnimation()
        }
    }

    fun loadOdrAnimations() {
        // Does nothing unless value props are enabled; the entry animation is loaded only when
        // entry animations are on.
        if (valuePropEnabled) {
            if (animationsEnabled) {
                ResourceLoadUtils.loadCanvasAnimation(binding.animationInclude.vpEntryView, animationModel.vpEntryKey, null)
            }
            ResourceLoadUtils.loadCanvasAnimation(binding.animationInclude.vpExitView, animationModel.vpExitKey, null)
        }
    }

    /**
     * Open so subclasses can supply their own layout; it must set binding before onCreate
     * continues.
     */
    open fun inflateLayout() {
        binding = AppLockActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0

        /**
         * The fade and slide duration, in milliseconds, for the content container.
         */
        private const val ANIMATION_DURATION = 370L
        /**
         * The container's starting y offset, in pixels, before animateBackgroundIn slides it to 0.
         */
        private const val CONS_CONTAINER_EXIT_Y_POSITION = 413f
        private const val CONS_CONTAINER_ENTER_Y_POSITION = 0f
        /**
         * Request codes for the reauth and enrollment screens, matched in onActivityResult.
         */
        private const val REAUTH_REQUEST_CODE = 637
        private const val ENROLL_REQUEST_CODE = 5647

        @JvmStatic
        fun loadCanvasAnimation(view: CanvasAnimationView, odrKey: String, localId: Int, fallbackId: Int?) {
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_odr_lotties_enabled", false)) {
                ResourceLoadUtils.loadCanvasAnimation(view, odrKey, fallbackId)
            } else if (localId != 0) {
                view.load(CanvasResource.Local(localId), null, ResourceLoadUtils.buildAnimationOptions(fallbackId))
            }
        }
    }
}
