/*
 * Registers the printing use cases and the printer state callback in the dependency container.
 * Each constructor argument comes from injector.resolve(), whose type is taken from the parameter
 * it fills. PrintSellerAutomaticallyUseCase therefore picks up the TrackAutomaticPrintUseCase
 * bound here, and PrinterUseCase picks up the PrintBuyerCallback bound here.
 */
package com.mercadopago.printbuyer.di

import com.mercadopago.printbuyer.domain.listener.PrintBuyerCallback
import com.mercadopago.printbuyer.domain.listener.PrinterStateFlowListener
import com.mercadopago.printbuyer.domain.usecase.PrintSellerAutomaticallyUseCase
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCase
import com.mercadopago.printbuyer.domain.usecase.TrackAutomaticPrintUseCase
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class PrinterModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(PrintSellerAutomaticallyUseCase::class.java).factory { injector ->
            PrintSellerAutomaticallyUseCase(
                    injector.resolve(),
                    injector.resolve(),
                    injector.resolve()
            )
        }
        container.bindingFor(PrinterUseCase::class.java).factory { injector ->
            PrinterUseCase(
                    injector.resolve(),
                    injector.resolve(),
                    injector.resolve()
            )
        }
        container.bindingFor(TrackAutomaticPrintUseCase::class.java).factory { injector ->
            TrackAutomaticPrintUseCase(
                    injector.resolve(),
                    injector.resolve(),
                    injector.resolve()
            )
        }
        // This callback is bound with singleton rather than factory, and the object it binds is a
        // PrinterStateFlowListener, whose flow receives the states that PrinterUseCase emits.
        container.bindingFor(PrintBuyerCallback::class.java).singleton {
            PrinterStateFlowListener()
        }
    }
}
