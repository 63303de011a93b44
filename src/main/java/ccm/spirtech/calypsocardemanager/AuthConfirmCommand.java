/*
 * Confirms a step that is allowed only after an earlier step succeeded and was stored in the
 * shared result cache under id 1000. processRequest rejects the call when that entry is absent or
 * holds an exception. It then requires the incoming data to carry the key "a1NNU0NvZGU=". Next it
 * makes sure the key pair from CardCommand.getSession2 has a public key, reads phone and email
 * from the cached original request, finishes the transaction and returns an empty JSON object.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.CacheEntry;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

import org.json.JSONObject;

public class AuthConfirmCommand extends CardCommand {
    public AuthConfirmCommand(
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
        // check : without a successful authStart we cannot send authConfirm : REQUEST_ORDER
        JSONObject result = new JSONObject();


        // A null entry means nothing was stored under id 1000. A non-null entry is cast to
        // ResultCache.CachedResult so that its exception and request fields can be read below.
        CacheEntry resultE = this.sharedConfig.getResult(1000);
        // Both ordering failures carry the REQUEST_ORDER prefix, which keeps them apart from the
        // INCORRECT_PARAMETERS errors thrown next.
        if(resultE == null) {
            throw new Exception("REQUEST_ORDER: a successful authStart should have been done prior authConfirm (it was not done at all)");
        } else if(((ResultCache.CachedResult)resultE).exception != null){
            throw new Exception("REQUEST_ORDER: a successful authStart should have been done prior authConfirm (it was not successful)");
        }

        try {
            JSONObject extraData = transactionData;

            if (extraData == null) {
                throw new Exception("transaction data null");
            }

            // has only tests that the key is present, so a key mapped to an empty string passes
            // this check.
            if (!extraData.has("a1NNU0NvZGU=")) {
                throw new Exception("transaction data lacking sms code");
            }
        } catch (Exception e) {
            // Both checks above throw inside this try. Each failure is therefore logged once here
            // and rethrown as a new Exception that keeps only the message, behind the
            // INCORRECT_PARAMETERS prefix.
            ErrorLogger.logError("checkingTransactionData", this.getClass(), e, "");

            throw new Exception("INCORRECT_PARAMETERS: " + e.getMessage());
        }

        // generate the keys if not done yet
        if(((RsaKeyHolder.KeyPairHolder)this.getSession2()).getPublicKey() == null  || ((RsaKeyHolder.KeyPairHolder)this.getSession2()).getPublicKey().isEmpty()){
            ((RsaKeyHolder.KeyPairHolder)this.getSession2()).generateKeys();
        }

        JSONObject originalRequest = ((ResultCache.CachedResult)resultE).request;
        // getJSONObject throws when either nested object is missing, so a cached request without
        // them aborts here. optString gives an empty string for a missing phone or email.
        JSONObject originalAuthenticationBundle = originalRequest.getJSONObject("a0F1dGhlbnRpY2F0aW9uQnVuZGxl").getJSONObject("authentication");
        String originalPhone = originalAuthenticationBundle.optString("phone");
        String originalMail = originalAuthenticationBundle.optString("email");



        String enteredSms = transactionData.getString("a1NNU0NvZGU=");

        // finishTransaction is reached only on the success path; every earlier throw leaves the
        // method before it.
        finishTransaction();
        return result;
    }
}
