/*
 * Holds everything the login identification screen displays as one immutable value, with texts as
 * UiText and the last request failure kept alongside; changes are made by producing a new
 * instance, such as through the data class copy().
 */
package com.quanerex.android.login.challenges.viewmodel.state

import com.quanerex.android.login.R
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.challenges.domain.model.UiText

/**
 * Defaults give the starting screen: empty input, idle, no error or helper text, the email/phone
 * resources for title and label, registration button shown and help button hidden.
 */
data class LoginIdentificationUiState(
    val inputText: String = "",
    val isLoading: Boolean = false,
    val showInputError: Boolean = false,
    val helperText: UiText? = null,
    val title: UiText = UiText.ResourceText(R.string.login_identification_email_phone),
    val inputLabel: UiText = UiText.ResourceText(R.string.login_identification_email_phone_hint),
    val secondaryText: UiText? = null,
    val showHelpButton: Boolean = false,
    val showRegistrationButton: Boolean = true,
    val requestError: LoginRequestException? = null
)
