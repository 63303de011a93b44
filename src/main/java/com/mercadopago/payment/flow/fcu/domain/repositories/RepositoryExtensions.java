/*
 * Static helpers that run repository network requests through NetworkHelper.apiCall on the IO
 * dispatcher, following Kotlin's suspend calling convention with an explicit Continuation.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories;

import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

public abstract class RepositoryExtensions {
    /**
     * The argument must be a PointRepositoryImpl or the cast throws ClassCastException; str is
     * passed on to the request block.
     */
    public static Object getFinancingFee(PointRepository pointRepository, String str, Continuation continuation) {
        PointRepositoryImpl pointRepositoryImpl = (PointRepositoryImpl) pointRepository;
        return NetworkHelper.apiCall(pointRepositoryImpl.networkHelper, Dispatchers.getIO(), new PointRepositoryImpl$getFinancingFee$2(pointRepositoryImpl, str, null), continuation, 2);
    }

    public static Object getPixStatus(PixRepository pixRepository, Continuation continuation) {
        // Works only with QrPixRepositoryImpl instances, and the request goes through that
        // implementation's own networkHelper.
        QrPixRepositoryImpl qrPixRepositoryImpl = (QrPixRepositoryImpl) pixRepository;
        return NetworkHelper.apiCall(qrPixRepositoryImpl.networkHelper, Dispatchers.getIO(), new QRPixV2SellerRepositoryImpl$getPixStatus$2(qrPixRepositoryImpl, null), continuation, 2);
    }
}
