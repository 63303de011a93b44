/*
 * Checks that a request carries a serial number. processRequest reads "a0NTTg==" with an empty
 * default and throws INCORRECT_PARAMETERS when that value is empty. Otherwise it finishes the
 * transaction and returns a new empty JSON object. onStart and onEnd do nothing.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import org.json.JSONObject;

public class SerialNumberCheckCommand extends CardCommand {
    public SerialNumberCheckCommand(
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

        // Because the default is an empty string, a missing key and an empty value are both
        // rejected by the check below.
        String serialNumber = transactionData.optString("a0NTTg==", "");
        transactionData.optBoolean("a0xpc3RBZ2VudHNBZnRlclJlbW92YWw=");


        // The boolean read above cannot throw for a missing key, so this is the only check that
        // can stop the command on well-formed input.
        if(serialNumber.isEmpty()) {
            throw new Exception("INCORRECT_PARAMETERS : serial number should not be empty ");
        }

        finishTransaction();
        return result;
    }
}
