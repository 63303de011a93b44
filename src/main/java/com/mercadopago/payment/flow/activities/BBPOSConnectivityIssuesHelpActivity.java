/*
 * Help screen for card reader connectivity problems, with back-arrow navigation and the core help
 * title. It picks the help page by site: one address for site id "MLM" and another for every other
 * site. For tracking it reports a fixed screen name within the point_payment flow.
 */
package com.mercadopago.payment.flow.activities;

import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseNavigationActivity;

public class BBPOSConnectivityIssuesHelpActivity extends BaseNavigationActivity {

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public Uri getHelpUrl() {
        // The constant goes first in equals, so a null site id does not throw and falls through to
        // the default page.
        if ("MLM".equals(AuthSession.getSiteId())) {
            return Uri.parse("https://www.payments-mx.example/ayuda/mi-lector-point-no-funciona-bien_2627");
        }

        return Uri.parse("https://www.payments-ar.example/ayuda/problemas-lector-tarjetas_3059");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(AppResources.StringIds.core_help));
    }

    @Override
    public String getScreenName() {
        return "BBPOS_CONNECTIVITY_HELP_WEB_VIEW";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
