/*
 * Immutable state of the logout screen; the defaults describe a hidden entry with no email, no
 * modal and no error snackbar.
 */
package com.quanerex.android.security.security_ui.logout.presentation.state

internal data class LogoutUiState(
    val isVisible: Boolean = false,
    val email: String = "",
    val isModalVisible: Boolean = false,
    val modalType: ModalType = ModalType.Standard,
    val isErrorSnackBarVisible: Boolean = false
)
