/*
 * Loads phone contacts from the device's contacts provider, caches them as the full list and
 * publishes the list or filtered subsets through a LiveData. loadContactData must run first,
 * because filterContacts only reads the cache and posts an empty list when nothing is cached. When
 * a contact is picked, validateContactPhone checks its number with a site-specific phone
 * processor. onItemClicked then passes that result and an alias to the next step.
 * mapPrepaidModelToModel turns the backend data input node into the screen's ContactsModel.
 */
package com.mercadopago.android.prepaid.mvvm.contacts

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.prepaid.common.adapters.ContactsAdapter
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Contact
import com.mercadopago.android.prepaid.common.dto.PhoneStatus
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.common.validators.PhoneProcessorFactory
import com.mercadopago.android.prepaid.common.widgets.AvatarPlaceholder.AvatarPlaceholderBuilder
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import org.apache.commons.lang3.StringUtils

class ContactsViewModel(viewTimeMeasurer: ElapsedTimer) : BaseViewModel<ContactsModel>(viewTimeMeasurer) {

    /**
     * Holds the list meant for display. It is only updated with postValue, so updates may be
     * posted from a background thread and reach observers on the main thread later.
     */
    private val contactsModel = MutableLiveData<List<Contact>?>()
    /**
     * Cache of every loaded contact; only loadContactData assigns it.
     */
    var fullContactList: List<Contact>? = null
        private set

    fun getContactsModelState(): MutableLiveData<List<Contact>?> {
        return contactsModel
    }

    fun filterContacts(query: CharSequence?) {
        val filteredList = mutableListOf<Contact>()
        val isQueryEmpty = StringUtils.isEmpty(query)

        val queryText = if (isQueryEmpty) "" else query.toString().trim()
        // isNumeric checks the raw query, so "12" keeps every contact while "12 " with a trailing
        // space is not numeric; a null or empty query is not numeric but is already caught by
        // isQueryEmpty.
        val queryIsNumeric = StringUtils.isNumeric(query)
        fullContactList?.takeIf { it.isNotEmpty() }?.let { fullContactList ->
            fullContactList.filter { contact ->
                val shouldInclude = isQueryEmpty || queryIsNumeric ||
                    StringUtils.containsIgnoreCase(queryText, contact.name) || StringUtils.containsIgnoreCase(queryText, contact.phoneNumber)
                shouldInclude
            }.toCollection(filteredList)
        }
        // Posts even when the cache is null or empty, and observers then receive an empty list.
        contactsModel.postValue(filteredList)
    }

    @SuppressLint("Recycle")
    private fun loadContacts(
        contentResolver: ContentResolver?,
        placeholderBuilder: AvatarPlaceholderBuilder?
    ): List<Contact> {
        val contacts = mutableListOf<Contact>()
        // Without a resolver the result is an empty list.
        contentResolver ?: return contacts

        // Contacts without a proper name are appended after the named ones
        with(mutableListOf<Contact>()) {
            // Only rows in a visible group are read, ordered by display name; a null cursor passes
            // through use and setCursor without any rows being read.
            contentResolver.query(Phone.CONTENT_URI, PROJECTION, SELECTION_VISIBLE_CONTACTS, null, Phone.DISPLAY_NAME)
                .use { cursor ->
                    setCursor(cursor, contacts, this, placeholderBuilder)
                }
            // Named contacts come first, then the nameless ones, each group still in display-name
            // order.
            contacts.addAll(this)
        }
        return contacts
    }

    private fun setCursor(
        cursor: Cursor?,
        contacts: MutableList<Contact>,
        contactsWithoutName: MutableCollection<Contact>,
        placeholderBuilder: AvatarPlaceholderBuilder?
    ) {
        cursor?.let {
            while (cursor.moveToNext()) {
                // Column indices follow PROJECTION: 0 is the contact id, 1 the display name, 2 the
                // number and 3 the photo URI. A missing id becomes "0" and a missing name or
                // number an empty string.
                val contactId = cursor.getString(0) ?: "0"
                val contactName = cursor.getString(1) ?: ""
                val imageUrl = cursor.getString(3)
                // Separators are removed, so "(011) 555-1234" becomes "0115551234".
                val contactPhone = PhoneNumberUtils.stripSeparators(cursor.getString(2) ?: "")

                val contact = Contact(contactId.toInt(), contactName, contactPhone, imageUrl)

                with(contact) {
                    // A row whose Contact equals one already collected in either list is skipped;
                    // a number stored twice appears once.
                    if (contacts.contains(this) || contactsWithoutName.contains(this)) return@with
                    // When a builder is given, each contact gets an avatar placeholder built from
                    // its initials.
                    placeholderBuilder?.let { apply { avatarPlaceholder = it.initials(initials).build() } }
                    if (isNameDifferentFromPhone) {
                        contacts.add(this)
                    } else {
                        contactsWithoutName.add(this)
                    }
                }
            }
        }
    }

