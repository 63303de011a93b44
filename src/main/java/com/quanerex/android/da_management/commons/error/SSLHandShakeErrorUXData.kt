/*
 * Carries string resource ids for title, description and action text, plus a redirect link, as
 * built by getSSLHandShakeErrorData.
 */
package com.quanerex.android.da_management.commons.error

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SSLHandShakeErrorUXData(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val actionText: Int,
    val redirectLink: String
)
