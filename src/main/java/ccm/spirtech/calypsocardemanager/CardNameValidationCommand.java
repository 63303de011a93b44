/*
 * Validates a request naming a card, then selects the application on the currently tapped card.
 * processRequest requires non-null data with a non-empty value under "a0NhcmROYW1l" and a watcher
 * whose targetType is 0. It then stops NFC discovery, sends a SELECT built from the first entry of
 * getCertificates(), and extracts part of the response. Success finishes the transaction and
 * returns an empty JSON object; a failure during the exchange restarts discovery, logs and
 * rethrows.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.HexUtils;

import org.json.JSONObject;

public class CardNameValidationCommand extends CardCommand {
    public CardNameValidationCommand(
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
        BaseConfiguration baseConfiguration = this.configuration;
        JSONObject result = new JSONObject();

        // check transaction datas
        try {
            if (transactionData == null) {
                throw new Exception("transaction data null");
            }
            if(!transactionData.has("a0NhcmROYW1l")) {
                throw new Exception("transaction data lacking card name");
            }
        } catch (Exception e) {
            ErrorLogger.logError("checkingTransactionData", this.getClass(), e, "");
            // Only the missing-data and missing-key checks go through this log-and-rewrap step.
            // The empty-name check below throws directly, without being logged.
            throw new Exception("INCORRECT_PARAMETERS: " + e.getMessage());
        }
        // Because the default is an empty string, a name that is present but empty is rejected
        // just like a missing one.
        if (transactionData.optString("a0NhcmROYW1l", "").isEmpty()) {
            throw new Exception("INCORRECT_PARAMETERS : name should not be empty ");
        }

        // check if the latest tapped card was an agent card, really
        NfcDiscoveryWatcherBase watcher = this.nfcWatchers;
        // only cards, for now
        if(watcher.targetType != 0) {
            throw new Exception("INCORRECT_TARGET: an agent card must be a calypso card");
        }
        transactionData.optBoolean("a0xpc3RBZ2VudHNBZnRlclJlbW92YWw=");


        try {
            // Discovery is restarted only in the catch block below. On the success path it is
            // still stopped when the method returns.
            watcher.stop();
            byte[] fixedAid = baseConfiguration.getCertificates().get(0);
            // %2x pads with a space, and replace turns that space into a zero. For example, a
            // 7-byte AID gives " 7", which becomes "07".
            String lengthHex = String.format("%2x", fixedAid.length).replace(' ', '0');
            String certSelectApplication = "00A40400" + lengthHex + HexUtils.toHex(fixedAid);
            byte[] selectResponse = watcher.channel.transceive(certSelectApplication);
            // A response shorter than 4 bytes makes the index-3 read throw, and that exception
            // reaches the catch below.
            String selectExcerpt = HexUtils.toHexRange(selectResponse[3]+11, 8, selectResponse);


            finishTransaction();
            return result;
        } catch(Exception e){
            watcher.start();
            ErrorLogger.logError("onExecute", this.getClass(), e, "");
            throw e;
        }

    }

}