    fun getAdapter(contactItemClickListener: ObjectCallback<Contact>) = ContactsAdapter(contactItemClickListener)

    fun loadContactData(contentResolver: ContentResolver, avatarPlaceholderBuilder: AvatarPlaceholderBuilder) {
        with(fullContactList) {
            if (this == null || isEmpty()) {
                // The provider is queried only while the cache is null or empty. Later calls reuse
                // the cached list.
                fullContactList = loadContacts(contentResolver, avatarPlaceholderBuilder)
            }
            // Inside with, this is the old value, but the property is read here, so the freshly
            // loaded list is posted.
            contactsModel.postValue(fullContactList)
        }
    }

    fun onItemClicked(contact: Contact?, button: Button?, validationResult: PhoneStatus) {
        // Returns silently when either the contact or the button is missing.
        contact ?: return
        button ?: return
        with(button.getNextStepConfiguration(validationResult.getPhoneNumber())) {
            // The existing parameters are copied into a new mutable map before the validation
            // status and alias are added.
            val inputParameters = (userInputParameters?.toMutableMap() ?: hashMapOf()).apply {
                put(VALIDATION_RESULT_INPUT_PARAMETER, validationResult.getStatus())
                put(
                    ALIAS_INPUT_PARAMETER,
                    if (contact.isNameDifferentFromPhone) {
                        // The alias is the contact's name only when that name differs from its
                        // phone; otherwise it is an empty string.
                        contact.name
                    } else {
                        ""
                    }
                )
            }
            userInputParameters = inputParameters
            coordinator.goToNextStep(prepaidModel, this, true)
        }
    }

    fun validateContactPhone(contact: Contact?): PhoneStatus {
        val phoneNumber = if (contact == null) "" else contact.phoneNumber
        return PhoneProcessorFactory.create(AuthenticationFacade.getSiteId())?.process(phoneNumber)
                .run {
                    // Success needs a non-null contact and a "PASS" status in any letter case. A
                    // null processor or result falls to the failed branch.
                    if ("PASS".equals(this?.result?.status, ignoreCase = true) && contact != null) {
                        PhoneStatus(
                            VALIDATION_SUCCESS,
                            StringUtils2.nullToEmpty(this?.areaCode) + StringUtils2.nullToEmpty(this?.number)
                        )
                    } else {
                        PhoneStatus(
                            VALIDATION_FAILED,
                            phoneNumber
                        )
                    }
                }
    }

    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?) =
        ContactsModel().apply {
            // When prepaidModel or its data input node is null, every field of the returned model
            // stays null.
            prepaidModel?.dataInputViewNode?.let {
                searchHint = it.getFixedPresetData()
                emptySearchImage = ContentTextUtils.getItemAt(EMPTY_SEARCH_IMAGE_INDEX, it.contents)
                emptySearchMessage = ContentTextUtils.getItemAt(EMPTY_SEARCH_MESSAGE_INDEX, it.contents)
                sectionTitle = ContentTextUtils.getItemAt(SECTION_TITLE_INDEX, it.contents)
                actionButton = ContentTextUtils.getItemAt(ACTION_BUTTON_INDEX, it.buttons)
                minQueryLength = it.inputValidations?.minLength
                maxQueryLength = it.inputValidations?.maxLength
            }
        }

    class ContactsViewModelFactory(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {
        override fun getViewModelClass(): Class<*> {
            return ContactsViewModel::class.java
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, and a ContactsViewModel with the given timer is always built.
            return ContactsViewModel(viewTimeMeasurer) as T
        }
    }

    companion object {
        private const val VALIDATION_SUCCESS = "success"
        private const val VALIDATION_FAILED = "failed"

        private const val VALIDATION_RESULT_INPUT_PARAMETER = "validation_result"
        private const val ALIAS_INPUT_PARAMETER = "alias"

        /**
         * Limits the query to phone rows whose contact is in a visible group.
         */
        private const val SELECTION_VISIBLE_CONTACTS =
            CommonDataKinds.Phone.IN_VISIBLE_GROUP + " = 1"
        /**
         * The column order here fixes the indices read in setCursor.
         */
        private val PROJECTION = arrayOf(
            CommonDataKinds.Phone.CONTACT_ID,
            CommonDataKinds.Phone.DISPLAY_NAME,
            CommonDataKinds.Phone.NUMBER,
            CommonDataKinds.Phone.PHOTO_URI
        )

        private const val EMPTY_SEARCH_IMAGE_INDEX = 0
        private const val EMPTY_SEARCH_MESSAGE_INDEX = 1
        private const val SECTION_TITLE_INDEX = 2
        /**
         * Button indices count within the node's buttons list, and the others within its contents
         * list, so both lists start at 0.
         */
        private const val ACTION_BUTTON_INDEX = 0
    }
}
