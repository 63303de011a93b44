/*
 * Runs optional app updates inside a host lifecycle. It resolves an update once and starts it
 * through a Google Play flow or the bump presenter, then resumes or re-attaches to it on later
 * lifecycle calls. onCreate builds every collaborator from DependencyFactory. onStart resolves and
 * starts or re-attaches the update, onResume resumes Google updates, and onActivityResult passes
 * results for codes 718 and 719 to the result handler. updateType and updateExecuted are the
 * shared state, kept in the saved Bundle so a recreated host re-attaches instead of launching
 * again, while banner clicks start a flexible Google update.
 */
package com.quanerex.android.inappupdates.core.presentation.behaviours

import android.content.Intent
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.inappupdates.core.action.AcceptUpdateAction
import com.quanerex.android.inappupdates.core.action.IgnoreUpdateAction
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.action.FailUpdateAction
import com.quanerex.android.inappupdates.core.action.UpdateTypeResolver
import com.quanerex.android.inappupdates.core.domain.UpdateDomainContract
import com.quanerex.android.inappupdates.core.domain.UpdateDomainModel
import com.quanerex.android.inappupdates.core.domain.policy.BumpUpdate
import com.quanerex.android.inappupdates.core.domain.policy.CombinedUpdate
import com.quanerex.android.inappupdates.core.domain.policy.GoogleType
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.inappupdates.core.presentation.bumpflow.BumpUpdatePresenter
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowCallbacks
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowDependencies
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowFactory
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowLauncher
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleUpdateResultHandler
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow.FlexibleUpdateSnackbar
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow.GoogleFlexibleFlow
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow.GoogleFlexibleStartFlow
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow.GoogleImmediateStartFlow
import com.quanerex.android.inappupdates.core.strategy.banner.BannerStrategy
import com.quanerex.android.inappupdates.core.strategy.banner.BannerTeam
import com.quanerex.android.inappupdates.module.DependencyFactory
import com.quanerex.android.inappupdates.module.DependencyLoadException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * In app updates behaviour
 */
class OptionalInAppUpdateBehaviour : Behaviour() {

    /**
     * Only its resolve result is used, filtered in findUpdatableUpdate.
     */
    internal lateinit var checkUpdates: UpdateTypeResolver

    internal lateinit var googleUpdateFlowFactory: GoogleFlowFactory

    internal lateinit var googleResumeUpdateFlowFactory: GoogleFlowDependencies

    internal lateinit var bumpUpdateFlow: BumpUpdatePresenter

    /**
     * Set by executeGoogleUpdate and addListener, and read only through googleFlexibleUpdateFlow
     * to unregister the listener; it stays null until a Google flow starts.
     */
    private var googleUpdateFlow: GoogleFlowCallbacks? = null

    internal lateinit var inAppUpdatesResultHandler: GoogleUpdateResultHandler

    internal lateinit var inAppUpdateTracker: InAppUpdateTracker

    /**
     * Null until onStart resolves it or onRestoreInstanceState restores it; executeUpdate,
     * resumeUpdate and addUpdateListener all branch on it.
     */
    private var updateType: UpdateType? = null

    /**
     * Set true at the end of executeUpdate after a non-null updateType was dispatched; while true,
     * onStart re-attaches a listener instead of starting the flow again.
     */
    private var updateExecuted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the behaviour has no context yet.
        val safeContext = context!!

        checkUpdates = DependencyFactory.createUpdatePolicyAction(safeContext.applicationContext)
        bumpUpdateFlow = DependencyFactory.createBumpFlow(safeContext)
        googleUpdateFlowFactory = DependencyFactory.createGoogleFlow(safeContext)
        // Reuses the AppUpdateManager stored in DependencyFactory, or creates and stores one on
        // first use so later instances share it.
        val appUpdateManager = DependencyFactory.appUpdateManager ?: AppUpdateManagerFactory.create(safeContext)
            .also {
                DependencyFactory.appUpdateManager = it
            }
        googleResumeUpdateFlowFactory = GoogleFlowDependencies(appUpdateManager, InAppUpdateTracker())
        // The accept and ignore creators must be registered in DependencyFactory or
        // DependencyLoadException is thrown, and their results are cast to UpdateDomainContract
        // and UpdateDomainModel.
        inAppUpdatesResultHandler = GoogleUpdateResultHandler(
            AcceptUpdateAction(InAppUpdateTracker(), (DependencyFactory.onAcceptCreator?.invoke(safeContext) ?: throw DependencyLoadException()) as UpdateDomainContract),
            IgnoreUpdateAction(InAppUpdateTracker(), (DependencyFactory.onIgnoreCreator?.invoke(safeContext) ?: throw DependencyLoadException()) as UpdateDomainModel),
            FailUpdateAction(InAppUpdateTracker()),
        )
        inAppUpdateTracker = InAppUpdateTracker()
        // Registered on each onCreate; onDestroy undoes this with BannerStrategy.removeAll.
        BannerStrategy.addBannerObserver { team ->
            onBannerAccepted(team)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BannerStrategy.removeAll()
    }

    override fun onStart() {
        checkUpdatableUpdates()
    }

    override fun onResume() {
        resumeUpdate()
    }

    override fun onStop() {
        // Does nothing when no flow has started or the current flow is not a GoogleFlexibleFlow.
        googleFlexibleUpdateFlow?.unregisterListener()
    }

    private fun onBannerAccepted(teamId: BannerTeam) {
        // The team id is tracked under the "team_key" parameter.
        inAppUpdateTracker.trackEvent("banner/accepted", mutableMapOf("team_key" to teamId))
        handleBannerClick()
    }

