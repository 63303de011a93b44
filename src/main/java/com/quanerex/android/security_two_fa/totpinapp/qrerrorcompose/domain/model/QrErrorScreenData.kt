/*
 * Holds the optional texts, the icon resource id and the required action string for one error
 * screen. It is parcelized so it can be passed inside a Bundle.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrErrorScreenData(
    val title: String?,
    val description: String?,
    val iconResId: Int,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val action: String
) : Parcelable {

    companion object
}
