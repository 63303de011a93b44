/*
 * Screen for buying a card reader, with back-arrow navigation enabled and the buy-device title.
 * HelpUrls builds its help page address from the session's site id and the fixed topic "lectores",
 * so this class needs no per-site branches.
 */
package com.mercadopago.payment.flow.activities;

import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseNavigationActivity;
import com.mercadopago.payment.flow.helpers.HelpUrls;

public class BuyDeviceActivity extends BaseNavigationActivity {

    @Override
    public Uri getHelpUrl() {
        // The site id is read on every call, so the link follows the session as it is when the
        // help action runs.
        return Uri.parse(HelpUrls.build(AuthSession.getSiteId(), "lectores"));
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigationEnabled(true);

        setTitle(getString(AppResources.StringIds.core_buy_device));
    }
}
