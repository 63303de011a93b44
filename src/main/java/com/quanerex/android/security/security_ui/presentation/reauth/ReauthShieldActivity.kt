/*
 * Shows a reauthentication shield whose title, description, button text, image and logout mode
 * come from intent extras, and drives the reauth outcome. onCreate builds the collaborators, then
 * the presenter, then the UI, and sends a view track; the button hands control to the presenter. A
 * result for request code 5 either starts server validation, which finishes through
 * successValidateReauth or fails through failureValidateReauth, or marks the user reauthenticated
 * at once. On resume a face status check may run, and a disabled face status also finishes the
 * screen with RESULT_OK.
 */
package com.quanerex.android.security.security_ui.presentation.reauth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.security_preferences.api.FaceStatusCallback
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher
import com.quanerex.android.security.security_preferences.api.ReauthValidationCallback
import com.quanerex.android.security.security_preferences.api.ReauthValidationReceiver
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus
import com.quanerex.android.security.security_ui.R
import com.quanerex.android.security.security_ui.ScreenLockAware
import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.databinding.ReauthShieldBinding
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.reauth.presentation.reauth.activity.ReauthShieldComposeActivity
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import com.quanerex.android.security.security_ui.utils.LogoutModal
import com.quanerex.android.security.security_ui.utils.OdrImageLoader
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Dispatchers

