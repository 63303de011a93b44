/*
 * Registers the payment screen's use cases, view model, card-removal poller and PDV listeners in
 * the dependency container. Each binding's lambda gets the registry and fills constructor
 * arguments with getRequired, whose type is inferred from the parameter it fills, so argument
 * order must match each constructor. PdvDependencies is built as one bundle, and the four listener
 * bindings at the end read their objects back out of it rather than building new ones, so each
 * listener binding depends on the PdvDependencies binding resolving.
 */
package com.mercadopago.selling.payment.presentation.di

import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ActionListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ErrorListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ResultListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.StateListener
import com.mercadopago.selling.core.domain.repository.PaymentRepository
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.domain.repository.SellingRepository
import com.mercadopago.selling.data.plugin.pdv.PdvPlugin
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.presentation.PaymentViewModel
import com.mercadopago.selling.payment.presentation.domain.RemovedCardPoller
import com.mercadopago.selling.payment.presentation.domain.pdv.PdvDependencies
import com.mercadopago.selling.payment.presentation.domain.pdv.PdvPrinterImpl
import com.mercadopago.selling.payment.presentation.domain.pdv.PdvScreenImpl
import com.mercadopago.selling.payment.presentation.domain.pdv.PtmEventsAdapter
import com.mercadopago.selling.payment.presentation.domain.usecases.NavigateCongratsUseCase
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentPresentationUseCase
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentStatusUseCase

internal class PaymentDiModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        with(container) {
            // The five arguments are resolved by type in constructor order, so adding or
            // reordering a parameter of PaymentStatusUseCaseImpl needs a matching change here.
            bindingFor<PaymentStatusUseCase>() scoped { dependencyRegistry ->
                PaymentStatusUseCaseImpl(
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired()
                )
            }

            bindingFor<PaymentPresentationUseCase>() scoped { dependencyRegistry ->
                PaymentPresentationUseCaseImpl(
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired()
                )
            }

            // Requests for PaymentViewModel receive a PostPaymentViewModel.
            bindingFor<PaymentViewModel>() scoped { dependencyRegistry ->
                PostPaymentViewModel(
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired(),
                )
            }

            bindingFor<NavigateCongratsUseCase>() scoped { dependencyRegistry ->
                NavigateCongratsUseCaseImpl(
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired(),
                    dependencyRegistry.getRequired<PTMPlugin>()::skipReviewVersion,
                )
            }

            bindingFor<RemovedCardPoller>() scoped { dependencyRegistry ->
                RemovedCardPoller(
                    dependencyRegistry.getRequired<ChipTransactionRequest>(),
                    dependencyRegistry.getRequired<SellingRepository>(),
                    Coroutines.dispatcher(),
                )
            }

            // The six members are built by direct constructor calls, and only their inner
            // arguments come from the registry. Their positional order must follow
            // PdvDependencies: printer, invoice, PTM events, screen, plugin, payment-system use
            // case.
            bindingFor<PdvDependencies>() scoped { dependencyRegistry ->
                PdvDependencies(
                    PdvPrinterImpl(
                        dependencyRegistry.getRequired(),
                        dependencyRegistry.getRequired(),
                        dependencyRegistry.getRequired(),
                    ),
                    InvoiceAdapter(
                        dependencyRegistry.getRequired(),
                    ),
                    PtmEventsAdapter(
                        dependencyRegistry.getRequired()
                    ),
                    PdvScreenImpl(
                        dependencyRegistry.getRequired<PaymentRepository>()::resultStateFlow::get,
                        dependencyRegistry.getRequired(),
                    ),
                    PdvPlugin(),
                    FirstPaymentSystemUseCaseFactory.create(),
                )
            }

            // This binding and the three below map each listener interface to a member of the
            // resolved bundle: ResultListener to the screen, ErrorListener to the printer,
            // ActionListener to the invoice adapter, and StateListener to the PTM events adapter.
            bindingFor<ResultListener>() scoped { dependencyRegistry ->
                dependencyRegistry.getRequired<PdvDependencies>().pdvScreen
            }

            bindingFor<ErrorListener>() scoped { dependencyRegistry ->
                dependencyRegistry.getRequired<PdvDependencies>().pdvPrinter
            }

            bindingFor<ActionListener>() scoped { dependencyRegistry ->
                dependencyRegistry.getRequired<PdvDependencies>().pdvInvoice
            }

            bindingFor<StateListener>() scoped { dependencyRegistry ->
                dependencyRegistry.getRequired<PdvDependencies>().pdvptmEvents
            }
        }
    }
}
