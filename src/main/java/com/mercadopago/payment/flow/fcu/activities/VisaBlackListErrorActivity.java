/*
 * Error screen that shows a remotely loaded image and two buttons, and sets its title from the
 * login state. Both buttons use VisaBlackListClickListener with different action codes, so the
 * click behaviour lives in the listener, not here. BACK_ACTION_INDEX is public so the listener can
 * switch on the same value this activity passes.
 */
package com.mercadopago.payment.flow.fcu.activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.activities.PaymentBaseMVPBacklogActivity;
import com.mercadopago.payment.flow.fcu.utils.extensions.RemoteResourcesExtensionsKt;

public class VisaBlackListErrorActivity extends PaymentBaseMVPBacklogActivity {

    public static final int BACK_ACTION_INDEX = 0;

    @Override
    public final int getLayoutResourceId() {
        return LayoutRes.activity_visa_blacklist_error;
    }

    @Override
    public final String getScreenName() {
        return "VISA_BLACK_LIST";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = findViewById(FcuViewIds.image_error);
        RemoteResourcesExtensionsKt.loadImageByNameFromODR(image, "mpp_tarjeta_visa_error");
        final AndesButton extractButton = findViewById(FcuViewIds.error_btn);
        // error_btn gets action 0, so it goes back; error_link gets 0 + 1, which falls into the
        // listener's default branch and opens the customer care intent.
        extractButton.setOnClickListener(new VisaBlackListClickListener(VisaBlackListErrorActivity.this, BACK_ACTION_INDEX));
        final AndesButton extractErrorLink = findViewById(FcuViewIds.error_link);
        extractErrorLink.setOnClickListener(new VisaBlackListClickListener(VisaBlackListErrorActivity.this, BACK_ACTION_INDEX + 1));
        // The session is checked once, in onCreate. A login or logout that happens later does not
        // change the title until the activity is created again.
        setTitle(getString(AuthenticationFacade.getSession() == null ?
                FcuStringIds.core_app_label : FcuStringIds.core_new_payment));
    }
}
