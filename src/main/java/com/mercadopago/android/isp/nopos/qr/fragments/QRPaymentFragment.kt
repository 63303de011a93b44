/*
 * Shows a payment QR code on a card and lets the seller cancel the payment or leave it through an
 * error screen. onCreateView inflates the layout and routes back presses, the cancel button and
 * card changes to handler objects that receive this fragment. showMessage, part of the
 * QRPaymentView contract, fills the card. onResume and onPause track the screen and toggle the
 * seller notification on the presenter. createPresenter pulls its collaborators from
 * ServiceLocator, so the module has to be registered before the presenter is built.
 */
package com.mercadopago.android.isp.nopos.qr.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.digital_accounts_components.dialog.modal.ModalDependencyFactory
import com.mercadopago.android.isp.nopos.LayoutIds
import com.mercadopago.android.isp.nopos.ViewIds
import com.mercadopago.android.isp.nopos.qr.activities.QRPaymentMethodActivity
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalyticsEvents
import com.mercadopago.android.isp.nopos.qr.presenters.QRPaymentPresenter
import com.mercadopago.android.isp.nopos.qr.qrcardcomponent.QrCardView
import com.mercadopago.android.isp.nopos.qr.views.QRPaymentView
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModal
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.BigDecimalHelper
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.qr.error.QRErrorActivity
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.android.isp.nopos.qr.models.QRPaymentModel
import com.mercadopago.android.isp.nopos.qr.usecase.GetInitiativeInteroperabilityUseCase
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar

open class QRPaymentFragment : ActionMvpPointAbstractFragment<QRPaymentView, QRPaymentPresenter>(), QRPaymentView {

    /**
     * Stays null until onCreateView runs, so the safe calls in showMessage do nothing before the
     * view exists.
     */
    var qrCardView: QrCardView? = null

    override fun showMessage(data: String, kind: String) {
        // The title is always the ask-to-scan string, whatever kind is passed; only the kind and
        // the data vary per call.
        qrCardView?.title = resources.getString(FcuStringIds.core_sell_qr_ask_to_scan)
        qrCardView?.setKind(kind)
        qrCardView?.setData(data)
    }

    /**
     * Closes the whole host activity rather than popping the fragment, and does nothing if the
     * fragment is already detached.
     */
    final override fun finishView() {
        activity?.finish()
    }

    final override fun getName(): ActionId = Actions.QRPayment

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view; the
        // cast assumes the layout root is a ViewGroup.
        val view = inflater.inflate(LayoutIds.qr_fragment_payment, container, false) as ViewGroup

        val button = view.findViewById<AndesButton>(ViewIds.cancel_payment)

        // The safe cast means a host that is not a ComponentActivity gets no back callback, and
        // the default back behaviour applies.
        val act = (activity as? androidx.activity.ComponentActivity)
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not stack duplicate callbacks.
        act?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            QrPaymentBackCallback(this@QRPaymentFragment)
        )

        button.setOnClickListener(QrPaymentClickListener(this))
        qrCardView = view.findViewById(ViewIds.qr_card)
        // The card's change handler is given the cancel button as well as the fragment, so card
        // events can reach the button directly.
        qrCardView?.setOnChangeListener(QrCardEventHandler(button, this))

        return view
    }

    final override fun onPause() {
        super.onPause()
        // Paired with the hide call in onResume, the seller notification is visible only while
        // this screen is not in the foreground.
        presenter.sellerNotification.showNotification()
    }

    final override fun onResume() {
        super.onResume()
        presenter.amount.let { amount ->
            presenter.analytics.apply {
                path = "payment/qr/generated"
                eventData = EventData().apply {
                    this.set("amount", amount)
                }
            }.trackView()
        }
        presenter.sellerNotification.hideNotification()
    }

    override fun createPresenter(): QRPaymentPresenter {
        // Each dependency is resolved once. If it is missing, MposQrModuleRegistrar.init and HomeNavigator.navigateHome run and the lookup is
        // retried exactly once. A second DependencyNotFoundException propagates out of
        // createPresenter.
        val model: QRPaymentModel = try {
            ServiceLocator.resolve(QRPaymentModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.resolve(QRPaymentModel::class.java, null)
        }
        // Analytics is the only collaborator created directly; the other four come from
        // ServiceLocator.
        val analytics = QrAnalyticsEvents()
        val repository: FlowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }
        val useCase: GetInitiativeInteroperabilityUseCase = try {
            ServiceLocator.resolve(GetInitiativeInteroperabilityUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.resolve(GetInitiativeInteroperabilityUseCase::class.java, null)
        }
        val flowNavigator: FlowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        // The argument order must match the presenter's constructor.
        return QRPaymentPresenter(model, analytics, repository, useCase, flowNavigator)
    }

    fun showErrorScreen(errorKind: String) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // QRPaymentMethodActivity.
        with(requireActivity() as QRPaymentMethodActivity) {
            Intent(this, QRErrorActivity::class.java).apply {
                putExtra("ERROR_KIND", errorKind)
                // Amount and description are copied from the host activity's own launch intent;
                // description is null when that extra is absent.
                putExtra("amount", BigDecimalHelper.getAmount(intent.extras))
                putExtra("description", intent.extras?.getString("description"))
            }.run {
                this@QRPaymentFragment.startActivity(this)
                // Inside with, finish refers to the host activity, which closes right after the
                // error screen is started.
                finish()
            }
        }
    }

    fun showCancelPaymentDialog() {
        // Only the warning text is filled; the second text is empty and the third value is null.
        val dialogConfigContent = DialogConfigContent(
            getString(FcuStringIds.core_fcu_cancel_payment_warning),
            "",
            null
        )
        val listOfButtonModal = listOf(
            ButtonModalDialogConfig(
                AndesButtonHierarchy.LOUD,
                getString(FcuStringIds.core_fcu_cancel_payment),
                QrFragmentAction(this@QRPaymentFragment, 1),
                "primary_button"
            ),
            ButtonModalDialogConfig(
                AndesButtonHierarchy.TRANSPARENT,
                getString(FcuStringIds.core_fcu_qr_dismiss_modal),
                ModalDependencyFactory(7),
                "secondary_button"
            )
        )
        ModalODRDialogConfig(
            listOf(dialogConfigContent),
            listOfButtonModal,
            contentVariation = AndesModalCardContentVariation.NONE,
            isDismissible = false).apply {
            // If the fragment has no activity, the modal is skipped, but the cancel event below is
            // still tracked.
            activity?.let { showODRModal(it, this) }
        }

        presenter.analytics.apply {
            // Only path is changed before trackEvent, so the event carries whatever eventData
            // onResume last set.
            path = "payment/qr/cancel_payment"
        }.trackEvent()
    }

    final override fun getMvpView(): MvpView {
        return this
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
