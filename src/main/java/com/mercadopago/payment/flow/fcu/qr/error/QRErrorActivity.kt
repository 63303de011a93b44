/*
 * Hosts the QR payment error screen. It reads the error kind from the launching intent and builds
 * the presenter from a model, an error tracker and the flow-state repository. Once the layout is
 * bound, it wires both buttons and the back handling. The presenter fills in the screen content
 * when the view attaches, and calls back into restartPayment to start a new QR payment.
 */
package com.mercadopago.payment.flow.fcu.qr.error

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.QrErrorBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

/**
 * Error kinds:
 *  QR_GENERIC_ERROR
 *  QR_TIMEOUT_ERROR
 *  QR_NETWORK_ERROR
 */
class QRErrorActivity : PointMvpAbstractActivity<QRErrorView, QRErrorPresenter>(), QRErrorView {

    override fun getLayoutResourceId() = LayoutRes.activity_qr_error

    @Suppress("MaxLineLength")
    lateinit var binding: QrErrorBinding

    override fun createPresenter(): QRErrorPresenter {

        // A missing ERROR_KIND extra falls back to the generic error layout.
        val errorKind = intent.getStringExtra("ERROR_KIND") ?: "QR_GENERIC_ERROR"

        val model = QRErrorModel(this)
        val analytics = ErrorTracker()
        val flowStateRepository = try {
            ServiceLocator.getDependency(FlowStateRepository::class.java, null) as FlowStateRepository
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            val homeNavigator = HomeNavigator()
            homeNavigator.navigateHome(this)
            // Retry the lookup after resetting the service locator
            ServiceLocator.getDependency(FlowStateRepository::class.java, null) as FlowStateRepository
        }
        return QRErrorPresenter(errorKind, model, analytics, flowStateRepository)
    }

    override fun getMvpView(): QRErrorView = this

    override fun onBindToView(view: View) {
        // onCreate reads binding right after super.onCreate, so this bind has to happen during
        // that call.
        super.onBindToView(view)
        binding = QrErrorBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(FcuStringIds.core_sell_qr)

        // Action 0 is the try-again path, and any other value triggers cancel in the listener.
        binding.mainAction.setOnClickListener(ErrorButtonClickListener(this, 0))
        binding.secondaryAction.setOnClickListener(ErrorButtonClickListener(this, 1))

        onBackPressedDispatcher.addCallback(this, ErrorBackCallback(this))
    }

    fun restartPayment() {
        val uri = Uri.parse("mercadopago_fcu://start_new_payment?method=qr")
        val intent = DeepLinkNavigator.buildIntent(applicationContext, uri)
        // finish removes this error screen, so going back from the new payment does not return to
        // it.
        startActivity(intent)
        finish()
    }
}
