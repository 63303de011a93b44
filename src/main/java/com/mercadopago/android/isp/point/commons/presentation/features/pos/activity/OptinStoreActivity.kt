/*
 * Shows a screen where a store's cash count and cash management switches are turned on or off,
 * with the presenter holding the selected store, its status and the tracking objects. On creation
 * it observes the presenter's status and redraws both switches on each emitted value, then
 * restores the selected store from saved state or, failing that, from the launching intent. The
 * view binding is set only in onBindToView, so switch updates do nothing until it exists. The
 * selected store is written back to the saved state so that it survives recreation.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.collaborators.CollaboratorScopes
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.android.isp.point.commons.R
import com.mercadopago.android.isp.point.commons.databinding.OptinStoreBinding
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterTracking
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.OptinStorePresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterLoadingView
import com.mercadopago.android.isp.point.commons.presentation.features.toggleCashManagement.ToggleCashManagementTracking
import com.mercadopago.android.isp.point.commons.utils.extensions.SwitchStatusListener
import com.mercadopago.android.isp.point.commons.utils.extensions.showContentDialog
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalDialogConfig
import com.mercadopago.payment.flow.fcu.R as FcuR
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

/**
 * Activity that allows the user to choose between enable or disable a given Store.
 */
class OptinStoreActivity : PointMvpAbstractActivity<CloseRegisterLoadingView, OptinStorePresenter>(),
    CloseRegisterLoadingView {

    /**
     * Stays null until onBindToView runs; every use goes through a safe call, so updates that
     * arrive earlier are ignored.
     */
    var binding: OptinStoreBinding? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The emitted status value is passed as the first argument, and whether the presenter's
        // cash count status is ON is passed as the second.
        presenter.status.observe(this, Observer {
            updateSwitchStates(it, presenter.getCashCountStatus() == AndesSwitchStatus.ON)
        })

        // Saved state is checked before the intent, so a recreated activity keeps the store it
        // already had even when the intent carries a different one.
        if (savedInstanceState != null && savedInstanceState.containsKey("STORE")) {
            presenter.selectedStore = savedInstanceState.getParcelable("STORE")
        } else if (intent.hasExtra("STORE")) {
            intent.extras?.getParcelable<Store>("STORE")?.let {
                presenter.selectedStore = it
            }
        }
    }

    /**
     * Both titles and descriptions are dimmed to 0.6 when hasMLMultiCollector is false; for
     * example, false with a known open store gives a disabled cash management switch at 0.6 alpha,
     * while a closed store forces it to 0.3 and disabled whatever the flags are.
     */
    fun updateSwitchStates(hasMLMultiCollector: Boolean, dynamicEnabled: Boolean) {
        val cashCountSwitchAlpha = if (hasMLMultiCollector) 1f else 0.6f
        // The store status defaults to enabled while it is not known yet
        val storeOpen = presenter.status.value ?: true

        binding?.cashCountManagementBinding?.let {
            with(it) {
                cashManagementDescription.alpha = cashCountSwitchAlpha
                cashManagementTitle.alpha = cashCountSwitchAlpha

                cashManagementSwitch.takeIf { storeOpen }?.let {
                    it.alpha = cashCountSwitchAlpha
                    it.isEnabled = hasMLMultiCollector
                    it.status = f4.d(dynamicEnabled)
                    it.setOnStatusChangeListener(SwitchStatusListener { status ->
                        presenter.onDynamicCashManagementSwitchChanged(status)
                    })
                } ?: with(it.cashManagementSwitch) {
                    alpha = 0.3f
                    isEnabled = false
                }
                // The cash count switch gets its status and listener whether or not the store is
                // open.
                cashCountSwitch.status = f4.d(hasMLMultiCollector)
                cashCountSwitch.setOnStatusChangeListener(SwitchStatusListener { status ->
                    presenter.onCashCountSwitchChanged(status)
                })
            }
        }
    }

    /**
     * If the model is not registered, the error is logged, the commons dependencies are
     * initialised, home navigation is started and the lookup is retried; a second failure is not
     * caught and propagates out of presenter creation.
     */
    override fun createPresenter(): OptinStorePresenter {
        val model = try {
            ServiceLocator.resolve(CloseRegisterModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(CloseRegisterModel::class.java, null)
        } as CloseRegisterModel
        return OptinStorePresenter(
            model,
            CloseRegisterTracking(),
            ToggleCashManagementTracking()
        )
    }

    /**
     * Category string reported with this screen's tracking.
     */
    override fun getFlowCategory(): String {
        return "pos_setup"
    }

    override fun getLayoutResourceId(): Int =
        R.layout.commons_activity_optin_store

    override fun getScreenName(): String {
        return "OPT_IN"
    }

    /**
     * The binding is built from the inflated view handed over by the base class, after the base
     * class has handled it.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = OptinStoreBinding.bind(view)
    }

    override fun getMvpView() = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK for request code 100, including a cancel, closes this screen.
        if (requestCode == 100 && resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * The store settings view is tracked again on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        val tracker = presenter.tracker
        tracker.setPath("pos_management/store_settings")
        tracker.trackView()
    }

    /**
     * Nothing is written when no store is selected, so a later restore falls back to the intent
     * extra.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        presenter.selectedStore?.let { outState.putParcelable("STORE", it) }
        super.onSaveInstanceState(outState)
    }

    /**
     * The loading state is shown before the fetch starts; the store status result is handed to the
     * presenter, and the fetch runs in the presenter's scope.
     */
    override fun onRetry() {
        presenter.runView { view -> view.showLoading() }
        val scope = presenter.scope
        presenter.model.fetchStoreStatus(scope) { presenter.onStoreStatusLoaded(it) }
    }

    /**
     * The shield depends on whether the current collaborator holds the "operators" scope.
     */
    override fun showShield(): Boolean = CollaboratorScopes.hasScope("operators")

    /**
     * The flag picks the tracking option and the text; for example, true gives "pos_management"
     * with the cash count title and subtitle, while false gives "cash_payment" with the cash
     * management texts.
     */
    private fun showDisableDialog(cashCountAction: Boolean) {
        val option = if (cashCountAction) "pos_management" else "cash_payment"

        val title = if (cashCountAction) {
            FcuR.string.point_confirm_disable_cash_count_title
        } else {
            FcuR.string.point_confirm_disable_cash_management_title
        }

        val subtitle = if (cashCountAction) {
            FcuR.string.point_confirm_disable_cash_count_subtitle
        } else {
            FcuR.string.point_confirm_disable_cash_management_subtitle
        }

        showContentDialog(this,
            ModalDialogConfig(
                contentTitles = listOf(Triple(this.getString(title), this.getString(subtitle), null)),
                buttonConfigs = listOf(
                    ButtonModalDialogConfig(
                        AndesButtonHierarchy.LOUD,
                        this.getString(FcuR.string.point_confirm_disable),
                        {
                            // Confirming calls the disable action that matches the flag, while
                            // cancelling and dismissing both report a cancel event with the same
                            // option.
                            if (cashCountAction) presenter.onDisableCashCount() else presenter.onDisableCashManagement()
                        },
                        "confirm_action_view_id"
                    ),
                    ButtonModalDialogConfig(
                        AndesButtonHierarchy.TRANSPARENT,
                        this.getString(FcuR.string.core_cancel),
                        { presenter.onCancelEvent(option) },
                        "cancel_action_view_id"
                    )
                ),
                onDismissCallback = { presenter.onCancelEvent(option) },
                contentVariation = AndesModalCardContentVariation.NONE
            ))

        // After the dialog is shown, the deactivation modal view is tracked on the cash management
        // tracker, with the chosen option as event data.
        val tracker = presenter.cashManagementTracker
        tracker.setPath("pos_management/store_settings/deactivation_modal")
        tracker.setEventData(EventData(hashMapOf<String, Any?>("option" to option)))
        tracker.trackView()
    }
}
