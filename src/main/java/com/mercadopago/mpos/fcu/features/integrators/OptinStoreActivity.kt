/*
 * Hosts a store's cash-management and cash-count switches and turns a switch being switched off
 * into a confirmation dialog. Unchecking either switch calls showToggleCashManagement, which puts
 * a ToggleCashManagementFragment into one reused PointDialog. That fragment calls back refresh,
 * which is passed to the presenter. The presenter holds the Store, which is restored from saved
 * state first, otherwise from the intent, and saved again in onSaveInstanceState.
 * updateToggleStates removes the change listeners while it sets the checked states, so updates
 * made in code do not reopen the dialog.
 */
package com.mercadopago.mpos.fcu.features.integrators

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.d8
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.collaborators.CollaboratorValidator
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.MposFcuPointActivityOptinStoreBinding
import com.mercadopago.mpos.fcu.features.closeregister.PointDialog
import com.mercadopago.mpos.fcu.features.closeregister.PosSelectionListener
import com.mercadopago.mpos.fcu.features.closeregister.RetryListener
import com.mercadopago.mpos.fcu.features.closeregister.ToggleCashManagementFragment
import com.mercadopago.mpos.fcu.features.closeregister.analytics.OptinStoreAnalytics
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.OptinStorePresenter
import com.mercadopago.mpos.fcu.features.closeregister.views.OptinStoreView
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import timber.log.Timber

/**
 * Activity que mostra os toggles de gerenciamento de caixa da loja.
 */
