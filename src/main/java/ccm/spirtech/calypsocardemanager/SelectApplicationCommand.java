/*
 * Sends a SELECT application command to the tapped card. The AID is the first entry of the
 * configuration's getCertificates(). processRequest stops NFC discovery, transmits the command
 * over the watcher's channel and extracts part of the response. On success it finishes the
 * transaction and returns an empty JSON object. Any exception in the exchange restarts discovery,
 * is logged and is rethrown.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.HexUtils;

import org.json.JSONObject;

public class SelectApplicationCommand extends CardCommand {
    public SelectApplicationCommand(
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
        NfcDiscoveryWatcherBase watchers = this.nfcWatchers;
        BaseConfiguration baseConfiguration = this.configuration;

        JSONObject result = new JSONObject();

        try {
            // Discovery is restarted only in the catch block, so after a successful select it is
            // still stopped when the method returns.
            watchers.stop();
            byte[] fixedAid = baseConfiguration.getCertificates().get(0);
            // %2x pads with a space, and replace turns that space into a zero. For example, a
            // 12-byte AID gives " c", which becomes "0c".
            String lengthHex = String.format("%2x", fixedAid.length).replace(' ', '0');
            // The ISO 7816-4 SELECT-by-name header 00 A4 04 00 is followed by this length and the
            // AID in hex.
            String certSelectApplication = "00A40400" + lengthHex + HexUtils.toHex(fixedAid);
            byte[] selectResponse = watchers.channel.transceive(certSelectApplication);
            // The first argument is the response byte at index 3 plus 11, with the count 8. A
            // response shorter than 4 bytes throws here and takes the catch path.
            String selectExcerpt = HexUtils.toHexRange(selectResponse[3] + 11, 8, selectResponse);

            finishTransaction();
            return result;
        } catch (Exception e) {

            // Discovery is restarted before logging, so the watcher is running again whatever the
            // caller does with the rethrown exception.
            watchers.start();
            ErrorLogger.logError("onExecute", this.getClass(), e, "");
            throw e;
        }
    }
}
