/*
 * Handles the reply to a navigation request. A response that maps to a PrepaidModel has a copy of
 * the original request attached, is serialized into a deep link and is opened through the
 * coordinator. A response that maps to nothing, or a failed call, is reported under the
 * invalid-model error code.
 */
package com.mercadopago.android.prepaid.common.configuration;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mercadopago.android.prepaid.common.dto.NavigationRequest;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec;
import com.mercadopago.android.prepaid.common.util.PrepaidIntents;
import com.mercadopago.android.prepaid.common.util.ResponseMapper;
import com.mercadopago.android.prepaid.networking.ApiCallback;
import com.mercadopago.android.prepaid.networking.ErrorResponse;

import retrofit2.Response;

public class NavigationCallback extends ApiCallback {

    public final PrepaidCoordinator callback;
    public final NavigationRequest request;

    public NavigationCallback(PrepaidCoordinator callback, NavigationRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onSuccess(Response response) {
        PrepaidModel model = ResponseMapper.toPrepaidModel(response);
        if (model == null) {
            this.callback.showBlockingError(ErrorManager.ErrorValue.INVALID_MODEL.code(), "d");
        } else {
            // The request given at construction travels inside the model, so the opened screen
            // receives it together with the response data.
            NavigationRequest copiedRequest = NavigationRequest.copy(request);
            model.setNavigationRequest(copiedRequest);
            PrepaidCoordinator configurationHolder = this.callback;
            Context context = configurationHolder.context;
            String deepLink = PrepaidDataCodec.buildDeepLink(PrepaidDataCodec.serialize(model));
            Intent intent = PrepaidIntents.buildViewIntent(context, Uri.parse(deepLink));
            // The intent is built with the held coordinator's context but opened through the
            // singleton instance.
            PrepaidCoordinator.getInstance().openDeepLink(intent);
        }
    }

    @Override
    public final void onError(ErrorResponse error) {
        // A failed call is reported rather than shown as a blocking error, under the same
        // invalid-model code as an unmappable response.
        this.callback.reportError(error.toString(), ErrorManager.ErrorValue.INVALID_MODEL.code());
    }
}
