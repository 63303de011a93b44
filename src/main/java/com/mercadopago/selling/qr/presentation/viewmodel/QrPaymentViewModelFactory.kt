/*
 * Builds the QR payment view model for Android's ViewModelProvider. Each create call pulls every
 * collaborator from the global ServiceInjector and passes them to the QrPaymentViewModel
 * constructor. Only PaymentStatusUseCase and HardwareButtonHandler are optional and become null
 * when resolving them throws DependencyNotFoundException. The other resolve calls are not guarded,
 * so their failures propagate out of create.
 */
package com.mercadopago.selling.qr.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentStatusUseCase
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.qr.domain.mapper.QrPaymentResponseMapper
import com.mercadopago.selling.qr.domain.model.QrPaymentEvent
import com.mercadopago.selling.qr.domain.usecase.DeleteQrOrderUseCase
import com.mercadopago.selling.qr.domain.usecase.ExecuteQrFlowUseCase
import com.mercadopago.selling.qr.domain.usecase.HandleQrPaymentErrorUseCase
import com.mercadopago.selling.qr.domain.usecase.QrConfigurationUseCase
import com.mercadopago.selling.qr.domain.usecase.QrOrderDeletionParams
import com.mercadopago.selling.qr.domain.usecase.QrPaymentUseCase
import com.mercadopago.selling.qr.domain.usecase.TrackQrCancellationDialogUseCase
import com.mercadopago.selling.qr.domain.usecase.get.GetQrOrderUseCase

class QrPaymentViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceInjector = ServiceInjector
        val qrPaymentEvent = serviceInjector.resolve(QrPaymentEvent::class.java)
        val pluginFramework = serviceInjector.resolve(PluginFramework::class.java)
        val navigationRouter = serviceInjector.resolve(NavigationRouter::class.java)
        val handleQrPaymentErrorUseCase = serviceInjector.resolve(HandleQrPaymentErrorUseCase::class.java)
        val getQrOrderUseCase = serviceInjector.resolve(GetQrOrderUseCase::class.java)
        val qrOrderDeletionParams = serviceInjector.resolve(QrOrderDeletionParams::class.java)
        // A missing PaymentStatusUseCase registration is caught and turned into null, so the view
        // model must work without a payment status use case.
        val paymentStatusUseCase = try {
            serviceInjector.resolve(PaymentStatusUseCase::class.java)
        } catch (dependencyNotFoundException: DependencyNotFoundException) {
            null
        }
        val deleteQrOrderUseCase = serviceInjector.resolve(DeleteQrOrderUseCase::class.java)
        val executeQrFlowUseCase = serviceInjector.resolve(ExecuteQrFlowUseCase::class.java)
        val qrPaymentResponseMapper = serviceInjector.resolve(QrPaymentResponseMapper::class.java)
        // Same optional handling as above: with no registered HardwareButtonHandler, the view
        // model receives null here.
        val hardwareButtonHandler = try {
            serviceInjector.resolve(HardwareButtonHandler::class.java)
        } catch (dependencyNotFoundException: DependencyNotFoundException) {
            null
        }
        val trackQrCancellationDialogUseCase = serviceInjector.resolve(TrackQrCancellationDialogUseCase::class.java)
        val cashScreenTracker = serviceInjector.resolve(CashScreenTracker::class.java)
        val qrConfigurationUseCase = serviceInjector.resolve(QrConfigurationUseCase::class.java)
        val qrPaymentUseCase = serviceInjector.resolve(QrPaymentUseCase::class.java)
        // modelClass is not read, so create always builds a QrPaymentViewModel and casts it
        // unchecked to T. The arguments are positional and must follow the constructor's parameter
        // order, which differs from the resolve order above. For example, navigationRouter is
        // resolved third but passed fifth, and cashScreenTracker is passed before
        // trackQrCancellationDialogUseCase.
        return QrPaymentViewModel(
            qrPaymentEvent,
            pluginFramework,
            handleQrPaymentErrorUseCase,
            deleteQrOrderUseCase,
            navigationRouter,
            getQrOrderUseCase,
            qrOrderDeletionParams,
            paymentStatusUseCase,
            executeQrFlowUseCase,
            qrPaymentResponseMapper,
            hardwareButtonHandler,
            cashScreenTracker,
            trackQrCancellationDialogUseCase,
            qrConfigurationUseCase,
            qrPaymentUseCase,
        ) as T
    }
}
