/*
 * Retrofit endpoint that loads the data for the transfer amount calculator screen. It makes one
 * authenticated GET with no parameters and emits an ApiResponse of TransferCalculatorData once.
 */
package com.mercadopago.android.moneyout.features.transferhub.amount.model.infrastructure.service;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferCalculatorData;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface TransferCalculatorApiService {

    @AuthRequired
    @GET("mobile/transfer_hub/calculator")
    Single<ApiResponse<TransferCalculatorData>> getCalculatorScreenData();
}
