/*
 * Loads a hub of bank accounts from DebinV2HubApi and exposes it through LiveData states, along
 * with deleting an account and fetching one account's alias. init stores the tracker and starts
 * the hub load, which moves status to Loading and then to Redirect, Success or Error. Before
 * Success is published, the load fills texts, deeplinks, content descriptions, flowId and
 * canEditAccounts, which the screen reads as plain fields. Delete results go to snackbarStatus,
 * with messages taken from texts, and alias results go to aliasStatus.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.quanerex.android.dami_ui_components.utils.CountingLiveData
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.debin.hub.exception.InvalidAliasException
import com.mercadopago.android.moneyin.v2.debin.hub.exception.InvalidHubException
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2Account
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2AliasAccountResponse
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2HubApi
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2HubDto
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2HubResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

internal class DebinV2HubViewModel(
    private val hubApi: DebinV2HubApi = DebinV2HubApi()
) : ViewModel() {

    private val fetchingHub = AtomicBoolean(false)

    val status = MutableLiveData<HubState>()
    var snackbarStatus = CountingLiveData<DeleteState>()
    var aliasStatus = MutableLiveData<AliasState>()

    var debinHubDto: DebinV2HubDto? = null
    lateinit var actualAccount: DebinV2Account
    var canEditAccounts: Boolean = false
    var texts: Map<String, String>? = null
    var aliasTexts: Map<String, String>? = null
    var flowId: String = ""
    private var tracker: TrackingUtils? = null

    var helpDeeplink: String? = null
    var footerDeeplink: String? = null
    var editHelpDeeplink: String? = null

    var helpContentDescription: String? = null
    var footerContentDescription: String? = null

    /**
     * Pending pair of account id and new soft description, applied to the matching account on the
     * next successful hub load and then cleared; if no account matches, it stays pending.
     */
    var accountUpdate: Pair<String, String>? = null

    private fun fetchHub(): Job {
        // Runs the block as a coroutine bound to this view model
        return viewModelScope.launch {
            status.value = HubState.Loading
            runCatching { hubApi.fetchAccounts() }.onSuccess { response ->
                response?.redirect?.run {
                    status.value = HubState.Redirect(this)
                    return@launch
                }

                // Config values are strings, so only "true" in any letter case enables editing; a
                // missing key or config gives false.
                canEditAccounts = response?.config?.get("can_edit_accounts")?.toBoolean() ?: false
                texts = response?.texts
                val footerAction = response?.actions?.firstOrNull { it.id == ActionId.FOOTER }
                footerDeeplink = footerAction?.deeplink
                footerContentDescription = texts?.get(footerAction?.contentDescriptionKey)

                debinHubDto = response?.model?.let { toDebinDto(it) }
                // For example, accountUpdate = ("a1", "Savings") sets softDescription "Savings" on
                // the account whose id is "a1" and clears the pair before Success is posted.
                accountUpdate?.also { update ->
                    debinHubDto?.accounts?.firstOrNull { it.id == accountUpdate?.first }?.also {
                        it.softDescription = update.second
                        accountUpdate = null
                    }
                }

                val helpAction = response?.actions?.firstOrNull { it.id == ActionId.HELP }
                helpDeeplink = helpAction?.deeplink
                helpContentDescription = texts?.get(helpAction?.contentDescriptionKey)
                flowId = response?.config?.get("flow_id") ?: ""

                // Success needs a model in the response; a response with texts and actions but no
                // model still ends in Error with InvalidHubException.
                debinHubDto?.also {
                    status.value = HubState.Success(it)
                    return@launch
                } ?: run {
                    status.value = HubState.Error(InvalidHubException(), ApiErrorNumber.DEBIN_HUB_ERROR_ID.value)
                }
            }.onFailure { error ->
                status.value = HubState.Error(error, ApiErrorNumber.DEBIN_HUB_ERROR_ID.value)
            }
            fetchingHub.set(false)
        }
    }

    /**
     * Resetting status to Loading stops a re-attached observer from getting the last Success or
     * Error again.
     */
    fun tearDown() {
        status.value = HubState.Loading
        fetchingHub.set(false)
    }

    /**
     * The accounts list is cast so the DTO holds a MutableList; a null response gives a DTO whose
     * fields are all null.
     */
    private fun toDebinDto(hubResponse: DebinV2HubResponse?): DebinV2HubDto = DebinV2HubDto(
        hubResponse?.accounts as MutableList<DebinV2Account>?,
        hubResponse?.actions,
        hubResponse?.iconFooter,
        hubResponse?.tooltip
    )

    /**
     * Must run before deleteAccount if tracking events are wanted, since the delete code sends
     * events only when a tracker was set here.
     */
    fun init(damiTracker: TrackingUtils) {
        tracker = damiTracker
        fetchHub()
    }

    /**
     * Calls a new DebinV2HubApi instead of hubApi, and results are sent with postValue. A null
     * account or id throws inside the coroutine, outside runCatching.
     */
    fun deleteAccount(account: DebinV2Account?): Job {
        return viewModelScope.launch {
            account?.id?.also { accountId ->
                runCatching {
                    DebinV2HubApi().deleteAccount(accountId)
                }.onSuccess { response ->
                    if (response?.status == "success") {
                        tracker?.let { TrackingUtils.sendEvent("/money_in/debin/hub/success_delete", null) }
                        // If the hub has not loaded yet, texts is null and the snackbar message is
                        // an empty string.
                        snackbarStatus.postValue(DeleteState.DeleteSuccess(texts?.get("debin_hub_delete_account_snackbar_success") ?: "", account))
                    } else {
                        tracker?.let { TrackingUtils.sendEvent("/money_in/debin/hub/error_delete", null) }
                        snackbarStatus.postValue(DeleteState.Error(texts?.get("debin_hub_delete_account_snackbar_error") ?: ""))
                    }
                }.onFailure {
                    // A thrown call shows the same error message as a failed status but sends no
                    // tracking event.
                    snackbarStatus.postValue(DeleteState.Error(texts?.get("debin_hub_delete_account_snackbar_error") ?: ""))
                }
            } ?: run {
                throw Exception("AccountId must not be null")
            }
        }
    }

    fun getAlias(accountId: String): Job {
        return viewModelScope.launch {
            runCatching {
                hubApi.getAlias(accountId)
            }.onSuccess { response ->
                editHelpDeeplink = response?.actions?.firstOrNull { it.id == ActionId.HELP }?.deeplink
                aliasTexts = response?.texts
                response?.model?.also {
                    aliasStatus.value = AliasState.AliasSuccess(it)
                } ?: run {
                    aliasStatus.value = AliasState.Error(InvalidAliasException(), ApiErrorNumber.DEBIN_ACCOUNT_ALIAS_ERROR_ID.value)
                }
            }.onFailure { error ->
                aliasStatus.value = AliasState.Error(error, ApiErrorNumber.DEBIN_ACCOUNT_ALIAS_ERROR_ID.value)
            }
        }
    }

    /**
     * Values posted to status: Loading during a fetch, Redirect carrying a deeplink to open,
     * Success with the built DTO, or Error with the cause and an ApiErrorNumber code.
     */
    internal sealed class HubState {
        internal object Loading : HubState()
        internal data class Redirect(val deeplink: String) : HubState()
        internal data class Success(val hubDto: DebinV2HubDto) : HubState()
        internal data class Error(val error: Throwable, val code: Int) : HubState()
    }

    internal sealed class AliasState {
        internal data class AliasSuccess(val response: DebinV2AliasAccountResponse) : AliasState()
        internal data class Error(val error: Throwable, val code: Int) : AliasState()
    }

    /**
     * Payloads for snackbarStatus. DeleteSuccess carries the removed account so the screen knows
     * which row to update.
     */
    internal sealed class DeleteState {
        internal data class DeleteSuccess(val message: String, val account: DebinV2Account) : DeleteState()
        internal data class EditSuccess(val message: String) : DeleteState()
        internal data class Error(val errorMessage: String) : DeleteState()
    }
}
