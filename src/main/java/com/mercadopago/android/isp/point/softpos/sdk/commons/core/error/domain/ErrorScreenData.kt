/*
 * Holds an error screen's image and string resource ids; the secondary button is optional.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain

import androidx.annotation.StringRes

data class ErrorScreenData(
    val image: String,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val primaryButton: Int,
    @StringRes val secondaryButton: Int? = null
)
