/*
 * Holds the state for a contacts screen. It loads device contacts off the main thread and filters
 * them by a search query. It also asks the backend either to send an invitation for a chosen
 * contact or to look up the user accounts tied to a phone number. Each result is posted to a
 * LiveData the UI observes, and failures are wrapped in DataResult.Failure built from
 * ARErrorResponse. Callers must set validationId and flow before sendInvitation or getDetails, and
 * search only finds contacts once loadContacts has posted the full list.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.C3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse
import com.quanerex.android.accountrelationships.commons.data.DataResult
import com.quanerex.android.accountrelationships.commons.data.model.ValidatedPhone
import com.quanerex.android.accountrelationships.commons.featureflag.FeatureFlags
import com.quanerex.android.accountrelationships.commons.ui.SchedulerProvider
import com.quanerex.android.accountrelationships.contactsV2.data.ContactItem
import com.quanerex.android.accountrelationships.contactsV2.data.ContactListUseCase
import com.quanerex.android.accountrelationships.contactsV2.data.GetUserDetailsAndAccountsUseCase
import com.quanerex.android.accountrelationships.contactsV2.data.SendInvitationUseCase
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARContactData
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetUserByContactResponse
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsListUiState
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsUiState
import com.quanerex.android.accountrelationships.contactsV2.ui.model.RelatedUserDetailsData
import com.quanerex.android.accountrelationships.contactsV2.utils.ContactFilterUtils
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Every dependency has a default instance, so the view model can be built with no arguments.
 * Passing other instances replaces them, including the scheduler provider that supplies the io()
 * and ui() dispatchers used below.
 */
