/*
 * View model that turns a network response into a deep link. The callback it hands out maps the
 * response to a PrepaidModel, attaches a copy of the navigation request, serializes it into a deep
 * link URL and publishes that through LiveData, or reports an error on the router activity.
 */
package com.mercadopago.android.prepaid.mvvm.singleplayerdeeplinkrouter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mercadopago.android.prepaid.common.configuration.ErrorManager;
import com.mercadopago.android.prepaid.common.dto.NavigationRequest;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.listeners.EventMarker;
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec;
import com.mercadopago.android.prepaid.common.util.ResponseMapper;
import com.mercadopago.android.prepaid.networking.ApiCallback;
import com.mercadopago.android.prepaid.networking.ErrorResponse;

import retrofit2.Response;
import retrofit2.Callback;

public class SinglePlayerDeepLinkRouterViewModel extends ViewModel {

    final MutableLiveData deepLink = new MutableLiveData<String>();

    /**
     * eventMarker must be a SinglePlayerDeepLinkRouterActivity, since both error paths cast it.
     */
    public Callback getLoadingViewCallback(EventMarker eventMarker, NavigationRequest navigationRequest) {
        return new ApiCallback(){
            @Override
            public void onError(ErrorResponse errorResponse) {
                ((SinglePlayerDeepLinkRouterActivity) eventMarker).showError(errorResponse.getCode(),errorResponse.getUrl());
            }

            @Override
            public void onSuccess(Response response) {
                PrepaidModel prepaidModel = ResponseMapper.toPrepaidModel(response);
                // A response that maps to null is shown as an invalid-model error, with the
                // response text as the second argument.
                if (prepaidModel == null) {
                    ((SinglePlayerDeepLinkRouterActivity) eventMarker).showError(Integer.parseInt
                                    (ErrorManager.ErrorValue.INVALID_MODEL.getValue()),
                            response.toString());
                } else {
                    prepaidModel.setNavigationRequest(NavigationRequest.copy(navigationRequest));
                    String deepLinkUrl = PrepaidDataCodec.buildDeepLink(PrepaidDataCodec.serialize(prepaidModel));
                    // postValue may be called off the main thread; observers get the value on it,
                    // and if several posts land before dispatch only the last is delivered.
                    deepLink.postValue(deepLinkUrl);
                }
            }
        };
    }

    public LiveData observeDeepLink() {
        return deepLink;
    }

}
