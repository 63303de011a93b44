/*
 * Wraps a REST service built from the shared API client's adapter and forwards required-action
 * updates to it, handing the caller the service's observable result.
 */
package com.mercadopago.login.model;

import com.mercadopago.login.dto.MoneyLaundry;
import com.mercadopago.login.services.MoneyLaundryService;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.requiredactions.dto.RequiredAction;

import rx.Observable;

public class IdentificationModel {

    /**
     * Created once in the constructor, so every update call reuses the same service proxy.
     */
    private MoneyLaundryService moneyLaundryService;

    public IdentificationModel() {
        moneyLaundryService = ApiClient.getInstance().getRestAdapter().create(MoneyLaundryService.class);
    }

    public Observable<MoneyLaundry> updateFields(RequiredAction requiredAction) {
        return moneyLaundryService.updateFields(requiredAction);
    }
}
