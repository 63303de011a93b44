package com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc

import com.google.android.gms.internal.mlkit_vision_face.h0
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorEvent
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

/**
 * Both flows handle the same two events and share one SetDefault handler; only the GetProfile
 * handler differs between them.
 */
class AccountSelectorBloc(
    handleAccountDataBloc: HandleAccountDataBloc,
    handleSetDefaultBloc: HandleSetDefaultBloc,
    handleMepAccountDataBloc: HandleMepAccountDataBloc
) : BlocRegistry() {

    private val accountFlow: ReadOnlyBlocMap = h0.a(
        h0.d(AccountSelectorEvent.GetProfile::class, handleAccountDataBloc),
        h0.d(AccountSelectorEvent.SetDefault::class, handleSetDefaultBloc),
    )

    private val mepFlow: ReadOnlyBlocMap = h0.a(
        h0.d(AccountSelectorEvent.GetProfile::class, handleMepAccountDataBloc),
        h0.d(AccountSelectorEvent.SetDefault::class, handleSetDefaultBloc)
    )

    override fun getBaseHandlers() = accountFlow
    override fun getMepHandlers() = mepFlow
}
