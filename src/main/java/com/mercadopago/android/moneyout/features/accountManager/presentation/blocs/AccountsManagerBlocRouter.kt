/*
 * Links each account-manager event type to the bloc that handles it, handing the blocs in through
 * the constructor. The table is exposed to BlocRegistry as baseHandlers, keyed by the event's
 * class, so each event subclass reaches one handler.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.blocs

import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap
import kotlin.reflect.KClass

class AccountsManagerBlocRouter(
    handleAccountsManagerBloc: HandleAccountsManagerBloc,
    handleDeleteProfileBloc: HandleDeleteProfileBloc,
    handleSetModalDataBloc: DeleteAccountModalBloc,
    handleShowSnackBarBloc: ShowSnackBarBloc,
    handleDeleteAccountResultBloc: HandleDeleteAccountResultBloc
) : BlocRegistry() {
    /**
     * Keys are exact event classes. A new AccountsManagerEvent subclass gets no entry here until a
     * pair is added to this table.
     */
    override val baseHandlers: ReadOnlyBlocMap<KClass<*>, BaseBloc> =
        ReadOnlyBlocMap(
            AccountsManagerEvent.GetAccountData::class to handleAccountsManagerBloc,
            AccountsManagerEvent.DeleteProfile::class to handleDeleteProfileBloc,
            AccountsManagerEvent.SetModalData::class to handleSetModalDataBloc,
            AccountsManagerEvent.ShowSnackBar::class to handleShowSnackBarBloc,
            AccountsManagerEvent.HandleDeleteAccountResult::class to handleDeleteAccountResultBloc
        )
}
