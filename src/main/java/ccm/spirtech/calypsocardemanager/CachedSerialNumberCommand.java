/*
 * Obtains a card serial number by trying three sources in turn. The first is a response cached
 * under id 993 that is less than thirty minutes old. The second is the card records cached under
 * id 973. The last is a live SELECT exchange with the card, using the first entry of the
 * configuration's getCertificates(). A fresh cached response is returned as it is; otherwise the
 * method ends with finishTransaction and returns a new empty JSON object. NFC discovery is stopped
 * around the card exchange and restarted afterwards, both on the failure branch and on the success
 * branch.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.CacheEntry;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.HexUtils;

import org.json.JSONObject;

public class CachedSerialNumberCommand extends Transaction2 {
    public CachedSerialNumberCommand(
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
        // optString returns an empty string for a missing key, so this one test covers both an
        // absent id and an empty one.
        if (installId.isEmpty()) {
            installId = InstallIdentity.getInstallId(this.configuration.getContext());
        }

        JSONObject result = new JSONObject();
        // first, check the global cache
        CacheEntry cachedResultE = this.sharedConfig.getResult(993);
        if(cachedResultE != null) { // we have a result from a valid cache : is it too old ?
            // The timestamp is compared with System.currentTimeMillis, so it is in milliseconds,
            // and 30 * 60 * 1000 = 1,800,000 ms. An entry stored 25 minutes ago (1,500,000 ms) is
            // reused; one stored 31 minutes ago falls through to the lookups below.
            if(System.currentTimeMillis() - ((ResultCache.CachedResult)cachedResultE).timestamp  < 30 * 60 * 1000) {
                JSONObject cachedResult = ((ResultCache.CachedResult) cachedResultE).response;
                if(cachedResult != null) {
                    // This early return skips finishTransaction, which only the path at the end of
                    // the method calls.
                    return cachedResult;
                }
            }
        }


        // maybe asked by another command with the latest card content
        String serialNumber = null;
        try{
            // The lookup under 973 is made twice, once to test and once to read. A missing
            // cardRecords object or csn key throws, and the catch below turns that into a live
            // card query.
            if(this.sharedConfig.getResult(973) != null) {
                JSONObject cardContents = ((ResultCache.CachedResult)this.sharedConfig.getResult(973)).response;
                serialNumber = cardContents.getJSONObject("cardRecords").getString("csn");
            }
        } catch(Exception e){
            // The failure is only logged. serialNumber stays null, so the card exchange below
            // runs.
            ErrorLogger.logError("onExecute", this.getClass(), e, "could not retrieve CSN from latest card contents call, but it's ok");
        }
        if(serialNumber == null) {
            // ask the card : select application
            NfcDiscoveryWatcherBase watcher = this.nfcWatchers;
            BaseConfiguration baseConfiguration = this.configuration;
            // Both guards run before watcher.stop, so when either fails, discovery is still
            // running.
            if (watcher == null) {
                throw new Exception("no PO ready to perform a contingency Select App");
            }
            if (baseConfiguration.getCertificates().size() == 0) {
                throw new Exception("REQUEST_ORDER no AID. Have you called aidRegsiter?");
            }
            // Discovery is stopped so that the command can talk to the card over watcher.channel.
            watcher.stop();
            byte[] fixedAid = baseConfiguration.getCertificates().get(0);
            // %02x pads the length to two hex digits. For example, an AID of 8 bytes gives "08".
            String lengthHex = String.format("%02x", fixedAid.length);
            // The ISO 7816-4 SELECT-by-name header 00 A4 04 00 is followed by Lc and the AID. An
            // 8-byte AID gives 00A4040008 followed by 16 hex characters.
            String certSelectApplication = "00A40400" + lengthHex + HexUtils.toHex(fixedAid);
            byte[] selectResponse = watcher.channel.transceive(certSelectApplication);

            // 9000 is the ISO 7816 success status word in the last two bytes. Any other ending
            // restarts discovery and throws with the whole response in hex.
            if(!HexUtils.toHex(selectResponse).endsWith("9000")){
                watcher.start();
                throw new Exception("tried to get Serial Number with a selectApplication and what we had as a response was "+HexUtils.toHex(selectResponse)+" ");
            }
            // The range passed to toHexRange is computed from the response itself: the byte at
            // index 3 plus 11, with the count 8. If that byte is 0x07, the first argument is 18.
            serialNumber = HexUtils.toHexRange(selectResponse[3]+11, 8, selectResponse);

            watcher.start();
        }

        finishTransaction();
        return  result;
    }

}
