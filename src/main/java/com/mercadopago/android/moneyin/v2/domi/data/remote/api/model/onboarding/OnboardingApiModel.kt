/*
 * Holds a view track, a main image, a list of buttons and a step icon, all nullable; a null
 * buttons list is not the same as an empty one.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.onboarding

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ImageApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

@Model
@Keep
data class OnboardingApiModel(
    val viewTrack: TrackApiModel?,
    val mainImage: ImageApiModel?,
    val buttons: List<ButtonApiModel>?,
    val stepIcon: ImageApiModel?
)
