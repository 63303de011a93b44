/*
 * Groups the congrats texts. The title and description are declared non-null. The message,
 * incoming detail, primary, secondary and receipt buttons, and icons are optional nested models
 * the screen may lack.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.congrats

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ButtonDTO
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.CashinAndesMessageDTO

@Keep
@Model
data class CongratsTextDTO(
    val title: String,
    val description: String,
    val message: CashinAndesMessageDTO?,
    val incomingDetail: IncomingDetailDTO?,
    val primaryButton: ButtonDTO?,
    val secondaryButton: ButtonDTO?,
    val receipt: ButtonDTO?,
    val icons: IconsDTO?
)
