/*
 * Builds the account selector view model from a FactoryType and a ViewStateHolder. Construction
 * first registers a singleton definition for the holder and then a factory definition for the view
 * model. The view model's lambda resolves the holder through the private delegate, so the holder
 * definition must already be in the container when the view model is created.
 */
package com.mercadopago.android.moneyout.features.accountSelector.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorViewModel
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType

/**
 * type is captured by the view-model lambda, so every view model built by this module instance
 * receives the same FactoryType.
 */
internal class AccountSelectorViewModelModule(
    type: FactoryType
) : DependencyModule() {

    /**
     * Although named dispatcher, this delegate is registered under ViewStateHolder and backed by a
     * DefaultViewStateHolder.
     */
    private val dispatcher: DependencyDelegate = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            ViewStateHolder::class.java,
            DispatcherDefinition("", { DefaultViewStateHolder() }, container)
        )
        DependencyDelegate(DependencyKey("", ViewStateHolder::class.java as Class<Any>), this)
    }

    /**
     * Declared after dispatcher so that the holder definition is already added when this block
     * runs.
     */
    internal val viewModelModule: ViewModelDelegate = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            AccountSelectorViewModel::class.java,
            AccountSelectorViewModelDefinition("", {
                // Both arguments are read at resolution time; the holder comes from the singleton
                // definition, so repeated resolutions reuse one holder instance.
                AccountSelectorViewModel(
                    type,
                    dispatcher.resolve() as ViewStateHolder
                )
            }, container)
        )
        // A ViewModelDelegate is returned instead of a plain DependencyDelegate, yet it uses the
        // same key as the definition above.
        ViewModelDelegate(DependencyKey("", AccountSelectorViewModel::class.java as Class<Any>), this)
    }
}
