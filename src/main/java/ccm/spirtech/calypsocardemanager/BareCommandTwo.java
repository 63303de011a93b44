/*
 * Completes at once with no card exchange: onStart and onEnd are empty, and processRequest ignores
 * its input, calls finishTransaction and returns a new empty JSON object.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import org.json.JSONObject;

public class BareCommandTwo extends CardCommand {
    public BareCommandTwo(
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
        // The empty result is created first, then finishTransaction runs, then the object goes
        // back to the caller.
        finishTransaction();
        return result;
    }

}
