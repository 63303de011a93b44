package com.quanerex.android.mobile_contacts.api.model

import android.net.Uri

/**
 * Represents a Contact and all its fields.
 *
 * @property givenName The given name of the contact.
 * @property familyName The family name of the contact.
 * @property identifier The default identifier of the contact.
 * @property displayName The display name of the contact.
 * @property phoneNumbers The phone numbers associated with the contact.
 * @property emailAddresses The email addresses associated with the contact.
 * @property company The company name associated with the contact.
 * @property thumbnail URI of the thumbnail image.
 * @property image URI of the full-size contact image.
 * @property birthday The date of birth.
 * @property nickname A semi-formal name used to refer to the contact.
 */
public open class Contact(
    public val identifier: String,
    public val displayName: String? = null,
    public val image: Uri? = null,
    public val thumbnail: Uri? = null,
    public open val givenName: String? = null,
    public open val familyName: String? = null,
    public open val phoneNumbers: List<ContactEntry> = arrayListOf(),
    public open val emailAddresses: List<ContactEntry> = arrayListOf(),
    public open val company: String? = null,
    public open val birthday: String? = null,
    public open val nickname: String? = null
)
