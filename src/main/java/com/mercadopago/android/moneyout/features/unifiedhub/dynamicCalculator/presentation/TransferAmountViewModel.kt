/*
 * Drives a transfer-amount screen by loading its content and then confirming the amount the user
 * enters, publishing each step through two LiveData streams. fetchScreen builds a request from its
 * arguments or from session defaults, calls the service, stores any returned account in
 * TransferSessionRepository and posts a ScreenStatus. confirmAmount writes the amount and
 * description to the session, sends a confirm request and posts either a tax prompt or a Ready
 * status, updating the session when the response is a redirect. Each operation has its own
 * AtomicBoolean, so a call made while the same operation is running only posts Loading again.
 * initViewModel records the deeplink transfer method that confirmAmount later sends.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferAccountMapper
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.ConfirmAmountBody
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.ConfirmAmountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountRequestBody.AccountTransferRequest
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountRequestBody.AccountTransferRequest.OwnerTransferRequest
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountService
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.mappers.TransferBankAccountMapper
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class TransferAmountViewModel(
    private val transferAmountService: TransferAmountService = TransferAmountService(),
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository()
) : ViewModel() {

    /**
     * Observed by the UI for the confirm flow; it starts empty, so confirmStatus below also starts
     * as null.
     */
    val liveConfirmStatus = MutableLiveData<ConfirmStatus?>()
    /**
     * Mirror of the last value given to setConfirmStatus, updated at once, while observers get the
     * posted value later on the main thread.
     */
    private var confirmStatus: ConfirmStatus? = liveConfirmStatus.value

    val liveScreenStatus = MutableLiveData<ScreenStatus?>()
    private var screenStatus: ScreenStatus? = liveScreenStatus.value

    /**
     * Set with compareAndSet at the start of fetchScreen and cleared in its finally block, so only
     * one fetch request runs at a time.
     */
    private val isFetchingScreen = AtomicBoolean(false)
    /**
     * Same guard for confirmAmount, independent of the fetch guard, so a fetch and a confirm can
     * overlap.
     */
    private val isConfirmingAmount = AtomicBoolean(false)
    /**
     * Sent as the transfer method in the confirm body and copied into the session on a redirect.
     */
    var transferMethodFromDeeplink: String? = null

    fun initViewModel(recentAccountId: String?, transferMethod: String?, transferType: String?) {
        // A null argument leaves any earlier value in place instead of clearing it.
        if (transferMethod != null) {
            this.transferMethodFromDeeplink = transferMethod
        }
        // The raw transferMethod is passed on, so a null here makes the request fall back to the
        // session default.
        fetchScreen(recentAccountId, transferMethod, transferType)
    }

    private fun setConfirmStatus(value: ConfirmStatus) {
        // postValue works from any thread; if several values are posted before the main thread
        // runs, observers see only the last one.
        liveConfirmStatus.postValue(value)
        confirmStatus = value
    }

    private fun setScreenStatus(value: ScreenStatus) {
        liveScreenStatus.postValue(value)
        screenStatus = value
    }

    /**
     * Returns the launched Job; the status is delivered through liveConfirmStatus, not through a
     * return value.
     */
    fun confirmAmount(transferAmount: Double, transferDescription: String) =
        viewModelScope.launch confirm@{
            // A second call during a confirmation posts Loading and returns without touching the
            // session or sending a request.
            if (!isConfirmingAmount.compareAndSet(false, true)) {
                setConfirmStatus(ConfirmStatus.Loading)
                return@confirm
            }
            // Amount and description are written before clearSession is called, and the bank
            // account below is read after it, so that read sees whatever clearSession leaves in
            // the repository.
            transferSessionRepository.amount = transferAmount
            transferSessionRepository.setDescription(transferDescription)
            transferSessionRepository.clearSession()
            try {
                setConfirmStatus(ConfirmStatus.Loading)
                // Local snapshot of the property, used in the body so the value cannot change
                // between the null check and the request.
                val transferMethodFromDeeplink = this@TransferAmountViewModel.transferMethodFromDeeplink
                val transferBankAccount =
                    transferSessionRepository.bankAccount?.let {
                        TransferAccountMapper.map(it, null, null)
                    }
                // Positional arguments: deeplink method, null, the entered amount, null, and the
                // session account mapped with two null extras.
                val body = ConfirmAmountBody(
                    transferMethodFromDeeplink,
                    null,
                    transferAmount,
                    null,
                    transferBankAccount
                )
                val confirmAmountResponse = transferAmountService.confirmAmount(body)

                // The let has no safe call, so its block always runs; a null model or a null tax
                // value both go to the else branch.
                confirmAmountResponse.model?.amountTaxGmf.let {
                    if (it != null) {
                        // A tax value takes priority: Ready is not posted and the session is not
                        // changed.
                        setConfirmStatus(ConfirmStatus.ShowAmountTaxGmf(it))

                    } else {
                        // The session is updated only when the status equals "redirect" and a
                        // model is present; for example, status "redirect" with a null model skips
                        // this and still posts Ready.
                        if (confirmAmountResponse.status == REDIRECT &&
                            confirmAmountResponse.model != null
                        ) {
                            val method = this@TransferAmountViewModel.transferMethodFromDeeplink
                            if (method != null) {
                                transferSessionRepository.setTransferMethodId(method)
                            }
                            // Any account in the response replaces the session bank account.
                            confirmAmountResponse.model?.account?.let { accountResponse ->
                                val bankAccount = TransferBankAccountMapper
                                    .toTransferBankAccount(accountResponse)
                                transferSessionRepository.setBankAccount(bankAccount)
                            }
                        }
                        // Posted whether or not the response was a redirect.
                        setConfirmStatus(ConfirmStatus.Ready(confirmAmountResponse))
                    }
                }
            } catch (exception: Exception) {
                // Any exception from the service or the mappers becomes an Error status, and the
                // finally block below re-enables confirmation.
                setConfirmStatus(ConfirmStatus.Error(exception))
            } finally {
                isConfirmingAmount.set(false)
            }
        }

    private fun createTransferAmountRequestBody(
        recentAccountId: String?,
        transferMethod: String?,
        transferType: String?
    ): TransferAmountRequestBody {
        // Each null argument is replaced by the session's default method or type.
        return TransferAmountRequestBody(
            transferMethod = transferMethod ?: transferSessionRepository.getDefaultTransferMethod(),
            transferType = transferType ?: transferSessionRepository.getDefaultTransferType(),
            account = resolveTransferAccount(recentAccountId)
        )
    }

    private fun resolveTransferAccount(
        recentAccountId: String?
    ): AccountTransferRequest {
        // A recent account is sent by its id alone; otherwise the account is described field by
        // field from the session.
        return if (recentAccountId != null) {
            AccountTransferRequest(recentAccountId)
        } else {
            // If the session has no bank account, every field below is null, but the owner and
            // identification objects are still built.
            val transferBankAccount = transferSessionRepository.bankAccount
            AccountTransferRequest(
                id = null,
                owner = OwnerTransferRequest(
                    name = transferBankAccount?.holder,
                    identification = OwnerTransferRequest.IdentificationTransferRequest(
                        type = transferBankAccount?.identification?.type?.id,
                        number = transferBankAccount?.identification?.number,
                        displayNumber = transferBankAccount?.identification?.displayNumber
                    ),
                    email = transferBankAccount?.email
                ),
                bankId = transferBankAccount?.bankId?.bankId,
                bankName = transferBankAccount?.bankId?.description,
                agency = transferBankAccount?.branch,
                number = transferBankAccount?.number,
                typeId = transferBankAccount?.type?.id,
                typeName = transferBankAccount?.type?.label
            )
        }
    }

    /**
     * Converts the screen response's account into a TransferBankAccount and stores it in the
     * session; a null model or account stores nothing, so the previous session account stays.
     */
    private fun saveAccount(confirmAmountResponseModel: TransferAmountResponse?) {
        confirmAmountResponseModel?.account.let { account ->
            if (account != null) {
                val accountObj = TransferBankAccount(
                    id = account.id,
                    holder = account.owner.name,
                    email = account.owner.email,
                    identification = TransferBankAccount.Identification(
                        type = TransferBankAccount.Identification.Type(
                            id = account.owner.identification.type,
                            label = account.owner.identification.type
                        ),
                        number = account.owner.identification.number,
                        displayNumber = account.owner.identification.displayNumber
                    ),
                    bankId = TransferBankAccount.Bank(
                        bankId = account.bankId,
                        description = account.bankName,
                        false
                    ),
                    branch = account.agency,
                    number = account.number,
                    type = TransferBankAccount.Type(
                        id = account.typeId,
                        label = account.typeName
                    )
                )
                transferSessionRepository.setBankAccount(accountObj)
            }
        }
    }

    /**
     * Same guard pattern as confirmAmount: overlapping calls post Loading and return.
     */
    fun fetchScreen(
        recentAccountId: String?,
        transferMethod: String?,
        transferType: String?
    ) = viewModelScope.launch confirm@{
        if (!isFetchingScreen.compareAndSet(false, true)) {
            setScreenStatus(ScreenStatus.Loading)
            return@confirm
        }
        try {
            setScreenStatus(ScreenStatus.Loading)
            val body =
                createTransferAmountRequestBody(recentAccountId, transferMethod, transferType)
            val response = transferAmountService.fetchAmountScreen(body)
            // The account is saved before Ready is posted, so observers that read the session on
            // Ready find it there.
            saveAccount(response.model)
            setScreenStatus(ScreenStatus.Ready(response))
        } catch (exception: Exception) {
            setScreenStatus(ScreenStatus.Error(exception))
        } finally {
            isFetchingScreen.set(false)
        }
    }

    /**
     * Returns the amount stored in the session, which confirmAmount sets.
     */
    val getCurrentAmount: Double?
        get() = transferSessionRepository.amount

    val showCardRegulatedUser: Boolean?
        get() = transferSessionRepository.getShowCardRegulatedUser()

    /**
     * Status of the screen fetch: Loading while a request is in flight, then Ready with the raw
     * response or Error with the exception.
     */
    sealed class ScreenStatus {
        object Loading : ScreenStatus()
        data class Ready(val response: ApiResponse<TransferAmountResponse>) : ScreenStatus()
        data class Error(val exception: Exception) : ScreenStatus()
    }

    /**
     * Status of confirmation; ShowAmountTaxGmf replaces Ready when the response carries an
     * amountTaxGmf value.
     */
    sealed class ConfirmStatus {
        object Loading : ConfirmStatus()
        data class Ready(val response: ApiResponse<ConfirmAmountResponse>) : ConfirmStatus()
        data class ShowAmountTaxGmf(
            val amountTaxGmf: ConfirmAmountResponse.AmountTaxValidation
        ) : ConfirmStatus()

        data class Error(val exception: Exception) : ConfirmStatus()
    }

    companion object {
        /**
         * Compared with the confirm response status to detect a redirect.
         */
        private const val REDIRECT = "redirect"
    }
}
