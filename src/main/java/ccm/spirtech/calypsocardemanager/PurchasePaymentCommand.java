/*
 * Processes a payment that must follow a purchase offer whose request and response are cached
 * under id 990. processRequest takes the contents object from the cached request and makes sure
 * the session key holder exists. It reads the payment fields from transactionData, using get* for
 * required keys and opt* for optional ones, and increments a seqId counter kept in
 * SharedPreferencesCache. It then enforces exactly one product and a present contents object,
 * checks the payment type, finishes the transaction and returns an empty JSON object.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.CacheEntry;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.SharedPreferencesCache;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchasePaymentCommand extends CardCommand {
    public PurchasePaymentCommand(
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
        // a valid purchaseOffer result is required
        JSONObject purchaseOfferResult = null;
        CacheEntry resultE = this.sharedConfig.getResult(990);
        if(resultE != null &&  ((ResultCache.CachedResult)resultE).response != null) {
            // The entry must have a non-null response, but it is the cached request that becomes
            // purchaseOfferResult. A null request throws the same CALL_ORDER error as a missing
            // entry.
            purchaseOfferResult = ((ResultCache.CachedResult) resultE).request;
            if (purchaseOfferResult == null) {
                throw new Exception("CALL_ORDER: trying to call a purchasePayment, but no valid purchaseOffer has been made");
            }
        } else{
            throw new Exception("CALL_ORDER: trying to call a purchasePayment, but no valid purchaseOffer has been made");
        }

        JSONObject result = new JSONObject();
        // optJSONObject yields null when this key is absent or does not hold an object. That null
        // is only rejected further down, after seqId has already been advanced.
        JSONObject contentsResult = purchaseOfferResult.optJSONObject("a0NvbnRlbnRz");

        try {
            // getSession2 is called only so that the key holder gets created on first use. A
            // failure here is logged and otherwise ignored.
            this.getSession2();
        }catch(Exception e){
            ErrorLogger.logError("onExecute", this.getClass(), e, "");
        }

        // getBoolean and getJSONArray throw when these keys are missing or have the wrong type, so
        // such a request fails before seqId is touched.
        transactionData.getBoolean("a05ld1BheW1lbnRDYXJk");
        transactionData.getBoolean("a1JlZ2lzdGVyQ2FyZA==");
        JSONArray items = transactionData.getJSONArray("a1Byb2R1Y3Rz");
        transactionData.optInt("a1N0b3JlZFZhbHVlSW5jcmVhc2U=", 0);
        // When no payment type is given, the value defaults to NORMAL_PAYMENT, which matches
        // neither of the branches below.
        String paymentType = transactionData.optString("a1BheW1lbnRUeXBl","NORMAL_PAYMENT");
        JSONObject ticketData;
        // When the key is absent, an empty object stands in, so the has checks below still run on
        // an object.
        if(transactionData.has("a0NhcmRSZWxhdGVkRGF0YQ==")){
            ticketData = transactionData.optJSONObject("a0NhcmRSZWxhdGVkRGF0YQ==");
        }else{
            ticketData = new JSONObject();
        }
        // -1 for poType and null for ticketSn mark that ticketData did not supply them.
        int poType=-1;
        if(ticketData.has("poType")){
            poType = ticketData.optInt("poType");
        }
        String ticketSn=null;
        if(ticketData.has("ticketSn")){
            ticketSn = ticketData.optString("ticketSn");
        }
        if(transactionData.has("a0xvY2F0aW9u")){
            transactionData.optInt("a0xvY2F0aW9u");
        }

        SharedPreferencesCache prefContext = SharedPreferencesCache.getInstance(this.configuration.getContext());
        int seqId = 0;
        try {
            // seqId is stored as a decimal string, and a missing key reads as "0". The first call
            // therefore stores 1, and a stored "41" becomes 42.
            seqId = Integer.parseInt(prefContext.getString("seqId", Integer.toString(0)));
        } catch (Exception e) {
            // an unreadable stored value restarts the sequence from 0
        }
        // The counter is written back before the item-count and contents checks, so a call those
        // checks reject has still used up a sequence number.
        seqId++;
        prefContext = SharedPreferencesCache.getInstance(this.configuration.getContext());
        prefContext.putString("seqId", Integer.toString(seqId));

        // we allow only one item per sale for now
        if(items.length() != 1){
            // An empty products array and one with two or more products both end here with
            // INCORRECT_PARAMETERS.
            throw new Exception("INCORRECT_PARAMETERS: for now, purchasePayment only support 1 item at the time");
        }

        if(contentsResult == null){
            // This is an OrderException, which is a CommandException, so a caller can catch it
            // apart from the plain Exceptions above; its errorCode is 0.
            throw new OrderException("no contents of card available, have you called purchaseOffer (with contents ofc) ?");
        }

        // The comparison is an exact, case-sensitive String.equals on the value read from
        // "a1BheW1lbnRUeXBl".
        if(paymentType.equals("TRUSTED_UNSIGNED_PAYMENT")){

        } else if(paymentType.equals("TRUSTED_SIGNED_PAYMENT")){

        }

        finishTransaction();
        return  result;

    }
}