    private fun handleBannerClick() {
        // The banner always requests a flexible GoogleUpdate, whatever updateType holds.
        executeGoogleUpdate(GoogleUpdate(false, GoogleType.FLEXIBLE))
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Saved so a recreated host keeps the resolved update and, through updateExecuted, does
        // not launch it a second time.
        bundle.putSerializable(UPDATE_TYPE_KEY, updateType)
        bundle.putBoolean(UPDATE_EXECUTED_KEY, updateExecuted)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // A missing entry yields null here and false for the boolean, so onStart then resolves and
        // executes the update again.
        this.updateType = savedInstanceState.getSerializable(UPDATE_TYPE_KEY) as UpdateType?
        this.updateExecuted = savedInstanceState.getBoolean(UPDATE_EXECUTED_KEY)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored.
        if (!isRequestCodeFromGoogleUpdate(requestCode)) {
            return
        }
        // Reassigned on each result so the handler unregisters whichever flexible flow is current
        // when it finishes.
        inAppUpdatesResultHandler.onFinished = { googleFlexibleUpdateFlow?.unregisterListener() }
        inAppUpdatesResultHandler.handleActivityResult(requestCode, resultCode)
    }

    /**
     * Must match the values returned by getRequestCode.
     */
    private fun isRequestCodeFromGoogleUpdate(requestCode: Int) = requestCode == 718 || requestCode == 719

    private fun resumeUpdate() {
        val update = updateType ?: return

        if (update is GoogleUpdate) {
            executeGoogleResumeUpdateFlow(update)
        } else if (update is CombinedUpdate) {
            // Only a Google primary is resumed; a bump primary is left alone.
            val currentUpdate = update.primaryUpdate
            if (currentUpdate is GoogleUpdate) {
                executeGoogleResumeUpdateFlow(currentUpdate)
            }
        }
    }

    private fun checkUpdatableUpdates() {
        // Resolution happens once per instance; later onStart calls reuse the cached value.
        if (updateType == null) {
            updateType = findUpdatableUpdate()
        }

        // For example, the first onStart finds false and starts the update, while onStart after a
        // restore with true only re-attaches the listener.
        if (updateExecuted) {
            addUpdateListener()
        } else {
            executeUpdate()
        }
    }

    private fun executeUpdate() {
        // A null updateType returns before updateExecuted is set, so the next onStart resolves
        // again.
        when (val update = updateType ?: return) {
            is GoogleUpdate -> executeGoogleUpdate(update)
            is BumpUpdate -> executeBumpUpdate(update)
            is CombinedUpdate -> {
                (update.primaryUpdate as? GoogleUpdate)?.let { executeGoogleUpdate(it) }
                // The banner is considered even when the primary update is not a Google update.
                showBannerAccordingFeatureFlag(update.showBanner)
            }
        }
        updateExecuted = true
    }

    private fun showBannerAccordingFeatureFlag(showBanner: Boolean) {
        // Both the policy's showBanner and the feature flag are required, and the flag defaults to
        // off.
        if (showBanner && FeatureFlagChecker.isFeatureEnabled("in_app_updates_show_header", false)) {
            BannerStrategy.showBannerState.value = true
        }
    }

    private fun executeGoogleUpdate(update: GoogleUpdate) {
        // Without an activity nothing starts, yet executeUpdate still marks the update as
        // executed.
        val safeActivity = activity ?: return
        val flow = googleUpdateFlowFactory.createFlow(update)
        googleUpdateFlow = flow
        // The request code follows the update type, so onActivityResult can recognise the result.
        flow.startFlow(update, safeActivity, getRequestCode(update))
    }

    private fun addUpdateListener() {
        val update = updateType ?: return

        // Only a plain GoogleUpdate gets re-attached; combined and bump updates do not.
        if (update is GoogleUpdate) {
            addListener(update)
        }
    }

    // Request codes: 718 for immediate updates, 719 for flexible updates
    private fun getRequestCode(googleType: GoogleUpdate) = when (googleType.type) {
        GoogleType.IMMEDIATE -> 718
        GoogleType.FLEXIBLE -> 719
    }

    private fun addListener(update: GoogleUpdate) {
        val safeActivity = activity ?: return
        val flow = googleUpdateFlowFactory.createFlow(update)
        googleUpdateFlow = flow
        // Calls startFallbackFlow instead of startFlow, so no new request code is used.
        flow.startFallbackFlow(safeActivity, update)
    }

    private fun executeBumpUpdate(update: BumpUpdate) {
        // The presenter is called as a function with the bump update.
        bumpUpdateFlow(update)
    }

    private fun executeGoogleResumeUpdateFlow(update: GoogleUpdate) {
        val safeActivity = activity ?: return
        val factory = googleResumeUpdateFlowFactory
        // A new launcher is built on every resume from the shared AppUpdateManager; only the
        // flexible launcher gets a snackbar and tracker.
        val launcher: GoogleFlowLauncher = when (update.type) {
            GoogleType.FLEXIBLE -> GoogleFlexibleStartFlow(factory.appUpdateManager, FlexibleUpdateSnackbar(), factory.inAppUpdateTracker)
            GoogleType.IMMEDIATE -> GoogleImmediateStartFlow(factory.appUpdateManager)
        }
        launcher.startUpdate(safeActivity, update)
    }

    /**
     * A forced update becomes null here, so updateType stays null and nothing runs; only optional
     * updates are handled.
     */
    private fun findUpdatableUpdate() = checkUpdates.resolve()?.takeIf { !it.isForce }

    /**
     * Null when no flow exists or the current flow is not flexible.
     */
    private val googleFlexibleUpdateFlow
        get() = googleUpdateFlow as? GoogleFlexibleFlow

    companion object {
        private const val UPDATE_TYPE_KEY = "update_type"
        private const val UPDATE_EXECUTED_KEY = "update_executed"
    }
}
