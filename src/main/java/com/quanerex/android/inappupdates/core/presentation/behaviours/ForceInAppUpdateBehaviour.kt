/*
 * Drives a forced in-app update from the hosting screen's lifecycle. onCreate builds its
 * collaborators from DependencyFactory, then starts a background resolution whose result is kept
 * in updateType only when it is marked force. onStart switches to the main thread and acts on that
 * type: a GoogleUpdate either starts the immediate flow or, for APP_NAME packages behind a remote
 * flag, opens UpdateBlockerActivity once, and a BumpUpdate goes to the bump presenter. onResume
 * restarts a pending Google update, onActivityResult passes results for request code 717 to the
 * result handler, and onDestroy cancels the shared scope.
 */
package com.quanerex.android.inappupdates.core.presentation.behaviours

import android.content.Intent
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.inappupdates.R
import com.quanerex.android.inappupdates.core.action.AcceptUpdateAction
import com.quanerex.android.inappupdates.core.action.FailUpdateAction
import com.quanerex.android.inappupdates.core.action.IgnoreUpdateAction
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.action.UpdateTypeResolver
import com.quanerex.android.inappupdates.core.domain.UpdateDomainContract
import com.quanerex.android.inappupdates.core.domain.UpdateDomainModel
import com.quanerex.android.inappupdates.core.domain.policy.BumpUpdate
import com.quanerex.android.inappupdates.core.domain.policy.CombinedUpdate
import com.quanerex.android.inappupdates.core.domain.policy.GoogleType
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.inappupdates.core.presentation.bumpflow.BumpUpdatePresenter
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleUpdateResultHandler
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow.GoogleImmediateFlow
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow.GoogleImmediateStartFlow
import com.quanerex.android.inappupdates.core.strategy.presentation.activities.UpdateBlockerActivity
import com.quanerex.android.inappupdates.module.DependencyFactory
import com.quanerex.android.inappupdates.module.DependencyLoadException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job

