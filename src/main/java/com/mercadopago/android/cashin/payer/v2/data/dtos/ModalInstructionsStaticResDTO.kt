/*
 * Holds nullable texts for an instructions modal: a title, three instructions and a button label,
 * all kept through code shrinking.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModalInstructionsStaticResDTO(
    val title: String?,
    val firstInstruction: String?,
    val secondInstruction: String?,
    val thirdInstruction: String?,
    val button: String?
)
