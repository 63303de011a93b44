/*
 * Runs one enrollment call. It reads the app key from the transaction configuration along with the
 * device id and secret key, builds a gateway request with StringDecryptor.buildRequest, executes
 * it, and branches on the guid parsed from the response. A guid accepted by
 * HttpResponse.isKnownHeader is handed to DeviceInfoTask. One accepted by isSpecialValue clears
 * the stored state for the request id and is handed to CallbackTask. Every other outcome, and each
 * caught exception, goes to StringDecryptor.dispatchRequest.
 */
package util.enrollment;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;

import util.aid.tlv.CardPayload;
import util.encoding.DeviceSecrets;
import util.encoding.TaskRunner;
import util.http.GatewayRequest;
import util.http.HttpResponse;
import util.http.ResponseException;
import util.http.ResponseLoader;
import util.payment.parse.SdkContextProvider;

public final class EnrollmentTask3 implements Runnable {
    public static int counter;
    public static int index = 1;
    /**
     * Used both to build the request and to dispatch the fallback and error results.
     */
    public final StringDecryptor decryptor;
    public final String merchantId;
    public final String sessionId;
    public final String requestId;
    public final String appVersion;
    public final byte[] payload;
    public final List extras;
    public final String tokenRef;
    /**
     * The hand-off tasks call this listener's onSuccess directly; the other paths reach it through
     * dispatchRequest.
     */
    public final com.welrotec.mfs.mwsdk.mobilegateway.listener.b callback;

    public EnrollmentTask3(StringDecryptor decryptor, String merchantId, String sessionId, String requestId, String appVersion,
            byte[] payload, List extras, String tokenRef, com.welrotec.mfs.mwsdk.mobilegateway.listener.b callback) {
        this.decryptor = decryptor;
        this.merchantId = merchantId;
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.appVersion = appVersion;
        this.payload = payload;
        this.extras = extras;
        this.tokenRef = tokenRef;
        this.callback = callback;
    }

    // Sends the enrollment request and reports the parsed outcome to the listener.
    @Override
    public final void run() {
        com.welrotec.mfs.mwsdk.mobilegateway.listener.b listener = callback;
        StringDecryptor requestDecryptor = decryptor;
        String id = requestId;
        try {
            try {
                // The configuration entry is cast to StoredValue. UTF-8 decodes its bytes into the
                // app key, and the same charset decodes the device secret and the response body.
                StoredValue config = (StoredValue) SecureGateway.getInstance().getConfiguration(SecureGateway.transactionConfigName);
                Charset charset;
                String appKey = new String(config.getBytes(), charset = StandardCharsets.UTF_8);
                String deviceId = DeviceSecrets.getDeviceIdOrDefault(TaskRunner.getInstance().getContext());
                String deviceSecret = new String(DeviceSecrets.loadSecretKey(), charset);
                GatewayRequest request = StringDecryptor.buildRequest(decryptor, merchantId, sessionId, appKey, deviceSecret,
                        deviceId, requestId, appVersion, payload, extras, tokenRef);
                HttpResponse response = ResponseLoader.getInstance().execute(request);
                // The decoded body string is discarded; only the parser reads the response below.
                new String(response.getBody(), charset);
                EnrollmentParser parser = EnrollmentParser.getInstance();
                String guid = parser.extractGuid(response);
                // isKnownHeader is checked first, so a guid that passes both tests takes the
                // DeviceInfoTask path.
                if (guid != null) {
                    int current = counter;
                    index = ((current ^ 0x63) + ((current & 0x63) << 1)) % 128;
                    if (HttpResponse.isKnownHeader(guid)) {
                        // Returns without calling dispatchRequest, because the posted task
                        // notifies the listener.
                        TaskRunner.getInstance().execute(new DeviceInfoTask(this));
                        return;
                    }
                }
                if (guid != null) {
                    int step = counter + 111;
                    index = step % 128;
                    boolean special;
                    if (step % 2 == 0) {
                        special = HttpResponse.isSpecialValue(guid);
                        int unused = 68 / 0;
                    } else {
                        special = HttpResponse.isSpecialValue(guid);
                    }
                    if (special) {
                        // Status removal happens before the process-key check, so it runs whether
                        // or not the id is in that list.
                        SessionStore.removeStatus(id);
                        if (EnrollmentParser.getInstance().arrayContains(
                                ProcessKeyStore.getInstance(TaskRunner.getInstance().getContext()).loadProcessKey(), id)) {
                            int removeStep = counter + 5;
                            index = removeStep % 128;
                            if (removeStep % 2 != 0) {
                                EnrollmentParser.getInstance().removeValue(
                                        ProcessKeyStore.getInstance(TaskRunner.getInstance().getContext()).loadProcessKey(), id);
                            } else {
                                EnrollmentParser.getInstance().removeValue(
                                        ProcessKeyStore.getInstance(TaskRunner.getInstance().getContext()).loadProcessKey(), id);
                                throw null;
                            }
                        }
                        // getResult is read only after isSuccessful, and the alias is saved only
                        // when both the payload and its alias are non-null.
                        com.welrotec.mfs.mwsdk.utils.async.b lookup = SdkContextProvider.getStore().findPayload(id);
                        if (lookup.isSuccessful()) {
                            int previous = index;
                            int lookupStep = (previous & 0x73) + (previous | 0x73);
                            counter = lookupStep % 128;
                            if (lookupStep % 2 == 0) {
                                if (lookup.getResult() != null && ((CardPayload) lookup.getResult()).getAlias() != null) {
                                    counter = (index + 77) % 128;
                                    SdkContextProvider.getStore().saveAlias(((CardPayload) lookup.getResult()).getAlias());
                                }
                            } else {
                                lookup.getResult();
                                throw null;
                            }
                        }
                        TaskRunner.getInstance().execute(new CallbackTask(this));
                        return;
                    }
                }
                // Reached when the guid is null or matched neither test, so the ActivationResult
                // may carry a null guid.
                String field = parser.extractField(response);
                StringDecryptor.dispatchRequest(requestDecryptor, listener, id, new ActivationResult(guid, field));
                int last = index;
                counter = ((last & 0xd) + (last | 0xd)) % 128;
            } catch (ResponseException e) {
                // ResponseException is caught before the general Exception, so it gets the error
                // built from the response instead of INTERNAL_ERROR.
                StringDecryptor.dispatchRequest(requestDecryptor, listener, id, DeviceSecrets.buildError(e));
            } catch (JSONException e) {
                // JSON failures map to SERVER_RESPONSE_JSON_ERROR and carry the exception's
                // message.
                StringDecryptor.dispatchRequest(requestDecryptor, listener, id,
                        new ActivationResult(MGErrorCode.SERVER_RESPONSE_JSON_ERROR, e.getMessage()));
            } catch (Exception e) {
                StringDecryptor.dispatchRequest(requestDecryptor, listener, id,
                        new ActivationResult(MGErrorCode.INTERNAL_ERROR, e.getMessage()));
            }
        } finally {
            // Runs after both returns and exceptions.
            DeviceSecrets.clearArrays(null, null, null);
        }
    }
}
