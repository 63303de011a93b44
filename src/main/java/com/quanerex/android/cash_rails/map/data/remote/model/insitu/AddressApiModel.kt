/*
 * Holds an address block made of an image, a label and a location, each nullable and so possibly
 * absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class AddressApiModel(
    val image: String?,
    val label: LabelApiModel?,
    val location: LocationApiModel?
)
