/*
 * A Transaction2 command that resolves an install id and then finishes. processRequest reads the
 * id from the request key "a0NsaWVudElk" and falls back to InstallIdentity with the
 * configuration's context when the value is missing or empty. It then calls finishTransaction and
 * returns a new empty JSON object. onStart and onEnd do nothing.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import org.json.JSONObject;

public class InstallIdVerifiedCommand extends Transaction2 {
    public InstallIdVerifiedCommand(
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
        // fall back to this installation's id
        String installId = transactionData.optString("a0NsaWVudElk");
        // A missing key and an empty value both come out of optString as an empty string, so both
        // take the fallback below.
        if (installId.isEmpty()) {
            // InstallIdentity is consulted only when the request supplies no id, so a supplied id
            // always takes precedence.
            installId = InstallIdentity.getInstallId(this.configuration.getContext());
        }

        JSONObject result = new JSONObject();
        // A null transactionData throws at the optString call above, so execution gets here only
        // with non-null request data.
        finishTransaction();

        return  result;
    }
}
