/*
 * Accepts a request only when it identifies its target by a serial number, a purchase id, or both.
 * processRequest reads both keys with optString and throws INCORRECT_PARAMETERS when both values
 * are empty. Otherwise it finishes the transaction and returns a new empty JSON object. onStart
 * and onEnd do nothing.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import org.json.JSONObject;

public class SerialOrPurchaseIdCheckCommand extends Transaction2 {
    public SerialOrPurchaseIdCheckCommand(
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
        // optString returns an empty string for an absent key, so a missing key is treated like an
        // empty value.
        String serial = transactionData.optString("a1NlcmlhbE51bWJlcg==");
        String purchaseId = transactionData.optString("a1B1cmNoYXNlSWQ=");
        // Either value being non-empty is enough to pass. For example, an empty serial together
        // with a purchase id "P1" passes; only two empty strings throw.
        if(serial.isEmpty() && purchaseId.isEmpty()){
            throw new Exception("INCORRECT_PARAMETERS serial and purchase id cannot both be null or empty.");
        }

        finishTransaction();
        return result;

    }
}
