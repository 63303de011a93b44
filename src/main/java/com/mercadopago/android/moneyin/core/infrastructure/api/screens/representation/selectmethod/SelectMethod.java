/*
 * Holds the select-method screen as received from the API and converts it into the domain
 * SelectMethodScreen, with the screen type fixed to this class's constant.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.selectmethod;

import com.mercadopago.android.moneyin.adapters.MoneyInPaymentType;
import com.mercadopago.android.moneyin.core.domain.screens.models.SelectMethodScreen;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SelectMethod implements Serializable {
    private Map<String, String> texts;
    private List<MoneyInPaymentType> paymentMethods;
    public static final String SELECT_METHOD_SCREEN = "SELECT_METHOD_SCREEN";

    public SelectMethodScreen toModel() {
        // A missing texts map and a missing "title" key both end up as an empty title, so the
        // model never gets a null title, while paymentMethods passes through as is, null included.
        String title = (texts != null) ? texts.get("title") : null;
        return new SelectMethodScreen(SELECT_METHOD_SCREEN, title == null ? "" : title, paymentMethods);
    }

}
