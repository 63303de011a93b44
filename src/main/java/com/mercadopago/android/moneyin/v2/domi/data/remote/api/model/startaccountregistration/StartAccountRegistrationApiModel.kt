/*
 * Wraps the one required, non-null deeplink of the start-account-registration model; @Keep stops
 * shrinkers from removing or renaming it.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.startaccountregistration

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkApiModel

@Model
@Keep
data class StartAccountRegistrationApiModel(
    val deeplink: DeeplinkApiModel
)
