/*
 * Loads device contacts that have a mobile number on a background dispatcher, turns them into
 * ContactEntry rows with initials, and publishes them through fullContactsListLiveData.
 * filterContacts reads the current value of that full list and publishes the matching subset to
 * filteredContactsLiveData. loadContacts must have posted its list before filtering can return
 * anything; until then filtering yields an empty list. Both methods run in viewModelScope, so
 * pending work is cancelled when the ViewModel is cleared.
 */
package com.quanerex.android.accountrelationships.contacts.ui.viewmodel

import android.content.ContentResolver
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.accountrelationships.commons.extension.initials
import com.quanerex.android.accountrelationships.commons.ui.SchedulerProvider2
import com.quanerex.android.accountrelationships.contacts.data.ContactEntry
import com.quanerex.android.accountrelationships.contacts.provider.ContactsProjection
import com.quanerex.android.accountrelationships.contactsV2.data.ContactInfo
import com.quanerex.android.accountrelationships.contactsV2.utils.ContactFilterUtils
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import kotlinx.coroutines.launch

internal class ARContactsListViewModel(
    private val contactListProvider: ContactsProjection = ContactsProjection(),
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider2(),
    internal val contactsUtils: ContactFilterUtils = ContactFilterUtils()
) : ViewModel() {

    private val _fullContactsListLiveData = MutableLiveData<List<ContactEntry>>()
    private val _filteredContactsLiveData = MutableLiveData<List<ContactEntry>>()

    internal val filteredContactsLiveData: LiveData<List<ContactEntry>>
        get() = _filteredContactsLiveData

    internal val fullContactsListLiveData: LiveData<List<ContactEntry>>
        get() = _fullContactsListLiveData

    internal fun loadContacts(contentResolver: ContentResolver) {
        // The provider query blocks, so it runs on the io context, and results reach observers
        // through postValue rather than setValue.
        viewModelScope.launch(schedulerProvider.io()) {
            val fullList: MutableList<ContactInfo> = mutableListOf()
            // Visible contacts with a mobile number, sorted by display name
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                ContactsProjection.PROJECTION,
                "${ContactsContract.CommonDataKinds.Phone.IN_VISIBLE_GROUP} = ? AND ${ContactsContract.CommonDataKinds.Phone.TYPE} = ?",
                arrayOf("1", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE.toString()),
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 is read as the name and column 1 as the number, so
                    // ContactsProjection.PROJECTION must list them in that order; null columns
                    // become empty strings.
                    val name = cursor.getString(0) ?: ""
                    val phoneNumber = cursor.getString(1) ?: ""
                    // Formatting characters are removed, e.g. "(555) 123-4567" becomes
                    // "5551234567", so differently formatted copies of one number compare equal.
                    val formattedPhone = PhoneNumberUtils.stripSeparators(phoneNumber)
                    // The duplicate check uses ContactInfo's equals and scans the whole list for
                    // each row, so its cost grows with the square of the row count.
                    val newContact = ContactInfo(name, formattedPhone)
                    // Skip duplicated entries
                    if (!fullList.contains(newContact)) {
                        fullList.add(newContact)
                    }
                }
            }

            // The mapping keeps the provider's display-name sort order.
            val contactEntries = fullList.map {
                ContactEntry(
                    name = it.name,
                    phoneNumber = it.phone,
                    initials = initials(it.name)
                )
            }

            _fullContactsListLiveData.postValue(contactEntries)
        }
    }

    internal fun filterContacts(query: String?) {
        viewModelScope.launch(schedulerProvider.io()) {
            // A null query becomes the text "null" here, but it is never used because the
            // isNullOrBlank check matches first; "  ana " becomes "ana".
            val normalizedQuery = query?.trim().toString()
            // A blank or null query returns the whole list, and a full list that was never loaded
            // gives an empty result.
            val filteredList = _fullContactsListLiveData.value
                ?.filter { contact ->
                    query.isNullOrBlank() || contactsUtils.matches(
                        normalizedQuery,
                        contact.name,
                        contact.phoneNumber
                    )
                }
                .takeIf { !it.isNullOrEmpty() }
                ?: emptyList()

            // An empty result is still posted, so observers can switch to an empty state.
            _filteredContactsLiveData.postValue(filteredList)
        }
    }
}
