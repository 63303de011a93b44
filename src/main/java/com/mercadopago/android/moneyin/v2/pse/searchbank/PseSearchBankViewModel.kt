/*
 * Loads the PSE bank list for an amount and filters it locally as the user types, publishing every
 * outcome as a SearchStatus through one LiveData. Filtering depends on the bank list and
 * allowed-characters pattern that fetchBanks stores from the response, so onTextChanged publishes
 * nothing until a fetch has stored a pattern. The help deeplink, icon and description are kept as
 * public fields for the observer to read. tearDown resets the status to loading and clears the
 * list, pattern and help deeplink, so later typing is ignored until another fetch.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.pse.searchbank.model.PseBank
import com.mercadopago.android.moneyin.v2.pse.searchbank.model.PseSearchBankApi
import com.mercadopago.android.moneyin.v2.pse.searchbank.model.PseSearchBankResponse
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.Locale

internal class PseSearchBankViewModel(private val searchBankApi: PseSearchBankApi = PseSearchBankApi()) : ViewModel() {

    var helpDeeplink: String? = null
    var helpIcon: String? = null
    var helpContentDescription: String? = null

    /**
     * Values are assigned with value rather than posted, so onTextChanged and tearDown must be
     * called on the main thread.
     */
    private val status: MutableLiveData<SearchStatus> = MutableLiveData()
    val liveStatus: LiveData<SearchStatus> = status

    private var bankList: List<PseBank>? = null
    private var emptyStateImage: String? = null
    private var banksRegex: String? = null
    private var texts: Map<String, String>? = null

    init {
        texts = emptyMap()
    }

    fun fetchBanks(amount: Double) {
        viewModelScope.launch {
            status.value = SearchStatus.LoadingStatus.LOADING
            kotlin.runCatching {
                searchBankApi.getBanks(amount)
            }.onSuccess { pseSearchBankResponse ->
                val banks = pseSearchBankResponse?.model?.banks
                // A redirect wins over everything else and returns before any field is stored, so
                // the list, pattern and help values keep their previous contents.
                if (pseSearchBankResponse?.redirect != null) {
                    status.value = SearchStatus.Redirect(
                        pseSearchBankResponse.redirect
                    )
                    return@launch
                }
                bankList = banks
                // Only the first action supplies the help deeplink, icon and description.
                pseSearchBankResponse?.actions?.first()?.let {
                    helpDeeplink = it.deeplink
                    helpIcon = it.icon
                    helpContentDescription = it.description
                }
                banksRegex = pseSearchBankResponse?.model?.regexAllowedCharacters
                texts = pseSearchBankResponse?.texts
                emptyStateImage = pseSearchBankResponse?.model?.emptyStateIcon
                // A null response or model becomes an Error with the generic code and a new
                // UnknownHostException.
                status.value = pseSearchBankResponse?.model?.let {
                    SearchStatus.Success(it, pseSearchBankResponse.texts)
                }
                    ?: SearchStatus.Error(UnknownHostException(), ApiErrorNumber.GENERIC_ERROR.value)
            }.onFailure {
                // Any throwable from getBanks is reported with the banks error code.
                status.value = SearchStatus.Error(it, ApiErrorNumber.PSE_BANKS_ERROR_ID.value)
            }
        }
    }

    fun onTextChanged(inputText: String) {
        val validatedList = mutableListOf<PseBank>()
        // Without an allowed-characters pattern the search is ignored
        val regex = banksRegex?.toRegex() ?: return

        // Matching is a case-insensitive substring test in the default locale; for example, "ban"
        // keeps a bank named "Banco Uno".
        bankList?.forEach { bank ->
            if (bank.name.lowercase(Locale.getDefault()).contains(inputText.lowercase(Locale.getDefault()))) {
                validatedList.add(bank)
            }
        }

        // The order matters. Empty input restores the full list even if the pattern would reject
        // an empty string, and a disallowed character is reported before a no-match. For example,
        // with the pattern "[a-zA-Z ]*" the input "ban$" yields the invalid-characters key with no
        // image.
        status.value = when {
            inputText.isEmpty() -> SearchStatus.SearchEventSuccess(bankList)
            !regex.matches(inputText) -> SearchStatus.SearchEventInvalid(
                "pse_banks_error_invalid_characters",
                texts
            )
            validatedList.isEmpty() -> SearchStatus.SearchEventInvalid(
                "pse_banks_error",
                texts,
                emptyStateImage
            )
            else -> SearchStatus.SearchEventSuccess(validatedList)
        }
    }

    /**
     * The help icon, description, texts and empty-state image are not cleared here.
     */
    fun tearDown() {
        status.value = SearchStatus.LoadingStatus.LOADING
        bankList = null
        helpDeeplink = null
        banksRegex = null
    }

    internal sealed class SearchStatus {
        /**
         * The private constructor leaves LOADING as the only instance, so every loading status is
         * that same object.
         */
        internal class LoadingStatus private constructor() : SearchStatus() {
            companion object {
                val LOADING = LoadingStatus()
            }
        }

        internal data class Error(
            val error: Throwable,
            val code: Int
        ) : SearchStatus()

        internal data class Redirect(
            val deeplink: String?
        ) : SearchStatus()

        internal data class Success(
            val response: PseSearchBankResponse?,
            val texts: Map<String, String>?
        ) : SearchStatus()

        internal data class SearchEventSuccess(
            val banks: List<PseBank>?
        ) : SearchStatus()

        /**
         * The image defaults to null; only the no-match case in onTextChanged supplies one.
         */
        internal data class SearchEventInvalid(
            val errorMessageKey: String,
            val texts: Map<String, String>?,
            val emptyStateImage: String? = null
        ) : SearchStatus()
    }
}
