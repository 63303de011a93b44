/*
 * Drives an account manager screen: each public method launches a coroutine on the IO dispatcher,
 * calls one of the use cases and turns the outcome into an AccountStatus2. Every status is wrapped
 * in a ConsumableEvent and posted through one LiveData. All writes go through setStatus, so
 * statuses reach observers in the order each coroutine sets them. Either results treat Left as
 * success and Right as failure, while profile deletion returns Result2. Snackbar and screen texts
 * are read from the crowding repository and filled with the account or profile name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bbpos.bbdevice.Y2
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.model.AccountSection2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases.AccountManagerUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.AccountStatus2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.AccountStatusIdle
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.AccountStatusLoading
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.DeleteRecentAccountError
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.DeleteRecentAccountSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.DeleteRecentProfileError
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.DeleteRecentProfileSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.ErrorState2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.ShowDeleteAccountModal
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.ShowDeleteProfileModal
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.StaticTextSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.SuccessState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CrowdingRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountManagerViewModel(
    internal val useCases: AccountManagerUseCases,
    private val dispatcher: DispatcherProvider,
     private val crowdingRepository :  CrowdingRepository
) : ViewModel() {

    /**
     * Written only by setStatus; the public accountManagerStatus below exposes this same instance
     * as read-only LiveData.
     */
    private val _accountManagerStatus = MutableLiveData<ConsumableEvent<AccountStatus2>>()
    var accountManagerStatus: LiveData<ConsumableEvent<AccountStatus2>> = _accountManagerStatus

    /**
     * Left with null means there is no section to show and yields Idle. Left with a value posts
     * two statuses in order: the crowding texts first, then SuccessState, so the texts arrive
     * before the section. Right posts ErrorState2 with the exception, which may be null.
     */
    private suspend fun handledInfoAccounts(data: Either<AccountSection2?, Exception?>) {
        when (data) {
            is Either.Left -> {
                val result = data.value
                if (result == null) {
                    setStatus(AccountStatusIdle)
                } else {
                    setStatus(StaticTextSuccess(crowdingRepository.getCrowdingTexts()))
                    setStatus(SuccessState(result))
                }
            }
            is Either.Right -> setStatus(ErrorState2(data.value))
        }
    }

    /**
     * Both branches read a fixed text key and fill its placeholders with nameAccount, so the
     * snackbar names the account whether deletion succeeded or failed.
     */
    internal suspend fun handledInfoDeleteAccount(data: Either<Unit?, Exception?>, nameAccount : String) {
        when (data) {
            is Either.Left -> {
                val message = crowdingRepository.getCrowdingText("deletion_account_snackbar_message_success")
                setStatus(DeleteRecentAccountSuccess(message.replacePlaceholders(nameAccount)))
            }
            is Either.Right -> {
                val message = crowdingRepository.getCrowdingText("deletion_account_snackbar_message_error")
                setStatus(DeleteRecentAccountError(message.replacePlaceholders(nameAccount)))
            }
        }
    }

    internal suspend fun handledInfoDeleteProfile(data: Result2<Unit>, nameProfile : String, profileId : String) {
        when (data) {
            is Result2.Success2 ->  {

                // Only on success is an event published under "mo:delete_recent" with the profile
                // id, before the snackbar status is set; a failure publishes nothing.
                DataDispatcher.publish("mo:delete_recent", Y2.g("profileId", profileId))
                val text = crowdingRepository.getCrowdingText("deletion_profile_snackbar_message_success")
                setStatus(DeleteRecentProfileSuccess(text.replacePlaceholders(nameProfile)))
            }
            is Result2.Failure -> {
                val text = crowdingRepository.getCrowdingText("deletion_profile_snackbar_message_error")
                setStatus(DeleteRecentProfileError(text.replacePlaceholders(nameProfile)))
            }
        }
    }

    /**
     * Callers run on the IO dispatcher, but LiveData.value may only be set on the main thread, so
     * this switches to the UI dispatcher and suspends until the value is written.
     */
    internal suspend fun setStatus(status: AccountStatus2) = withContext(dispatcher.ui()) {
        _accountManagerStatus.value = ConsumableEvent(status)
    }

    /**
     * Fetches the modal data and posts it with the name; unlike the account variant, this method
     * does not check whether the name is empty.
     */
    internal fun displayDeleteProfileModal(nameAccount: String) {
        viewModelScope.launch(dispatcher.io()) {
            val text = useCases.getDeleteProfileModalDataUseCase()
                setStatus(ShowDeleteProfileModal(text, nameAccount))

        }
    }
    internal fun displayDeleteAccountProfile(idAccount: String, nameAccount: String) {
        viewModelScope.launch(dispatcher.io()) {
            // Both the id and the name must be non-empty to show the account modal; if either is
            // empty, Idle is posted and no modal data is fetched.
            if (idAccount.isNotEmpty() && nameAccount.isNotEmpty()) {
                val text = useCases.getDeleteAccountModalDataUseCase()
                setStatus(ShowDeleteAccountModal(idAccount, nameAccount, text))
            } else {
                setStatus(AccountStatusIdle)
            }
        }
    }

    fun getAccountsData(profileId: String?) {
        // Loading is posted first, and every branch then posts another status (Idle, success or
        // error), so the screen never stays in Loading once this coroutine finishes.
        viewModelScope.launch(dispatcher.io()) {
            setStatus(AccountStatusLoading)
            if (profileId.isNullOrBlank()) {
                setStatus(AccountStatusIdle)
            } else {
                handledInfoAccounts(useCases.getAccountsUseCase(profileId))
            }
        }
    }
    /**
     * Chooses a modal from the list size: 1 opens the profile deletion modal, 2 or more (for
     * example 3) opens the account deletion modal, and 0 or a negative size posts Idle.
     */
    fun handledDisplayModal(listSize: Int, idAccount: String, nameAccount: String) {
        viewModelScope.launch(dispatcher.io()) {
            when(listSize){
                1 -> displayDeleteProfileModal(nameAccount)
                in 2..Int.MAX_VALUE -> displayDeleteAccountProfile(idAccount, nameAccount)
                else -> setStatus(AccountStatusIdle)
            }
        }

    }

    fun deleteAccountById(profileId: String?, accountId: String, nameAccount: String) {
        viewModelScope.launch(dispatcher.io()) {
            // A null or blank profile id skips the use case and only posts Idle.
            if (profileId.isNullOrBlank()) {
                setStatus(AccountStatusIdle)
            } else {
                handledInfoDeleteAccount(useCases.deleteAccountUseCase(profileId, accountId), nameAccount)
            }
        }
    }

    fun deleteProfileById(profileId: String?) {
        viewModelScope.launch(dispatcher.io()) {
            if (profileId.isNullOrBlank()) {
                setStatus(AccountStatusIdle)

            } else {
                // The profile name is fetched before the deletion runs, so the success or error
                // text can include it.
                val nameProfile = useCases.getNameProfileUseCase()
                handledInfoDeleteProfile(useCases.deleteProfileUseCase(profileId), nameProfile, profileId)

            }
        }
    }

}