class ForceInAppUpdateBehaviour : Behaviour() {
    /**
     * Pairs the IO dispatcher with its own Job so that onDestroy can cancel every coroutine
     * launched here at once, both the resolution and the dispatch.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Written from a background coroutine and read on the main thread. It stays null while
     * resolution is pending or when the resolved type is not forced, and in that case every
     * lifecycle hook skips its work.
     */
    private var updateType: UpdateType? = null
    internal lateinit var googleUpdateFlow: GoogleImmediateFlow
    internal lateinit var googleResumeUpdateFlow: GoogleImmediateStartFlow
    internal lateinit var inAppUpdatesResultHandler: GoogleUpdateResultHandler
    internal lateinit var checkUpdates: UpdateTypeResolver
    internal lateinit var bumpUpdateFlow: BumpUpdatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the behaviour is not yet attached to a context.
        context!!.let { ctx ->
            checkUpdates = DependencyFactory.createUpdatePolicyAction(ctx)
            bumpUpdateFlow = DependencyFactory.createBumpFlow(ctx)
            googleUpdateFlow = GoogleImmediateFlow(
                appUpdateManager = DependencyFactory.appUpdateManager ?: AppUpdateManagerFactory.create(ctx).also {
                    DependencyFactory.appUpdateManager = it
                },
                inAppUpdateTracker = InAppUpdateTracker(),
                bumpUpdateFlow = DependencyFactory.createBumpFlow(ctx)
            )
            // Unlike googleUpdateFlow, this flow gets a freshly created manager rather than the
            // cached one.
            googleResumeUpdateFlow = GoogleImmediateStartFlow(
                appUpdateManager = AppUpdateManagerFactory.create(ctx)
            )

            // Each action gets its own tracker. A missing accept or ignore creator throws
            // DependencyLoadException, and the cast throws if a creator returns some other type.
            inAppUpdatesResultHandler = GoogleUpdateResultHandler(
                acceptUpdate = AcceptUpdateAction(
                    InAppUpdateTracker(),
                    (DependencyFactory.onAcceptCreator?.invoke(ctx)
                        ?: throw DependencyLoadException()) as UpdateDomainContract
                ),
                ignoreUpdate = IgnoreUpdateAction(
                    InAppUpdateTracker(),
                    (DependencyFactory.onIgnoreCreator?.invoke(ctx)
                        ?: throw DependencyLoadException()) as UpdateDomainModel
                ),
                failUpdate = FailUpdateAction(InAppUpdateTracker())
            )
            // Must run after checkUpdates is assigned, because the launched coroutine calls it.
            initializeUpdateType()
        }
    }

    /**
     * Runs the check on every start. If resolution has not finished by then, updateType is null
     * and nothing happens until the next start.
     */
    override fun onStart() {
        checkUpdateType()
    }

    override fun onStop() {
        super.onStop()
        // Clearing the shared flag lets the blocker open again on the next start after the screen
        // was stopped.
        GoogleImmediateFlow.initialized = false
    }

    override fun onResume() {
        // Only Google updates resume here. Without an attached activity the block returns without
        // starting anything.
        updateType?.run {
            when (this) {
                is GoogleUpdate -> googleResumeUpdateFlow.startUpdate(
                    activity ?: return@run,
                    this,
                )
                else -> Unit
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 717 is the request code used to launch the Google update flow
        if (requestCode == 717)
            inAppUpdatesResultHandler.handleActivityResult(requestCode, resultCode)
    }

    override fun onDestroy() {
        coroutineScope.cancel()
    }

    private fun checkUpdateType() {
        coroutineScope.launch {
            // Moves back to the main thread because the branches below start activities.
            withContext(Dispatchers.Main.immediate) {
                checkForceUpdate()
            }
        }
    }

    private fun checkForceUpdate() {
        updateType?.run {
            when (this) {
                is GoogleUpdate -> {
                    // updatePackage only holds the block's result and serves as the branch value.
                    val updatePackage = activity?.run {
                        val packageName = context!!.packageName
                        // Order matters here. A package containing TEST_APP_NAME takes the plain
                        // flow even if it also contains APP_NAME, and a package matching neither
                        // name also takes the plain flow.
                        if (packageName.contains(TEST_APP_NAME)) {
                            googleUpdateFlow.startFlow(
                                updateType as GoogleUpdate,
                                this@run,
                                717
                            )
                        } else if (packageName.contains(APP_NAME)) {
                            // The shared flag limits the blocker to one launch until onStop clears
                            // it. Because the flag is set before the remote check, a disabled flag
                            // also suppresses later attempts during the same started period.
                            if (!GoogleImmediateFlow.initialized) {
                                GoogleImmediateFlow.initialized = true
                                // The remote flag defaults to false, so without a remote value the
                                // APP_NAME path starts nothing.
                                if (FeatureFlagChecker.isFeatureEnabled(
                                        "in_app_updates_blocker_enabled",
                                        false
                                    )
                                ) {
                                    val intent =
                                        Intent(this, UpdateBlockerActivity::class.java).apply {
                                            // Passes a new forced IMMEDIATE GoogleUpdate under a
                                            // key read from string resources, not the resolved
                                            // updateType instance.
                                            putExtra(
                                                this@run.getString(R.string.in_app_updates_force_intent),
                                                GoogleUpdate(
                                                    isForce = true,
                                                    type = GoogleType.IMMEDIATE
                                                )
                                            )
                                        }
                                    startActivity(intent)
                                }
                            }
                        } else {
                            googleUpdateFlow.startFlow(
                                updateType as GoogleUpdate,
                                this@run,
                                717
                            )
                        }
                    }
                    updatePackage
                }
                is BumpUpdate -> {
                    // The presenter is invoked directly with the bump update.
                    bumpUpdateFlow(this)
                }
                is CombinedUpdate -> {
                    // Combined updates need no action here
                }
            }
        }
    }

    /**
     * Calling this again re-resolves the type. The assignment lands later, from an IO thread.
     */
    fun initializeUpdateType() {
        coroutineScope.launch {
            updateType = findForceUpdate()
        }
    }

    private fun findForceUpdate(): UpdateType? {
        // For example, a resolved BumpUpdate with isForce false yields null, so no flow starts; a
        // null resolution also yields null.
        val foundUpdateType: UpdateType? = checkUpdates.resolve()
        return if (foundUpdateType?.isForce == true) foundUpdateType else null
    }

    companion object {
        /**
         * Both names are matched with contains, so any package name containing these substrings
         * qualifies.
         */
        const val TEST_APP_NAME = "testapp"
        const val APP_NAME = "mercadolibre"
    }
}
