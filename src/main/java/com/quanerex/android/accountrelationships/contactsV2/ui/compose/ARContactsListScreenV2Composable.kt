/*
 * Renders the contacts list screen. The outer composable turns the view model's LiveData streams
 * into Compose state and builds callbacks that validate phone numbers, track events and map
 * redirect errors. It passes all of this to a stateless inner composable. The inner composable
 * shows a full-screen error while the error holder has one. Otherwise it works out which contacts
 * to show from the loading and search state, and runs effects that react to redirect results,
 * related-account failures and bottom sheet visibility. Snackbar text is kept in remembered state
 * that the callbacks share.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse.Companion.AccountRelationshipsErrorType
import com.quanerex.android.accountrelationships.commons.data.DataResult2
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorScreenComposable
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder
import com.quanerex.android.accountrelationships.contactsV2.data.ContactItem
import com.quanerex.android.accountrelationships.contactsV2.data.mapper.ContactsErrorMapper
import com.quanerex.android.accountrelationships.contactsV2.tracking.ARContactsV2TracksData
import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel
import com.quanerex.android.accountrelationships.contactsV2.validator.PhoneNumberValidator
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import kotlinx.coroutines.launch

@Composable
@Suppress("CyclomaticComplexMethod", "LongParameterList")
internal fun ARContactsListScreenV2(
    viewModel: ARContactsV2ViewModel,
    contactsPhoneValidator: PhoneNumberValidator,
    contactsListEventTracker: ContactsTracker,
    application: Application,
    composeErrorHandler: ARErrorStateHolder,
    onFinish: () -> Unit,
    onRedirect: (Uri) -> Unit,
    onNavigateToUri: (Uri) -> Unit,
    onRedirectToUserNotFound: () -> Unit,
    trackWithVersion: ((String) -> Unit) -> Unit
) {
    // The initial values decide the first frame: an empty ContactsListUiState and Loading. The
    // remaining streams stay null until they emit.
    val uiState by viewModel.uiState.observeAsState(ContactsListUiState())
    val contactsUiState by viewModel.contactsUiState.observeAsState(ContactsUiState.Loading)
    val filteredContacts by viewModel.filteredContactsLiveData.observeAsState()
    val redirectState by viewModel.redirectLiveData.observeAsState()
    val relatedAccountsDetailsLiveData by viewModel.relatedAccountsDetailsLiveData.observeAsState()
    // Only a Failure result is kept, and a success or null gives null, so the related-accounts
    // error effect below reacts only to failures.
    val relatedAccountsDetailsLiveDataError =
        relatedAccountsDetailsLiveData as? DataResult2.Failure<*>

    val snackbarHostState = remember { AndesSnackBarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val snackbarText = remember { mutableStateOf("") }
    val contactsErrorMapper = ContactsErrorMapper()
    val context = LocalContext.current

    // Stores the text for the snackbar and then shows it
    fun showSnackBar(message: String) {
        snackbarText.value = message
        // showSnackbar takes no text, so the message reaches the screen only through snackbarText
        // passed to ARSnackBarShortV2Composable. That is why the value is written before the
        // launch.
        coroutineScope.launch { snackbarHostState.showSnackbar() }
    }

    // Keyed on contactsUiState, so it runs again each time that state changes. Only Error
    // registers with the handler, and the retry action reloads the contacts.
    LaunchedEffect(contactsUiState) {
        // Copied into a local val because a delegated property cannot be smart cast, and the Error
        // branch needs state.throwable.
        val state = contactsUiState
        if (state is ContactsUiState.Error) {
            // A null throwable is replaced with a generic Throwable so that setError always
            // receives an error.
            composeErrorHandler.setError(
                error = state.throwable
                    ?: Throwable(
                        "Account Relationships: Unknown error while loading contacts in ARContactsListScreenV2.",
                    ),
                errorValue = "01",
                statusCode = 500,
                detail = null,
                screen = "ARContactsListV2Activity",
                action = { viewModel.loadContacts(context) },
            )
        }
    }

    val onSearchTextChanged = { text: String -> viewModel.onSearchTextChanged(text) }

    // The validator picks the path. A valid number starts the related-account lookup in the view
    // model, and an invalid one shows the returned message as a snackbar.
    val onContactClicked: (ContactItem) -> Unit = { contact ->
        contactsPhoneValidator.validate(
            contact = contact,
            context = context,
            onValid = { phoneNumber -> viewModel.checkRelatedAccounts(application, phoneNumber) },
            onInvalid = { message -> showSnackBar(message) },
        )
    }

    // This is null when the view model has no tutor email URI, so the list gets no handler. When
    // it exists, a click tracks the event first and then navigates to the parsed URI.
    val onTutorEmailClick: (() -> Unit)? =
        viewModel.getTutorEmailUri()?.let { emailUri ->
            {
                // trackWithVersion supplies the version string to the given lambda, and every
                // tracker call below is wrapped the same way.
                trackWithVersion { version ->
                    contactsListEventTracker.trackTutorEmailClick(version, viewModel.trackingData)
                }
                onNavigateToUri(Uri.parse(emailUri))
            }
        }

    // onRedirectFailure is also called by the related-accounts error effect, so both failure paths
    // track the code and then let ContactsErrorMapper choose between the user-not-found redirect
    // and a snackbar message.
    ARContactsListScreenV2Composable(
        uiState = uiState,
        contactsUiState = contactsUiState,
        filteredContacts = filteredContacts,
        redirectState = redirectState,
        relatedAccountsDetailsLiveDataError = relatedAccountsDetailsLiveDataError,
        composeErrorHandler = composeErrorHandler,
        onBackPressed = onFinish,
        onSearchTextChanged = onSearchTextChanged,
        onContactClicked = onContactClicked,
        onTutorEmailClick = onTutorEmailClick,
        onRedirectSuccess = { uri -> onRedirect(uri) },
        onRedirectFailure = { errorType, code ->
            trackWithVersion { version ->
                contactsListEventTracker.trackRedirectError(version, code, viewModel.trackingData)
            }
            contactsErrorMapper.handleErrorType(
                errorType = errorType,
                code = code,
                context = context,
                onUserNotFound = onRedirectToUserNotFound,
                onShowMessage = { message -> showSnackBar(message) },
            )
        },
        onBottomSheetClose = {
            trackWithVersion { version ->
                contactsListEventTracker.trackBottomSheetClose(version, viewModel.trackingData)
            }
            viewModel.hideBottomSheet()
        },
        onBottomSheetConfirm = { userDetails ->
            trackWithVersion { version ->
                contactsListEventTracker.trackBottomSheetConfirm(version, viewModel.trackingData)
            }
            viewModel.onUserDetailsSelected(application, userDetails)
        },
        onTrackShowUserDetails = { trackId, count ->
            trackWithVersion { version ->
                contactsListEventTracker.trackShowUserDetails(version, trackId, count, viewModel.trackingData)
            }
        },
        onTrackSelectContactFeedback = { feedback ->
            trackWithVersion { version ->
                contactsListEventTracker.trackSelectContactFeedback(version, feedback, viewModel.trackingData)
            }
        },
    )

    ARSnackBarShortV2Composable(
        snackbarHostState,
        snackbarText.value,
    )
}

@Composable
@Suppress("LongParameterList")
internal fun ARContactsListScreenV2Composable(
    uiState: ContactsListUiState,
    contactsUiState: ContactsUiState,
    filteredContacts: List<ContactItem>?,
    redirectState: DataResult2<Uri>?,
    relatedAccountsDetailsLiveDataError: DataResult2.Failure<*>?,
    composeErrorHandler: ARErrorStateHolder,
    onBackPressed: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onContactClicked: (ContactItem) -> Unit,
    onTutorEmailClick: (() -> Unit)?,
    onRedirectSuccess: (Uri) -> Unit,
    onRedirectFailure: (
        AccountRelationshipsErrorType,
        String?,
    ) -> Unit,
    onBottomSheetClose: () -> Unit,
    onBottomSheetConfirm: (ARBSUserDetailsData) -> Unit,
    onTrackShowUserDetails: (String, Int) -> Unit,
    onTrackSelectContactFeedback: (String) -> Unit,
) {
    // The error state is read as Compose state, so a setError call recomposes this screen into the
    // error view. The retry button is offered only when a retryListener exists, and it dismisses
    // the error through the holder.
    val errorForScreen by composeErrorHandler.errorState
    errorForScreen?.let { error ->
        ARErrorScreenComposable(
            exception = error.throwable,
            errorValue = error.errorValue,
            statusCode = error.statusCode,
            detail = error.detail,
            screen = error.screen,
            onRetryClick = error.retryListener?.let { action ->
                { composeErrorHandler.dismiss(action) }
            },
        )
        // Returning early skips the sheet state and every effect below while the error screen is
        // shown.
        return
    }

    val sheetState = rememberAndesModalBottomSheetState()

    // Error is treated like Loading with no contacts, so the list, the empty state and the tutor
    // email all stay hidden.
    val (isLoading, allContacts) = when (contactsUiState) {
        is ContactsUiState.Loading -> true to emptyList<ContactItem>()
        is ContactsUiState.Success -> false to contactsUiState.contacts
        is ContactsUiState.Error -> true to emptyList<ContactItem>()
    }

    // With a Success of 3 contacts and an empty query, all 3 are shown. With the query "an",
    // filteredContacts is shown, or nothing if the filter has not emitted yet.
    val displayedContacts = when {
        isLoading -> emptyList()
        uiState.searchQuery.isEmpty() -> allContacts
        else -> filteredContacts ?: emptyList()
    }

    ARContactsListV2Composable(
        contacts = displayedContacts,
        searchText = uiState.searchQuery,
        showSearchIcon = allContacts.isNotEmpty(),
        showEmptyState = when {
            // With a query, a filtered list that has not emitted yet (null) shows no empty state.
            // Only an emitted empty list shows it.
            isLoading -> false
            uiState.searchQuery.isEmpty() -> allContacts.isEmpty()
            else -> filteredContacts?.isEmpty() == true
        },
        showTutoringEmail = !isLoading && allContacts.isNotEmpty(),
        onBackPressed = onBackPressed,
        onSearchTextChanged = onSearchTextChanged,
        onContactClicked = onContactClicked,
        onTutorEmailClick = onTutorEmailClick,
    )

    // This runs only when the redirect value changes, and null does nothing. On failure, the error
    // body code may be null and is passed on as it is.
    LaunchedEffect(redirectState) {
        when (redirectState) {
            is DataResult2.Success -> {
                onRedirectSuccess(redirectState.data)
            }

            is DataResult2.Failure -> {
                onRedirectFailure(
                    redirectState.errorResponse.type,
                    redirectState.errorResponse.errorResponseBody?.code,
                )
            }

            null -> Unit
        }
    }

    // Keyed on both values, so it tracks again when the accounts change while the sheet is open.
    // For example, opening the sheet with 2 accounts tracks a count of 2, and an empty list tracks
    // nothing.
    LaunchedEffect(uiState.showBottomSheet, uiState.bottomSheetAccounts) {
        if (uiState.showBottomSheet && uiState.bottomSheetAccounts.isNotEmpty()) {
            onTrackShowUserDetails(
                ARContactsV2TracksData.RELATED_ACCOUNTS_ID.trackInfoId,
                uiState.bottomSheetAccounts.size,
            )
        }
    }

    LaunchedEffect(relatedAccountsDetailsLiveDataError) {
        relatedAccountsDetailsLiveDataError?.let { error ->
            val code = error.errorResponse.errorResponseBody?.code
            // The fallback code is used only for this feedback event. onRedirectFailure receives
            // the raw code, which may be null.
            onTrackSelectContactFeedback(code ?: "invalid_cause")
            onRedirectFailure(
                error.errorResponse.type,
                code,
            )
        }
    }

    // Keeps the sheet state in step with the flag. The calls are made from an effect so they run
    // in a coroutine.
    LaunchedEffect(uiState.showBottomSheet) {
        if (uiState.showBottomSheet) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // The sheet is composed only while the flag is true. Closing it goes through
    // onBottomSheetClose, which tracks the event and asks the view model to hide the sheet.
    if (uiState.showBottomSheet) {
        AndesBottomSheet(
            state = sheetState,
            onClose = onBottomSheetClose,
        ) {
            // Confirming passes the chosen details outward, where they are tracked and handed to
            // onUserDetailsSelected.
            ARBottomSheetUserDetailsV2Composable(
                accounts = uiState.bottomSheetAccounts,
                contact = uiState.bottomSheetContact,
                onConfirm = { userDetails -> onBottomSheetConfirm(userDetails) },
            )
        }
    }
}