open class ReauthShieldActivity : AbstractActivity(), ScreenLockAware,
    FaceStatusCallback, ReauthCallback, AppLockIgnoreScreen, ReauthValidationCallback {

    lateinit var binding: ReauthShieldBinding
    /**
     * Set in onCreate by createPresenter; every later callback reads its collaborators through it.
     */
    private lateinit var presenter: ReauthDependencies
    lateinit var useCase: LogoutModal
    /**
     * These three are created in onCreate before createPresenter, which passes them to the
     * presenter; moving that call earlier would hit uninitialised lateinit fields.
     */
    private lateinit var screenLockInformationProvider: ScreenLockStateManager
    private lateinit var screenLockTrack: ScreenLockTracker
    private lateinit var remoteConfig: RemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReauthShieldBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // extras!! throws if the activity is started with no extras at all, so callers must always
        // pass a bundle.
        val titleText = intent.extras!!.getInt(
            "reauth_shield_title",
            R.string.security_ui_face_title,
        )
        // A default of 0 means the description view is hidden in setUi.
        val descriptionText = intent.extras!!.getInt(
            "reauth_shield_description",
            0,
        )
        val ctaText = intent.extras!!.getInt(
            "reauth_shield_cta",
            R.string.security_ui_face_button,
        )
        val imageName = intent.extras!!.getString(
            "reauth_shield_image_key_odr",
            "security_ui_ic_face_shield",
        )
        // Read from the intent directly, so it needs no extras bundle and is false when absent.
        val isLogout = intent.getBooleanExtra("logout", false)

        screenLockInformationProvider = ScreenLockStateManager()
        screenLockTrack = ScreenLockTracker()
        remoteConfig = RemoteConfig(this.getApplicationContext())

        presenter = createPresenter()

        useCase = LogoutModal(
            screenLockInformationProvider,
            screenLockTrack,
            remoteConfig,
            Dispatchers.IO,
        )

        binding.primaryButton.setOnClickListener {
            presenter.onButtonClicked()
        }

        // Must follow createPresenter, because the logout path in setUi uses the presenter's
        // executor.
        this.setUi(titleText, descriptionText, ctaText, imageName, isLogout)

        // Sent on every onCreate, so a recreated activity tracks the view again.
        presenter.screenLockTrack.reauthViewTrack(
            presenter.screenLockInformationProvider,
            presenter.operationId,
        ).send()
    }

    /**
     * Open so a subclass can supply other dependencies; the "operation_id" extra is required and
     * its absence throws through the second !!.
     */
    internal open fun createPresenter(): ReauthDependencies {
        return ReauthDependencies(
            this,
            screenLockInformationProvider,
            screenLockTrack,
            SecurityUiPreferences,
            ReauthLauncher(),
            intent.extras!!.getString("operation_id")!!,
            remoteConfig,
            FaceStatusFetcher(this),
            ReauthValidationReceiver(this),
        )
    }

    /**
     * Runs on every resume while a check is required; the answer arrives in successFaceStatus or
     * failureFaceStatus.
     */
    public override fun onResume() {
        super.onResume()
        if (presenter.screenLockInformationProvider.isFaceStatusCheckRequired()) {
            presenter.faceStatusFetcher.getFaceStatus(applicationContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets already queued work, such as a pending logout, finish while refusing new
        // tasks; an already shut down executor is left alone.
        val executor: ExecutorService? = presenter.executor
        if (executor != null && !executor.isShutdown) {
            executor.shutdown()
        }
    }

    /**
     * Used with !! when restyling is enabled, so an override must not return null in that case.
     */
    protected open val composeActivityClass: Class<out Activity?>?
        get() = ReauthShieldComposeActivity::class.java

    internal open val isRestylingEnabled: Boolean
        get() {
            return FeatureFlagChecker.isFeatureEnabled(
                "security_preferences_restyling_applock",
                true,
            )
        }

    /**
     * Behaviours that are absent are skipped by the safe calls; the migration behaviour is only
     * added when restyling is enabled.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour<CollaboratorsShieldBehaviour?>(
            CollaboratorsShieldBehaviour::class.java,
        )?.supportOperators(true)
        behaviourCollection.getBehaviour<UserBlockerBehaviour?>(UserBlockerBehaviour::class.java)
            ?.skipBlock()
        if (this.isRestylingEnabled) {
            behaviourCollection.addBehaviour(
                RestylingMigrationActivityBehaviour(
                    RestylingMigrationActivityBehaviour.Version2.LegacyMigration(this.composeActivityClass!!),
                ),
            )
        }
    }

    /**
     * super is not called, so back never closes the shield; it moves the user to the home screen,
     * and a failed launch leaves everything unchanged.
     */
    override fun onBackPressed() {
        val start = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_HOME)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            this.startActivity(start)
        } catch (ignored: ActivityNotFoundException) {
            // do nothing
        } catch (ignored: SecurityException) {
        }
    }

    /**
     * Example: with no "reauth_shield_description" extra, descriptionText is 0 and the description
     * view is set to GONE rather than shown empty.
     */
    private fun setUi(
        titleText: Int,
        descriptionText: Int,
        ctaText: Int,
        imageName: String,
        isLogout: Boolean,
    ) {
        binding.title.setText(titleText)
        if (descriptionText != 0) {
            binding.description.setText(descriptionText)
        } else {
            binding.description.setVisibility(View.GONE)
        }
        binding.primaryButton.setText(getString(ctaText))
        OdrImageLoader.loadImage(binding.image, imageName)
        if (isLogout) {
            // Logout runs on the presenter's background executor
            val currentPresenter = presenter
            // The logout is queued during onCreate, before the user does anything on this screen.
            currentPresenter.executor.execute { currentPresenter.logout() }
        }
    }

    /**
     * Outcomes: OK from request 5 with validation on starts a server check; OK from request 5 with
     * validation off succeeds immediately; anything else only tracks a failure and keeps the
     * shield open.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5 is the request code of the native reauth flow
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_validate_reauth", true)) {
                val reauthId = presenter.reauthId
                // With a null or empty reauthId nothing happens and the shield stays visible
                // without a loading indicator.
                if (reauthId != null && !reauthId.isEmpty()) {
                    // The indicator stays visible until failureValidateReauth hides it or success
                    // finishes the activity.
                    binding.loadingIndicatorInclude.getRoot().setVisibility(View.VISIBLE)
                    val reauthValidator = presenter.reauthValidator
                    RestClientBus.register(reauthValidator)
                    reauthValidator.service.validateReauth(reauthId)
                }
            } else {
                // Same success steps as successValidateReauth, used when server validation is
                // switched off.
                presenter.screenLockInformationProvider.markReauthenticated(applicationContext)
                presenter.securityUiPreferences.onReauthSuccess()
                presenter.screenLockTrack.reauthResultTrack(
                    presenter.screenLockInformationProvider,
                    presenter.operationId,
                    "success",
                    FeatureFlagChecker.isFeatureEnabled("security_preferences_validate_reauth", true),
                ).send()
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            // Also reached for other request codes and for non-OK results from request 5.
            presenter.screenLockTrack.reauthResultTrack(
                presenter.screenLockInformationProvider,
                presenter.operationId,
                "failed",
                FeatureFlagChecker.isFeatureEnabled("security_preferences_validate_reauth", true),
            ).send()
        }
    }

    /**
     * Returns true unconditionally, so this shield always reports itself as ignored for screen
     * lock.
     */
    override fun isScreenLockIgnored(): Boolean {
        return true
    }

    /**
     * A null status is ignored; otherwise the status is stored, and a disabled face status counts
     * as reauthenticated without prompting, with no result track sent.
     */
    override fun successFaceStatus(faceStatus: FaceStatus?) {
        if (faceStatus != null) {
            presenter.screenLockInformationProvider.updateFaceStatus(faceStatus, presenter.operationId)
            if (!faceStatus.enabled) {
                presenter.screenLockInformationProvider.markReauthenticated(applicationContext)
                presenter.securityUiPreferences.onReauthSuccess()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Both failures are no-ops, leaving the shield for the user to continue through the button.
     */
    override fun failureFaceStatus() {}

    override fun notConnected() {}

    /**
     * The loading indicator is not hidden here because the activity finishes.
     */
    override fun successValidateReauth() {
        presenter.screenLockInformationProvider.markReauthenticated(applicationContext)
        presenter.securityUiPreferences.onReauthSuccess()
        val validateReauthEnabled =
            FeatureFlagChecker.isFeatureEnabled("security_preferences_validate_reauth", true)
        presenter.screenLockTrack.reauthResultTrack(
            presenter.screenLockInformationProvider,
            presenter.operationId,
            "success",
            validateReauthEnabled,
        ).send()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Only the indicator is hidden; no result is tracked and the activity stays open, so the user
     * can try again.
     */
    override fun failureValidateReauth() {
        binding.loadingIndicatorInclude.getRoot().setVisibility(View.GONE)
    }
}
