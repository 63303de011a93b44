/*
 * Deletes a profile on the remote side, then reflects the outcome in the accounts manager UI
 * state. handleEvent reads the texts, waits for deleteProfile on the repository, and dispatches a
 * reducer that sets texts and isError. On success it also removes the profile locally through
 * RemoveProfileUseCase. The success update is dispatched before the local removal.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.blocs

import com.mercadopago.android.moneyout.commons.utils.OperationResult
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.DeleteProfileUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.LocalAccountManagerUseCase
import com.mercadopago.android.moneyout.features.accountManager.presentation.AccountsManagerUiState
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.RemoveProfileUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleDeleteProfileBloc(
    private val deleteLocalProfileByIdUseCase: RemoveProfileUseCase,
    private val deleteProfileUseCase: DeleteProfileUseCase,
    private val getAccountCrowdingTextUseCase: LocalAccountManagerUseCase
) : BaseBloc() {

    override val name = "HandleDeleteAccount"

    override suspend fun processEvent(action: BaseBlocMarker, dispatchFunction: suspend (Any) -> Unit) {
        // The cast throws ClassCastException if any event other than DeleteProfile reaches this
        // bloc.
        handleEvent(action as AccountsManagerEvent.DeleteProfile, dispatchFunction)
    }

    /**
     * Callers that already hold a typed DeleteProfile event can call this directly and skip the
     * cast in processEvent.
     */
    suspend fun handleEvent(event: AccountsManagerEvent.DeleteProfile, dispatchFunction: suspend (Any) -> Unit) {
        val texts = getAccountCrowdingTextUseCase.repository.texts
        // This suspends until the remote call returns, and the when below branches on its
        // OperationResult.
        val result = deleteProfileUseCase.repository.deleteProfile(event.profileId)
        // Both branches write the texts into state, so they are loaded whether the deletion fails
        // or succeeds.
        when (result) {
            is OperationResult.Failure -> dispatchFunction { state: AccountsManagerUiState -> state.copy(texts = texts, isError = true) }
            is OperationResult.Success -> {
                // isError is reset to false here, which clears an error left by an earlier failed
                // attempt.
                dispatchFunction { state: AccountsManagerUiState -> state.copy(texts = texts, isError = false) }
                // The local copy is only removed after the remote deletion succeeded.
                deleteLocalProfileByIdUseCase.removeProfile(event.profileId)
            }
        }
    }
}
