/*
 * A Transaction2 command whose processRequest reads two long values from the request, finishes the
 * transaction and returns a new empty JSON object. onStart and onEnd do nothing.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import org.json.JSONObject;

public class RefusalQueryCommand extends Transaction2 {
    public RefusalQueryCommand(
            int requestCode,
            BaseConfiguration baseConfiguration,
            CardSpecialization cardSpecialization,
            ResultCallback resultCallback,
            NfcDiscoveryWatcherBase nfcDiscoveryWatcher,
            Object... args
    ){
        // generic datas
        super(requestCode, baseConfiguration, cardSpecialization, resultCallback, nfcDiscoveryWatcher, args);

    }

    @Override
    public final void onStart(){

    }

    @Override
    public final void onEnd(){

    }

    @Override
    public final JSONObject processRequest(JSONObject transactionData) throws Exception{
        JSONObject result = new JSONObject();
        // optLong returns 0 for a missing or non-numeric key, so an absent value does not throw. A
        // null transactionData, however, throws here.
        transactionData.optLong("c3RhcnREYXRl");
        transactionData.optLong("ZW5kRGF0ZQ==");

        // finishTransaction is reached whenever transactionData is non-null, since neither read
        // above can throw for a missing key.
        finishTransaction();
        return result;
    }
}