internal class ARContactsV2ViewModel(
    private val contactListUseCase: ContactListUseCase = ContactListUseCase(),
    private val sendInvitationUseCase: SendInvitationUseCase = SendInvitationUseCase(),
    private val getUserDetailsAndAccountsUseCase: GetUserDetailsAndAccountsUseCase = GetUserDetailsAndAccountsUseCase(),
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private val featureFlagChecker: FeatureFlags = FeatureFlags(),
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state until loadContacts posts Success or
     * Error.
     */
    private val _contactsUiState = MutableLiveData<ContactsUiState>(ContactsUiState.Loading)
    internal val contactsUiState: LiveData<ContactsUiState>
        get() = _contactsUiState

    /**
     * The unfiltered contact list that filterContacts reads from. Its value stays null until
     * loadContacts succeeds, and filterContacts treats that as an empty list.
     */
    private val _fullContactsListLiveData = MutableLiveData<List<ContactItem>>()
    internal val fullContactsListLiveData: LiveData<List<ContactItem>>
        get() = _fullContactsListLiveData

    /**
     * Output of the latest filterContacts call. With a blank query it holds the whole list.
     */
    private val _filteredContactsLiveData = MutableLiveData<List<ContactItem>>()
    internal val filteredContactsLiveData: LiveData<List<ContactItem>>
        get() = _filteredContactsLiveData

    // --- UI contract (filter bar + card bottom sheet) ---
    private val _uiState = MutableLiveData(ContactsListUiState())
    /**
     * Each handler below changes this state by copying the current value, so fields a handler does
     * not touch keep their values.
     */
    internal val uiState: LiveData<ContactsListUiState>
        get() = _uiState

    internal var validatedPhone: ValidatedPhone? = null
    /**
     * validationId and flow must be non-empty before sendInvitation or getDetails is called. Both
     * methods copy them at call time, so a later change does not affect a request that is already
     * running.
     */
    internal var validationId: String? = null
    internal var flow: String? = null

    internal var notFoundUri: String? = null
    internal var tutorEmailUri: String? = null

    /**
     * Receives either the redirect Uri parsed from the sendInvitation response or a failure.
     */
    private val _redirectLiveData = MutableLiveData<DataResult<Uri>>()
    internal val redirectLiveData: LiveData<DataResult<Uri>>
        get() = _redirectLiveData

    /**
     * Filled by getDetails when C3.b returns false for the flow. It carries only the first
     * returned account.
     */
    private val _userDetailsLiveData = MutableLiveData<DataResult<ARBSUserDetailsData>>()
    internal val userDetailsLiveData: LiveData<DataResult<ARBSUserDetailsData>>
        get() = _userDetailsLiveData

    /**
     * Filled by getDetails when C3.b returns true for the flow. It carries every returned account
     * plus the confirm button text.
     */
    private val _relatedAccountsDetailsLiveData = MutableLiveData<DataResult<RelatedUserDetailsData>>()
    internal val relatedAccountsDetailsLiveData: LiveData<DataResult<RelatedUserDetailsData>>
        get() = _relatedAccountsDetailsLiveData

    /**
     * Runs getContacts on the io dispatcher. On success it posts the list to both the full-list
     * LiveData and the UI state. It does not fill the filtered list; that happens only when
     * filterContacts runs. On failure it logs and posts Error with the caught throwable.
     */
    internal fun loadContacts(contentResolver: ContentResolver) {
        viewModelScope.launch(schedulerProvider.io()) {
            runCatching {
                contactListUseCase.getContacts(contentResolver)
            }.onSuccess { contactsList ->
                _fullContactsListLiveData.postValue(contactsList)
                _contactsUiState.postValue(ContactsUiState.Success(contactsList))
            }.onFailure {
                reportARError("Account Relationships: Failure when loading contacts in ARContactsV2ViewModel")
                _contactsUiState.postValue(ContactsUiState.Error(it))
            }
        }
    }

    internal fun sendInvitation(
        phone: ValidatedPhone? = null,
        responsibleUserId: Long? = null,
        application: Application,
    ) {
        // Local copies let the null checks smart-cast, which is not possible on var properties,
        // and they guarantee the checked values are the ones passed to the use case.
        val currentValidationId = validationId
        val currentFlow = flow

        // An empty string counts as missing. The failure is posted with retry disabled, so
        // defaultServiceErrorWithRetryDisabled is used.
        if (currentValidationId.isNullOrEmpty() || currentFlow.isNullOrEmpty()) {
            reportARError("Account Relationships: Attempted to call sendInvitation with null validationId or flow")
            handleError(_redirectLiveData, retryEnabled = false)
            return
        }

        // Only HttpException, IOException, IllegalArgumentException and IllegalStateException are
        // turned into failures here. Each is mapped through ARErrorResponse.fromThrowable.
        viewModelScope.launch(schedulerProvider.io()) {
            try {
                val redirectUrl = sendInvitationUseCase.execute(
                    phone,
                    responsibleUserId,
                    currentValidationId,
                    currentFlow,
                    application
                )
                // Results are handled on the ui dispatcher. The handlers still use postValue, so
                // they also work when called from any other thread.
                withContext(schedulerProvider.ui()) {
                    handleResponse(redirectUrl)
                }
            } catch (httpException: HttpException) {
                withContext(schedulerProvider.ui()) {
                    handleError(_redirectLiveData, httpException)
                }
            } catch (ioException: IOException) {
                withContext(schedulerProvider.ui()) {
                    handleError(_redirectLiveData, ioException)
                }
            } catch (illegalArgument: IllegalArgumentException) {
                withContext(schedulerProvider.ui()) {
                    handleError(_redirectLiveData, illegalArgument)
                }
            } catch (illegalState: IllegalStateException) {
                withContext(schedulerProvider.ui()) {
                    handleError(_redirectLiveData, illegalState)
                }
            }
        }
    }

    internal fun getDetails(application: Application, phoneNumber: String) {
        val currentValidatedId = validationId
        val currentFlow = flow
        if (currentValidatedId.isNullOrEmpty() || currentFlow.isNullOrEmpty()) {
            reportARError("in ARContactsV2ViewModel")
            Unit.toString()
            // Routes the error to the same LiveData that a successful response would reach, using
            // the same check as handleGetDetailsResponse.
            if (C3.b(featureFlagChecker, flow)) {
                handleError(_relatedAccountsDetailsLiveData, retryEnabled = false)
            } else {
                handleError(_userDetailsLiveData, retryEnabled = false)
            }

            return
        }

        // The request pairs the tapped phone number with the validation id captured above.
        val contactData = ARContactData(phoneNumber, currentValidatedId)

        viewModelScope.launch(schedulerProvider.io()) {
            runCatching {
                getUserDetailsAndAccountsUseCase.execute(application, contactData, currentFlow)
            }.onSuccess { details ->
                withContext(schedulerProvider.ui()) {
                    // The success path reads the flow property when the response arrives. The
                    // failure branch below uses currentFlow, which was captured when getDetails
                    // was called.
                    handleGetDetailsResponse(details.relatedAccounts, details.confirmButtonText)
                }
            }.onFailure { exception ->
                withContext(schedulerProvider.ui()) {
                    if (C3.b(featureFlagChecker, currentFlow)) {
                        handleError(_relatedAccountsDetailsLiveData, exception)
                    } else {
                        handleError(_userDetailsLiveData, exception)
                    }
                }
            }
        }
    }

    /**
     * When nonEmptyOrNull yields a value, it is parsed into a Uri and posted as Success. Otherwise
     * the retryable default service error is posted.
     */
    internal fun handleResponse(responseUrl: String) {
        val redirectUrl = nonEmptyOrNull(responseUrl)
        if (redirectUrl != null) {
            _redirectLiveData.postValue(DataResult.Success(Uri.parse(redirectUrl)))
        } else {
            reportARError("Account Relationships: NULL or empty url in backend response in ARContactsV2ViewModel")
            handleError(_redirectLiveData)
        }
    }

    /**
     * One of two overloads. This one maps a throwable to an error, and the other posts a fixed
     * default error. Kotlin picks the overload by the type of the second argument, so
     * handleError(liveData, false) calls the Boolean version.
     */
    internal fun <T> handleError(liveData: MutableLiveData<DataResult<T>>, throwable: Throwable) {
        val error = ARErrorResponse.fromThrowable(throwable)
        liveData.postValue(DataResult.Failure(error))
    }

    /**
     * retryEnabled defaults to true. handleError(liveData) therefore posts defaultServiceError,
     * while false posts defaultServiceErrorWithRetryDisabled.
     */
    internal fun <T> handleError(liveData: MutableLiveData<DataResult<T>>, retryEnabled: Boolean = true) {
        val error = if (retryEnabled) ARErrorResponse.defaultServiceError else ARErrorResponse.defaultServiceErrorWithRetryDisabled
        liveData.postValue(DataResult.Failure(error))
    }

    /**
     * Example with three returned accounts. When C3.b is true, all three are mapped with their
     * userId, posted as RelatedUserDetailsData and shown in the bottom sheet; an empty list still
     * posts Success. When it is false, only the first account is used, without userId, and an
     * empty list posts the non-retryable error.
     */
    private fun handleGetDetailsResponse(uiModels: List<ARGetUserByContactResponse>, confirmButtonText: String?) {
        if (C3.b(featureFlagChecker, flow)) {
            val accounts = uiModels.map {
                ARBSUserDetailsData(it.preferredName, it.email, it.pictureUrl, it.userId)
            }
            val details = RelatedUserDetailsData(accounts, confirmButtonText)
            _relatedAccountsDetailsLiveData.postValue(DataResult.Success(details))
            showBottomSheet(accounts, confirmButtonText)

            return
        }

        val uiModel = uiModels.firstOrNull()

        if (uiModel != null) {
            val userDetails = ARBSUserDetailsData(uiModel.preferredName, uiModel.email, uiModel.pictureUrl)
            _userDetailsLiveData.postValue(DataResult.Success(userDetails))
        } else {
            handleError(_userDetailsLiveData, false)
        }
    }

    // --- UI event handlers for the contacts UI ---
    internal fun updateSearchQuery(query: String) {
        // Stores the query untrimmed in the UI state, then filters with it.
        _uiState.postValue(_uiState.value?.copy(searchQuery = query))
        filterContacts(query)
    }

    internal fun filterContacts(query: String?) {
        viewModelScope.launch(schedulerProvider.io()) {
            // The query is trimmed for matching, but the blank check uses the raw query. For
            // example, "  ann " is matched as "ann", and a query of only spaces returns the full
            // list.
            val normalizedQuery = query?.trim().orEmpty()
            // Before loadContacts has posted its list, this value is empty, so the filter posts an
            // empty list.
            val fullList = _fullContactsListLiveData.value.orEmpty()
            val filtered = if (query.isNullOrBlank()) {
                fullList
            } else {
                fullList.filter { contact ->
                    ContactFilterUtils.matches(
                        normalizedQuery,
                        contact.name,
                        contact.phone
                    )
                }
            }
            // Uses postValue because this code runs on the io dispatcher.
            _filteredContactsLiveData.postValue(filtered)
        }
    }

    /**
     * Opens the sheet with the given accounts and button text. copy keeps the search query and any
     * other fields.
     */
    internal fun showBottomSheet(accounts: List<ARBSUserDetailsData>, buttonText: String?) {
        _uiState.postValue(
            _uiState.value?.copy(
                showBottomSheet = true,
                bottomSheetAccounts = accounts,
                bottomSheetButtonText = buttonText
            )
        )
    }

    /**
     * Clears the accounts and button text as well as closing the sheet, so a reopened sheet shows
     * only what the next showBottomSheet call supplies.
     */
    internal fun hideBottomSheet() {
        _uiState.postValue(
            _uiState.value?.copy(
                showBottomSheet = false,
                bottomSheetAccounts = emptyList(),
                bottomSheetButtonText = null
            )
        )
    }
}
