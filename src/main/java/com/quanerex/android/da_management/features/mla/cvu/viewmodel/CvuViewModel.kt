/*
 * Loads the CVU screen data, the account-permission modal texts and the account certificate, and
 * reports each step to the screen as a sequence of CvuStatus values in one LiveData. Each public
 * method starts a coroutine on the IO dispatcher and sends every status through setStatus, which
 * switches to Main, so observers receive the values in the order they were emitted. A successful
 * getCvuViewData caches the CvuDto in _cvuDto. getDataFromAliasResponse later edits that cached
 * object in place and publishes it again, so it only refreshes the screen after a successful load.
 */
package com.quanerex.android.da_management.features.mla.cvu.viewmodel

import com.quanerex.android.static_resources.ResourcesProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection
import com.quanerex.android.da_management.commons.entities.ui.CardSection
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.mla.cvu.model.CardButtonAction
import com.quanerex.android.da_management.features.mla.cvu.model.CvuDto
import com.quanerex.android.da_management.features.mla.cvu.model.CvuMapper
import com.quanerex.android.da_management.features.mla.cvu.network.CvuRepository
import com.quanerex.android.da_management.features.mla.cvu.viewmodel.status.CvuStatus
import com.quanerex.android.da_management.features.mla.cvu_alias.model.AliasResponseDto
import com.quanerex.android.da_management.features.model.AccountDataCertificatePermission
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default arguments build a repository with its own mapper and a DefaultViewStateHolder, so
 * the screen can create the view model with no arguments.
 */
