package com.quanerex.android.mobile_contacts.api.model

/**
 * Enum representing the keys used to access specific contact information in contacts manager operations.
 */
public enum class ContactsKey {

    /**
     * The birthday key used to retrieve the birthday of a contact.
     */
    BIRTHDAY,

    /**
     * The nickname key used to retrieve the nickname of a contact.
     */
    NICKNAME,

    /**
     * The organizational name key used to retrieve the organization of a contact.
     */
    ORGANIZATION_NAME,


    /**
     * Key used to retrieve the image of the contact.
     */
    IMAGE,

    /**
     * Key used to retrieve the thumbnail image of the contact.
     */
    THUMBNAIL,

}
