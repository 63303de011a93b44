/*
 * Binds account-selector event classes to the blocs that handle them, as two tables exposed as
 * baseHandlers and mepHandlers. Both tables cover the same two events and differ only in the
 * GetProfile handler. SetDefault goes to the one HandleSetDefaultBloc instance in both tables.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc

import com.mercadopago.android.moneyout.utils.baseBloc.BlocBinding
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorEvent
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

class AccountSelectorBloc(
    handleAccountDataBloc: HandleAccountDataBloc,
    handleSetDefaultBloc: HandleSetDefaultBloc,
    handleMepAccountDataBloc: HandleMepAccountDataBloc
) : BlocRegistry() {

    private val accountFlow: ReadOnlyBlocMap = ReadOnlyBlocMap(listOf(
        BlocBinding(AccountSelectorEvent.GetProfile::class, handleAccountDataBloc),
        BlocBinding(AccountSelectorEvent.SetDefault::class, handleSetDefaultBloc),
    ))

    private val mepFlow: ReadOnlyBlocMap = ReadOnlyBlocMap(listOf(
        BlocBinding(AccountSelectorEvent.GetProfile::class, handleMepAccountDataBloc),
        BlocBinding(AccountSelectorEvent.SetDefault::class, handleSetDefaultBloc)
    ))

    /**
     * Each getter returns the same prebuilt table on every read and never builds a new one.
     */
    override val baseHandlers get() = accountFlow
    override val mepHandlers get() = mepFlow
}
