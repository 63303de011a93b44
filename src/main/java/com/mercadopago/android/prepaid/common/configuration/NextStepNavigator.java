/*
 * Sends a navigation request to its next step. The target falls back to a fixed default when the
 * request gives no URL or the given one fails UrlValidator. Targets with the app schemes or API
 * hosts named in the check are posted through PrepaidApi with the caller's callback. Any other
 * target is opened as a plain URL by the coordinator.
 */
package com.mercadopago.android.prepaid.common.configuration;

import com.quanerex.android.mlwebkit.component.navigation.validator.UrlValidationResult;
import com.quanerex.android.mlwebkit.component.navigation.validator.UrlValidator;
import com.mercadopago.android.prepaid.common.dto.NavigationRequest;
import com.mercadopago.android.prepaid.common.util.StringUtils2;
import com.mercadopago.android.prepaid.networking.PrepaidApi;
import com.mercadopago.android.prepaid.networking.ServiceFactory;

import retrofit2.Callback;

public final class NextStepNavigator {

    public final PrepaidApi api;

    public NextStepNavigator(PrepaidApi api) {
        this.api = api;
    }

    public NextStepNavigator(String domain) {
        this.api = (PrepaidApi) ServiceFactory.createService(domain);
    }

    public final void navigate(NavigationRequest request, Callback callback, String language) {
        // Without a callback there is nothing to handle the reply, so the error is reported and no
        // request is sent.
        if (callback == null) {
            PrepaidCoordinator.getInstance().reportError("j", ErrorManager.ErrorValue.INVALID_CALLBACK.code());
            return;
        }
        String nextStepUrl = request.getNextStepUrl();
        boolean isEmpty = StringUtils2.isNullOrEmpty(nextStepUrl);
        String value = "https://api.paymentsapp.example/single-player/wrapper/prepaid";
        if (isEmpty) {
            nextStepUrl = "https://api.paymentsapp.example/single-player/wrapper/prepaid";
        }
        // Only a validated next step URL replaces the default one
        if (new UrlValidator().validate(nextStepUrl) instanceof UrlValidationResult.ValidResult) {
            value = nextStepUrl;
        }
        // && binds tighter than ||, so this reads as (non-empty and app scheme) or (non-empty and
        // API host); a valid URL on any other host goes to openUrl.
        if (!StringUtils2.isNullOrEmpty(value) && (value.startsWith("paymentsapp://") || value.startsWith("marketapp://"))
                || !StringUtils2.isNullOrEmpty(value)
                && (value.startsWith("https://api.paymentsapp.example") || value.startsWith("https://api.marketplace.example"))) {
            NavigationRequest requestWithEncodedData = NavigationRequest.copy(request);
            // The preparation is applied to the result of NavigationRequest.copy, not to the
            // request argument itself.
            requestWithEncodedData.prepareForEncodedCommunication();
            this.api.postNavigation(value, requestWithEncodedData, language).enqueue(callback);
        } else {
            PrepaidCoordinator.getInstance().openUrl(value);
        }
    }
}
