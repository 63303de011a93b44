/*
 * Turns a Retrofit response into a PrepaidModel by decoding the data of its NavigationResponse
 * body with PrepaidDataCodec. A null response or a null body gives null instead of an exception.
 */
package com.mercadopago.android.prepaid.common.util;

import com.mercadopago.android.prepaid.common.dto.NavigationResponse;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;

import retrofit2.Response;

public final class ResponseMapper {

    private ResponseMapper() {}

    public static PrepaidModel toPrepaidModel(Response response) {
        NavigationResponse navResponse = response == null ? null : (NavigationResponse) response.body();
        if (navResponse == null) {
            return null;
        }
        return (PrepaidModel) PrepaidDataCodec.deserialize(PrepaidModel.class, navResponse.getData());
    }
}
