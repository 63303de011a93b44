/*
 * Top-level card map response holding optional components, a mutable list of PlaceDTO agencies and
 * a status string.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.cardmap

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v1.map.model.PlaceDTO

/**
 * Callers must null-check every field, including the agency list.
 */
@Keep
@Model
data class ExternalAgenciesCardMapResponseDTO(val components: CardMapComponentDTO?,
                                              val agencies: MutableList<PlaceDTO>?,
                                              val status: String?)
