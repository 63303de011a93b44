/*
 * Value holder for a built enrollment action: blocker type, origin label, deep link and extras
 * bundle; toString labels it DataEnrollmentAction.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.models

import android.net.Uri
import android.os.Bundle

internal data class EnrollmentActionData(
    val blockerType: Int,
    val fromType: String,
    val deeplink: Uri,
    val bundle: Bundle
) {
    override fun toString(): String {
        return "DataEnrollmentAction(blockerType=$blockerType, fromType=$fromType, deeplink=$deeplink, bundle=$bundle)"
    }
}
