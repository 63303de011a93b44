/*
 * Binds the reader use cases to their implementations: reader management, SDK configuration,
 * processor priorities, key management, terminal configuration and reader observation. Constructor
 * arguments are resolved from the container by type when each lambda runs.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ObserveReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderManager
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.GetKeyManagementUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.GetNewlandTerminalConfigUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.multiadquirience.ProcessorPrioritiesUseCase
import com.mercadopago.android.isp.point.readers.newland.app.sdk.NewlandSdkConfig
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class NewlandUseCaseModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // ReaderManager is the type CommonReaderFacade asks ServiceInjector for. ReaderManagerImp
        // takes three resolved dependencies.
        container.bind<ReaderManager>().factory { ReaderManagerImp(container.resolve(), container.resolve(), container.resolve()) }
        // NewlandSdkConfig takes two resolved dependencies.
        container.bind<NewlandSdkConfig>().factory { NewlandSdkConfig(container.resolve(), container.resolve()) }
        container.bind<ProcessorPrioritiesUseCase>().factory { ProcessorPrioritiesUseCase(container.resolve()) }
        // GetKeyManagementUseCase takes no constructor dependencies.
        container.bind<GetKeyManagementUseCase>().factory { GetKeyManagementUseCase() }
        container.bind<GetNewlandTerminalConfigUseCase>().factory { GetNewlandTerminalConfigUseCase(container.resolve()) }
        // ObserveReaderUseCaseImpl takes no constructor dependencies. ReadCardDataSourceImpl
        // resolves an ObserveReaderUseCase, which this binding provides.
        container.bind<ObserveReaderUseCase>().factory { ObserveReaderUseCaseImpl() }
    }
}
