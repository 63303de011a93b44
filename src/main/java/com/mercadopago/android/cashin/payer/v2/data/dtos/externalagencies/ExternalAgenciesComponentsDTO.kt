/*
 * Groups the nullable parts of the external agencies screen: the header, reference, instructions
 * button, icon-label modal, message, status and tracking data.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.externalagencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ButtonDTO
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.CashinAndesMessageDTO
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.IconLabelComponentDTO
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ModalComponentDTO
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.TracksDTO

/**
 * Every property is nullable, so a response that lacks any component still maps, and readers must
 * null-check each one before use. The status arrives as a plain string rather than a fixed set of
 * values.
 */
@Keep
@Model
data class ExternalAgenciesComponentsDTO(
    val header : ExternalAgenciesHeaderComponentDTO?,
    val reference : ExternalAgenciesReferenceComponentDTO?,
    val instructions: ButtonDTO?,
    val modal: ModalComponentDTO<IconLabelComponentDTO>?,
    val message: CashinAndesMessageDTO?,
    val status: String?,
    val track: TracksDTO?
)
