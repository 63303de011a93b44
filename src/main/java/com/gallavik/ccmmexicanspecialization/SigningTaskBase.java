/*
 * Base for card transactions with a signing step. It passes every constructor argument to
 * CardTransaction unchanged and declares onFinish final, so subclasses cannot override it.
 */
package com.gallavik.ccmmexicanspecialization;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.CardTransaction;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import org.json.JSONObject;

public abstract class SigningTaskBase extends CardTransaction {

    public SigningTaskBase(int requestNumber, BaseConfiguration config, CardSpecialization specialization, ResultCallback cardResultCallback, NfcDiscoveryWatcherBase nfcWatcher, Object... parameters) {
        super(requestNumber, config, specialization, cardResultCallback, nfcWatcher, parameters);
    }

    @Override
    public final void onFinish(JSONObject result, Exception error) {
        super.onFinish(result, error);
        if (!CardTransaction.running)
            FadeOutUpdateListener.getInstance();
    }
}
