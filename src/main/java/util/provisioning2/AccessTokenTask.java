/*
 * Fetches an access token for one digital card on a worker thread and reports the outcome through
 * static ConfigModule callbacks. run prepares the module and checks its status, and when the
 * module is not ready it posts a StatusNotifier and stops. Otherwise it looks the card up in
 * CardRegistry to get its alias, mapping lookup failures to specific error codes. With the alias
 * it reuses a stored token unless REFRESH mode was requested; otherwise it sends an
 * AccessTokenRequest, checks the server response, saves the new token in AccessTokenStore and
 * reports success. Each message passed to a callback is built by decode from a shift, an encoded
 * string and a length.
 */
package util.provisioning2;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.model.GetAccessTokenMode;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;

import java.util.Map;

import util.context.AppContext;
import util.provisioning.AccessTokenRequest;
import util.provisioning.AccessTokenResponse;
import util.provisioning.ServerResponse;
import util.aid.tlv.CardPayload;
import util.payment.parse.AccessTokenStore;
import util.payment.parse.CardRegistry;
import util.payment.parse.PaymentRecordParser;
import util.codec6.ScanState;

public final class AccessTokenTask implements Runnable {
    /**
     * Shared static counters that run and decode rewrite as they go; runSeed also decides which
     * module status counts as ready in run.
     */
    public static int runCounter;
    public static int runSeed = 1;
    public static int decodeCounter;
    public static int decodeSeed = 1;
    /**
     * decode XORs each entry with a fixed long mask to build its 36-character lookup grid.
     */
    public static final char[] CIPHER_TABLE = {};
    /**
     * All three fields are set once in the constructor and read only by run.
     */
    public final ConfigModule handler;
    public final String digitalCardId;
    public final GetAccessTokenMode tokenMode;

