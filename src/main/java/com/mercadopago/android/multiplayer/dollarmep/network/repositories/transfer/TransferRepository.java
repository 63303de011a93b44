package com.mercadopago.android.multiplayer.dollarmep.network.repositories.transfer;

import com.mercadopago.android.multiplayer.commons.utils.ApiResult;
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferData;
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferResponse;

import kotlin.coroutines.Continuation;

/**
 * Sends a transfer (a suspend function seen from Java); it completes with an ApiResult of
 * TransferResponse.
 */
public interface TransferRepository {
    Object transfer(TransferData transferData, String idempotencyKey,
            Continuation<? super ApiResult<TransferResponse>> continuation);
}
