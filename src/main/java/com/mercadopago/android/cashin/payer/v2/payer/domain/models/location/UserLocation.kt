/*
 * Sealed root type for user locations, annotated for keeping and serialization.
 */
package com.mercadopago.android.cashin.payer.v2.payer.domain.models.location

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
sealed class UserLocation
