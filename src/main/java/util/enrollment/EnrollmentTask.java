/*
 * Runs one card activation request against a gateway and reports the outcome to a listener. run()
 * checks the shared enrollment flow state, loads device secrets and configuration, sends a request
 * built by ActivationService and branches on the status read from the response map: active,
 * pending identity check, or one of several error results. Lookup keys, status values and messages
 * come from buildString and decodeAt, which return their result in slot 0 of a one-element array.
 * The static counters are shared by every instance and are changed on most paths. Locally loaded
 * secret buffers are wiped in a finally block.
 */
package util.enrollment;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivationState;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;

import util.codec6.BitPermuter;
import util.codec6.IntBox;
import util.http.GatewayRequest;
import util.http.HttpResponse;
import util.http.ResponseException;
import util.http.ResponseLoader;
import util.appswitch.IdvSelector;
import util.encoding.DeviceSecrets;
import util.encoding.TaskRunner;
import util.sdk.gateway.status.EnrollmentStatus2;

/**
 * Holds every input of one activation request in final fields set by the constructor; run() uses
 * them once and reports through listener.
 */
public final class EnrollmentTask implements Runnable {

    public final ActivationService service;
    public final com.welrotec.mfs.mwsdk.mobilegateway.listener.d listener;
    public final String cardRef;
    public final String appId;
    public final String clientId;
    public final String sessionId;
    public final String tokenRef;
    public final String activationCode;
    /**
     * keyA and keyB go unchanged into ActivationService.buildRequest; run() never clears them,
     * unlike the secrets it loads itself.
     */
    public final byte[] keyA;
    public final byte[] keyB;

    /**
     * Stores each reference as given, with no copying or null checks.
     */
    public EnrollmentTask(ActivationService service,
                          com.welrotec.mfs.mwsdk.mobilegateway.listener.d listener,
                          String cardRef,
                          String appId,
                          String clientId,
                          String sessionId,
                          String tokenRef,
                          String activationCode,
                          byte[] keyA,
                          byte[] keyB) {
        this.service = service;
        this.listener = listener;
        this.cardRef = cardRef;
        this.appId = appId;
        this.clientId = clientId;
        this.sessionId = sessionId;
        this.tokenRef = tokenRef;
        this.activationCode = activationCode;
        this.keyA = keyA;
        this.keyB = keyB;
    }

