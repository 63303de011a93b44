package com.quanerex.android.login

/**
 * Texts of the identification screen's main fields: the text field's label and helper, and the
 * labels of the continue and registration buttons. A null helper leaves the field without one.
 */
data class LoginViewData(
    val fieldLabel: String?,
    val fieldHint: String?,
    val primaryButton: String?,
    val secondaryButton: String?
)
