package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.extension.getStatusCode
import com.mercadopago.selling.qr.domain.event.PostResponseEvent
import com.mercadopago.selling.qr.domain.event.RequestEvent
import com.mercadopago.selling.qr.domain.model.post.PostQrOrderRequestModel
import com.mercadopago.selling.qr.domain.model.post.PostQrOrderResponseModel
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository

/**
 * Use case responsible for sending a **POST request** to initiate a QR order.
 *
 * ### Responsibilities:
 * - Delegates the POST call to [QrPaymentRepository.postQrOrder].
 * - Tracks the request and the response, including API failures, which are rethrown.
 *
 * @property repository The repository used to perform the POST operation.
 * @property analyticService The service used to track the request and response events.
 */
class PostQrOrderUseCase(
    private val repository: QrPaymentRepository,
    private val analyticService: Analytics2
) {
    /**
     * Sends a POST request to create a QR order.
     *
     * @param postQrOrderRequest The full request object representing the QR order.
     * @param poiModel The point of interaction (POI) metadata.
     * @return [PostQrOrderResponseModel] returned by the repository.
     */
    @Throws(ApiException::class)
    suspend operator fun invoke(
        postQrOrderRequest: PostQrOrderRequestModel,
        poiModel: PoiModel
    ): PostQrOrderResponseModel {
        // The request is tracked before the call, so it is recorded even when the POST fails.
        analyticService.track(
          RequestEvent(
                paymentType = "qr",
                taxCondition = postQrOrderRequest.taxCondition,
                poi = poiModel,
                cartId = postQrOrderRequest.cartId,
                posId = postQrOrderRequest.posId.toInt(),
                totalAmount = postQrOrderRequest.totalAmount,
                currencyId = postQrOrderRequest.currencyId
            )
        )

        val networkModel = repository.postQrOrder(postQrOrderRequest)
        // A success response is tracked with null status code and details.
        networkModel.onSuccess {
            analyticService.track(
                PostResponseEvent(
                    paymentType =  "qr",
                    quickPayment = null,
                    timeOut = null,
                    poi = poiModel,
                    statusCode = null,
                    statusDetails = null
                )
            )
        }
        // A failure is tracked with its status code and detail. The detail comes from the server's
        // errorMessage for WithMessage and from the exception message otherwise.
        if (networkModel is NetworkModel.Error) {
            val exception = networkModel.exception
            analyticService.track(
                PostResponseEvent(
                    paymentType =  "qr",
                    quickPayment = null,
                    timeOut = null,
                    poi = poiModel,
                    statusCode = exception.getStatusCode(),
                    statusDetails = if (exception is ApiException.StatusError.WithMessage) {
                        exception.errorMessage
                    } else {
                        exception.message
                    }
                )
            )
        }

        // Exactly one response event has been tracked at this point. An error is rethrown to the
        // caller only after its event is recorded.
        return when (networkModel) {
            is NetworkModel.Success -> networkModel.data
            is NetworkModel.Error -> throw networkModel.exception
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
