/*
 * A Transaction2 command whose processRequest resolves an install id, then finishes the
 * transaction and returns null instead of a JSON object. The id is read from the request key
 * "a0NlaWVudElk"; when that value is absent or empty, it comes from InstallIdentity using the
 * configuration's context.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import org.json.JSONObject;

public class InstallIdCheckCommand extends Transaction2 {
    public InstallIdCheckCommand(int requestCode, BaseConfiguration baseConfiguration, CardSpecialization cardSpecialization, ResultCallback resultCallback, NfcDiscoveryWatcherBase nfcDiscoveryWatcher, Object... args) {
        super(requestCode, baseConfiguration, cardSpecialization, resultCallback, nfcDiscoveryWatcher, args);
    }

    public final void onStart() {
    }

    public final void onEnd() {
    }

    public final JSONObject processRequest(JSONObject transactionData) throws Exception {
        // optString gives an empty string for a missing key, so one isEmpty test covers both
        // cases. A null transactionData throws here, before finishTransaction.
        String installId = transactionData.optString("a0NsaWVudElk");
        if (installId.isEmpty()) {
            installId = InstallIdentity.getInstallId(this.configuration.getContext());
        }
        finishTransaction();
        // Unlike the other commands here, this one returns null, so a caller must not expect a
        // JSON object.
        return null;
    }
}
