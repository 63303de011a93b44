/*
 * Bundles several unrelated callbacks into one Function1 class; caseIndex chooses which body
 * invoke runs, and target, extra, flagA and flagB mean something different in each case. Case 0
 * checks an in-app update result and may mark the version status as updatable. Cases 1 to 3 update
 * a store's management settings in the POS repository, or show an opt-in error on the store
 * screen. Case 2 builds a case-3 instance and hands it to the presenter, which links those two
 * cases. Any other index passes the result to CongratsSdkViewModel.
 */
package com.quanerex.android.mpinappupdates.core.action

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.internal.mlkit_vision_common.V3
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.quanerex.android.melidata.utils.DebugLogger
import com.quanerex.android.mpinappupdates.core.domain.versionstatus.VersionStatus
import com.quanerex.android.mpinappupdates.module.VersionStatusModule
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel2
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.OptinStorePresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterLoadingView
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OptinStoreActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OptinStoreClickListener
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.CongratsSdkViewModel
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.GenericInfoFeedbackScreen
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import java.util.concurrent.TimeUnit

/**
 * Each case casts target, extra and param to its own types, so an instance built with the wrong
 * caseIndex for its arguments fails with a ClassCastException when invoked.
 */
final class ActionHandler2(private val target: Any?, private val flagA: Boolean, private val flagB: Boolean, private val extra: Any?, private val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Builds the update-check callback: caseIndex 0, with the Context stored in extra for the
     * package lookup.
     */
    constructor(configurator: ConfigureInAppUpdates, flagA: Boolean, context: Context, flagB: Boolean) : this(configurator, flagA, flagB, context, 0)

    /**
     * Builds the congrats callback with caseIndex 4, which falls into the else branch.
     */
    constructor(viewModel: CongratsSdkViewModel, model: PaymentModel, flagA: Boolean, flagB: Boolean) : this(viewModel, flagA, flagB, model, 4)

    override operator fun invoke(param: Any?): Any? {
        var index = 0
        // Each case index is a separate callback sharing this class
        when (this.caseIndex) {
            0 -> {
                val appUpdateInfo = param as AppUpdateInfo
                val versionStatusHolder = VersionStatusModule.getVersionStatus()
                val status = versionStatusHolder.getStatus()
                // A missing status is treated as ACTIVE, and only an ACTIVE status can be raised
                // to UPDATABLE.
                val currentStatus = status ?: VersionStatus.ACTIVE
                if (currentStatus == VersionStatus.ACTIVE) {
                    if (appUpdateInfo.updateAvailability() == 2) {
                        // Leaving this block early goes on to mark the version as updatable
                        l1@do {
                            // When flagA is false the block ends at once and the version is marked
                            // updatable without the install-age check.
                            if (this.flagA) {
                                val featureEnabled = FeatureFlagChecker.isFeatureEnabled("is_logs_iau_enabled", false)
                                val context = this.extra as Context
                                val packageManager = context.getPackageManager()
                                val packageName = context.getPackageName()
                                try {
                                    val firstInstallTime = packageManager.getPackageInfo(packageName, 0).firstInstallTime
                                    // The app must have been installed more than 72 hours
                                    // (259,200,000 ms) ago. For example, an install 80 hours old
                                    // breaks out and becomes UPDATABLE, while one 10 hours old
                                    // returns below with the status unchanged.
                                    if (System.currentTimeMillis() - firstInstallTime > TimeUnit.HOURS.toMillis(72)) {
                                        break@l1
                                    }
                                } catch (e: PackageManager.NameNotFoundException) {
                                    // If the package lookup fails, control falls through to the
                                    // early return, so the status stays unchanged.
                                    if (featureEnabled) {
                                        DebugLogger.log("Failed to retrieve package info for '" + packageName + "': " + e.message)
                                    }
                                }
                                if (this.flagB) {
                                    DebugLogger.log("Update not available because of 72hs installation check")
                                }
                                return Unit
                            }
                        } while (false)
                        val updatable = VersionStatus.UPDATABLE
                        versionStatusHolder.setStatus(updatable)
                        if (this.flagB) {
                            DebugLogger.log("Update available of flow Google")
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val ignored = param as Void?
                val store = this.target as Store
                store.setPosManagementEnabled(this.flagA)
                store.setCashManagementEnabled(this.flagB)
                val posRepository = (this.extra as CloseRegisterModel2).posRepository as PosRepositoryImpl
                val response = posRepository.getAvailablePos()
                // Replaces the repository's copy of this store with the updated one, found by id,
                // then saves the whole response.
                if (response?.getStores() != null) {
                    val iterator = response.getStores().iterator()
                    while (true) {
                        if (iterator.hasNext()) {
                            // index counts the stores skipped before the match. With ids [5, 7, 9]
                            // and store id 9, index ends at 2; with no match it becomes -1 and
                            // nothing is saved.
                            if (iterator.next().getId() != store.getId()) {
                                index++
                                continue
                            }
                        } else {
                            index = -1
                        }
                        break
                    }
                    if (index > -1) {
                        response.getStores().set(index, store)
                        posRepository.setAvailablePos(response)
                    }
                }
                val pos = posRepository.getNewSelectedPos()
                var selected: SavedPos? = null
                if (pos != null) {
                    // The selected POS is changed only when it belongs to this store. It takes the
                    // store's three flags, and the POS cash-count flag copies the store's
                    // POS-management flag.
                    if (pos.storeId == store.getId()) {
                        selected = pos
                    }
                    if (selected != null) {
                        selected.setCashCountEnabled(store.isPosManagementEnabled())
                        selected.setCashManagementEnabled(store.isCashManagementEnabled())
                        selected.setSoftwareEnabled(store.isSoftwareEnabled())
                        posRepository.setNewSelectedPos(selected)
                    }
                }
                return Unit
            }
            2 -> {
                val e = param as PointApiError
                val store = this.extra as Store
                // The error and the store are carried into a case-3 instance, which the presenter
                // runs with its view.
                val errorViewAction = ActionHandler2(e, this.flagA, this.flagB, store, 3)
                (this.target as OptinStorePresenter).runView(errorViewAction)
                return Unit
            }
            3 -> {
                val activity = (param as CloseRegisterLoadingView) as OptinStoreActivity
                val e = this.target as PointApiError
                val binding = activity.binding
                if (binding != null) {
                    val container = binding.container
                    val string = activity.getString(FcuStringIds.point_optin_error)
                    // The retry listener receives the same two flags that this action carried.
                    V3.a(e, "OPT_IN", container, string, OptinStoreClickListener(activity, this.flagA, this.flagB))
                }
                val store = this.extra as Store
                // Puts the switches back to the states stored on the store and makes both
                // clickable again.
                activity.updateSwitchStates(store.isPosManagementEnabled(), store.isCashManagementEnabled())
                val currentBinding = activity.binding
                if (currentBinding != null) {
                    val cashCountManagementBinding = currentBinding.cashCountManagementBinding
                    if (cashCountManagementBinding != null) {
                        cashCountManagementBinding.cashCountSwitch.setClickable(true)
                        cashCountManagementBinding.cashManagementSwitch.setClickable(true)
                    }
                }
                return Unit
            }
            else -> {
                val e = param as GenericInfoFeedbackScreen
                val model = this.extra as PaymentModel
                // Unlike the other cases, this one returns the view model's result instead of
                // Unit.
                return CongratsSdkViewModel.onGenericInfoResult(this.target as CongratsSdkViewModel, model, this.flagA, this.flagB, e)
            }
        }
    }

}
