/*
 * Retrofit endpoint that fetches the fields for the add-bank-account form. It sends one
 * authenticated GET with no parameters and emits a single ApiResponse wrapping FormFieldsResponse.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.services;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface AddBankAccountFormApiService {

    @AuthRequired
    @GET("mobile/transfer_hub/account_form")
    Single<ApiResponse<FormFieldsResponse>> getFormFields();

}
