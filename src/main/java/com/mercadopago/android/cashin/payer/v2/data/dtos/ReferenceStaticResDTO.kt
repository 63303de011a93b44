/*
 * Holds static texts for a reference screen and nests the DTOs for its numeric code and
 * instructions modals. Every field, including the nested modals, is nullable, so readers must
 * handle absent values.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ReferenceStaticResDTO(
    val title: String?,
    val titleError: String?,
    val linkNumericCode: String?,
    val instructionsLabel: String?,
    val modalNumericCode: ModalNumericCodeStaticResDTO?,
    val modalInstructions: ModalInstructionsStaticResDTO?,
    val helpDeeplink: String?,
    val scrollButton: String?,
    val errorToolbar: String?
)
