package com.quanerex.android.login.challenges.password.ui.model

import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.challenges.domain.model.UiText
import com.quanerex.android.login.password.domain.PillUserInformation

/**
 * Estado relativo a la ui solo responsable de que muestra
 */
data class PasswordScreenState(
    val isSubmitting: Boolean = false,
    val error: UiText? = null,
    val genericError: LoginRequestException? = null,
    val passwordText: String = "",
    val passwordVisible: Boolean = false,
    // UI Configuration fields
    val headerTitle: UiText = UiText.LiteralText(""),

    val inputHint: UiText = UiText.LiteralText(""),

    val primaryButtonText: UiText = UiText.LiteralText(""),

    // Forgot password fields
    val forgotPasswordTitle: UiText = UiText.LiteralText(""),
    val forgotPasswordBackground: AndesButtonHierarchyType = AndesButtonHierarchyType.TRANSPARENT,

    // User pill field
    val userPill: PillUserInformation? = null,

    val changeUserName: String? = null
)
