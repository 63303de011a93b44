/*
 * Loads device contacts off the main thread into a full list, and builds a filtered list from it
 * on request. loadContacts maps each fetched contact to a ContactItem with computed initials and
 * posts the result. filterContacts reads that stored full list, keeps the entries that match the
 * query and posts them to a separate holder. Observers get read-only LiveData views of the two
 * private holders. filterContacts depends on the value posted by loadContacts having already been
 * applied, because postValue delivers it later on the main thread.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.accountrelationships.commons.extension.initials
import com.quanerex.android.accountrelationships.commons.ui.SchedulerProvider2
import com.quanerex.android.accountrelationships.contactsV2.data.ContactItem
import com.quanerex.android.accountrelationships.contactsV2.provider.ContactListProvider
import com.quanerex.android.accountrelationships.contactsV2.utils.ContactFilterUtils
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import kotlinx.coroutines.launch

/**
 * Each collaborator has a default instance and can be replaced through the constructor.
 */
internal class ARContactsListV2ViewModel(
    private val contactListProvider: ContactListProvider = ContactListProvider(),
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider2(),
    private val contactsUtils: ContactFilterUtils = ContactFilterUtils(),
) : ViewModel() {

    private val _fullContactsListLiveData: MutableLiveData<List<ContactItem>> = MutableLiveData()
    private val _filteredContactsLiveData: MutableLiveData<List<ContactItem>> = MutableLiveData()

    internal fun getFullContactsListLiveData(): LiveData<List<ContactItem>> = _fullContactsListLiveData

    internal fun getFilteredContactsLiveData(): LiveData<List<ContactItem>> = _filteredContactsLiveData

    internal fun loadContacts(contentResolver: ContentResolver) {
        // Fetching runs on the io scheduler and is cancelled together with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch(schedulerProvider.io()) {
            val contacts = contactListProvider
                .fetchContacts(contentResolver)
                .map {
                    ContactItem(
                        name = it.name,
                        initials = it.name.initials(),
                        phoneNumber = it.phoneNumber,
                        avatarUrl = it.avatarUrl,
                    )
                }

            // postValue is needed because this runs off the main thread; each load replaces the
            // whole list.
            _fullContactsListLiveData.postValue(contacts)
        }
    }

    internal fun filterContacts(query: String?) {
        viewModelScope.launch(schedulerProvider.io()) {
            // For a null query this gives the text "null", which is never used because the blank
            // check below short-circuits first.
            val trimmedQuery = query?.trim().toString()

            // Until a load has been applied the value is null, so the whole chain yields null.
            val list = _fullContactsListLiveData
                .value
                ?.asSequence()
                ?.filter { contact ->
                    query.isNullOrBlank() || contactsUtils.matches(
                        query = trimmedQuery,
                        name = contact.name,
                        phoneNumber = contact.phoneNumber,
                    )
                }
                ?.toList()

            // A null list (nothing loaded yet) and an empty match both become an empty list, so
            // observers never receive null.
            val filtered = if (list.isNullOrEmpty()) listOf() else list

            _filteredContactsLiveData.postValue(
                filtered
            )
        }
    }
}
