/*
 * Runs one card-activation request and routes the gateway's reply to the next enrollment step. run
 * first gathers key material and configuration. It has the owning AppSwitchEnrollment build the
 * request, fetches it through ResponseLoader and, when the header is recognised, decrypts the
 * session payload into JSON. It then picks the verification method whose id matches cardId and
 * records an OTP-needed, web-3DS-needed or active status in SessionStore before handing control to
 * a follow-up task or the owner. Failures go either to the owner's postResult or to its listener,
 * and the three secret byte arrays are wiped on every exit.
 */
package util.appswitch;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivationState;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import util.codec6.IntPair;
import util.enrollment.ActivationResult;
import util.enrollment.EnrollmentParser;
import util.enrollment.GatewayManager;
import util.enrollment.SecureGateway;
import util.enrollment.SessionStore;
import util.enrollment.Segment;
import util.encoding.DeviceSecrets;
import util.encoding.TaskRunner;
import util.http.GatewayRequest;
import util.http.HttpResponse;
import util.http.ResponseException;
import util.http.ResponseLoader;
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DigitizationService.DigitizationListener;

@SuppressWarnings("all")
public final class EnrollmentTask implements Runnable {

    /**
     * Every owner-specific read in run goes through a static helper on AppSwitchEnrollment that
     * takes this instance: session data, session key, method list, listener and request building.
     */
    public final AppSwitchEnrollment owner;
    /**
     * Compared case-insensitively against each method's getId to choose the verification path.
     */
    public final String cardId;

    /**
     * These counters are static, so every instance and thread shares them, and each update reduces
     * modulo 128, keeping values in 0..127. decodeString reads seedIndex and prevIndex, while run
     * updates lastIndex and nextIndex from each other.
     */
    public static int seedIndex = 1;
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    public static int prevIndex = 0;

    public EnrollmentTask(AppSwitchEnrollment owner, String cardId) {
        this.owner = owner;
        this.cardId = cardId;
    }

    // Decodes an obfuscated string literal with the given key into out[0].
    public static void decodeString(String input, int key, Object[] out) {
        char[] chars;
        long[] enc;
        int limit;
        IntPair ctx;
        char[] out_chars;
        // prevIndex is set once here and does not change in the first loop, so seed has the same
        // parity on every iteration and the first loop takes the same branch each time.
        prevIndex = (seedIndex + 61) % 128;
        chars = input.toCharArray();
        // ctx carries the key in first and the running index in second, and both loops share it.
        ctx = new IntPair();
        ctx.first = key;
        limit = chars.length;
        enc = new long[limit];
        ctx.second = 0;
        while (ctx.second < chars.length) {
            int seed = prevIndex + 65;
            seedIndex = seed % 128;
            if (seed % 2 == 0) {
                int i = ctx.second;
                char c_val = chars[i];
                enc[i] = 0;
                ctx.second = i % 1;
            } else {
                int i = ctx.second;
                // Each character is XORed with its index times the key, then with a fixed 64-bit
                // constant. For example, with key k the char at index 2 is XORed with 2*k. The
                // product is computed as a long, so large keys do not wrap at 32 bits.
                enc[i] = (((long) chars[i]) ^ (((long) i) * ctx.first)) ^ 0xa955b244460911b0L;
                ctx.second = i + 1;
            }
        }
        out_chars = new char[limit];
        ctx.second = 0;
        while (true) {
            if (ctx.second >= chars.length) {
                break;
            }
            int idx = ctx.second;
            prevIndex = (seedIndex + 9) % 128;
            // The cast to char keeps only the low 16 bits of each mixed value.
            out_chars[idx] = (char) ((int) enc[idx]);
            ctx.second = idx + 1;
        }
        // The result comes back through out[0] rather than a return value, and callers read it
        // from there and intern it.
        out[0] = new String(out_chars);
    }

