/*
 * Runs a transfer from a deeplink-style intent: it reads the account, amount, method and type from
 * the query string, stores the amount, and looks the account up both through the account search
 * and as a recent account, turning each failed lookup into null. The accounts it gets are stored
 * in the session repository, and one of them is sent with the amount to be confirmed. The response
 * fields are copied into the session repositories, an idempotency key is generated, and a Redirect
 * event is emitted. Each step emits a Debug event through the state LiveData, so observers see a
 * running trace of the flow.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant

import com.google.android.gms.internal.mlkit_vision_common.N3
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.toTransferBankAccount
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountsService
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.toBankAccount
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.toTransferAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.search.SearchAccountApi
import com.mercadopago.android.moneyout.features.unifiedhub.amount.AmountServiceProvider
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountBody
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Job

/**
 * Each dependency has a default instance, so the view model can be built with no arguments while
 * callers can still pass their own.
 */
class TransferAssistantViewModel(
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val searchAccountApi: SearchAccountApi = SearchAccountApi(),
    private val transferAmountApi: AmountServiceProvider = AmountServiceProvider()
) : ViewModel() {

    /**
     * Only this class writes events; the public state below exposes the same stream read-only.
     */
    private val _state = MutableLiveData<Event2>()
    val state: LiveData<Event2> get() = _state

    /**
     * Debug carries a trace message for display, and Redirect carries the deeplink the observer
     * should open next.
     */
    sealed class Event2 {
        object Empty : Event2()
        data class Debug(val message: String) : Event2()
        data class Redirect(val deeplink: String) : Event2()
    }

    /* Runs the whole transfer flow from the query parameters of the intent's data */
    fun makeMagic(intent: Intent): Job = viewModelScope.launch {
        // A missing accountId becomes an empty string and is still passed to both lookups.
        val accountId: String = intent.data?.getQueryParameter("accountId") ?: ""
        val amount: Double = intent.data?.getQueryParameter("amount")?.toDouble() ?: 0.0
        // The placeholder strings used for a missing transfer_method or type are passed on to the
        // recent-account lookup and the amount body unchanged.
        val transferMethod: String = intent.data?.getQueryParameter("transfer_method")
            ?: "undefined_transfer_method"
        val type: String =  intent.data?.getQueryParameter("type") ?: "undefined_type"

        _state.value = Event2.Debug("Make transfer with: account: $accountId - amount: $amount")

        // The amount is stored before any network call, so it stays set even if every later step
        // fails.
        transferSessionRepository.amount = amount

        /** Search account **/
        val foundAccountResponse = try {
            searchAccountApi.searchAccount(accountId, true).also {
                _state.value = Event2.Debug("Search account $accountId SUCCESS")
            }
        } catch (exception: Exception) {
            // Any exception is reported as not found, and the flow continues with a null response.
            _state.value = Event2.Debug("Account $accountId NOT FOUND")
            null
        }

        /** Search recent account **/
        val savedRecentAccountResponse = try {
            // A new TransferAccountsService is created for this single lookup.
            TransferAccountsService().api.getAccountByIdWithType(accountId, transferMethod, type, false).also {
                _state.value = Event2.Debug("Search recent account $accountId SUCCESS")
            }
        } catch (exception: Exception) {
            _state.value = Event2.Debug("Recent Account $accountId NOT FOUND")
            null
        }

        // The two casts below and every later call sit inside this block, so a ClassCastException
        // or a failed confirmation ends the flow in the catch at the bottom.
        try {
            /** Save recent account to transfer **/
            val savedRecentAccount = savedRecentAccountResponse?.model?.let { (it as TransferAccountResponse).toBankAccount() }

            savedRecentAccount?.let {
                transferSessionRepository.setBankAccount(it)
                // The account is passed through N3.e before it is put into the trace.
                _state.value = Event2.Debug("Saved recent account to transfer: ${N3.e(it)}")
            }

            /** Save found account to transfer **/
            val savedRecipientAccount = foundAccountResponse?.model?.let { (it as RecipientAccountResponse).toTransferBankAccount() }

            savedRecipientAccount?.let {
                // This runs after the recent account is set, so when both lookups succeed, the
                // found account is the second one passed to setBankAccount.
                transferSessionRepository.setBankAccount(it)
                _state.value = Event2.Debug("Saved found account to transfer")
            }

            /* The found account is preferred, the recent account is the fallback */
            val accountToConfirm: TransferAccountResponse? = try {
                // When there is no found account, the !! throws, and the catch falls back to the
                // recent account; with both null, accountToConfirm is null and is still sent in
                // the body.
                savedRecipientAccount!!.toTransferAccountResponse(null, null)
            } catch (exception: Exception) {
                savedRecentAccount?.toTransferAccountResponse(null, null)
            }

            _state.value = Event2.Debug("Account to confirm: ${accountToConfirm?.let { N3.e(it) }}")

            /** Confirm amount **/
            val confirmTransferAmountResult: ApiResponse<TransferAmountResponse> =
                transferAmountApi.confirmAmount(
                    transferSessionRepository.amountRequestFlag,
                    TransferAmountBody(
                        transferMethod,
                        "IMMEDIATE",
                        amount,
                        null,
                        accountToConfirm,
                        null,
                        null,
                        null,
                        accountId
                    )
                )

            // The SUCCESS trace is emitted whenever confirmAmount returns without throwing;
            // because the fields are read through ?., a null model yields nulls and empty strings
            // below.
            confirmTransferAmountResult.also {
                _state.value = Event2.Debug("Confirm amount SUCCESS")

                // From here on, each value goes to a newly created TransferSessionRepository, not
                // to the injected transferSessionRepository.
                TransferSessionRepository().paymentMethods = it.model?.paymentMethods
                _state.value = Event2.Debug("Saved payment methods")

                (it.model?.transferMethod ?: "").also { transferMethod ->
                    TransferSessionRepository().setTransferMethodId(transferMethod)
                    _state.value = Event2.Debug("Saved transfer methods")
                }

                (it.model?.transferType ?: "").also { transferMethodType ->
                    TransferSessionRepository().setTransferMethodType(transferMethodType)
                    _state.value = Event2.Debug("Saved transfer method type")
                }

                // The also runs even when the context is null, so saveContext may receive null;
                // the same holds for the additional info and discriminator below.
                it.model?.context.also { context ->
                    TransferSessionRepository().saveContext(context)
                    _state.value = Event2.Debug("Saved PX Context")
                }


                it.model?.pxAdditionalInfo.also { pxAdditionalInfo ->
                    TransferSessionRepository().savePxAdditionalInfo(pxAdditionalInfo)
                    _state.value = Event2.Debug("Saved PX Additional Info")
                }

                it.model?.discriminator.also { discriminator ->
                    TransferSessionRepository().saveDiscriminator(discriminator)
                    _state.value = Event2.Debug("Saved PX Discriminator")
                }

                // The value comes from the response wrapper itself rather than from its model.
                it.shouldSkipRyC().also { shouldSkipRyC ->
                    TransferSessionRepository().shouldSkipRyC = shouldSkipRyC
                    _state.value = Event2.Debug("Saved ShouldSkipRyC = $shouldSkipRyC")
                }

                // All three reAuth fields become null when the model or its reAuth is absent.
                TransferSessionRepository().reAuthOperationId = it.model?.reAuth?.operationId
                TransferSessionRepository().reAuthExtraInfo = it.model?.reAuth?.extraInfo
                TransferSessionRepository().reAuthProductId = it.model?.reAuth?.productId

                // The key is generated only after all response fields are stored.
                TransferSessionRepository().generateIdempotencyKey()
                _state.value = Event2.Debug("Generated IdempotencyKey")

                (it.redirectDeeplink ?: it.deeplink)?.let { redirectDeeplink ->
                    _state.value = Event2.Debug("Redirect To: $redirectDeeplink")
                    // redirectDeeplink wins over deeplink; if both are null, no Redirect is
                    // emitted and the last state stays a Debug event.
                    _state.value = Event2.Redirect(redirectDeeplink)
                }
            }
        } catch (exception: Exception) {
            // The message goes to standard output, and the full stack trace goes to observers as
            // the final Debug event.
            println("EXCEPTION ->: ${exception.message}")
            _state.value = Event2.Debug("makeMagic - ${exception.stackTraceToString()}")
        }
    }
}
