/*
 * Help screen for pairing problems, whose help page depends on the device name passed in the
 * device extra. getHelpUri maps each known name to a fixed help page, with Point Mini and Point H
 * sharing one page, and returns null for any other name. onCreate only sets the contact title, and
 * the navigation style and tracking values are constants.
 */
package com.mercadopago.payment.flow.activities;

import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseNavigationActivity;

public class PairingHelpActivity extends BaseNavigationActivity {

    @Override
    public Uri getHelpUri() {
        Uri uri;
        String device = getIntent().getStringExtra("device");
        // The cases compare the extra with exact, case-sensitive strings, so a name written with
        // different case or spacing falls to the null default.
        switch (device) {
            case "Point Mini":
                uri = Uri.parse("https://br.payments.example/ajuda/como-restaurar-a-maquininha_3900");
                break;
            case "Point H":
                uri = Uri.parse("https://br.payments.example/ajuda/como-restaurar-a-maquininha_3900");
                break;
            case "Point Blue":
                uri = Uri.parse("https://mx.payments.example/ayuda/3509");
                break;
            case "Point Bluetooth":
                uri = Uri.parse("https://ar.payments.example/ayuda/3761");
                break;
            default:
                uri = null;
        }

        return uri;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(AppResources.StringIds.core_contact_us));
    }

    @Override
    public String getTrackingPath() {
        return "PAIRING/PROBLEM/HELP";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
