/*
 * Turns provisioning outcomes (server responses, async results, request parameters and internal
 * exceptions) into the error model `a`, and parses a JSON message object into model `b`. Each
 * error builder picks an error code, fills numeric codes and a message, and falls back to the
 * code's own name when no message is given. Message texts and JSON keys come from decodeString and
 * decodeLiteral. Those two read the key tables that initKeys sets from the static initializer, so
 * the tables are filled before any decode. Several methods also update the shared static counters
 * opCounter, nextOp, curOp and prevOp, whose parity picks branches.
 */
package util.card;

import android.graphics.Color;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.g;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.model.MessageClassification;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.aid.tlv.AsyncRequest;
import util.aid.tlv.CardService;
import util.context.AppContext;
import util.wallet.core.mapper.CommErrorMapper;
import util.provisioning.RequestParams;
import util.provisioning.ServerResponse;
import util.wallet.result.AsyncFuture;
import util.card.service.CardServiceImpl;
import util.wallet.task.CallbackDispatcher;
import util.codec6.IntRange2;
import util.codec6.TableCipher;

public class ProvisioningErrors {
    /**
     * decodeLiteral checks decodeFlag first and fallbackFlag second; initKeys sets both to true,
     * so the table-mapping path runs.
     */
    public static boolean decodeFlag;
    public static boolean fallbackFlag;
    /**
     * Masked round keys; decodeString XORs each entry with a 64-bit constant and keeps the low 32
     * bits before using it.
     */
    public static int[] intKeys;
    /**
     * prevOp and curOp are stepped by the decode methods, opCounter and nextOp by the error
     * builders; each is kept in 0..127 by taking it modulo 128.
     */
    public static int prevOp;
    /**
     * Masked character table; decodeLiteral unmasks it by XOR and indexes it by byte value plus
     * offset.
     */
    public static char[] charKeys;
    /**
     * XORed with the same 64-bit constant as charKeys; the low 32 bits are subtracted from every
     * mapped character.
     */
    public static int keySeed;
    public static int opCounter;
    public static int nextOp;
    public static int curOp;

    /**
     * Wraps buildCommError with COMMON_COMM_ERROR; result must be non-null because buildCommError
     * reads its codes and message.
     */
    public static a fromCommResult(ServerResponse result)
    {
        nextOp = (opCounter + 9) % 128;
        a commError = buildCommError(ProvisioningServiceErrorCodes.COMMON_COMM_ERROR, result);
        int counter = opCounter + 91;
        nextOp = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }

        return commError;
    }

    /**
     * Returns null when result is null or successful; otherwise the async error code picks the
     * kind of error built.
     */
    public static a fromAsyncResult(com.welrotec.mfs.mwsdk.utils.async.b result)
    {
        a provisioningError = null;
        if (result != null && !result.isSuccessful())
        {
            int statusCode = result.getErrorCode();

            switch (statusCode)
            {
                // Codes -109 through -102 all become ASM_ERROR, with the response code fixed at -2
                // and the async code kept as the detail code.
                case -109:
                case -108:
                case -107:
                case -106:
                case -105:
                case -104:
                case -103:
                case -102:
                    provisioningError = new a(ProvisioningServiceErrorCodes.ASM_ERROR, -2, result.getErrorCode(), null, result.getErrorMessage() == null ? ProvisioningServiceErrorCodes.ASM_ERROR.toString() : result.getErrorMessage(), null);
                    break;

                case -101:
                    provisioningError = noInternetError();
                    break;

                // A 504 becomes RETRY_EXCEEDED and is stored as both the response code and the
                // detail code.
                case 504:
                    provisioningError = new a(ProvisioningServiceErrorCodes.RETRY_EXCEEDED, statusCode, result.getErrorCode(), null, result.getErrorMessage() == null ? ProvisioningServiceErrorCodes.RETRY_EXCEEDED.toString() : result.getErrorMessage(), null);
                    break;
                default:
                    // Any other code reads the payload as a ServerResponse. The default message
                    // comes from decodeLiteral with offset 125, 126 or 127, chosen by the sign of
                    // the elapsed CPU time, which is 127 once any CPU time has passed.
                    ServerResponse response = (ServerResponse) result.getResult();
                    long cpuTime = Process.getElapsedCpuTime();

                    Object[] decoded = new Object[1];
                    decodeLiteral("", (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126, decoded);
                    String error = ((String) decoded[0]).intern();

                    int responseCode;
                    int detailCode;
                    if (response != null)
                    {
                        // An ERROR status is handed to CommErrorMapper, and the break skips the
                        // generic error built below.
                        if (response.getStatus() == ServerResponse.Status.ERROR) {
                            provisioningError = CommErrorMapper.map(response);
                            break;
                        }
                        // Otherwise both codes come from the response, while the message comes
                        // from the async result and replaces the default even when it is null.
                        responseCode = response.getErrorCode();
                        error = result.getErrorMessage();
                        detailCode = response.getStatusCode();
                    }
                    else
                    {
                        // With no payload the default message stays unless the result has one. The
                        // detail code is -1 when there is no message, and the response code is
                        // always -2. For example, code 500 with a null payload and message "x"
                        // gives COMMON_COMM_ERROR(-2, 500, "x").
                        if (result.getErrorMessage() != null) {
                            error = result.getErrorMessage();
                            detailCode = result.getErrorCode();
                        } else {
                            detailCode = -1;
                        }
                        responseCode = -2;
                    }

                    provisioningError = new a(ProvisioningServiceErrorCodes.COMMON_COMM_ERROR, responseCode, detailCode, null, error, null);
            }
        }
        return provisioningError;
    }

    /**
     * With both errors present, returns a new `a` that copies first's seven accessor values and
     * attaches second as the last argument. With only first present, first is returned as is.
     */
    public static a mergeErrors(a first, a second)
    {
        if (second != null) {
            int counter = nextOp + 125;
            opCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            if (first != null) {
                Object ignored = a.i_2;
                return new a(first.e(), first.d(), first.b(), first.g(), first.c(),
                        first.a(), first.f(), second);
            }
        }

        if (first != null) {
            int counter = nextOp + 5;
            opCounter = counter % 128;
            if (counter % 2 != 0) {
                int unused = 88 / 0;
            }
            return first;
        }

        // Reached only when first is null; any second error is dropped and a generic
        // COMMON_COMM_ERROR with zero codes is returned. resolveSizeAndState(0, 0, 0) is 0, so the
        // literal offset is 127.
        Object ignored = a.i_2;
        Object[] decoded = new Object[1];
        decodeLiteral("", View.resolveSizeAndState(0, 0, 0) + 127, decoded);
        return new a(ProvisioningServiceErrorCodes.COMMON_COMM_ERROR, 0, 0, null, ((String) decoded[0]).intern(), null);
    }

    /**
     * Only the first header is kept, and only when the array is non-empty; the message falls back
     * to errorCode's name, and params' cause is passed along.
     */
    public static a fromErrorDetails(ProvisioningServiceErrorCodes errorCode, RequestParams params)
    {
        String header = (params.getHeaders() != null && params.getHeaders().length > 0) ? params.getHeaders()[0] : null;
        a error = new a(errorCode, params.getErrorCode(), params.getStatusCode(), header, params.getErrorMessage() == null ? errorCode.toString() : params.getErrorMessage(), params.getCause());

        error.d();
        return error;
    }

    /**
     * Builds SDK_INTERNAL_COMPONENT_ERROR from a decoded prefix plus the exception message, or an
     * empty suffix when e is null. If the message matches a decoded literal, ignoring case, the
     * error becomes INVALID_REPLENISH_MISSING_PAYMENT with a different prefix.
     */
    public static a fromInternalException(InternalComponentException e)
    {
        if (e != null) {
            e.getMessage();
        }

        Object ignored = a.i_2;
        Object[] decoded = new Object[1];
        // Color.argb(0, 0, 0, 0) evaluates to 0, so the requested length is 36.
        decodeString(new int[]{}, Color.argb(0, 0, 0, 0) + 36, decoded);
        a error = new a(ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR, 0, 0, null, new StringBuilder().append(((String) decoded[0]).intern()).append(e != null ? e.getMessage() : "").toString(), null);

        if (e != null && e.getMessage() != null) {
            Object[] literal = new Object[1];
            // Gravity.getAbsoluteGravity(0, 0) is 0, giving offset 127.
            decodeLiteral("", Gravity.getAbsoluteGravity(0, 0) + 127, literal);
            if (((String) literal[0]).intern().equalsIgnoreCase(e.getMessage())) {
                Object[] prefix = new Object[1];
                // The length is 33 minus the top byte of the maximum drawing cache size.
                decodeString(new int[]{}, 33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), prefix);

                error = new a(ProvisioningServiceErrorCodes.INVALID_REPLENISH_MISSING_PAYMENT, 0, 0, null,
                        ((String) prefix[0]).intern() + e.getMessage(), null);
            }
        }

        return error;
    }

    /**
     * The detail code is always -1 and no header or cause is set; the message falls back to
     * errorCode's name.
     */
    public static a buildCommError(ProvisioningServiceErrorCodes errorCode, ServerResponse result)
    {
        return new a(errorCode, result.getErrorCode(), -1, null, result.getErrorMessage() == null ? errorCode.toString() : result.getErrorMessage(), null);
    }

    /**
     * Uses response code -101, the same async code that fromAsyncResult sends here, with detail
     * code -1; the length is 22 because getAbsoluteGravity(0, 0) is 0.
     */
    public static a noInternetError() {
        Object ignored = a.i_2;
        Object[] decoded = new Object[1];
        decodeString(new int[]{}, 22 - Gravity.getAbsoluteGravity(0, 0), decoded);
        a error = new a(ProvisioningServiceErrorCodes.COMMON_NO_INTERNET, -101, -1, null, ((String) decoded[0]).intern(), null);
        int counter = nextOp + 79;
        opCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 38 / 0;
        }
        return error;
    }

    /**
     * Gets the card service singleton from the application context and hands its setCardState
     * result, together with a fresh AsyncFuture, to CallbackDispatcher.postResult. Nothing is
     * returned, so callers cannot see the outcome from here.
     */
    public static void submitCardState(String digitizedCardId, DigitalizedCardState state) {
        CardService cardService = CardServiceImpl.getInstance(AppContext.getInstance().getContext());
        CallbackDispatcher.postResult(new AsyncFuture(), cardService.setCardState(digitizedCardId, state));
        int counter = opCounter + 83;
        nextOp = counter % 128;
        if (counter % 2 == 0) {
            int unused = 97 / 0;
        }
    }

    /**
     * Casts the object returned by g.b for the card id to AsyncRequest and returns the handle that
     * start() gives back.
     */
    public static com.welrotec.mfs.mwsdk.utils.async.b requestCard(String digitizedCardId) {
        opCounter = (nextOp + 59) % 128;
        com.welrotec.mfs.mwsdk.utils.async.b request = ((AsyncRequest) g.b(digitizedCardId)).start();
        int counter = opCounter + 37;
        nextOp = counter % 128;
        if (counter % 2 == 0) {
            int unused = 65 / 0;
        }
        return request;
    }

    /**
     * Returns null unless the marker key is present. The primary text is required, and getString
     * throws JSONException if it is missing; the secondary text, classification and entry list are
     * optional and stay null when absent.
     */
    public static com.welrotec.mfs.mwsdk.provisioning.model.b parseModel(JSONObject jsonRes) throws JSONException {

        Object[] markerKey = new Object[1];
        decodeString(new int[]{}, View.combineMeasuredStates(0, 0) + 7, markerKey);
        if (!jsonRes.has(((String) markerKey[0]).intern())) {
            return null;
        }

        long cpuTime = Process.getElapsedCpuTime();
        Object[] firstKey = new Object[1];
        decodeString(new int[]{}, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 6, firstKey);
        String primaryText = jsonRes.getString(((String) firstKey[0]).intern());

        Object[] secondKey = new Object[1];
        // getPackedPositionType(0L) is 0, so the length is 7.
        decodeString(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 7, secondKey);
        String secondaryText = null;
        if (jsonRes.has(((String) secondKey[0]).intern())) {
            Object[] secondValueKey = new Object[1];
            // The presence check and the read use keys decoded in two separate calls.
            // getDoubleTapTimeout() >> 16 is 0 for any timeout below 65536 ms.
            decodeString(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7, secondValueKey);
            secondaryText = jsonRes.getString(((String) secondValueKey[0]).intern());
        }

        MessageClassification messageClassification = null;
        int priority = Process.getThreadPriority(0);
        Object[] classificationKey = new Object[1];
        // Thread priorities run from -20 to 19, so (priority + 20) >> 6 is 0 and the offset is
        // 127.
        decodeLiteral("", 127 - (priority + 20 >> 6), classificationKey);

        if (jsonRes.has(((String) classificationKey[0]).intern())) {

            int counter = nextOp;
            int check = counter + 125;
            opCounter = check % 128;

            // The base is 127 or 4 depending on the counter's parity. For example, nextOp 1 gives
            // check 126, which is even, so base stays 127. myPid() >> 22 is 0 for pids below
            // 4194304.
            int base = 127;
            if (check % 2 != 0) {
                base = 4;

            }
            counter += 103;
            opCounter = counter % 128;

            Object[] classificationValueKey = new Object[1];
            decodeLiteral("", base - (Process.myPid() >> 22), classificationValueKey);
            String classificationName = jsonRes.getString(((String) classificationValueKey[0]).intern());

            // The value is compared with each enum name in turn; a name that matches none of
            // ERROR, INFO or WARNING leaves the classification null.
            String errorName = MessageClassification.ERROR.toString();
            if (classificationName.equals(errorName)) {
                int errorCounter = opCounter + 85;
                nextOp = errorCounter % 128;
                if (errorCounter % 2 == 0) {
                    int unused = 53 / 0;
                }

                messageClassification = MessageClassification.ERROR;
            } else {
                String infoName = MessageClassification.INFO.toString();
                if (classificationName.equals(infoName)) {
                    int infoCounter = opCounter + 125;
                    int infoNext = infoCounter % 128;
                    nextOp = infoNext;
                    if (infoCounter % 2 == 0) {
                        int unused = 42 / 0;
                    }

                    messageClassification = MessageClassification.INFO;
                    opCounter = (infoNext + 105) % 128;
                } else {
                    String warningName = MessageClassification.WARNING.toString();
                    if (classificationName.equals(warningName)) {
                        messageClassification = MessageClassification.WARNING;
                    }
                }
            }
        }

        Object[] listKey = new Object[1];
        decodeLiteral("", (ViewConfiguration.getLongPressTimeout() >> 16) + 127, listKey);
        if (jsonRes.has(((String) listKey[0]).intern())) {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] listValueKey = new Object[1];
                decodeLiteral("", (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 126, listValueKey);
                // The value is turned into a string, trimmed and parsed again, so either a JSON
                // array or a string holding array text is accepted.
                JSONArray values = new JSONArray(jsonRes.get(((String) listValueKey[0]).intern()).toString().trim());

                String[] entries = new String[values.length()];

            for (int index = 0; index < values.length(); index++) {
                // getString throws JSONException if an element cannot be read as a string.
                entries[index] = values.getString(index);
            }

            return new com.welrotec.mfs.mwsdk.provisioning.model.b(primaryText, secondaryText, entries, messageClassification);
        }

        return new com.welrotec.mfs.mwsdk.provisioning.model.b(primaryText, secondaryText, null, messageClassification);
    }

    // Deciphers the 32-bit words in data with the round keys from intKeys and puts the first length characters into out[0].
    public static void decodeString(int[] data, int length, Object[] out) {
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];

        // Works on an unmasked copy, so intKeys itself stays masked across calls.
        int[] keys = intKeys;
        if (keys != null) {
            int counter = prevOp + 41;
            curOp = counter % 128;
            int keyCount;
            int[] unmasked;
            if (counter % 2 == 0) {
                keyCount = keys.length;
                unmasked = new int[keyCount];
            } else {
                keyCount = keys.length;
                unmasked = new int[keyCount];
            }
            for (int k = 0; k < keyCount; k++) {
                unmasked[k] = (int) (keys[k] ^ 0xb2b4a0ece288a367L);
            }
            keys = unmasked;
        }

        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] source = intKeys;
        if (source != null) {
            int counter = curOp + 83;
            prevOp = counter % 128;
            int sourceCount;
            int[] unmasked;
            int k;
            if (counter % 2 != 0) {
                sourceCount = source.length;
                unmasked = new int[sourceCount];
                k = 1;
            } else {
                sourceCount = source.length;
                unmasked = new int[sourceCount];
                k = 0;
            }
            for (; k < sourceCount; k++) {
                unmasked[k] = (int) (source[k] ^ 0xb2b4a0ece288a367L);
            }
            prevOp = (curOp + 37) % 128;
            source = unmasked;
        }

        // The rounds read roundKeys[16] and roundKeys[17], so at least 18 unmasked keys are
        // needed.
        System.arraycopy(source, 0, roundKeys, 0, keyCount);

        // cipher.second indexes data and advances by two ints per block, so each block of two ints
        // yields four characters.
        cipher.second = 0;
        while (true) {
            int position = cipher.second;
            if (position >= data.length) {
                break;
            }
            int firstWord = data[position];
            char firstHigh = block[0] = (char) (firstWord >> 16);
            char firstLow = block[1] = (char) firstWord;
            position++;
            int secondWord = data[position];
            char secondHigh = block[2] = (char) (secondWord >> 16);
            char secondLow = block[3] = (char) secondWord;
            cipher.first = (firstHigh << 16) + firstLow;
            cipher.third = (secondHigh << 16) + secondLow;

            // The keys are reversed before each block so the rounds apply them last-to-first, and
            // reversed back after it so the next block starts from the original order.
            TableCipher.reverse(roundKeys);

            // Sixteen rounds: XOR the left half with a round key, pass it through roundFunction,
            // XOR that into the right half, then swap the halves.
            for (int round = 0; round < 16; round++) {
                int mixed = TableCipher.roundFunction(cipher.first ^= roundKeys[round]) ^ cipher.third;
                int previous = cipher.first;
                cipher.first = mixed;
                cipher.third = previous;
            }

            // Undoes the swap from the last round, then XORs the halves with keys 16 and 17 before
            // splitting each into two chars.
            int left = cipher.first;
            int right = cipher.first = cipher.third;
            cipher.third = left;
            int low = left ^ roundKeys[16];
            cipher.third = low;
            int high = right ^ roundKeys[17];
            cipher.first = high;

            block[0] = (char) (high >>> 16);
            block[1] = (char) high;
            block[2] = (char) (low >>> 16);
            block[3] = (char) low;

            TableCipher.reverse(roundKeys);

            int offset = cipher.second;
            // Each int becomes two chars, so block n starts at char index 2n.
            int target = offset * 2;
            chars[target] = block[0];
            chars[target + 1] = block[1];
            chars[target + 2] = block[2];
            chars[target + 3] = block[3];

            cipher.second = offset + 2;
        }
        // data needs an even length, and length must not exceed twice data's length.
        out[0] = new String(chars, 0, length);
    }

    // Maps the ISO-8859-1 bytes of text, read backwards, through the charKeys table and puts the result into out[0].
    public static void decodeLiteral(String text, int offset, Object[] out) {
        try {
            int counter = curOp;
            int check = counter + 29;
            prevOp = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            counter += 27;
            prevOp = counter % 128;
            byte[] bytes;
            if (counter % 2 != 0) {
                bytes = text.getBytes("ISO-8859-1");
                int unused = 1 / 0;
            } else {
                bytes = text.getBytes("ISO-8859-1");
            }

            IntRange2 range = new IntRange2();
            char[] table = charKeys;
            if (table != null) {
                int tableLength = table.length;
                char[] unmasked = new char[tableLength];
                for (int k = 0; k < tableLength; k++) {
                    unmasked[k] = (char) (int) (table[k] ^ 0xd234426fbfeefbf5L);
                }
                table = unmasked;
            }
            // Only the low 32 bits of the XOR are kept as the value subtracted from each
            // character.
            int seed = (int) (0xd234426fbfeefbf5L ^ keySeed);

            if (decodeFlag) {
                // range.start walks forward while the bytes are read from the end. For example,
                // with three bytes, position 0 reads bytes[2] and position 2 reads bytes[0].
                char[] chars = new char[range.end = bytes.length];
                range.start = 0;
                while (true) {
                    int position = range.start;
                    int last = range.end;
                    if (position >= last) {
                        break;
                    }
                    last--;
                    // Bytes are signed, so values above 127 index below offset; the mapped
                    // character is shifted down by seed.
                    chars[position] = (char) (table[bytes[last - position] + offset] - seed);
                    position++;
                    range.start = position;
                }
                out[0] = new String(chars);
                return;
            }
            if (!fallbackFlag) {
                throw null;
            }
            int fallbackCounter = prevOp + 45;
            curOp = fallbackCounter % 128;
            if (fallbackCounter % 2 == 0) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones such as an encoding exception, is rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called once from the static initializer, so the tables and flags are set before any decode
     * call can run.
     */
    public static void initKeys() {
        intKeys = new int[]{};
        charKeys = new char[]{};
        keySeed = -1074857264;
        fallbackFlag = true;
        decodeFlag = true;
    }

    static
    {
        // nextOp and curOp start at 1, while opCounter and prevOp keep the default 0.
        nextOp = 1;
        curOp = 1;
        initKeys();
        int counter = opCounter + 67;
        nextOp = counter % 128;
        if (counter % 2 == 0)
        {
            int unused = 46 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
