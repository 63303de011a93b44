/*
 * Builds the account selector bloc from three smaller blocs: two take data use cases from a
 * use-case module this class creates, one takes no dependencies, and only the combined factory is
 * public.
 */
package com.mercadopago.android.moneyout.features.accountSelector.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.AccountSelectorBloc
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.HandleAccountDataBloc
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.HandleMepAccountDataBloc
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.HandleSetDefaultBloc

class AccountSelectorBlocModule : DependencyModule() {

    /**
     * Created once for each instance of this module, so separate bloc modules do not share one
     * use-case module.
     */
    private val accountSelectorUseCasesModule = AccountSelectorUseCasesModule()
    private val handleAccountDataBloc = factory {
        HandleAccountDataBloc(accountSelectorUseCasesModule.getAccountSelectorDataUseCase.get())
    }
    private val handleMepAccountDataBloc = factory {
        HandleMepAccountDataBloc(accountSelectorUseCasesModule.getMepAccountSelectorDataUseCase.get())
    }
    private val handleSetDefaultBloc = factory {
        HandleSetDefaultBloc()
    }

    /**
     * The only public entry; its lambda calls get() on the three private factories and passes them
     * in the order account data, set default, MEP data.
     */
    val accountSelectorBlocFactory = factory {
        AccountSelectorBloc(
            handleAccountDataBloc.get(),
            handleSetDefaultBloc.get(),
            handleMepAccountDataBloc.get()
        )
    }
}
