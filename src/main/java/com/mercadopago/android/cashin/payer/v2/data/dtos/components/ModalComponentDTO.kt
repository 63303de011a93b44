/*
 * Assembles a modal from a header, content items of type T, ButtonDTO actions and a TracksDTO;
 * because T is covariant, ModalComponentDTO<Sub> can be used where ModalComponentDTO<Super> is
 * expected.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModalComponentDTO<out T>(
    val header: HeaderModalComponentDTO?,
    val content: List<T>?,
    val actions: List<ButtonDTO>?,
    val track: TracksDTO?
)
