/*
 * Shows a generated QR code for a payment and lets the seller cancel it. The presenter is
 * assembled from objects pulled out of the dependency container, while the view inflates the
 * layout and routes both the cancel button and the system back press toward cancellation, the back
 * press going through a confirmation dialog first. QR data reaches the card view through the
 * QRPaymentView methods. onResume tracks a screen view and hides the seller notification, and
 * onPause shows it again, so the notification stays hidden only while this screen is in front.
 */
package com.mercadopago.payment.flow.fcu.qr.payment.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_common.d8
import com.google.android.gms.internal.mlkit_vision_common.e8
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.core.helpers.AmountHelper
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.IntegratorsNavigator
import com.mercadopago.payment.flow.fcu.qr.QRPaymentMethodActivity
import com.mercadopago.payment.flow.fcu.qr.error.QRErrorActivity
import com.mercadopago.payment.flow.fcu.qr.payment.QRPaymentBuilder
import com.mercadopago.payment.flow.fcu.qr.payment.QRPaymentModel
import com.mercadopago.payment.flow.fcu.qr.payment.QRPaymentPresenter
import com.mercadopago.payment.flow.fcu.qr.payment.QRPaymentView
import com.mercadopago.payment.flow.fcu.qr.payment.qrcardcomponent.QrCardView
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackingData
import com.mercadopago.payment.flow.fcu.widget.ModalDialog

open class QRPaymentFragment : ActionMvpPointAbstractFragment<QRPaymentView, QRPaymentPresenter>(), QRPaymentView {

    /**
     * Assigned in onCreateView, so calling showQrCode before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var qrCardView: QrCardView

    init {
        AuthenticationFacade.getSiteId()
    }

    /**
     * Each of the three lookups follows one pattern: if the container lacks the type, it
     * regenerates the container, navigates home and retries the lookup once. A second
     * DependencyNotFoundException propagates out of this method. QRPaymentBuilder is created
     * directly, not taken from the container.
     */
    override fun createPresenter(): QRPaymentPresenter {
        val paymentModel = try {
            DependencyInjector.container.get(QRPaymentModel::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            DependencyInjector.generate()
            e8.F()
            IntegratorsNavigator().navigateHome(requireActivity())
            DependencyInjector.container.get(QRPaymentModel::class.java, null)
        }
        val paymentBuilder = QRPaymentBuilder()
        val flowRepository = try {
            DependencyInjector.container.get(FlowRepository::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            DependencyInjector.generate()
            e8.F()
            IntegratorsNavigator().navigateHome(requireActivity())
            DependencyInjector.container.get(FlowRepository::class.java, null)
        }
        val flowPresenter = try {
            DependencyInjector.container.get(FlowManager::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            DependencyInjector.generate()
            e8.F()
            IntegratorsNavigator().navigateHome(requireActivity())
            DependencyInjector.container.get(FlowManager::class.java, null)
        }
        return QRPaymentPresenter(paymentModel, paymentBuilder, flowRepository, flowPresenter)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.fragment_payment_qr,
            container,
            false
        ) as ViewGroup
        val cancelPaymentButton = view.findViewById<AndesButton>(R.id.cancel_payment)
        this.activity.let { activity ->
            if (activity is ComponentActivity) {
                // The callback is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed. Because it is created enabled, every back press while the view lives
                // opens the cancel dialog instead of leaving. It is only registered when the host
                // is a ComponentActivity.
                activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            showCancelPaymentDialog()
                        }
                    }
                )
            }
        }
        // Unlike the back press, the button cancels at once with no confirmation dialog.
        cancelPaymentButton.setOnClickListener {
            presenter.cancelTransaction()
        }
        qrCardView = view.findViewById(R.id.qr_card)
        // The listener receives the cancel button and this fragment, so it can work on both when
        // the card changes.
        qrCardView.setOnChangeListener(QrChangeListener(cancelPaymentButton, this))

        return view
    }

    final override fun onResume() {
        super.onResume()
        presenter.let { presenter ->
            val paymentTracker = presenter.tracker
            val amount = presenter.amount
            // The path has to be set before trackView so the view event is recorded under the
            // generated-QR path, carrying the amount in its event data.
            with(paymentTracker) {
                path = "payment/qr/generated"
                val eventData = TrackingData()
                d8.n(eventData, "amount", amount)
                setEventData(eventData = eventData)
                run(::trackView)
            }
        }
        // Hidden here and shown again in onPause, so the notification is suppressed only while
        // this screen is resumed.
        presenter.sellerNotification.apply {
            hideNotification()
        }
    }

    final override fun onPause() {
        super.onPause()
        presenter.sellerNotification.apply {
            showNotification()
        }
    }

    /**
     * Only the action button confirms cancellation. The link button and the close icon share one
     * listener that just closes the dialog. Both paths reset showingDialog before dismissing.
     */
    fun showCancelPaymentDialog() {
        val dialog = ModalDialog(requireContext())
        dialog.findViewById<AndesTextView>(R.id.modal_title).text =
            getString(R.string.core_fcu_cancel_payment_warning)

        dialog.findViewById<AndesButton>(R.id.action_button).text =
            getString(R.string.core_fcu_cancel_payment)
        dialog.findViewById<AndesButton>(R.id.action_button).setOnClickListener {
            with(dialog) {
                showingDialog = false
                dismiss()
            }
            presenter.cancelTransaction()
        }

        dialog.findViewById<AndesButton>(R.id.link_button).text =
            getString(R.string.core_fcu_qr_dismiss_modal)
        val dismissListener = View.OnClickListener {
            dialog.showingDialog = false
            dialog.dismiss()
        }
        dialog.findViewById<AndesButton>(R.id.link_button).setOnClickListener(dismissListener)

        dialog.findViewById<ImageView>(R.id.close_dialog).setOnClickListener(dismissListener)
        dialog.findViewById<View>(R.id.close_dialog).visibility = View.VISIBLE
        // On tablets the extra text view is removed from the dialog.
        if (dialog.context.resources.getBoolean(R.bool.isTablet)) {
            dialog.findViewById<View>(R.id.core_textview).visibility = View.GONE
        }
        dialog.show()
        // The event is tracked every time the dialog is shown, whether or not the user then
        // confirms.
        val paymentTracker = presenter.tracker
        with(paymentTracker) {
            path = "payment/qr/cancel_payment"
            run(::trackEvent)
        }
    }

    /**
     * Does nothing when the fragment is not attached, because activity is null then.
     */
    final override fun finishView() {
        this.activity?.finish()
    }

    final override fun getName(): ActionId = Actions.QRPayment

    override fun showQrCode(data: String, kind: String) {
        qrCardView.setTitle(resources.getString(R.string.core_sell_qr_ask_to_scan))
        qrCardView.setKind(kind)
        qrCardView.setData(data)
    }

    /**
     * The cast throws ClassCastException if the host is not QRPaymentMethodActivity. Amount and
     * description are copied from the host's intent extras, so the description is null when those
     * extras are missing.
     */
    fun showErrorScreen(kind: String) {
        val act = requireActivity() as QRPaymentMethodActivity
        val intent = Intent(act, QRErrorActivity::class.java).apply {
            putExtra("ERROR_KIND", kind)
            putExtra(
                "amount",
                AmountHelper.getAmount(act.intent.extras)
            )
            putExtra("description", act.intent.extras?.getString("description"))
        }

        startActivity(intent)
        // Finishing the host after starting the error screen keeps back navigation from returning
        // to this QR screen.
        act.finish()
    }

    /**
     * The fragment serves as its own MVP view because it implements QRPaymentView.
     */
    final override fun getMvpView() = this
}
