/*
 * Defines two input link actions as an internal enum, visible only within this module.
 */
package com.quanerex.android.login.challenges.viewmodel.state

internal enum class InputLinkAction {
    INCOMPLETE_REGISTRATION,
    LEGAL_ID_CONTACT,
}
