/*
 * Turns typed text, or a picked contact, into a recipient with a detected UserType and a userInput
 * that may be normalized. Both secondary constructors set their fields first and then call
 * assignUserType, which reads those fields. In manual mode the typed text is checked as an email
 * and then as a phone number. Otherwise the contact's email, phone or id is copied into userInput.
 * Reading user gives back the picked contact, or else builds a new User from userInput on each
 * read.
 */
package com.mercadopago.android.multiplayer.commons.dto

import com.mercadopago.android.mpcontacts.core.network.dto.ContactType
import com.mercadopago.android.mpcontacts.core.utils.PhoneNormalizer
import com.mercadopago.android.multiplayer.commons.utils.TextUtils2
import com.mercadopago.android.multiplayer.commons.utils.TextValidator
import com.mercadopago.android.multiplayer.commons.utils.UserType

/**
 * Used alone, this constructor does not call assignUserType, so userType stays UserId and
 * userInput stays null.
 */
class RecipientInput(private var isManualInput: Boolean) {

    var userInput: String? = null
    /**
     * Only the phone branch reads this; a non-empty value selects PhoneUserPreviousInput.
     */
    var previousInput: String? = ""

    var userType: UserType = UserType.UserId

    val user: User
        get() = getUser(userInput)

    private var userSelected: User? = null

    /**
     * previousInput must be set before assignUserType runs, because the phone branch reads it.
     */
    constructor(userInput: String, previousInput: String?, isManualInput: Boolean = true) : this(isManualInput) {
        this.userInput = userInput
        this.previousInput = previousInput
        this.isManualInput = isManualInput
        assignUserType()
    }

    /**
     * When isManualInput is false, userInput is filled from the contact. With true, userInput
     * stays null when it is classified.
     */
    constructor(isManualInput: Boolean, userSelected: User) : this(isManualInput) {
        this.isManualInput = isManualInput
        this.userSelected = userSelected
        assignUserType()
    }

    private fun assignUserType() {
        if (isManualInput) {
            val input = userInput ?: ""
            when {
                // The email check runs first, so text that passes both checks counts as an email.
                // Text that passes neither keeps the earlier userType and is not changed.
                TextUtils2.isValidEmail(userInput) -> userType = UserType.EmailUser
                TextValidator.isValid(userInput) -> {
                    // From here on, userInput and user hold the normalized number, not the raw
                    // text.
                    this.userInput = PhoneNormalizer.normalizePhoneNumber(input)
                    // For example, previousInput "" or null gives PhoneUser, and any non-empty
                    // value gives PhoneUserPreviousInput.
                    userType = if (!previousInput.isNullOrEmpty())
                        UserType.PhoneUserPreviousInput
                    else
                        UserType.PhoneUser
                }
            }
        } else { // Derive the user type from the selected contact
            // Missing contact fields become empty strings, so the validators never get null.
            val email = userSelected?.email ?: ""
            val phone = userSelected?.phoneNumber ?: ""
            val userId = userSelected?.id.orEmpty()
            // The order is email, then phone, then id. A contact with both an email and a phone is
            // addressed by email, and userInput is never left null here.
            when {
                TextUtils2.isValidEmail(email) -> {
                    userType = UserType.EmailUser
                    this.userInput = email
                }
                TextValidator.isValid(phone) -> {
                    userType = UserType.PhoneUser
                    this.userInput = phone
                }
                else -> {
                    userType = UserType.UserId
                    this.userInput = userId
                }
            }
        }
    }

    private fun getUser(userInputParam: String?): User {
        return userSelected ?: User().apply {
            firstName = userInputParam
            contactType = ContactType.MANUAL

            email = userInputParam

            phoneNumber = userInputParam
        }
    }
}