class OptinStoreActivity :
    PointMvpAbstractActivity<OptinStoreView, OptinStorePresenter>(),
    OptinStoreView,
    PosSelectionListener,
    RetryListener {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        private var binding: MposFcuPointActivityOptinStoreBinding? = null
        private var pointDialog: PointDialog? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setTitle(getString(R.string.point_cash_count))
            binding?.toggles?.apply {
                // Only unchecking opens the dialog, and checking does nothing here; false selects
                // the cash-management text and true the cash-count text.
                cashManagementSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (!isChecked) showToggleCashManagement(false)
                }
                cashCountSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (!isChecked) showToggleCashManagement(true)
                }
            }
            // One dialog instance is kept for the activity and reused by every call to
            // showToggleCashManagement.
            pointDialog = PointDialog()

            // Tapping the row toggles the switch, which fires the same change listener as a direct
            // tap.
            binding?.toggles?.cashManagementRow?.setOnClickListener { v: View? ->
                binding?.toggles?.cashManagementSwitch?.toggle()
            }

            binding?.toggles?.cashCountRow?.setOnClickListener { v: View? ->
                binding?.toggles?.cashCountSwitch?.toggle()
            }

            // Saved state takes priority over the intent, so a store kept across recreation is not
            // replaced by the original extra.
            if (savedInstanceState != null && savedInstanceState.containsKey("STORE")) {
                presenter.store = savedInstanceState.getParcelable("STORE")
            } else if (intent.hasExtra("STORE")) {
                intent.extras?.apply {
                    val store: Store? = getParcelable("STORE")
                    // A missing or null extra leaves presenter.store unchanged.
                    store?.let { presenter.store = it }
                }
            }
        }

        override fun onResume() {
            super.onResume()
            presenter.tracker.run {
                setPath("pos_management/store_settings")
                trackView()
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            // Only a non-null store is written, and onCreate checks for the presence of this key.
            presenter.store?.let {
                outState.putParcelable("STORE", it)
            }
            super.onSaveInstanceState(outState)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Request code 100 with any result other than RESULT_OK closes the screen.
            if (requestCode == 100 && resultCode != RESULT_OK) {
                finish()
            }
        }

        override fun onDestroy() {
            binding?.toggles?.apply {
                // Listeners are detached so that no unchecking during teardown can reach
                // showToggleCashManagement.
                cashManagementSwitch.setOnCheckedChangeListener(null)
                cashCountSwitch.setOnCheckedChangeListener(null)
            }
            super.onDestroy()
        }

        override fun createPresenter(): OptinStorePresenter {
            // If the first lookup throws DependencyNotFoundException, the catch logs the message,
            // calls two helpers with this activity and looks the model up again; a second failure
            // is not caught.
            val model = try {
                ActivityClassResolver.container.get(OptinStoreModel::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Timber.tag("DI").d(e.message)
                d8.s(this)
                y7.h(this)
                ActivityClassResolver.container.get(OptinStoreModel::class.java, null)
            } as OptinStoreModel
            return OptinStorePresenter(
                model,
                OptinStoreAnalytics()
            )
        }

        override fun getLayoutResourceId(): Int = R.layout.mpos_fcu_point_activity_optin_store

        override fun onBindToView(view: View) {
            super.onBindToView(view)
            // The binding exists only from here on, and until then every binding?. access in this
            // class does nothing.
            binding = MposFcuPointActivityOptinStoreBinding.bind(view)
        }

        override fun getMvpView(): OptinStoreView = this

        override fun onRetry() {
            presenter.retry()
        }

        override fun getFlowCategory(): String = "pos_setup"

        override fun getScreenName(): String = "OPT_IN"

        /**
         * Reached from the confirm button of ToggleCashManagementFragment through
         * PosSelectionListener.
         */
        override fun refresh() {
            presenter.refresh()
        }

        fun showToggleCashManagement(isCashCountDisabling: Boolean) {
            val bundle = Bundle().apply {
                putBoolean(
                    ToggleCashManagementFragment.EXTRA_IS_CASH_COUNT_DISABLING,
                    isCashCountDisabling
                )
            }

            val toggleFragment = ToggleCashManagementFragment().apply {
                arguments = bundle
            }

            // The content fragment is replaced on every call; if the dialog is already added,
            // replaceContent swaps the content in place.
            pointDialog?.let { dialog ->
                dialog.contentFragment = toggleFragment
                if (dialog.isAdded) {
                    dialog.replaceContent()
                }
            }

            pointDialog?.show(
                supportFragmentManager,
                "TOGGLE_CASH_MANAGEMENT_DIALOG"
            )
        }

        /**
         * Atualiza os estados visuais dos toggles.
         *
         * @param isEnabled Estado do toggle principal; também habilita o toggle secundário e define a opacidade
         * @param shouldDisableAll Estado marcado do toggle secundário
         */
        fun updateToggleStates(isEnabled: Boolean, shouldDisableAll: Boolean) {
            // Example: isEnabled false sets the cash-count title, description and switch to 0.6
            // alpha and disables that switch, while true restores 1.
            val alpha = if (isEnabled) 1f else 0.6f

            binding?.toggles?.apply {
                // Remove os listeners para evitar disparar eventos durante atualização visual
                cashManagementSwitch.setOnCheckedChangeListener(null)
                cashCountSwitch.setOnCheckedChangeListener(null)

                // Ajusta opacidade dos componentes
                cashCountTitle.alpha = alpha
                cashCountDescription.alpha = alpha
                cashCountSwitch.alpha = alpha

                // Habilita/desabilita o toggle secundário
                cashCountSwitch.isEnabled = isEnabled

                // Atualiza estados dos switches
                cashManagementSwitch.isChecked = isEnabled
                // Example: (true, false) leaves management checked and count unchecked without
                // opening the dialog, because both listeners are null at this point.
                cashCountSwitch.isChecked = shouldDisableAll

                // Reabilita os listeners após a atualização visual
                cashManagementSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (!isChecked) showToggleCashManagement(false)
                }
                // These listeners repeat the ones set in onCreate, so a change to one set must be
                // made in the other as well.
                cashCountSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (!isChecked) showToggleCashManagement(true)
                }
            }
        }

        /**
         * Whether the shield is shown depends on the "operators" collaborator permission.
         */
        override fun showShield(): Boolean = CollaboratorValidator.hasPermission("operators")
    }
