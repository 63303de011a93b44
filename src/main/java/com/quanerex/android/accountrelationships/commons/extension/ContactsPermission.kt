/*
 * Reads the contacts permission result from a Bundle, reports whether it was granted, then either
 * runs the redirect or closes the activity.
 */
package com.quanerex.android.accountrelationships.commons.extension

import android.os.Bundle
import com.quanerex.android.accountrelationships.commons.view.ARGenericActivity
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

internal fun ARGenericActivity.handleContactsPermission(
    bundle: Bundle,
    handleRedirect: () -> Unit,
    trackRequestResult: (isSuccess: Boolean) -> Unit,
) {
    val results = PermissionManager.extractResults(bundle)
    // A missing entry for ReadContacts counts as denied.
    val isContactsPermissionGranted = results[Permission.ReadContacts]
        ?: false

    // The result is reported before the redirect or finish runs.
    if (isContactsPermissionGranted) {
        trackRequestResult(true)

        handleRedirect()
    } else {
        trackRequestResult(false)

        finish()
    }
}
