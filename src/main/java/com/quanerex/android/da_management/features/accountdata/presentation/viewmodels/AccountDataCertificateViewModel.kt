/*
 * Loads an account data certificate PDF and the initial certificate data in the background, and
 * reports progress to the screen through one observable stream of status events. Each public
 * method launches a coroutine on the IO dispatcher. It posts Loading, then a success or error
 * status for its own operation, and finally Idle. Every write to the stream goes through
 * setStatus, so the backing LiveData is only assigned on the main dispatcher, even though the work
 * runs on IO.
 */
package com.quanerex.android.da_management.features.accountdata.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.accountdata.domain.repository.AccountDataRepository
import com.quanerex.android.da_management.features.model.AccountDataCertificate
import com.quanerex.android.da_management.features.model.getAccountDataCertificateData
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.InputStream

internal class AccountDataCertificateViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val accountDataRepository: AccountDataRepository,
) : ViewModel() {
    /**
     * Every post wraps the status in a new ConsumableEvent. The value keeps only the latest event.
     */
    private val _currentStatus: MutableLiveData<ConsumableEvent<AccountDataCertificateStatus>> =
        MutableLiveData()
    /**
     * Read-only view of the same holder, so the screen can observe but not post statuses.
     */
    val status: LiveData<ConsumableEvent<AccountDataCertificateStatus>>
        get() = _currentStatus

    // Status updates are always posted on the main thread
    private fun setStatus(status: AccountDataCertificateStatus) {
        // LiveData value may only be assigned on the main thread, so each call queues its own
        // coroutine there instead of writing from the calling IO coroutine.
        viewModelScope.launch(Dispatchers.Main) {
            _currentStatus.value = ConsumableEvent(status)
        }
    }

    fun getAccountDataCertificatePdf(withBalance: Boolean) {
        // The repository call runs here on IO. Its outcome is posted between Loading and Idle.
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(AccountDataCertificateStatus.Loading)
            when (val result = accountDataRepository.getAccountDataCertificatePdf(withBalance)) {
                is NetworkResult.Success -> {
                    // Reading result.value as a stream can throw. The catch turns that into an
                    // ErrorCertificatePdf instead of letting the exception escape the coroutine.
                    try {
                        setStatus(
                            AccountDataCertificateStatus.SuccessCertificatePdf(
                                result.value.byteStream()
                            )
                        )
                    } catch (exception: Exception) {
                        // The errorCode is the code of the generic error that
                        // DaManagementErrorCodes.toGenericError derives from the caught exception.
                        setStatus(
                            AccountDataCertificateStatus.ErrorCertificatePdf(
                                TraceableError(
                                    exception = exception,
                                    errorCode = DaManagementErrorCodes.toGenericError(
                                        exception
                                    ).code
                                )
                            )
                        )
                    }
                }

                is NetworkResult.Failure -> {
                    // A failed network result already carries its error, which is passed on
                    // unchanged.
                    setStatus(AccountDataCertificateStatus.ErrorCertificatePdf(result.error))
                }
            }
            // Reached after either branch, so Idle follows every PDF outcome.
            setStatus(AccountDataCertificateStatus.Idle)
        }
    }

    fun getInitData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setStatus(AccountDataCertificateStatus.Loading)
                // The data comes from the top-level getAccountDataCertificateData, not from the
                // repository. Any Exception it throws is posted as ErrorInitData.
                val accountDataCertificate = getAccountDataCertificateData()
                setStatus(AccountDataCertificateStatus.SuccessInitData(accountDataCertificate))
            } catch (exception: Exception) {
                setStatus(AccountDataCertificateStatus.ErrorInitData(exception))
            } finally {
                setStatus(AccountDataCertificateStatus.Idle)
            }
        }
    }

    /**
     * The states the screen can receive. Idle and Loading are payload-free singletons; the other
     * four carry the data, stream or exception for one of the two operations.
     */
    sealed class AccountDataCertificateStatus {
        object Idle : AccountDataCertificateStatus()
        object Loading : AccountDataCertificateStatus()
        data class SuccessInitData(val accountDataCertificate: AccountDataCertificate) :
            AccountDataCertificateStatus()

        data class ErrorInitData(val exception: Exception) : AccountDataCertificateStatus()
        data class SuccessCertificatePdf(val pdfResponse: InputStream?) :
            AccountDataCertificateStatus()

        data class ErrorCertificatePdf(val exception: Exception) : AccountDataCertificateStatus()
    }
}
