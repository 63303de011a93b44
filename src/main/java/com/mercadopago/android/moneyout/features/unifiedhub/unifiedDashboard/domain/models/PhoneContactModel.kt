/*
 * Holds one contact entry: its ids, name, initials, email and phone, optional AnnotatedString
 * forms of the name and info, a hidden flag and optional badge text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import androidx.compose.ui.text.AnnotatedString

data class PhoneContactModel(
    val id: Int?,
    val mpId: String?,
    val name: String,
    val initials: String,
    val email: String?,
    val phoneNumber: String?,
    val spannableName: AnnotatedString? = null,
    val spannableInfo: AnnotatedString? = null,
    val isHidden: Boolean? = false,
    val badgeText: String? = null
) {
    /**
     * Null fields print as null. The AnnotatedString fields are shown through their own toString.
     */
    override fun toString(): String {
        return "PhoneContactModel(" +
            "id=" + id +
            ", mpId=" + mpId +
            ", name=" + name +
            ", initials=" + initials +
            ", email=" + email +
            ", phoneNumber=" + phoneNumber +
            ", spannableName=" + spannableName +
            ", spannableInfo=" + spannableInfo +
            ", isHidden=" + isHidden +
            ", badgeText=" + badgeText +
            ")"
    }
}
