/*
 * Ties a heartbeat service's lifetime to this screen: onCreate binds to HeartBeatService when
 * d9.t() and bindEnabled both hold, and onDestroy unbinds when d9.t() holds. onCreate also
 * initializes the cash-in presentation layer with the application before taking the tracker from
 * CashinPresentation.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.activities;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.mlkit_vision_common.d9;
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils;
import com.mercadopago.android.cashin.commons.presentation.CashinPresentation;
import com.mercadopago.android.cashin.commons.presentation.CashinPresentationInitializer;
import com.mercadopago.android.cashin.payer.v2.presentation.services.HeartBeatService;

public class PayerHeartBeatActivity extends PayerBaseActivity {

    public static final int STABILITY;

    public TrackUtils tracker;
    public HeartBeatService heartBeatService;
    public boolean bindEnabled = Boolean.TRUE;

    public final HeartBeatConnectionCallback connectionCallback = new HeartBeatConnectionCallback(this);

    public final HeartBeatServiceConnection serviceConnection = new HeartBeatServiceConnection(this);

    static {
        STABILITY = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (d9.t() && this.bindEnabled) {
            HeartBeatService.Companion.getClass();
            // Flag 1 is Context.BIND_AUTO_CREATE, so binding starts the service if it is not
            // running; serviceConnection receives the connect and disconnect callbacks.
            bindService(new Intent(this, HeartBeatService.class), this.serviceConnection, 1);
        }
        Application application = getApplication();
        if (application != null) {
            CashinPresentationInitializer.INSTANCE.initialize(application);
        }
        CashinPresentation.Companion.getClass();
        // Read after the initializer runs, so the tracker comes from an initialized presentation
        // layer whenever an application was available.
        this.tracker = CashinPresentation.provideTracker();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (d9.t()) {
            unbindService(this.serviceConnection);
        }
    }
}
