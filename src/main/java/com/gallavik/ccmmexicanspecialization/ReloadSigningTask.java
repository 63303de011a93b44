/*
 * Card transaction that prepares a stored-value reload and gets a server signature for it.
 * processRequest opens a card session, sets the first configured key, prepares the reload, and
 * builds a JSON payload. It then sends the payload Base64-encoded as a sign request through the
 * session and returns the encoded operation with the returned signature. The card session is
 * closed on both the success and the failure path, and a failure is rethrown to the caller.
 */
package com.gallavik.ccmmexicanspecialization;

import android.util.Base64;

import ccm.spirtech.calypsocardemanager.result.CcmResult;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.CardTransaction;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.TransactionResult;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.exceptions.NetworkException;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.pos.CalypsoPO;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;
import com.gallavik.toolbox.spirtechmodule.utils.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ReloadSigningTask extends SigningTaskBase {

    @Override
    public final JSONObject processRequest(JSONObject params) throws NetworkException, JSONException {
        NfcDiscoveryWatcherBase po = this.nfcWatchers;

        JSONObject dppResult = new JSONObject();

        try {
            TransactionResult result = CardTransaction.results.findResult(973);

            if(result != null && ((CcmResult) result).payload != null) {
                ((CcmResult) result).context.optJSONObject("cardRecords");
            }

            ((CalypsoPO) po).openSession();

            ((CalypsoPO) po).setKey(ByteUtils.toHex((byte[]) configuration.getKeys().get(0)));
            byte[] key = ((CalypsoPO) po).prepareStoredValue(CalypsoPO.SVTransactionType.RELOAD);
            dataLogger.log("", key);
            JSONObject payload = buildPayload();
            // NO_WRAP keeps the Base64 text on one line, and UTF-8 fixes the byte encoding of the
            // JSON text before encoding.
            String rawOperationB64 = Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

            String signature;
            JSONObject signingRequest = new JSONObject()
                    .put("", 900)
                    .put("version", 1)
                    .put("action", "sign")
                    .put("blob", rawOperationB64);

            JSONObject response = ((DateValues)getSession()).sendRequest(signingRequest);

            // Any other reply code becomes a server-error NetworkException carrying the reply's
            // error field. getInt throws JSONException if that field is missing.
            if(response.optInt("") == 900) {
                signature = response.getString("signature");
            } else {
                throw new NetworkException(NetworkException.ErrorType.SERVER_ERROR, response.getInt("error"), "server pb");
            }

            dppResult.put("operation64", rawOperationB64).put("signature", signature);

            //close secure session(s)
            ((CalypsoPO) po).closeSession();
        }
        catch (Exception e)
        {
            ((CalypsoPO) po).closeSession();
            // The session is closed before rethrowing. If closeSession itself throws, that
            // exception replaces the original one.
            throw e;
        }

        return dppResult;
    }

    /**
     * Builds the reload description with a fixed amount of 200, the current time in seconds, a
     * random transaction UUID, the card id and the first key as hex.
     */
    public final JSONObject buildPayload() throws JSONException {
        JSONObject reload2 = new JSONObject();
        reload2.put("amount", 200);

        JSONObject reloadParams = new JSONObject();
        reloadParams.put("timestamp", System.currentTimeMillis() / 1000);
        reloadParams.put("client", "TEST");
        reloadParams.put("transaction", UUID.randomUUID());
        
        reloadParams.put("operation", 0x81);
        reloadParams.put("location", 1);
        reloadParams.put("", ((CalypsoPO) this.nfcWatchers).cardId);
        reloadParams.put("", ByteUtils.toHex((byte[]) configuration.getKeys().get(0)));

        // One hour after the timestamp, in seconds; for example, a timestamp of 1000 gives 4600.
        long expiry = System.currentTimeMillis() / 1000 + 60 * 60;
        reloadParams.put("expiry", expiry);

        reloadParams.put("", reload2);

        return reloadParams;
    }
    public ReloadSigningTask(int requestNumber, BaseConfiguration config, CardSpecialization specialization, ResultCallback cardResultCallback, NfcDiscoveryWatcherBase nfcWatcher, Object... parameters) {
        super(requestNumber, config, specialization, cardResultCallback, nfcWatcher, parameters);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public String toString() {
        // Returns a fixed placeholder, so no task data appears in string output.
        return "{redacted}";
    }
};
