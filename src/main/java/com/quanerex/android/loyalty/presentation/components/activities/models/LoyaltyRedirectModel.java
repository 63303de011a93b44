/*
 * Connects the redirect presenter to the REST layer. It builds the redirect API against the
 * current network environment and holds @RestResponse handlers for loyalty replies (identifier 10)
 * and subscription replies (identifier 11). On success a non-empty deeplink is opened through the
 * activity. An empty body goes to the presenter's error handling, and so does a failure, after the
 * content is first revealed with a fade. The activity keeps registered true while the model is on
 * RestClientBus.
 */
package com.quanerex.android.loyalty.presentation.components.activities.models;

import android.text.TextUtils;

import com.quanerex.android.loyalty.managers.network.NetworkEnvironmentRepository;
import com.quanerex.android.loyalty.model.dto.loyaltyinfo.LoyaltyRedirectInfo;
import com.quanerex.android.loyalty.presentation.components.activities.LoyaltyRedirectActivity;
import com.quanerex.android.loyalty.presentation.components.activities.handlers.LoyaltyRedirectHandler;
import com.quanerex.android.loyalty.presentation.components.activities.presenters.LoyaltyRedirectPresenter;
import com.quanerex.android.loyalty.presentation.components.activities.views.LoyaltyRedirectView;
import com.quanerex.android.loyalty.presentation.listeners.api.LoyaltyRedirectApi;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import retrofit2.Response;

/**
 * Model for the loyalty redirect activity
 * <p/>
 */
public class LoyaltyRedirectModel {

    // region members

    public final LoyaltyRedirectHandler presenter;

    /**
     * Copied from the presenter at construction, so the presenter's view must already be set; the
     * handlers cast it to LoyaltyRedirectActivity.
     */
    public LoyaltyRedirectView view;

    public final LoyaltyRedirectApi api;

    public boolean registered;

    // endregion

    // region constructors

    public LoyaltyRedirectModel(LoyaltyRedirectHandler handler) {

        presenter = handler;

        view = ((LoyaltyRedirectPresenter) presenter).view;

        // The base URL is read once, when the model is built.
        api = RestClient.createBuilder(NetworkEnvironmentRepository.getInstance().getCurrentEnvironmentUrl()).createService(LoyaltyRedirectApi.class);

    }

    // endregion

    // region rest clients

    @RestResponse(identifier = 10)
    public void onGetLoyaltyV2RedirectInfoFailure(RequestException requestException) {

        ((LoyaltyRedirectActivity) view).showContentWithFade();

        ((LoyaltyRedirectPresenter) presenter).handleRequestError(requestException);

    }

    @RestResponse(identifier = 10)
    public void onGetLoyaltyV2RedirectInfoSuccess(Response<LoyaltyRedirectInfo> loyaltyInfoResponse) {

        final LoyaltyRedirectInfo response = loyaltyInfoResponse.body();

        // A missing body or empty deeplink counts as an error and is passed as null, since there
        // is no RequestException to hand over.
        if (response != null && !TextUtils.isEmpty(response.getDeeplink())) {

            ((LoyaltyRedirectActivity) view).openDeeplink(response.getDeeplink());

        } else {

            ((LoyaltyRedirectPresenter) presenter).handleRequestError(null);

        }

    }

    /**
     * The exception is not passed on; handleRequestError receives null here, unlike in the loyalty
     * failure handler.
     */
    @RestResponse(identifier = 11)
    public void onGetSubscriptionRedirectInfoFailure(RequestException requestException) {

        ((LoyaltyRedirectActivity) view).showContentWithFade();

        ((LoyaltyRedirectPresenter) presenter).handleRequestError(null);

    }

    @RestResponse(identifier = 11)
    public void onGetSubscriptionRedirectInfoSuccess(Response<LoyaltyRedirectInfo> loyaltyInfoResponse) {

        final LoyaltyRedirectInfo response = loyaltyInfoResponse.body();

        if (response != null && !TextUtils.isEmpty(response.getDeeplink())) {

            ((LoyaltyRedirectActivity) view).openDeeplink(response.getDeeplink());

        } else {

            ((LoyaltyRedirectPresenter) presenter).handleRequestError(null);

        }

    }

    // endregion

}
