/*
 * Defines the two buttons a lockout screen can offer, each pairing a string resource for its label
 * with the action type that identifies it.
 */
package com.quanerex.android.security.security_ui.applock.presentation.state.lockout

import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.action.LockoutActionType

/**
 * Sealed, so these two objects are the only possible actions.
 */
internal sealed class LockoutAction(
    val labelResId: Int,
    val type: LockoutActionType
) {
    data object Facetec : LockoutAction(
        labelResId = StringResourceIds.security_ui_lockout_facetec_button,
        type = LockoutActionType.FACETEC
    )

    data object FingerprintCounter : LockoutAction(
        labelResId = StringResourceIds.security_ui_lockout_fingerprint_button,
        type = LockoutActionType.FINGERPRINT
    )
}
