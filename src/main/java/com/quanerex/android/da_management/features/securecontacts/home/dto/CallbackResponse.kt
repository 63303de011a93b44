/*
 * Holds a callback's type and sender strings along with a required, non-null account.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CallbackResponse(
    val type: String?,
    val from: String?,
    val account: Account
)