    /**
     * The callback parameter is not stored, so every result reaches callers through the static
     * ConfigModule notify methods.
     */
    public AccessTokenTask(ConfigModule accountHandler, com.welrotec.mfs.mwsdk.provisioning.listener.a callback,
            String digitalCardId, GetAccessTokenMode tokenMode) {
        this.handler = accountHandler;
        this.digitalCardId = digitalCardId;
        this.tokenMode = tokenMode;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    public static void decode(byte shift, String encoded, int length, Object[] out) {
        int next = decodeCounter + 35;
        decodeSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // The encoded string is read as a char array indexed by position, so it must hold at least
        // length characters.
        char[] input = encoded.toCharArray();
        decodeCounter = (decodeSeed + 9) % 128;
        ScanState state = new ScanState();
        char[] table = new char[36];
        for (int i = 0; i < 36; i++) {
            table[i] = (char) (0x3818ba440ff59646L ^ CIPHER_TABLE[i]);
        }
        // Grid width used to split each character into a row (quotient) and a column (remainder).
        char width = (char) (38464 ^ 0x3818ba440ff59646L);
        char[] result = new char[length];
        int pairedLength;
        // An odd length leaves one character without a partner, so it is only shifted; for example
        // length 13 gives pairedLength 12, and result[12] is input[12] minus shift.
        if (length % 2 != 0) {
            decodeSeed = (decodeCounter + 9) % 128;
            pairedLength = length - 1;
            result[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            int check = decodeCounter + 59;
            decodeSeed = check % 128;
            state.index = 0;
            // Walks the input two characters at a time; state mirrors the current pair's index,
            // characters, rows and columns.
            while (true) {
                int pos = state.index;
                if (pos >= pairedLength) {
                    break;
                }
                char first = input[pos];
                state.first = first;
                int nextPos = pos + 1;
                char second = input[nextPos];
                state.second = second;
                // Two identical characters are not looked up in the grid; each just has the shift
                // subtracted.
                if (first == second) {
                    result[pos] = (char) (first - shift);
                    result[nextPos] = (char) (second - shift);
                } else {
                    // Row and column of each character in the width-wide grid, recomputed for
                    // every pair.
                    int firstRow = first / width;
                    state.firstRow = firstRow;
                    int firstCol = first % width;
                    state.firstCol = firstCol;
                    int secondRow = second / width;
                    state.secondRow = secondRow;
                    int secondCol = second % width;
                    state.secondCol = secondCol;
                    // When both characters share a column, their rows are replaced by Y2.d results
                    // and each output is read from its new row in the original column.
                    if (firstCol == secondCol) {
                        decodeCounter = (decodeSeed + 29) % 128;
                        int shiftedFirstRow = state.firstRow = Y2.d(firstRow, width, 1, width);
                        int shiftedSecondRow = state.secondRow = Y2.d(secondRow, width, 1, width);
                        result[pos] = table[shiftedFirstRow * width + firstCol];
                        result[nextPos] = table[shiftedSecondRow * width + secondCol];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstCol = state.firstCol = Y2.d(firstCol, width, 1, width);
                        int shiftedSecondCol = state.secondCol = Y2.d(secondCol, width, 1, width);
                        result[pos] = table[firstRow * width + shiftedFirstCol];
                        result[nextPos] = table[secondRow * width + shiftedSecondCol];
                    } else {
                        // Otherwise each output takes its own row and its partner's column, so the
                        // two characters swap columns.
                        result[pos] = table[firstRow * width + secondCol];
                        result[nextPos] = table[secondRow * width + firstCol];
                    }
                }
                pos += 2;
                state.index = pos;
            }
        }
        // The XOR with 0x359a is applied after substitution to every character, including the
        // unpaired last one.
        for (int i = 0; i < length; i++) {
            decodeCounter = (decodeSeed + 23) % 128;
            result[i] ^= 0x359a;
        }
        // The result goes back through out[0] instead of a return value; every caller reads that
        // slot and interns the string.
        out[0] = new String(result);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Catches any Throwable and rethrows it unchanged through sneakyThrow, which lets checked
        // exceptions such as those from the reflective call escape a method that cannot declare
        // them.
        try {
            int step = runSeed + 105;
            runCounter = step % 128;
            int parity = step % 2;
            String cardId = digitalCardId;
            ConfigModule module = handler;
            // break finish jumps to the counter update at the end of this block, while return
            // leaves run without it.
            finish: {
                String alias;
                // prepare is called before getStatus; the module is released only in the
                // InternalComponentException handler below.
                ConfigModule.prepare(module);
                try {
                    int status = ConfigModule.getStatus(module);
                    // The expected status depends on parity; with runSeed at its initial 1, step
                    // is 106, parity is 0 and only status -91 counts as ready.
                    boolean ready = parity != 0 ? status == 45 : status == -91;
                    if (!ready) {
                        // Module is not ready: report its status asynchronously.
                        ConfigModule.flowIndex = (ConfigModule.flowSeed + 125) % 128;
                        // The status report is posted to AppContext rather than delivered on this
                        // thread, and no card lookup happens afterwards.
                        AppContext.getInstance().post(new StatusNotifier(module, status, cardId));
                        int check = ConfigModule.flowSeed + 29;
                        ConfigModule.flowIndex = check % 128;
                        if (check % 2 != 0) {
                            throw null;
                        }
                        return;
                    }
                    // The alias is taken only from a successful lookup with a non-null CardPayload
                    // result; every other outcome is classified by error code or cause below.
                    com.welrotec.mfs.mwsdk.utils.async.b cardResult = CardRegistry.getInstance().findCard(cardId);
                    if (cardResult.isSuccessful() && cardResult.getResult() != null) {
                        alias = ((CardPayload) cardResult.getResult()).getAlias();
                    } else {
                        // Error code 2001 is reported as INVALID_DIGITALCARDID and carries the
                        // registry's own error message.
                        if (cardResult.getErrorCode() == 2001) {
                            ConfigModule.getLogger();
                            Object errorCategory = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
                            ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.INVALID_DIGITALCARDID;
                            String errorMessage = cardResult.getErrorMessage();
                            com.welrotec.mfs.mwsdk.provisioning.model.a error = new com.welrotec.mfs.mwsdk.provisioning.model.a(codes,
                                    0, 0, null, errorMessage, null, null);
                            byte shift = (byte) (117 - View.resolveSize(0, 0));
                            int length = 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] out = new Object[1];
                            decode(shift, "", length, out);
                            ConfigModule.notifyError(module, cardId, ((String) out[0]).intern(), error);
                            return;
                        }
                        // Error code 1011 is reported as CARD_NOT_ENROLLED, also carrying the
                        // registry's error message.
                        if (cardResult.getErrorCode() == 1011) {
                            ConfigModule.getLogger();
                            Object errorCategory = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
                            ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.CARD_NOT_ENROLLED;
                            String errorMessage = cardResult.getErrorMessage();
                            com.welrotec.mfs.mwsdk.provisioning.model.a error = new com.welrotec.mfs.mwsdk.provisioning.model.a(codes,
                                    0, 0, null, errorMessage, null, null);
                            float maxVolume = AudioTrack.getMaxVolume();
                            byte shift = (byte) (118 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int length = 13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            Object[] out = new Object[1];
                            decode(shift, "", length, out);
                            ConfigModule.notifyError(module, cardId, ((String) out[0]).intern(), error);
                            return;
                        }
                        // A failure with neither of those codes and no causing exception goes
                        // straight to the end of the block without calling any notify method.
                        if (cardResult.getCausingException() == null) {
                            break finish;
                        }
                        runCounter = (runSeed + 21) % 128;
                        // Only an InternalComponentException cause is reported, as
                        // SDK_INTERNAL_COMPONENT_ERROR with the exception attached; any other
                        // cause also falls to the end of the block.
                        if (cardResult.getCausingException() instanceof InternalComponentException) {
                            ConfigModule.getLogger();
                            Object errorCategory = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
                            ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR;
                            String errorMessage = cardResult.getErrorMessage();
                            Throwable causingException = cardResult.getCausingException();
                            com.welrotec.mfs.mwsdk.provisioning.model.a error = new com.welrotec.mfs.mwsdk.provisioning.model.a(codes,
                                    0, 0, null, errorMessage, causingException, null);
                            byte shift = (byte) (117 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                            Object[] out = new Object[1];
                            decode(shift, "", length, out);
                            ConfigModule.notifyError(module, cardId, ((String) out[0]).intern(), error);
                            return;
                        }
                        break finish;
                    }
                } catch (InternalComponentException e) {
                    ConfigModule.getLogger();
                    e.getMessage();
                    Object errorCategory = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
                    ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR;
                    ConfigModule.release(module);
                    byte shift = (byte) (Color.blue(0) + 71);
                    float minVolume = AudioTrack.getMinVolume();
                    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28;
                    Object[] out = new Object[1];
                    decode(shift, "", length, out);
                    String message = ((String) out[0]).intern() + e.getMessage();
                    ConfigModule.notifyError(module, cardId, null,
                            new com.welrotec.mfs.mwsdk.provisioning.model.a(codes, 0, 0, null, message, null));
                    return;
                }
                try {
                    // The stored token is looked up by alias, not by digital card ID.
                    String token = PaymentRecordParser.getStoredToken(alias);
                    // REFRESH mode skips the stored token entirely and always goes to the server.
                    if (!tokenMode.equals(GetAccessTokenMode.REFRESH)) {
                        runCounter = (runSeed + 99) % 128;
                        // A stored token is reused unless a refresh was requested.
                        if (!TextUtils.isEmpty(token)) {
                            ConfigModule.getLogger();
                            byte shift = (byte) (TextUtils.getCapsMode("", 0, 0) + 116);
                            int length = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] out = new Object[1];
                            decode(shift, "", length, out);
                            // A non-empty stored token is reported as success with no network
                            // request.
                            ConfigModule.notifySuccess(module, cardId, token, ((String) out[0]).intern());
                            break finish;
                        }
                    }
                    ConfigModule.getLogger();
                    // execute returns its result directly, so the request completes on this thread
                    // before run continues.
                    com.welrotec.mfs.mwsdk.utils.async.b response = new AccessTokenRequest(alias).execute();
                    // A null response ends the block without any callback.
                    if (response == null) {
                        break finish;
                    }
                    ServerResponse serverResponse = (ServerResponse) response.getResult();
                    // A response without a result is reported through notifyFailure, which, unlike
                    // notifyError, receives no card ID or tag.
                    if (serverResponse == null) {
                        Object errorCategory = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
                        ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        byte shift = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25);
                        int length = KeyEvent.keyCodeFromString("") + 20;
                        Object[] out = new Object[1];
                        decode(shift, "", length, out);
                        String message = ((String) out[0]).intern();
                        ConfigModule.notifyFailure(module,
                                new com.welrotec.mfs.mwsdk.provisioning.model.a(codes, 0, 0, null, message, null));
                        break finish;
                    }
                    // An unsuccessful response copies the server's status code, error code,
                    // message and details into a COMMON_SERVER_ERROR.
                    if (!response.isSuccessful()) {
                        ConfigModule.getLogger();
                        Object errorCategory = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
                        ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
                        int statusCode = serverResponse.getStatusCode();
                        int errorCode = serverResponse.getErrorCode();
                        String errorMessage = serverResponse.getErrorMessage();
                        Map<String, String> details = serverResponse.getErrorDetails();
                        com.welrotec.mfs.mwsdk.provisioning.model.a error = new com.welrotec.mfs.mwsdk.provisioning.model.a(codes,
                                statusCode, errorCode, null, errorMessage, details);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        byte shift = (byte) (63 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
                        Object[] out = new Object[1];
                        decode(shift, "", length, out);
                        ConfigModule.notifyError(module, cardId, ((String) out[0]).intern(), error);
                        break finish;
                    }
                    String accessToken;
                    // Only an AccessTokenResponse carries a token; any other response type is
                    // treated as an empty token.
                    if (serverResponse instanceof AccessTokenResponse) {
                        accessToken = ((AccessTokenResponse) serverResponse).getAccessToken();
                    } else {
                        accessToken = null;
                    }
                    // An empty token becomes a COMMON_SERVER_ERROR with error code -1; two strings
                    // are decoded here, one for the error message and one for the tag.
                    if (TextUtils.isEmpty(accessToken)) {
                        ConfigModule.getLogger();
                        Object errorCategory = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
                        ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
                        byte messageShift = (byte) (View.MeasureSpec.getSize(0) + 124);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int messageLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 35;
                        Object[] messageOut = new Object[1];
                        decode(messageShift, "", messageLength, messageOut);
                        String message = ((String) messageOut[0]).intern();
                        com.welrotec.mfs.mwsdk.provisioning.model.a error = new com.welrotec.mfs.mwsdk.provisioning.model.a(codes,
                                0, -1, null, message, null);
                        byte tagShift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 88);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int tagLength = (currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 11;
                        Object[] tagOut = new Object[1];
                        decode(tagShift, "", tagLength, tagOut);
                        ConfigModule.notifyError(module, cardId, ((String) tagOut[0]).intern(), error);
                        break finish;
                    }
                    // A failed save is only logged; the freshly fetched token is still reported as
                    // success below.
                    com.welrotec.mfs.mwsdk.utils.async.b saveResult = AccessTokenStore.instance.save(alias, accessToken);
                    if (!saveResult.isSuccessful()) {
                        runSeed = (runCounter + 113) % 128;
                        ConfigModule.getLogger();
                        saveResult.getErrorMessage();
                    }
                    byte shift = (byte) (116 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int intValue;
                    // The decode length below is 13 plus this reflective result shifted right by
                    // 22; if the call fails, its cause, or the failure itself when there is none,
                    // is rethrown.
                    try {
                        intValue = (Integer) Class.forName("").getMethod("", null)
                                .invoke(null, null);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    Object[] out = new Object[1];
                    decode(shift, "", (intValue >> 22) + 13, out);
                    // Success carries the new token that was just sent to AccessTokenStore.
                    ConfigModule.notifySuccess(module, cardId, accessToken, ((String) out[0]).intern());
                    break finish;
                } catch (InternalComponentException e) {
                    ConfigModule.getLogger();
                    e.getMessage();
                }
            }
            // Reached after every break finish; it only updates the shared counters.
            int check = runCounter + 101;
            runSeed = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw here lets the compiler treat this
            // path as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type, whether checked or unchecked.
        throw (T) thrown;
    }
}
