/*
 * Runs each QR order request (search, create, delete) through NetworkDataSource.call, so every
 * result comes back as a NetworkModel. Search and creation each pair one HTTP status with a
 * mapper's handleError through ApiCallErrorHandlerModel, while deletion supplies no such pairing.
 */
package com.mercadopago.selling.qr.data.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.model.ApiCallErrorHandlerModel
import com.mercadopago.selling.qr.data.api.QrPaymentApi
import com.mercadopago.selling.qr.data.dto.get.GetQrOrderResponse
import com.mercadopago.selling.qr.data.dto.post.PostQrOrderResponse
import com.mercadopago.selling.qr.data.dto.post.request.PostQrOrderRequest
import com.mercadopago.selling.qr.data.mapper.get.GetGsonMapper
import com.mercadopago.selling.qr.data.mapper.post.request.PostRequestGsonMapper
import com.mercadopago.selling.network.data.model.NetworkModel

/**
 * Both mapper dependencies are used only as error handlers, passed as function references instead
 * of being invoked here.
 */
internal class RemoteQrPaymentDataSource(
    private val qrPaymentApi: QrPaymentApi,
    private val networkDataSource: NetworkDataSource,
    private val qrSearchErrorHandler: GetGsonMapper,
    private val qrPostErrorHandler: PostRequestGsonMapper,
) {
    // HTTP 409 errors are mapped by the search error handler.
    suspend fun getPaymentSearch(orderId: String): NetworkModel =
        networkDataSource.call(
            ApiCallErrorHandlerModel(qrSearchErrorHandler::handleError, 409)
        ) { qrPaymentApi.getQrOrder(orderId) }

    // HTTP 403 errors are mapped by the post error handler.
    suspend fun postQrOrder(
        posId: String,
        order: PostQrOrderRequest,
    ): NetworkModel =
        networkDataSource.call(
            ApiCallErrorHandlerModel(qrPostErrorHandler::handleError, 403)
        ) {
            // posId and the request object are forwarded unchanged; this class does not validate
            // either.
            qrPaymentApi.postQrOrder(posId, order)
        }

    /**
     * No status-specific handler is supplied, so errors get whatever default handling call
     * applies.
     */
    suspend fun deleteOrder(orderId: String): NetworkModel =
        networkDataSource.call { qrPaymentApi.deleteOrder(orderId) }
}
