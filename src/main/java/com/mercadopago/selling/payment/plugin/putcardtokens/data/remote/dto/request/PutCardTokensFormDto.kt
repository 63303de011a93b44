/*
 * Request body for the card-token PUT. track1, ksn and securityCode carry @Expose(serialize =
 * false), which only takes effect on a Gson built with excludeFieldsWithoutExposeAnnotation.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.dto.request

import com.google.gson.annotations.Expose
import com.mercadopago.selling.data.domain.model.PointModel
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.dto.request.fields.PutCardHolderDto

data class PutCardTokensFormDto(
    @Expose(serialize = false)
    private val track1: String?,
    @Expose(serialize = false)
    private val ksn: String?,
    @Expose(serialize = false)
    private val securityCode: String?,
    private val cardholder: PutCardHolderDto?,
    private val drawingObjects: List<List<PointModel>>?,
    private val cardTokenId: String?
)