    @Override
    public final void run() {
        // These are declared outside the try so finally can wipe them. Any still unassigned when
        // an exception is thrown reach clearArrays as null.
        byte[] segmentData = null;
        byte[] aesKey = null;
        byte[] signKey = null;
        try {
            // The gateway and the protected key both derive from the same TaskRunner key name. The
            // gateway later decrypts the session payload and, on the active path, is forwarded and
            // initialized.
            SecureGateway gateway = SecureGateway.loadKey(TaskRunner.getInstance().getKeyName());
            Segment segment = (Segment) GatewayManager.getInstance().getConfiguration(GatewayManager.transactionConfigName);
            segmentData = segment.copyData();
            String protectedKey = DeviceSecrets.protectKey(TaskRunner.getInstance().getKeyName());
            aesKey = protectedKey.getBytes();
            signKey = DeviceSecrets.loadSecretKey();
            String sessionData = AppSwitchEnrollment.getSessionData(owner);
            String cardId = this.cardId;
            Charset charset = StandardCharsets.UTF_8;
            // Each secret reaches the request builder as a UTF-8 string built from these byte
            // arrays, and the arrays themselves are what finally clears.
            String segStr = new String(segmentData, charset);
            String sigStr = new String(signKey, charset);
            String aesStr = new String(aesKey, charset);
            String srckeyName = AppSwitchEnrollment.getSessionKey(owner);
            GatewayRequest request = AppSwitchEnrollment.buildRequestFor(owner, sessionData, cardId, segStr, sigStr, aesStr, srckeyName);
            ResponseLoader loader = ResponseLoader.getInstance();
            // fetch can throw ResponseException, which skips all parsing and becomes an error
            // result in the first catch below.
            HttpResponse response = loader.fetch(request);
            String bodyStr = new String(response.getBody(), StandardCharsets.UTF_8);
            String rawBodyStr = new String(response.getBody(), StandardCharsets.UTF_8);
            // The header decides between the success path and reporting the header itself, plus an
            // extracted field, as an ActivationResult.
            String header = EnrollmentParser.getInstance().readString(response);
            if (HttpResponse.isKnownHeader(header)) {
                String srcKey = AppSwitchEnrollment.getSessionKey(owner);
                // The JSON parsed here comes from gateway.readData keyed by the session key, not
                // from the HTTP body. The body is parsed only on the web-3DS path.
                byte[] decrypted = gateway.readData(srcKey);
                String decryptedStr = new String(decrypted, StandardCharsets.UTF_8);
                JSONObject json = new JSONObject(decryptedStr);
                String rawDecrypted = new String(decrypted, StandardCharsets.UTF_8);
                int key63 = Gravity.getAbsoluteGravity(0, 0) + 18691;
                Object[] out62 = new Object[1];
                EnrollmentTask.decodeString("", key63, out62);
                // org.json's getJSONObject throws JSONException when the key is missing or not an
                // object. That lands in the outer JSONException catch as a server-response JSON
                // error.
                JSONObject cardInfo = json.getJSONObject(((String) out62[0]).intern());
                if (cardInfo != null) {
                    com.welrotec.mfs.mwsdk.mobilegateway.enrollment.h[] methods = AppSwitchEnrollment.getMethodList(owner);
                    int len = methods.length;
                    int i = 0;
                    // Find the method for this card; without a match, no OTP is required.
                    com.welrotec.mfs.mwsdk.mobilegateway.enrollment.h method = null;
                    boolean otpRequired = false;
                    // The scan stops at the first case-insensitive id match, so with duplicate ids
                    // only the first one counts. With no match, method stays null.
                    while (i < len) {
                        com.welrotec.mfs.mwsdk.mobilegateway.enrollment.h candidate = methods[i];
                        String tag = AppSwitchEnrollment.TAG;
                        candidate.getType();
                        candidate.getValue();
                        if (this.cardId.equalsIgnoreCase(candidate.getId())) {
                            lastIndex = (nextIndex + 99) % 128;
                            method = candidate;
                            otpRequired = method.isOtpRequired();
                            break;
                        }
                        i++;
                        nextIndex = (lastIndex + 45) % 128;
                    }
                    // The labelled block lets each finished path leave with break done, so the
                    // web-3DS and JSON-forwarding cases skip the active-card fallback below.
                    done: {
                        if (!otpRequired) {
                            nextIndex = (lastIndex + 103) % 128;
                            String tag2 = AppSwitchEnrollment.TAG;
                            if (method != null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int k64 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 38692;
                                Object[] out63 = new Object[1];
                                EnrollmentTask.decodeString("", k64, out63);
                                // A method whose type matches this decoded constant, ignoring
                                // case, takes the web-3DS path.
                                boolean matches = ((String) out63[0]).intern().equalsIgnoreCase(method.getType());
                                int cond = matches ? 1 : 0;
                                com.welrotec.mfs.mwsdk.mobilegateway.enrollment.o acsData;
                                if (cond != 0) {
                                    // This inner catch covers only the web-3DS steps. A JSON
                                    // failure here is therefore reported through postResult as
                                    // WEB_3DS_DATA_ERROR and never reaches the listener through
                                    // the outer catch.
                                    try {
                                        EnrollmentParser parser = EnrollmentParser.getInstance();
                                        byte[] respBody = response.getBody();
                                        String parsed = new String(respBody, StandardCharsets.UTF_8);
                                        acsData = parser.parseEnrollment2(parsed);
                                        int key65 = ExpandableListView.getPackedPositionGroup(0L) + 63493;
                                        Object[] out_obj = new Object[1];
                                        EnrollmentTask.decodeString("", key65, out_obj);
                                        String cardsKey = ((String) out_obj[0]).intern();
                                        String otpState = PendingCardActivationState.WEB_3DS_NEEDED.toString();
                                        // The pending state is written into cardInfo and cardInfo
                                        // is put back into the root object, so the stored bytes
                                        // are the whole updated document.
                                        cardInfo.put(cardsKey, otpState);
                                        int key66 = KeyEvent.getDeadChar(0, 0) + 18691;
                                        Object[] out66 = new Object[1];
                                        EnrollmentTask.decodeString("", key66, out66);
                                        String containerKey = ((String) out66[0]).intern();
                                        json.put(containerKey, cardInfo);
                                        String srcKey2 = AppSwitchEnrollment.getSessionKey(owner);
                                        CardStatus webStatus = CardStatus.WEB3DS_NEEDED;
                                        byte[] respBytes = json.toString().getBytes();
                                        // The status is stored before the follow-up is posted, so
                                        // SessionStore already holds WEB3DS_NEEDED when
                                        // BackPressListener runs.
                                        SessionStore.putStatus(srcKey2, webStatus, respBytes);
                                        IdvSelector state = new IdvSelector();
                                        state.setSessionKey(AppSwitchEnrollment.getSessionKey(owner));
                                        state.setAuthData(acsData);
                                        // IdvSelector bundles the session key with the parsed ACS
                                        // data. BackPressListener is posted to TaskRunner rather
                                        // than run inline.
                                        TaskRunner.getInstance().post(new BackPressListener(this, state));
                                        String method64 = acsData.getAcsMethod();
                                        String url = acsData.getAcsUrl();
                                        String query = acsData.getAcsQuery();
                                        break done;
                                    } catch (JSONException e) {
                                        String jTag = AppSwitchEnrollment.TAG;
                                        String jMsg = e.getMessage();
                                        MGErrorCode jErr = MGErrorCode.WEB_3DS_DATA_ERROR;
                                        int jCode = 65268 - ((byte) KeyEvent.getModifierMetaStateMask());
                                        Object[] jOut = new Object[1];
                                        EnrollmentTask.decodeString("", jCode, jOut);
                                        String jLabel = ((String) jOut[0]).intern();
                                        ActivationResult jResult = new ActivationResult(jErr, jLabel);
                                        AppSwitchEnrollment.postResult(owner, jResult);
                                        break done;
                                    }
                                }
                            }
                            if (method != null) {
                                int k53 = 12301 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] out54 = new Object[1];
                                EnrollmentTask.decodeString("", k53, out54);
                                // A method whose type matches this second decoded constant hands
                                // the decrypted JSON, cardInfo and the raw response to the owner,
                                // skipping the active-card steps.
                                boolean matches2 = ((String) out54[0]).intern().equalsIgnoreCase(method.getType());
                                int cond = matches2 ? 1 : 0;
                                if (cond != 0) {
                                    AppSwitchEnrollment.forwardJsonRequest(owner, response, json, cardInfo);
                                    break done;
                                }
                            }
                            // This fallback runs when no method matched or the method's type
                            // matched neither constant. The card is recorded ACTIVE using
                            // cardInfo's bytes alone, whereas the other branches store the whole
                            // document.
                            EnrollmentParser parser = EnrollmentParser.getInstance();
                            byte[] respBytes = parser.toBytes(cardInfo);
                            String activeSessionKey = AppSwitchEnrollment.getSessionKey(owner);
                            CardStatus activeStatus = CardStatus.ACTIVE;
                            SessionStore.putStatus(activeSessionKey, activeStatus, respBytes);
                            // The order is fixed: store the status, forward the payload,
                            // initialize the gateway, and only then post TextDecodeTask.
                            AppSwitchEnrollment.forwardPayload(owner, gateway);
                            gateway.initialize();
                            AppSwitchEnrollment.getSessionKey(owner);
                            Runnable task = new TextDecodeTask(this);
                            TaskRunner.getInstance().post(task);
                        } else {
                            long longPress = ExpandableListView.getPackedPositionForGroup(0);
                            int k51 = (longPress < 0 ? -1 : longPress == 0 ? 0 : 1) + 63493;
                            Object[] out51 = new Object[1];
                            EnrollmentTask.decodeString("", k51, out51);
                            String otpKey = ((String) out51[0]).intern();
                            String otpVal = PendingCardActivationState.OTP_NEEDED.toString();
                            // This follows the web-3DS pattern: mark cardInfo, put it back into
                            // json, then store the full document with OTP_NEEDED.
                            cardInfo.put(otpKey, otpVal);
                            int v = -16758525 - Color.rgb(0, 0, 0);
                            Object[] out52 = new Object[1];
                            EnrollmentTask.decodeString("", v, out52);
                            String p = ((String) out52[0]).intern();
                            json.put(p, cardInfo);
                            String otpSessionKey = AppSwitchEnrollment.getSessionKey(owner);
                            CardStatus otpStatus = CardStatus.OTP_NEEDED;
                            byte[] respBytes = json.toString().getBytes();
                            SessionStore.putStatus(otpSessionKey, otpStatus, respBytes);
                            IdvSelector state = new IdvSelector();
                            state.setSessionKey(AppSwitchEnrollment.getSessionKey(owner));
                            // StringDecodeTask gets a state carrying only the session key, since
                            // this path parses no ACS data. It goes to the owner through
                            // forwardRunnable instead of being posted to TaskRunner.
                            AppSwitchEnrollment.forwardRunnable(owner, new StringDecodeTask(this, state));
                            AppSwitchEnrollment.getSessionKey(owner);
                        }
                    }
                } else {
                    // This reports a null card object through postResult, not through the listener
                    // as the catch blocks do.
                    MGErrorCode err = MGErrorCode.SERVER_RESPONSE_JSON_ERROR;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int code = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 30696;
                    Object[] out = new Object[1];
                    EnrollmentTask.decodeString("", code, out);
                    String label = ((String) out[0]).intern();
                    ActivationResult result = new ActivationResult(err, label);
                    AppSwitchEnrollment.postResult(owner, result);
                }
            } else {
                // Unrecognised header: the header becomes the first ActivationResult argument, and
                // a field extracted from the response supplies the second.
                String protocol = EnrollmentParser.getInstance().extractField(response);
                ActivationResult result = new ActivationResult(header, protocol);
                AppSwitchEnrollment.postResult(owner, result);
            }
            nextIndex = (lastIndex + 35) % 128;
        } catch (ResponseException responseResponseException) {
            // A ResponseException is converted by DeviceSecrets.buildError, so its result comes
            // from the response failure rather than a fixed MGErrorCode. Each catch delivers its
            // result through the owner's listener cast to DigitizationListener.
            ActivationResult errorResult = DeviceSecrets.buildError(responseResponseException);
            com.welrotec.mfs.mwsdk.mobilegateway.listener.d listener = AppSwitchEnrollment.getListener(owner);
            String srcKey = AppSwitchEnrollment.getSessionKey(owner);
            ((DigitizationListener) listener).f(errorResult);
            int next = (lastIndex + 35) % 128;
            nextIndex = next;
        } catch (JSONException jsonException) {
            // This catches JSON failures outside the web-3DS block, such as malformed decrypted
            // data or a missing card object key.
            MGErrorCode errorCode = MGErrorCode.SERVER_RESPONSE_JSON_ERROR;
            String customMessage = jsonException.getMessage();
            ActivationResult errorResult = new ActivationResult(errorCode, customMessage);
            com.welrotec.mfs.mwsdk.mobilegateway.listener.d listener = AppSwitchEnrollment.getListener(owner);
            String srcKey = AppSwitchEnrollment.getSessionKey(owner);
            ((DigitizationListener) listener).f(errorResult);
            int next = (lastIndex + 35) % 128;
            nextIndex = next;
        } catch (Exception otherException) {
            // Any other exception, including failures while loading keys or configuration, is
            // reported as INTERNAL_ERROR with the exception message, which may be null.
            MGErrorCode errorCode = MGErrorCode.INTERNAL_ERROR;
            String errorMessage = otherException.getMessage();
            ActivationResult errorResult = new ActivationResult(errorCode, errorMessage);
            com.welrotec.mfs.mwsdk.mobilegateway.listener.d listener = AppSwitchEnrollment.getListener(owner);
            String srcKey = AppSwitchEnrollment.getSessionKey(owner);
            ((DigitizationListener) listener).f(errorResult);
            int next = (lastIndex + 35) % 128;
            nextIndex = next;
        } finally {
            // finally runs on success and after every caught error, wiping the segment data and
            // both keys.
            DeviceSecrets.clearArrays(segmentData, aesKey, signKey);
        }
    }
}
