/*
 * Registers bank-selection dependencies in the shared container as factory bindings, most of them
 * filled by type through getDependency. SelectBankUseCasesModel is assembled from six such
 * lookups. Four of those types (the mapper and the selected-bank, banks and toolbar-style use
 * cases) are bound here on top of the container's sellingDataSource. The module's Context is used
 * only by the installments model binding.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.actions.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankUseCasesModel
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.GetBanksUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.GetSelectedBankUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankMapper
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.SelectBankViewModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetToolbarStyleUseCase

class SelectBankDiModule(private val context: Context) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // SelectBankViewModel
        container.bind<SelectBankViewModel>(SelectBankViewModel::class.java).factory {
            // Arguments without an explicit accessor are filled by getDependency, whose target
            // type is inferred from the constructor parameter, so each one needs a matching
            // binding in the container.
            SelectBankViewModelImpl(
                addOnNotificationStateDelegate = it.addOnNotificationStateDelegate,
                useCases = it.getDependency(),
                loadMoreUseCase = it.getDependency(),
                analyticsTracker = it.analyticsTracker,
                notificationRepository = it.notificationRepository,
                classLoader = it.classLoader,
            )
        }

        // SelectBankMapper
        container.bind<SelectBankMapper>(SelectBankMapper::class.java).factory {
            SelectBankMapperImpl()
        }

        // GetSelectedBankUseCase
        container.bind<GetSelectedBankUseCase>(GetSelectedBankUseCase::class.java).factory {
            // The selected-bank, banks and toolbar-style use cases all take the container's
            // sellingDataSource, so they read the same selling data.
            GetSelectedBankUseCaseImpl(
                sellingDataSource = it.sellingDataSource
            )
        }

        // GetBanksUseCase
        container.bind<GetBanksUseCase>(GetBanksUseCase::class.java).factory {
            GetBanksUseCaseImpl(
                sellingDataSource = it.sellingDataSource
            )
        }

        // GetToolbarStyleUseCase
        container.bind<GetToolbarStyleUseCase>(GetToolbarStyleUseCase::class.java).factory {
            GetToolbarStyleUseCaseImpl(
                sellingDataSource = it.sellingDataSource
            )
        }

        // SelectBankUseCasesModel
        container.bind<SelectBankUseCasesModel>(SelectBankUseCasesModel::class.java).factory {
            // Each getDependency resolves by the parameter's declared type, so getBankCardType
            // receives the SelectBankMapper binding and getSelectBankInput the GetBanksUseCase
            // binding. ChipReadingCheckUseCase and TrackFrictionUseCase are not bound in this
            // module and must already be in the container.
            SelectBankUseCasesModel(
                getBankCardType = it.getDependency(),
                setSelectedPaymentMethod = it.getDependency(),
                getSelectBankInput = it.getDependency(),
                isCardRemoved = it.getDependency(),
                trackFriction = it.getDependency(),
                getToolbarStyle = it.getDependency()
            )
        }

        container.bind<SelectInstallmentsModel>(SelectInstallmentsModel::class.java).factory {
            InstallmentsModelImpl(context)
        }

        container.bind<GenericErrorMapper>(GenericErrorMapper::class.java).factory {
            GenericErrorMapperImpl()
        }
    }
}