class CvuViewModel(
    private val _repository: CvuRepository = CvuRepository(CvuMapper()),
    private val _dispatcher: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {

    /**
     * Stays null until getCvuViewData succeeds. updateAliasValue changes this same instance rather
     * than a copy, which is why publishing it again updates the screen.
     */
    private var _cvuDto : CvuDto? = null

    /**
     * Statuses behave as single events. Most flows begin with CvuStatusDismissed and end with
     * CvuStatusLoading, so the screen can clear the previous state before reacting.
     */
    var cvuStatus = MutableLiveData<CvuStatus>()
    /**
     * Sent to the repository on every load. It stays "unknown" unless the caller sets it before
     * calling getCvuViewData.
     */
    var flowId = "unknown"

    /**
     * The statuses arrive as Dismissed, then the tracking path, then Success or Error, and finally
     * Loading.
     */
    fun getCvuViewData() {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(CvuStatus.CvuStatusDismissed)
            setStatus(CvuStatus.TrackServiceRequest("/accounts_admin/cvu/request"))
            when (val result = _repository.getCvuViewData(flowId)) {
                is NetworkResult.Success -> {
                    // An exception thrown while storing or publishing the result is wrapped in a
                    // TraceableError that carries the generic error code, and it is reported with
                    // the same network-error path as a failed request.
                    try {
                        _cvuDto = result.value
                        setStatus(CvuStatus.CvuStatusSuccess(result.value))
                    } catch (e : Exception) {
                        val error = DaManagementErrorCodes.toGenericError(e)
                        val traceableException =
                            TraceableError(exception = e, errorCode = error.code)
                        traceableException.printStackTrace()
                        setStatus(CvuStatus.CvuStatusError(traceableException, "/accounts_admin/cvu/network_error"))
                    }
                }
                is NetworkResult.Failure -> {
                    result.exception.printStackTrace()
                    setStatus(CvuStatus.CvuStatusError(result.exception, "/accounts_admin/cvu/network_error"))
                }
            }
            // This runs after both the Success and Failure branches.
            setStatus(CvuStatus.CvuStatusLoading)
        }
    }

    /**
     * Reads four texts from the "da-management" resource group. If any read throws, the modal is
     * skipped and an error with an empty tracking path is published; the finally block still emits
     * Loading.
     */
    fun getPermissionModalText() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setStatus(CvuStatus.CvuStatusDismissed)
                val title = (ResourcesProvider.getText("da-management", "cvu_permission_modal_title", emptyMap()))
                val subtitle = (ResourcesProvider.getText("da-management", "cvu_permission_modal_subtitle", emptyMap()))
                val confirmButton = (ResourcesProvider.getText("da-management", "cvu_permission_modal_confirm_button", emptyMap()))
                val cancelButton = (ResourcesProvider.getText("da-management", "cvu_permission_modal_cancel_button", emptyMap()))
                setStatus(CvuStatus.CvuStatusModalPermission(AccountDataCertificatePermission(title, subtitle, confirmButton, cancelButton)))
            } catch (e : Exception) {
                setStatus(CvuStatus.CvuStatusError(e, ""))
            }
            finally {
                setStatus(CvuStatus.CvuStatusLoading)
            }
        }
    }

    /**
     * A null response or empty fields do no harm; each of the three effects (alias update,
     * snackbar, redirect) is applied on its own when its data is present.
     */
    fun getDataFromAliasResponse(aliasResponseDto: AliasResponseDto?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                try {
                    setStatus(CvuStatus.CvuStatusDismissed)
                    val newAlias = aliasResponseDto?.alias?.text
                    val accountType = aliasResponseDto?.alias?.accountType
                    // The screen gets Success only when both the alias text and the account type
                    // are present, updateAliasValue finds a matching button, and a DTO is already
                    // cached.
                    if (!newAlias.isNullOrEmpty() && accountType != null) {
                        if (updateAliasValue(newAlias, accountType)) {
                            _cvuDto?.let {
                                setStatus(CvuStatus.CvuStatusSuccess(it))
                            }
                        }
                    }
                    // On the normal path, Loading is emitted here and again in the finally block,
                    // before and after the snackbar and redirect statuses.
                    setStatus(CvuStatus.CvuStatusLoading)
                    val snackbarText = aliasResponseDto?.message
                    if (snackbarText != null && snackbarText.isNotEmpty()) {
                        setStatus(CvuStatus.CvuStatusSnackBar(snackbarText, AndesSnackbarType.SUCCESS))
                    }
                    val redirectLink = aliasResponseDto?.redirectLink
                    if (redirectLink != null && redirectLink.isNotEmpty()) {
                        setStatus(CvuStatus.CvuStatusRedirect(redirectLink))
                    }
                } catch (e : Exception) {
                    setStatus(CvuStatus.CvuStatusError(e, "/accounts_admin/cvu/network_error"))
                }
            } finally {
                setStatus(CvuStatus.CvuStatusLoading)
            }
        }
    }

    /**
     * Returns true once a button on the matching account row has been updated. The search stops
     * after the first card in which a match is found.
     */
    private fun updateAliasValue(
        newAlias: String,
        accountTypeToUpdate: AccountInfoSection.AccountType
    ): Boolean {
        var accountFound = false
        // The old value is saved before it is overwritten, so it can be replaced inside links and
        // share texts.
        val oldAlias = _cvuDto?.alias?.alias
        // The top-level alias is set even when no matching account is found later.
        _cvuDto?.alias?.alias = newAlias
        _cvuDto?.let { cvuDto ->
            cvuDto.mainCvuDto?.data?.forEach {
                // Inside a card, entries are visited in list order, so an ACTION entry's share
                // text is rewritten only if it comes after the matched account row.
                if (it.type == ContentType.CARD) {
                    (it.content as CardSection).content?.forEach { dto ->
                        if (dto.type == ContentType.ACCOUNT_INFO) {
                            val accountInfoSection = (dto.content as AccountInfoSection)
                            if (accountInfoSection.accountType == accountTypeToUpdate) {
                                accountInfoSection.value = newAlias
                                // For example, with old alias "a.b": a CARD_BUTTON_ACTION button
                                // with COPY gets the new alias as its value. A CARD_BUTTON_ACTION
                                // button with ALIAS has "a.b" replaced by the new alias in its
                                // link.
                                accountInfoSection.cardButtons?.forEach { dto ->
                                    // Each branch is taken when the "is card button action" flag equals its condition
                                    if ((dto.type == ContentType.CARD_BUTTON_ACTION) == ((dto.content as CardButtonAction).type == ActionDto.Type.COPY)) {
                                        (dto.content as CardButtonAction).value = newAlias
                                        accountFound = true
                                    } else if ((dto.type == ContentType.CARD_BUTTON_ACTION) == (!oldAlias.isNullOrEmpty() && (dto.content as CardButtonAction).type == ActionDto.Type.ALIAS)) {
                                        (dto.content as CardButtonAction).link =
                                            (dto.content as CardButtonAction).link?.replace(oldAlias!!, newAlias)
                                        accountFound = true
                                    }
                                }
                            }
                        } else if (dto.type == ContentType.ACTION && accountFound && !oldAlias.isNullOrEmpty()) {
                            (dto.content as ActionDto).shareText = (dto.content as ActionDto).shareText?.replace(oldAlias, newAlias)
                        }
                    }
                }
                // Later cards are left unchanged once a card has produced a match.
                if (accountFound) {
                    return accountFound
                }
            }
            return accountFound
        }
        // This is reached only when no DTO is cached.
        return accountFound
    }

    /**
     * Calls a service created by CvuRepository.createService instead of _repository. execute()
     * blocks, which is why the call runs on the IO dispatcher. On success the body stream,
     * possibly null, is published for the screen to use as a PDF.
     */
    fun getCertificate() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setStatus(CvuStatus.CvuStatusDismissed)
                setStatus(CvuStatus.TrackServiceRequest("/accounts_admin/cvu/certificate/request"))
                val result = CvuRepository.createService().getCertificate().execute()
                if(result.isSuccessful) {
                    setStatus(CvuStatus.CvuStatusCertificatePdf(result.body()?.byteStream()))
                } else {
                    // Here Loading comes before Error, the reverse of the order used by the other
                    // methods.
                    setStatus(CvuStatus.CvuStatusLoading)
                    val e = Exception("Data is not successful to get certificate.")
                    setStatus(CvuStatus.CvuStatusError( e, "/accounts_admin/cvu/certificate/network_error"))
                }
            } catch (e : Exception) {
                setStatus(CvuStatus.CvuStatusLoading)
                setStatus(CvuStatus.CvuStatusError(e, "/accounts_admin/cvu/certificate/network_error"))
            }
        }
    }

    private fun currentStatus() = cvuStatus.value as CvuStatus

    /**
     * LiveData.value may only be set on the main thread. Suspending until the switch completes
     * keeps the statuses from one coroutine in order.
     */
    private suspend fun setStatus(status: CvuStatus) = withContext(Dispatchers.Main) {
        updateStatus(status)
    }

    private fun updateStatus(value: CvuStatus) {
        // Setting the value directly gives each status to active observers one at a time.
        // postValue, by contrast, could merge quick successive statuses into one.
        cvuStatus.value = value
    }
}
