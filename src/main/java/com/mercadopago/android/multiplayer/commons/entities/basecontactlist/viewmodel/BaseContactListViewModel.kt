/*
 * Drives a contact-picking screen and reports every outcome to the view as a RunOnce-wrapped
 * ContactListAction on event. It builds the list of recent and local contacts, and it checks a
 * recipient that was chosen or typed. Manual input and contact selection both lead into
 * executeContactCheck, which runs the check use case in viewModelScope and maps each response to
 * an action. recentContacts is shared state written by setContactsLiveData and setRecentContacts.
 * Subclasses can supply flowId and the tracking hooks.
 */
package com.mercadopago.android.multiplayer.commons.entities.basecontactlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.RecipientInput
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckContract
import com.mercadopago.android.multiplayer.commons.utils.ContactListUtils
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.UserType
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactListItem
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactsTitleModel
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.RecentContactsModel
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.usecase.RecentContactsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseContactListViewModel(
    private val contactsUseCase: UpdateUserUrlUseCase,
    private val contactCheckUseCase: ContactCheckContract,
    private val recentContactsUseCase: RecentContactsUseCase? = null
) : BaseViewModel() {

    /**
     * Replaced as a whole by setRecentContacts and read back through getRecentContacts.
     */
    private var recentContacts = emptyList<User>()
    /**
     * Defaults to an empty string; overriding it changes the flow id sent to the contact check and
     * carried by OpenSummary.
     */
    open val flowId: String
        get() = ""

    /**
     * Read when each check starts, so a value set later affects only later checks.
     */
    var currencyId = ""

    /**
     * Passed unchanged into OnNoMlUserFound when no user is found for the input.
     */
    var invitationMessage: String? = ""
    /**
     * Read-only view of event for observers, while event itself stays public and mutable.
     */
    val eventLiveData: LiveData<RunOnce<ContactListAction>> get() = event

    val event = MutableLiveData<RunOnce<ContactListAction>>()

    var contactsWasFetched: Boolean = false

    /**
     * The use case result is consumed through runOnce. MlUserFound and ParticipantFound both open
     * the summary with the same flowId, a user who is not found carries the error model, phone
     * number and invitationMessage, and invalid input reports whether it was read as a phone.
     */
    private fun executeContactCheck(data: RecipientInput) {
        viewModelScope.launch {
            contactCheckUseCase.checkContacts(data, flowId, currencyId).runOnce { result ->
                when (result) {
                    is ContactCheckContract.Response.MlUserFound -> {
                        event.value = RunOnce(ContactListAction.OpenSummary(
                            result.recipientResponse, this@BaseContactListViewModel.flowId
                        ))
                    }
                    is ContactCheckContract.Response.ParticipantFound -> {
                        event.value = RunOnce(ContactListAction.OpenSummary(
                            result.recipientResponse, this@BaseContactListViewModel.flowId
                        ))
                    }
                    is ContactCheckContract.Response.MlUserNotFound -> {
                        event.value = RunOnce(ContactListAction.OnNoMlUserFound(
                            result.errorModel, result.phoneNumber, invitationMessage)
                        )
                    }
                    is ContactCheckContract.Response.InvalidInput -> {
                        event.value = RunOnce(ContactListAction.OnManualInputError(data.isPhone))
                    }
                }
            }
        }
    }

    /**
     * Builds a manual RecipientInput from the current and previous text, and its userType decides
     * tracking and whether a check runs.
     */
    fun onManualInput(
        previousInput: String?,
        currentInput: String,
        isBottomSheet: Boolean = false
    ) {

        val data = RecipientInput(input = currentInput, previousInput = previousInput, isManualInput = true)

        // Tracking runs only for bottom-sheet input and before the check, and UserId input is
        // never tracked.
        if (isBottomSheet) {
            when (data.userType) {
                UserType.EmailUser -> trackBottomSheetNewContactEmail()
                UserType.PhoneUser, UserType.PhoneUserPreviousInput -> trackBottomSheetNewContactPhone()
                UserType.UserId -> { /* do nothing  */ }
            }
        }

        when (data.userType) {
            // UserId input skips the check and emits Empty, while email or phone input starts a
            // contact check.
            UserType.UserId -> event.value = RunOnce(ContactListAction.Empty)
            else -> executeContactCheck(data)
        }
    }

    /**
     * No-op hook that onManualInput calls only when isBottomSheet is true.
     */
    open fun trackBottomSheetNewContactPhone() {
        // to override
    }

    open fun trackBottomSheetNewContactEmail() {
        // to override
    }

    /**
     * A null user emits no event and shows the default error view instead. A non-null user is
     * tracked first and then checked as non-manual input.
     */
    fun onSelectContact(user: User?) {
        if (user != null) {
            trackSelectContactEvent(user)
            executeContactCheck(RecipientInput(isManualInput = false, user = user))
        } else {
            showDefaultErrorView()
        }
    }

    open fun trackSelectContactEvent(user: User) {
        // override for track a select contact event
    }

    open fun trackContactPickerSearchNotFound() {
        // override for track a contact picker search not found event
    }

    open fun trackContactPickerSearch() {
        // override for track a contact picker search filled.
    }

    /**
     * Runs in viewModelScope and emits a single SetContactList event once both sections are
     * assembled.
     */
    fun setContactsLiveData(
        localContactList: List<User>?,
        recentTitle: String,
        contactsTitle: String
    ) {
        viewModelScope.launch {
            // Check if there is any recent contact
            recentContactsUseCase?.let {
                // A null result becomes an empty list, and with no recent-contacts use case the
                // recent list is reset to empty.
                setRecentContacts(it.getRecentContacts().orEmpty())
            } ?: setRecentContacts(listOf())

            // If there is no local contact list, merge the recent contacts using the contacts use case
            if (localContactList.isNullOrEmpty()) {
                // A null or empty localContactList replaces the recent list with its merge through
                // contactsUseCase, and a list with even one user skips this.
                setRecentContacts(ContactListUtils.getMergedUsers(recentContacts, contactsUseCase))
            }

            val contactList = arrayListOf<ContactListItem>()

            // The recent section appears only if it is non-empty, and its title only if
            // recentTitle has non-blank text, so "" or " " gives the row with no header.
            if (recentContacts.isNotEmpty()) {
                if (recentTitle.isNotBlank()) contactList.add(ContactsTitleModel(recentTitle))
                contactList.add(RecentContactsModel(recentContacts))
            }

            // Called after the recent entries are added, so whatever it appends follows them.
            ContactListUtils.addContactsSection(
                contactList = contactList,
                localContactList = localContactList,
                contactsTitle = contactsTitle
            )

            // Setting value needs the main thread, which holds here because viewModelScope
            // launches on the main dispatcher.
            event.value = RunOnce(ContactListAction.SetContactList(contactList = contactList))
        }
    }

    fun updateAvatarContact(user: User) {
        // Runs on the IO dispatcher and emits no event; a null mpId or avatarUrl is sent as an
        // empty string.
        viewModelScope.launch(Dispatchers.IO) {
            contactsUseCase.updateUserUrl(
                user.mpId.orEmpty(), user.avatarUrl
                    .orEmpty()
            )
        }
    }

    fun getRecentContacts(): List<User> = recentContacts

    /**
     * The next setContactsLiveData call overwrites whatever is set here.
     */
    fun setRecentContacts(recentContacts: List<User>) {
        this.recentContacts = recentContacts
    }
}