    @Override
    public final void run() {
        // Declared outside the try so the finally block can reach them; any not yet loaded is
        // still null when passed to clearArrays.
        byte[] segmentSpec = null;
        byte[] decoded = null;
        byte[] identifier = null;
        byte[] secret = null;
        // set when the counter-driven 4353 branch runs; that path leaves without clearing
        boolean overrun = false;
        try {
            // Only state -91 goes on; any other state is sent to sendError as the error code. The
            // return still runs the finally block but skips the counter step after it.
            int flowState = EnrollmentStatus2.getInstance().getState();
            if (flowState != -91) {
                counterB = (counterA + 19) % 128;
                ActivationService.sendError(service, listener, flowState);
                return;
            }
            // The parity of counterA + 11 picks the code: counterA = 0 gives 11, odd, so 803;
            // counterA = 1 gives 12, even, so 4353 and overrun is set.
            if (ActivationService.shouldSkip(service)) {
                int parity = counterA + 11;
                counterB = parity % 128;
                if (parity % 2 != 0) {
                    ActivationService.sendError(service, listener, 803);
                    return;
                }
                ActivationService.sendError(service, listener, 4353);
                overrun = true;
            } else {
                flow:
                {
                    // Kept for later: storeCard and initialize both act on this instance.
                    SecureKeys secureKeys = SecureKeys.getInstance(TaskRunner.getInstance().getContext());
                    decoded = secureKeys.deriveKey();
                    segmentSpec = ((Segment) GatewayManager.getInstance().getConfiguration(GatewayManager.transactionConfigName)).copyData();
                    identifier = DeviceSecrets.getDeviceIdOrDefault(TaskRunner.getInstance().getContext()).getBytes();
                    secret = DeviceSecrets.loadSecretKey();
                    String storedStr;
                    if (DeviceSecrets.loadStoredId() == null) {
                        storedStr = "";
                    } else {
                        storedStr = new String(DeviceSecrets.loadStoredId(), StandardCharsets.UTF_8);
                    }
                    // Every loaded byte array is turned into a UTF-8 string for the request; a
                    // null array here throws and ends in the generic handler.
                    Charset charset = StandardCharsets.UTF_8;
                    GatewayRequest request = ActivationService.buildRequest(
                            service,
                            cardRef,
                            appId,
                            clientId,
                            sessionId,
                            tokenRef,
                            activationCode,
                            keyA,
                            keyB,
                            new String(decoded, charset),
                            new String(segmentSpec, charset),
                            new String(secret, charset),
                            new String(identifier, charset),
                            storedStr);
                    // A ResponseException from the fetch goes to the first catch block, which
                    // builds the result with DeviceSecrets.buildError.
                    HttpResponse response = ResponseLoader.getInstance().fetch(request);
                    // fails early on a missing body
                    new String(response.getBody(), charset);
                    String statusText = EnrollmentParser.getInstance().readString(response);
                    // An unrecognised status header is reported with that text and a field read
                    // from the response, and the rest of the block is skipped; the finally block
                    // and the tail step still run.
                    if (!HttpResponse.isKnownHeader(statusText)) {
                        String fallbackField = EnrollmentParser.getInstance().extractField(response);
                        ActivationService.notifyResult(service, listener, null, new ActivationResult(statusText, fallbackField));
                        break flow;
                    }
                    counterB = (counterA + 123) % 128;
                    // Every later key is produced by buildString and interned before the lookup.
                    Map<String, String> pairs = EnrollmentParser.getInstance().parseMap(response);
                    Object[] statusKey = new Object[1];
                    buildString(true, new int[0], null, statusKey);
                    String statusRaw = pairs.get(((String) statusKey[0]).intern());
                    // The sign of the minimum volume plus one picks the decodeAt value: positive
                    // gives 2, zero gives 1, negative gives 0.
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] firstStatus = new Object[1];
                    decodeAt("",
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1, firstStatus);
                    // Three-way check, ignoring case: a match on the first or second value falls
                    // through to the success path, a match on the third gives
                    // PROVISIONING_NOT_ALLOWED, and anything else gives INTERNAL_ERROR.
                    if (!((String) firstStatus[0]).intern().equalsIgnoreCase(statusRaw)) {
                        Object[] secondStatus = new Object[1];
                        buildString(true, new int[0], "", secondStatus);
                        if (!((String) secondStatus[0]).intern().equalsIgnoreCase(statusRaw)) {
                            Object[] thirdStatus = new Object[1];
                            decodeAt("",
                                    1 - TextUtils.getOffsetAfter("", 0), thirdStatus);
                            if (((String) thirdStatus[0]).intern().equalsIgnoreCase(statusRaw)) {
                                MGErrorCode errorCode = MGErrorCode.PROVISIONING_NOT_ALLOWED;
                                Object[] messageOut = new Object[1];
                                decodeAt("",
                                        1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), messageOut);
                                String errorMessage = ((String) messageOut[0]).intern();
                                ActivationService.notifyResult(service, listener, null, new ActivationResult(errorCode, errorMessage));
                                break flow;
                            }
                            MGErrorCode errorCode = MGErrorCode.INTERNAL_ERROR;
                            Object[] messageOut = new Object[1];
                            decodeAt("",
                                    1 - ExpandableListView.getPackedPositionType(0L), messageOut);
                            String errorMessage = ((String) messageOut[0]).intern();
                            ActivationService.notifyResult(service, listener, null, new ActivationResult(errorCode, errorMessage));
                            break flow;
                        }
                    }
                    Object[] tokenKey = new Object[1];
                    buildString(true, new int[0], "", tokenKey);
                    String tkRef = pairs.get(((String) tokenKey[0]).intern());
                    Object[] cardKey = new Object[1];
                    buildString(false, new int[0], "", cardKey);
                    String cardRefValue = pairs.get(((String) cardKey[0]).intern());
                    Object[] flagKey = new Object[1];
                    buildString(false, new int[0], "", flagKey);
                    boolean hasFlag = pairs.containsKey(((String) flagKey[0]).intern());
                    // counterA changes whenever a token reference is present, but delivery is
                    // posted only when a card reference is present too.
                    if (tkRef != null) {
                        counterA = (counterB + 7) % 128;
                        if (cardRefValue != null) {
                            String resolved = ActivationService.resolveToken(service, tkRef);
                            TaskRunner.getInstance().post(new DeliveryTask(this, cardRefValue, resolved));
                        }
                    }
                    Object[] activeStatus = new Object[1];
                    decodeAt("",
                            Gravity.getAbsoluteGravity(0, 0) + 1, activeStatus);
                    if (((String) activeStatus[0]).intern().equalsIgnoreCase(statusRaw)) {
                        // The payload is stored with status ACTIVE and then zeroed here. Key setup
                        // and the notify task follow only after the store.
                        byte[] dataBytes = EnrollmentParser.getInstance().buildPayload(pairs);
                        SessionStore.putStatus(cardRefValue, CardStatus.ACTIVE, dataBytes);
                        Arrays.fill(dataBytes, (byte) 0);
                        secureKeys.initialize();
                        TaskRunner.getInstance().post(new NotifyTask(this, cardRefValue));
                        break flow;
                    }
                    Object[] pendingStatus = new Object[1];
                    buildString(true, new int[0], "", pendingStatus);
                    // Unlike the other error reports, this one carries the card reference from the
                    // response.
                    if (!((String) pendingStatus[0]).intern().equalsIgnoreCase(statusRaw)) {
                        MGErrorCode errorCode = MGErrorCode.INTERNAL_ERROR;
                        float volume = AudioTrack.getMinVolume();
                        Object[] messageOut = new Object[1];
                        decodeAt("",
                                1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), messageOut);
                        String errorMessage = ((String) messageOut[0]).intern();
                        ActivationService.notifyResult(service, listener, cardRefValue, new ActivationResult(errorCode, errorMessage));
                        break flow;
                    }
                    // counter-driven failure, reported through the generic handler below
                    int parity = counterB + 59;
                    counterA = parity % 128;
                    if (parity % 2 != 0) {
                        throw null;
                    }
                    // A present flag key is reported as an unsupported card product, whatever the
                    // activation code is; complexToFloat(0) is 0, so the value is 1.
                    if (hasFlag) {
                        MGErrorCode errorCode = MGErrorCode.CARD_PRODUCT_NOT_SUPPORTED;
                        float complexValue = TypedValue.complexToFloat(0);
                        Object[] messageOut = new Object[1];
                        decodeAt("",
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1, messageOut);
                        String errorMessage = ((String) messageOut[0]).intern();
                        ActivationService.notifyResult(service, listener, null, new ActivationResult(errorCode, errorMessage));
                    } else {
                        // A null or empty activation code stops the pending path before anything
                        // is stored.
                        if (TextUtils.isEmpty(activationCode)) {
                            MGErrorCode errorCodeActivation = MGErrorCode.INTERNAL_ERROR;
                            Object[] messageOut = new Object[1];
                            buildString(true, new int[0], "", messageOut);
                            String errorMessageActivation = ((String) messageOut[0]).intern();
                            ActivationService.notifyResult(service, listener, null, new ActivationResult(errorCodeActivation, errorMessageActivation));
                            break flow;
                        }
                        // The card reference is stored first, then the IDV_METHOD_NOT_SELECTED
                        // status with its payload, which is zeroed right after. The listener is
                        // then handed to identity method selection.
                        ActivationService.storeCard(service, secureKeys, cardRefValue.getBytes());
                        byte[] payloadBytes = EnrollmentParser.getInstance().buildCardRequest(cardRef, pairs, PendingCardActivationState.IDV_METHOD_NOT_SELECTED);
                        SessionStore.putStatus(cardRefValue, CardStatus.IDV_METHOD_NOT_SELECTED, payloadBytes);
                        Arrays.fill(payloadBytes, (byte) 0);
                        IdvSelector idvSelector = new IdvSelector();
                        idvSelector.setCardRef(cardRefValue);
                        idvSelector.invokeIdvSelection(listener);
                    }
                }
            }
        } catch (ResponseException ex) {
            ActivationService.notifyResult(service, listener, null, DeviceSecrets.buildError(ex));
        } catch (JSONException ex) {
            MGErrorCode errorCode = MGErrorCode.SERVER_RESPONSE_JSON_ERROR;
            String errorMessage = ex.getMessage();
            ActivationService.notifyResult(service, listener, null, new ActivationResult(errorCode, errorMessage));
        } catch (Exception ex) {
            MGErrorCode errorCode = MGErrorCode.INTERNAL_ERROR;
            String errorMessage = ex.getMessage();
            ActivationService.notifyResult(service, listener, null, new ActivationResult(errorCode, errorMessage));
        } finally {
            // The 4353 path never loads the buffers, so clearing is skipped when overrun is set.
            if (!overrun) {
                DeviceSecrets.clearArrays(segmentSpec, decoded, identifier, secret);
            }
        }
        if (overrun) {
            // writes past the end of the two-slot array and throws out of run()
            byte[][] leftovers = new byte[2][];
            leftovers[1] = null;
            leftovers[1] = null;
            leftovers[4] = null;
            leftovers[5] = null;
            DeviceSecrets.clearArrays(leftovers);
        }
        // Reached only when run() did not return early; the parity of counterA + 77 also updates
        // counterB.
        int tail = counterA + 77;
        counterB = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    /**
     * Source table for buildString, which reads its first 110 entries.
     */
    public static final char[] encodedChars = {};

    /**
     * counterA and counterB are static, so all tasks share them; each update is taken mod 128,
     * which keeps non-negative values in 0..127, and their parity picks branches.
     */
    public static int counterA;

    public static int counterB = 1;

    /**
     * args holds start, length, sub and shift in that order. The method takes length chars from
     * the 110-char table starting at start, runs chained unmasking when suffix is non-null,
     * rotates by shift, reverses if asked, subtracts sub from each char, and stores the string in
     * result[0]. Any Throwable is rethrown unchecked.
     */
    public static void buildString(boolean reverse, int[] args, String suffix, Object[] result) {
        try {
            byte[] mask = null;
            if (suffix != null) {
                int parity = counterC + 95;
                counterD = parity % 128;
                if (parity % 2 == 0) {
                    suffix.getBytes("");
                    throw null;
                }
                mask = suffix.getBytes("");
            }
            IntBox index = new IntBox();
            int start = args[0];
            int length = args[1];
            int sub = args[2];
            int shift = args[3];
            char[] source = encodedChars;
            char[] decoded = new char[110];

            for (int i = 0; i < 110; i++) {
                // The cast to int and then to char keeps only the low 16 bits, so only the
                // constant's low 16 bits, 0xa55d, affect each char.
                decoded[i] = (char) (int) (source[i] ^ 0x8f3d7eb344b8a55dL);
            }

            char[] working = new char[length];
            System.arraycopy(decoded, start, working, 0, length);
            if (mask != null) {
                char[] tmp = new char[length];
                index.value = 0;
                char last = '\0';

                // Chained step: without mask byte 1, each char becomes twice itself minus the
                // previous output. With inputs 10 and 15 and last starting at 0, the outputs are
                // 20, then 30 - 20 = 10.
                while (index.value < length) {
                    int position = index.value;
                    if (mask[position] == 1) {
                        tmp[position] = (char) Y2.A(working[position], 2, 1, last);
                    } else {
                        tmp[position] = (char) (working[position] * 2 - last);
                    }

                    last = tmp[position];
                    index.value = position + 1;
                    counterD = (counterC + 51) % 128;
                }

                working = tmp;
            }

            // Left rotation by shift: with length 5 and shift 2, "abcde" becomes "cdeab", because
            // the last three chars move to the front.
            if (shift > 0) {
                char[] tmp = new char[length];
                System.arraycopy(working, 0, tmp, 0, length);
                int firstLen = length - shift;
                System.arraycopy(tmp, 0, working, firstLen, shift);
                System.arraycopy(tmp, shift, working, 0, firstLen);
                counterC = (counterD + 43) % 128;
            }

            if (reverse) {
                counterD = (counterC + 99) % 128;
                char[] tmp = new char[length];
                index.value = 0;

                // counterC does not change inside this loop, so the branch picked by its parity is
                // the same for every char; the odd branch mirrors, so "abc" becomes "cba".
                while (index.value < length) {
                    int position = index.value;
                    int step = counterC + 97;
                    counterD = step % 128;
                    if (step % 2 == 0) {
                        tmp[position] = working[length / position];
                        position >>>= 1;
                    } else {
                        tmp[position] = working[length - position - 1];
                        position++;
                    }
                    index.value = position;
                }

                working = tmp;
            }

            // sub is args[2], so every char is lowered by the same amount.
            if (sub > 0) {
                index.value = 0;

                while (index.value < length) {
                    int position = index.value;
                    working[position] -= args[2];
                    index.value = position + 1;
                }
            }

            result[0] = new String(working);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * counterC and counterD are shared across all calls of buildString and decodeAt and follow the
     * same mod 128 updates.
     */
    public static int counterC;

    /**
     * The chars are permuted with value, then every char from index 4 on is XORed with one of the
     * first four chars and with its offset from index 4 times the constant. The first four chars
     * are never changed, so each one works as a fixed key for every fourth position; they are
     * dropped from the output, which is data.length - 4 chars long. Position 4, for example, uses
     * data[0] and offset 0, so only data[0] applies.
     */
    public static void decodeAt(String encoded, int value, Object[] out) {
        counterC = (counterD + 103) % 128;
        char[] chars = encoded.toCharArray();
        BitPermuter permuter = new BitPermuter();
        char[] data = BitPermuter.permuteChars(2794174517482773565L, chars, value);
        permuter.low = 4;

        while (permuter.low < data.length) {
            int position = permuter.low;
            counterC = (counterD + 105) % 128;
            int offset = permuter.high = position - 4;
            data[position] = (char) (int) (data[position] ^ data[position % 4] ^ offset * 2794174517482773565L);
            permuter.low = position + 1;
        }

        out[0] = new String(data, 4, data.length - 4);
    }

    public static int counterD = 1;

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast does nothing at runtime and checked throwables
        // pass through. The RuntimeException return type lets callers write throw sneakyThrow(...)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
