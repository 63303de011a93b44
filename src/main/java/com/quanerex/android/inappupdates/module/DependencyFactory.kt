/*
 * Builds in-app update objects from process-wide creator lambdas that must be assigned before any
 * create call, or DependencyLoadException is thrown. createGoogleFlow reuses createBumpFlow and
 * one cached AppUpdateManager. getFinishManager hands out one lazily made FlowManager.
 */
package com.quanerex.android.inappupdates.module

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.quanerex.android.inappupdates.core.action.AcceptUpdateAction
import com.quanerex.android.inappupdates.core.action.IgnoreUpdateAction
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.action.UpdateTypeResolver
import com.quanerex.android.inappupdates.core.domain.UpdateDomainContract
import com.quanerex.android.inappupdates.core.domain.UpdateDomainModel
import com.quanerex.android.inappupdates.core.domain.policy.UpdatePolicy
import com.quanerex.android.inappupdates.core.presentation.bumpflow.BumpDialogFactory
import com.quanerex.android.inappupdates.core.presentation.bumpflow.BumpUpdatePresenter
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowFactory
import com.quanerex.android.inappupdates.core.presentation.managers.FlowManager

object DependencyFactory {

    /**
     * Typed as Any and cast at use, so a creator that returns the wrong type fails with
     * ClassCastException only when its flow is built.
     */
    var updatePolicyCreator: ((context: Context) -> Any)? = null
    var onAcceptCreator: ((context: Context) -> Any)? = null
    var onIgnoreCreator: ((context: Context) -> Any)? = null

    /**
     * Once set, either by assignment or by the first createGoogleFlow call, this manager is reused
     * by later calls.
     */
    var appUpdateManager: AppUpdateManager? = null
    private var finishManager: FlowManager? = null

    /**
     * Each call makes fresh actions and three separate InAppUpdateTracker instances; a null or
     * missing accept or ignore creator throws DependencyLoadException.
     */
    fun createBumpFlow(context: Context): BumpUpdatePresenter {
        return BumpUpdatePresenter(
            context,
            BumpDialogFactory(context),
            onAcceptCreator?.invoke(context)?.let {
                AcceptUpdateAction(InAppUpdateTracker(), it as UpdateDomainContract)
            } ?: throw DependencyLoadException(),
            onIgnoreCreator?.invoke(context)?.let {
                IgnoreUpdateAction(InAppUpdateTracker(), it as UpdateDomainModel)
            } ?: throw DependencyLoadException(),
            InAppUpdateTracker()
        )
    }

    fun createUpdatePolicyAction(context: Context): UpdateTypeResolver {
        return updatePolicyCreator?.invoke(context)?.let {
            UpdateTypeResolver(it as UpdatePolicy)
        } ?: throw DependencyLoadException()
    }

    /**
     * Creates the FlowManager on the first call and returns that same instance on every later
     * call.
     */
    fun getFinishManager(): FlowManager {
        if (finishManager == null) {
            finishManager = FlowManager()
        }
        return finishManager ?: throw UninitializedPropertyAccessException(
            "finishManagerInAppupdate"
        )
    }

    /**
     * Also needs the accept and ignore creators, because it builds a bump flow through
     * createBumpFlow.
     */
    fun createGoogleFlow(context: Context): GoogleFlowFactory {
        return GoogleFlowFactory(
            appUpdateManager ?: AppUpdateManagerFactory.create(context).also {
                appUpdateManager = it
            },
            createBumpFlow(context)
        )
    }
}
