/*
 * Builds the card token update request from a domain PutCardTokensInput and passes it to the
 * remote data source, together with the public key and card token id. It returns whatever that
 * call returns. Each field is copied one to one, and the only shaping is the nested holder and
 * identification DTOs.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.data.repository

import com.mercadopago.selling.data.domain.model.putcardtokens.PutCardTokensInput
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensCardHolderMapper
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.datasource.RemotePutCardTokensDataSource
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.dto.request.PutCardTokensFormDto
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.dto.request.fields.PutCardHolderDto
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.dto.request.fields.PutIdentificationDto
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.repository.PutCardTokensRepository

class PutCardTokensRepositoryImpl(
    private val remotePutCardTokensDataSource: RemotePutCardTokensDataSource,
    private val putCardTokensFormMapper: PutCardTokensCardHolderMapper,
) : PutCardTokensRepository {

    /**
     * The return type is inferred from the data source's putCardTokens, so changing that call's
     * result changes this override's. The card token id goes out twice: once as an argument and
     * once inside the form.
     */
    override suspend fun putCardTokens(inputData: PutCardTokensInput) =
        remotePutCardTokensDataSource.putCardTokens(
            inputData.publicKey,
            inputData.cardTokenId,
            PutCardTokensFormDto(
                track1 = inputData.track1,
                ksn = inputData.ksn,
                securityCode = inputData.securityCode,
                cardHolder = PutCardHolderDto(
                    // No identification is sent when the card holder has none
                    identification = inputData.cardholder.identification?.let {
                        // Type and number are copied as they are, even when null or blank. Only a
                        // null identification object is dropped.
                        PutIdentificationDto(
                            type = it.type,
                            number = it.number,
                        )
                    },
                    name = inputData.cardholder.name,
                ),
                drawingObjects = inputData.drawingObjects,
                cardTokenId = inputData.cardTokenId,
            )
        )
}
