/*
 * Describes three lockout screen variants that share one title and differ in description text and
 * in which actions fill the primary and secondary slots, where null leaves a slot empty.
 */
package com.quanerex.android.security.security_ui.applock.presentation.state.lockout

import com.quanerex.android.security.security_ui.StringResourceIds

internal sealed class LockoutState(
    val titleResId: Int,
    val descriptionResId: Int,
    val primaryAction: LockoutAction?,
    val secondaryAction: LockoutAction?
) {
    /**
     * Fingerprint is the only option, so there is no secondary action.
     */
    data object OnlyFingerprint : LockoutState(
        titleResId = StringResourceIds.security_ui_lockout_title,
        descriptionResId = StringResourceIds.security_ui_lockout_attempt_description,
        primaryAction = LockoutAction.FingerprintCounter,
        secondaryAction = null
    )

    /**
     * Offers Facetec first, with fingerprint as the fallback.
     */
    data object FacetecFirstAttempt : LockoutState(
        titleResId = StringResourceIds.security_ui_lockout_title,
        descriptionResId = StringResourceIds.security_ui_lockout_first_attempt_facetec_description,
        primaryAction = LockoutAction.Facetec,
        secondaryAction = LockoutAction.FingerprintCounter
    )

    /**
     * On the second attempt fingerprint is no longer offered.
     */
    data object FacetecSecondAttempt : LockoutState(
        titleResId = StringResourceIds.security_ui_lockout_title,
        descriptionResId = StringResourceIds.security_ui_lockout_second_attempt_facetec_description,
        primaryAction = LockoutAction.Facetec,
        secondaryAction = null
    )
}
