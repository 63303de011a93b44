/*
 * Provides static helpers for an enrollment layer: a per-device identifier kept in secure storage,
 * a MAC over a message, hex and encoder-then-hex conversions, byte fields read from the gateway's
 * card configuration, mapping of HTTP failures to activation results, and a connectivity check.
 * Storage keys, error messages, a date pattern and some hex characters are built at run time by
 * decryptString or decodeTable from key material that initKeys places in static fields. The static
 * initializer runs initKeys first, then decrypts internalErrorText once for buildError. bytesToHex
 * and matrixToHex split each byte into two nibbles and pass each to numberToText. Many methods
 * also step the shared counters mod 128, and their parity picks between code paths.
 */
package util.encoding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import util.codec6.IntIndex;
import util.codec6.IntValue;
import util.digest.Base64Encoder;
import util.digest.ByteEncoder;
import util.enrollment.ActivationResult;
import util.enrollment.BinaryBlock;
import util.enrollment.GatewayManager;
import util.enrollment.SecureGateway;
import util.enrollment.Segment;
import util.http.ResponseException;
import util.mac.CipherEngine;
import util.lib.crypto.params.KeyParameter;

/**
 * Holds only static state and static methods; the shared fields are written without locking,
 * except inside the two synchronized device-id methods.
 */
public class DeviceSecrets {
    /**
     * Each of the four masks is XORed with a 64-bit constant and narrowed to char inside
     * decryptString to give one round key; initKeys is the only writer.
     */
    public static char maskA;
    public static char maskB;
    public static char maskC;
    public static char maskD;
    /**
     * Read by decodeTable at index offset + position, so offset + length must stay within this
     * array.
     */
    public static char[] encodedTable;
    /**
     * Combined with a constant and multiplied by the character position in decodeTable, so every
     * position gets a different XOR term.
     */
    public static long keySeed;
    /**
     * The four int counters below are each rewritten as (other + constant) % 128, which keeps them
     * in 0..127 since they start at 0 or 1 and only positive constants are added.
     */
    public static int branchState;
    public static int decodeState;
    public static int decodeFlag;
    /**
     * Filled once in the static initializer and returned by buildError for error code 6 without
     * decrypting again.
     */
    public static String internalErrorText;
    public static int branchFlag;

    static {
        branchFlag = 1;
        decodeFlag = 1;
        // Must run before the decryptString call below, because decryptString reads the masks that
        // initKeys sets.
        initKeys();
        // Any scroll delay below 65536 shifts down to 0, so the decrypted text is cut to 45
        // characters.
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 45;
        Object[] out = new Object[1];
        decryptString("",
                length, out);
        internalErrorText = ((String) out[0]).intern();
        int next = branchState + 111;
        branchFlag = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decrypts an obfuscated string block by block with a TEA-like cipher keyed by the masks.
    public static void decryptString(String input, int length, Object[] out) {
        int next = decodeState + 87;
        decodeFlag = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Source characters are consumed in pairs, and decoded is as long as the source, so length
        // can be at most the source length.
        char[] source = input.toCharArray();
        IntIndex cursor = new IntIndex();
        char[] decoded = new char[source.length];
        cursor.index = 0;
        char[] block = new char[2];
        while (true) {
            int pos = cursor.index;
            if (pos >= source.length) {
                break;
            }
            int step = decodeFlag + 73;
            decodeState = step % 128;
            int round;
            // The parity of step chooses how the pair is loaded: the even path takes the
            // characters at pos and pos + 1 and runs all 16 rounds, while the odd path loads only
            // block[1] and starts at round 1.
            if (step % 2 != 0) {
                block[1] = source[pos];
                block[1] = source[0];
                round = 1;
            } else {
                block[0] = source[pos];
                pos++;
                block[1] = source[pos];
                round = 0;
            }
            // sum starts at 58224 and drops by 40503 after each round, so the first round uses
            // 58224, the second 17721 and the third -22782; it is only added and XORed, so going
            // negative is harmless here.
            int sum = 58224;
            while (round < 16) {
                int state = decodeState;
                char right = block[1];
                char left = block[0];
                // Java binds + tighter than ^, so this is (left + sum) ^ ((left << 4) + keyC) ^
                // ((left >>> 5) + keyD), and the result is subtracted from the right half; the
                // left half is then updated the same way from the new right half with keyA and
                // keyB.
                char updated = (char) (right - (left + sum ^ (left << 4) + (char) (int) (maskC ^ 0x2bc95b6beb44dea0L)
                        ^ (left >>> 5) + (char) (int) (maskD ^ 0x2bc95b6beb44dea0L)));
                block[1] = updated;
                int mixed = updated + sum ^ (updated << 4) + (char) (int) (maskA ^ 0x2bc95b6beb44dea0L);
                block[0] = (char) (left - ((updated >>> 5) + (char) (int) (maskB ^ 0x2bc95b6beb44dea0L) ^ mixed));
                sum -= 40503;
                round++;
                decodeFlag = (state + 71) % 128;
            }
            // The pair is written back at the index where it was read and the cursor moves by 2,
            // so output keeps the source layout.
            int index = cursor.index;
            decoded[index] = block[0];
            decoded[index + 1] = block[1];
            cursor.index = index + 2;
        }
        // Only the first length characters are kept; a length larger than the source length makes
        // the String constructor throw.
        out[0] = new String(decoded, 0, length);
    }

    // Decodes a slice of the encoded table into a string using the key seed.
    public static void decodeTable(int length, int offset, char key, Object[] out) {
        IntValue cursor = new IntValue();
        long[] values = new long[length];
        cursor.value = 0;
        decodeState = (decodeFlag + 99) % 128;
        while (true) {
            int pos = cursor.value;
            if (pos >= length) {
                break;
            }
            // * binds tighter than ^, so this is the table character XOR a constant, narrowed to
            // char, then XOR pos * (constant ^ keySeed) in long arithmetic, then XOR key; at pos 0
            // the middle term is 0, so the first character depends only on the table entry and
            // key.
            values[pos] = (char) (int) (encodedTable[offset + pos] ^ 0x2fd3bb376e399c01L) ^ pos * (0x2fd3bb376e399c01L ^ keySeed) ^ key;
            pos++;
            cursor.value = pos;
        }
        // Narrowing each long to char keeps only its low 16 bits, so the high bits the position
        // product adds are dropped.
        char[] chars = new char[length];
        cursor.value = 0;
        while (true) {
            int pos = cursor.value;
            if (pos >= length) {
                break;
            }
            int step = decodeFlag + 105;
            decodeState = step % 128;
            if (step % 2 != 0) {
                chars[pos] = (char) (int) values[pos];
            } else {
                chars[pos] = (char) (int) values[pos];
                pos++;
            }
            cursor.value = pos;
        }
        out[0] = new String(chars);
    }

    public static void initKeys() {
        maskA = '\u4068';
        maskB = '\uea55';
        maskC = '\u297f';
        maskD = '\u1e0a';
        // The table and seed set here, together with the masks above, are the only key material
        // both decoders use.
        encodedTable = new char[]{};
        keySeed = 560247918450678760L;
    }

    /**
     * Synchronized so that two callers cannot both find no stored id and each save a different
     * UUID.
     */
    public static synchronized String getDeviceId(Context context) {
        branchState = (branchFlag + 33) % 128;
        byte[] uuidRaw = null;
        String deviceId;
        try {
            // Try to find a stored UUID from the Trust Storage.
            SecureGateway secureStorage = SecureGateway.getInstance(context);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of a zero value gives 0, so the sign term is 0 and the storage key
            // is 9 characters long.
            int keyLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 9;
            Object[] storageKey = new Object[1];
            decryptString("", keyLength, storageKey);
            uuidRaw = secureStorage.load(((String) storageKey[0]).intern(), true, context);
            boolean stored = false;
            if (uuidRaw != null) {
                int next = branchState + 37;
                branchFlag = next % 128;
                if (next % 2 == 0) {
                    int length = uuidRaw.length;
                    throw null;
                }
                // An empty stored array is treated the same as a missing one and is replaced by a
                // new id.
                stored = uuidRaw.length != 0;
            }
            if (!stored) {
                // No stored UUID, let's save a new one.
                uuidRaw = UUID.randomUUID().toString().getBytes();
                SecureGateway secureStorage2 = SecureGateway.getInstance(context);
                // Any fling velocity below 65536 shifts to 0, so this key is also 9 characters
                // long, the same length as the one used for loading.
                int saveKeyLength = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] saveKey = new Object[1];
                decryptString("", saveKeyLength, saveKey);
                secureStorage2.save(((String) saveKey[0]).intern(), uuidRaw, context);
            }
            // The String keeps its own characters, which is why the byte buffer can be zeroed
            // afterwards without changing the returned id.
            deviceId = new String(uuidRaw, StandardCharsets.UTF_8);
        } catch (Throwable error) {
            // The id bytes are zeroed on failure too, before the throwable goes to the caller
            // unchanged through sneakyThrow.
            if (uuidRaw != null) {
                Arrays.fill(uuidRaw, (byte) 0);
                branchFlag = (branchState + 83) % 128;
            }
            throw sneakyThrow(error);
        }
        if (uuidRaw != null) {
            branchFlag = (branchState + 9) % 128;
            Arrays.fill(uuidRaw, (byte) 0);
        }
        return deviceId;
    }

    /**
     * Returns a fresh MAC buffer sized by the engine: the key goes to init, the whole message to
     * one update, and doFinal writes the output. A null key or null message raises
     * IllegalArgumentException with its own 16-character message, and an empty message is allowed.
     */
    public static byte[] computeMac(byte[] secretKey, byte[] secretMessage) throws IllegalArgumentException {
        branchState = (branchFlag + 49) % 128;
        if (secretKey != null) {
            if (secretMessage != null) {
                CipherEngine encodeHash = new CipherEngine(new ByteEncoder());
                byte[] hashArr = new byte[encodeHash.getMacSize()];
                encodeHash.init(new KeyParameter(secretKey));
                encodeHash.update(secretMessage, 0, secretMessage.length);

                // Get the byte output.
                encodeHash.doFinal(hashArr, 0);
                int next = branchState + 45;
                branchFlag = next % 128;
                if (next % 2 == 0) {
                    int trap = 83 / 0;
                }
                return hashArr;
            }
            // Any fading-edge length below 65536 shifts to 0, so the message is 16 characters
            // long.
            int messageLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
            Object[] messageError = new Object[1];
            decryptString("", messageLength,
                    messageError);
            String text = ((String) messageError[0]).intern();
            throw new IllegalArgumentException(text);
        }
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A zero fraction gives a sign of 0, so this message is also 16 characters long.
        int keyLength = 16 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] keyError = new Object[1];
        decryptString("", keyLength, keyError);
        String text = ((String) keyError[0]).intern();
        throw new IllegalArgumentException(text);
    }

    /**
     * Null or empty text returns null, since TextUtils.isEmpty is true for both. Otherwise the
     * text's default-charset bytes are fed through the encoder, and its fixed-size output is
     * turned into hex with no separator and returned as UTF-8 bytes, two bytes for each encoder
     * byte.
     */
    public static byte[] encodeText(String text) {
        byte[] bytes;
        if (!TextUtils.isEmpty(text)) {
            Base64Encoder encodedString = new Base64Encoder();
            byte[] buffer = new byte[encodedString.encodedLength()];
            // Calling getBytes twice gives the same length both times, because both calls use the
            // same charset on the same string.
            encodedString.update(text.getBytes(), 0, text.getBytes().length);
            encodedString.encode(buffer, 0);
            String hex = bytesToHex(buffer, "");
            Charset charset = StandardCharsets.UTF_8;
            bytes = hex.getBytes(charset);
            new String(bytes, charset);
            branchState = (branchFlag + 53) % 128;
        } else {
            bytes = null;
        }
        int next = branchState + 99;
        branchFlag = next % 128;
        if (next % 2 == 0) {
            int trap = 49 / 0;
        }
        return bytes;
    }

    /**
     * Each call makes a new random id and stores nothing, so the 36 ASCII bytes differ between
     * calls, unlike getDeviceId.
     */
    public static byte[] randomIdBytes() {
        byte[] useruuid = UUID.randomUUID().toString().getBytes();
        new String(useruuid, StandardCharsets.UTF_8);
        int next = branchState + 107;
        branchFlag = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return useruuid;
    }

    public static String formatTimestamp() {
        try {
            int intValue;
            try {
                Object[] args = {0};
                // An InvocationTargetException from the reflective call is unwrapped below, so
                // callers see the invoked method's own exception and not the wrapper.
                intValue = (Integer) Class.forName("").getMethod("", int.class)
                        .invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            Object[] pattern = new Object[1];
            decryptString("",
                    (intValue + 20 >> 6) + 26, pattern);
            String format = ((String) pattern[0]).intern();
            // A fixed US locale keeps digits and names the same on every device; the time is the
            // current wall clock in the default time zone.
            Locale locale = Locale.US;
            return new SimpleDateFormat(format, locale).format(new Date());
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final byte[] loadStoredId() {
        int next = branchFlag + 5;
        branchState = next % 128;
        if (next % 2 != 0) {
            ((BinaryBlock) GatewayManager.getInstance().getConfiguration(GatewayManager.cardConfigName)).getExtra();
            throw null;
        }
        // Needs a gateway instance whose card configuration exists and is a BinaryBlock; otherwise
        // the dereference or cast throws. This returns the extra bytes, and loadSecretKey returns
        // the payload of the same block.
        byte[] storeId = ((BinaryBlock) GatewayManager.getInstance().getConfiguration(GatewayManager.cardConfigName)).getExtra();
        int after = branchFlag + 37;
        branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return storeId;
    }

    /**
     * Unlike loadStoredId, this returns null rather than throwing when the manager, the
     * configuration or a Segment of it is missing.
     */
    public static Segment getTransactionSegment() {
        GatewayManager manager = GatewayManager.getInstance();
        if (manager != null) {
            com.welrotec.mfs.mwsdk.mobilegateway.d config = manager.getConfiguration(GatewayManager.transactionConfigName);
            if (config != null) {
                int next = (branchFlag + 109) % 128;
                branchState = next;
                if (!(config instanceof Segment)) {
                    return null;
                }
                Segment result = (Segment) config;
                next += 23;
                branchFlag = next % 128;
                return result;
            }
        }
        return null;
    }

    /**
     * Null input or a null separator gives "". The separator goes only after the last byte of a
     * row that isn't the final row, so {{0x12},{0x34,0x56}} with ":" gives "12:3456", and an empty
     * row adds no separator: {{0x12},{},{0x34}} gives "1234".
     */
    public static String matrixToHex(byte[][] matrixBytes, String separator) {
        StringBuilder sb = new StringBuilder();
        if (matrixBytes != null && separator != null) {
            branchFlag = ((branchState = (branchFlag + 89) % 128) + 65) % 128;
            for (int row = 0; row < matrixBytes.length; row++) {
                for (int col = 0; col < matrixBytes[row].length; col++) {
                    // Masking with 0xf0 before shifting keeps the high nibble in 0..15 for
                    // negative bytes too, so (byte) 0xFF gives 15 and 15.
                    sb.append(numberToText((matrixBytes[row][col] & 0xf0) >> 4) + numberToText(matrixBytes[row][col] & 0xf));
                    if (col == matrixBytes[row].length - 1 && row != matrixBytes.length - 1) {
                        branchState = (branchFlag + 39) % 128;
                        sb.append(separator);
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Only error codes 2, 4, 5 and 6 have their own mapping, and any other code falls through to a
     * generic INTERNAL_ERROR; only code 2 passes the HTTP status through.
     */
    public static ActivationResult buildError(ResponseException httpError) {
        try {
            if (httpError.getErrorCode() == 2) {
                MGErrorCode errorCode = MGErrorCode.COMMUNICATION_ERROR;
                int httpStatusCode = httpError.getStatusCode();
                // makeMeasureSpec(0, 0) is 0, so the communication-error text is 32 characters.
                int length = 32 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] message = new Object[1];
                decryptString("",
                        length, message);
                String text = ((String) message[0]).intern();
                return new ActivationResult(errorCode, httpStatusCode, text);
            }
            if (httpError.getErrorCode() == 4) {
                MGErrorCode errorCode2 = MGErrorCode.CONNECTION_TIMEOUT;
                // indexOf on an empty string finds nothing and returns -1, so the timeout text is
                // 23 characters.
                int length = 22 - TextUtils.indexOf("", '0', 0, 0);
                int intValue;
                try {
                    Object[] args = {0};
                    intValue = (Integer) Class.forName("").getMethod("", int.class)
                            .invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A positive scroll friction gives a sign of 1, so the XOR key is 0.
                char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                Object[] message = new Object[1];
                // With intValue 0 the offset is (0 + 20 >> 6) + 5 = 5.
                decodeTable(length, (intValue + 20 >> 6) + 5, key, message);
                String text = ((String) message[0]).intern();
                return new ActivationResult(errorCode2, text);
            }
            if (httpError.getErrorCode() == 5) {
                MGErrorCode errorCode3 = MGErrorCode.NO_INTERNET;
                float minVolume = AudioTrack.getMinVolume();
                // A minimum volume of 0 gives 69 characters; axisFromString returns -1 for an
                // unknown name, so the offset below is 28, and combineMeasuredStates(0, 0) makes
                // the key 0.
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 69;
                int offset = MotionEvent.axisFromString("") + 29;
                char key = (char) View.combineMeasuredStates(0, 0);
                Object[] message = new Object[1];
                decodeTable(length, offset, key, message);
                String text = ((String) message[0]).intern();
                return new ActivationResult(errorCode3, text);
            }
            if (httpError.getErrorCode() == 6) {
                MGErrorCode errorCode = MGErrorCode.INTERNAL_ERROR;
                String text = internalErrorText;
                return new ActivationResult(errorCode, text);
            }
            MGErrorCode errorCode4 = MGErrorCode.INTERNAL_ERROR;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device is running, so the generic message is 41
            // characters.
            int length = 42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] message = new Object[1];
            decryptString("",
                    length, message);
            String text = ((String) message[0]).intern();
            return new ActivationResult(errorCode4, text);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Maps a nibble value to its text form.
    public static String numberToText(int number) {
        try {
            int next = branchState + 99;
            branchFlag = next % 128;
            String text;
            // Both branches first decode a fallback text; it is returned at once for negative
            // numbers and also for numbers of 16 or more, which skip the mapping below.
            if (next % 2 == 0) {
                int length = 0 / (ViewConfiguration.getEdgeSlop() << 89);
                int offset = Color.green(1);
                char key = (char) (TextUtils.getOffsetAfter("", 0) + 10790);
                Object[] out = new Object[1];
                decodeTable(length, offset, key, out);
                text = ((String) out[0]).intern();
                if (number < 0) {
                    return text;
                }
            } else {
                // With an edge slop below 65536 this decodes one character at table offset 0 with
                // key 2267, since green(0) and getOffsetAfter("", 0) are both 0.
                int length = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                int offset = Color.green(0);
                char key = (char) (2267 - TextUtils.getOffsetAfter("", 0));
                Object[] out = new Object[1];
                decodeTable(length, offset, key, out);
                text = ((String) out[0]).intern();
                if (number < 0) {
                    return text;
                }
            }
            int state = (branchState + 93) % 128;
            branchFlag = state;
            if (number < 16) {
                state += 19;
                branchState = state % 128;
                // Parity of the shared counter changes the result: on the odd path every value
                // 0..15 becomes decimal text, so 12 becomes "12", while on the even path only 0..9
                // do and 10..15 take the cases below.
                if (state % 2 != 0 ? number < 78 : number < 10) {
                    text = String.valueOf(number);
                } else {
                    switch (number) {
                        case 10:
                            {
                                // Cases 10, 11, 12 and 15 each decode one character at table
                                // offsets 1, 2, 3 and 4; for example case 11 gets length -(-1) = 1
                                // and offset -1 + 3 = 2 from the failed indexOf calls.
                                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                                int offset = 1 - Color.alpha(0);
                                char key = (char) (KeyEvent.keyCodeFromString("") + 5381);
                                Object[] out = new Object[1];
                                decodeTable(length, offset, key, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                        case 11:
                            {
                                int length = -TextUtils.indexOf("", '0', 0, 0);
                                int offset = TextUtils.indexOf("", '0', 0) + 3;
                                char key = (char) (6182 - TextUtils.indexOf("", "", 0));
                                Object[] out = new Object[1];
                                decodeTable(length, offset, key, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                        case 12:
                            {
                                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char key = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 28366);
                                Object[] out = new Object[1];
                                decodeTable(length, offset, key, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                        case 13:
                            {
                                int intValue;
                                try {
                                    intValue = (Integer) Class.forName("").getMethod("", null)
                                            .invoke(null, null);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                Object[] out = new Object[1];
                                // Keeps one character whenever intValue >> 22 is 0, that is for
                                // intValue from 0 to 4194303.
                                decryptString("", 1 - (intValue >> 22), out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                        case 14:
                            {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // A positive scroll friction gives length 1, so case 14 also gives
                                // one character.
                                int length = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                                Object[] out = new Object[1];
                                decryptString("", length, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                        case 15:
                            {
                                int length = -MotionEvent.axisFromString("");
                                int offset = 4 - Color.argb(0, 0, 0, 0);
                                char key = (char) View.MeasureSpec.getMode(0);
                                Object[] out = new Object[1];
                                decodeTable(length, offset, key, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
            return text;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns true only when there is an active network and it reports connected; a missing
     * network or a disconnected one gives false. A global-action timeout above 0 makes the service
     * name 12 characters long.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable() {
        Context context = TaskRunner.getInstance().getContext();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = 13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        boolean result = true;
        Object[] serviceName = new Object[1];
        decryptString("", length, serviceName);
        NetworkInfo ni = ((ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern()))
                .getActiveNetworkInfo();
        if (ni != null) {
            branchFlag = (branchState + 113) % 128;
            if (ni.isConnected()) {
                branchState = (branchFlag + 81) % 128;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        branchState = (branchFlag + 119) % 128;
        return result;
    }

    public static final byte[] loadSecretKey() {
        branchState = (branchFlag + 51) % 128;
        // Same preconditions as loadStoredId: a gateway instance and a BinaryBlock card
        // configuration must exist, or the dereference or cast throws.
        byte[] data = ((BinaryBlock) GatewayManager.getInstance().getConfiguration(GatewayManager.cardConfigName)).getPayload();
        int num = branchFlag + 69;
        branchState = num % 128;
        if (num % 2 != 0) {
            throw null;
        }
        return data;
    }

    /**
     * Null bytes or a null separator give "". The separator goes between bytes and not after the
     * last one, so {0x12, 0x34} with ":" gives "12:34", and with "" (as encodeText uses) gives
     * "1234".
     */
    public static String bytesToHex(byte[] bytes, String separator) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null && separator != null) {
            for (int index = 0; index < bytes.length; index++) {
                sb.append(numberToText((bytes[index] & 0xf0) >> 4) + numberToText(bytes[index] & 0xf));
                if (index != bytes.length - 1) {
                    branchState = (branchFlag + 89) % 128;
                    sb.append(separator);
                    branchState = (branchFlag + 113) % 128;
                }
            }
        }
        return sb.toString();
    }

    /**
     * A null context is replaced by the task runner's context before getDeviceId is called;
     * holding this lock while getDeviceId takes the same class lock is allowed, because Java locks
     * are reentrant.
     */
    public static synchronized String getDeviceIdOrDefault(Context context) throws MGException {
        if (context == null) {
            int next = branchFlag + 69;
            branchState = next % 128;
            if (next % 2 != 0) {
                TaskRunner.getInstance().getContext();
                throw null;
            }
            context = TaskRunner.getInstance().getContext();
            branchState = (branchFlag + 123) % 128;
        }
        return getDeviceId(context);
    }

    public static long elapsedSince(String eventName, long timeAsMilliseconds) {
        branchFlag = (branchState + 87) % 128;
        // Uses wall-clock time, so a clock change between the two readings can make the result
        // negative or too large, and a future timestamp gives a negative result.
        long elapsed = System.currentTimeMillis() - timeAsMilliseconds;
        branchFlag = (branchState + 59) % 128;
        return elapsed;
    }

    // Overwrites every non-empty array with zeros.
    public static void wipe(byte[]... arrays) {
        branchFlag = (branchState + 59) % 128;
        // Null entries and zero-length arrays are skipped; each other array is zeroed in place, so
        // callers see their own buffers cleared.
        for (byte[] array : arrays) {
            if (array != null && array.length > 0) {
                int next = branchState + 59;
                branchFlag = next % 128;
                int parity = next % 2;
                Arrays.fill(array, (byte) 0);
            }
        }
        int next = branchState + 3;
        branchFlag = next % 128;
        if (next % 2 == 0) {
            int trap = 55 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the compiler treats the path as ended.
        throw (T) thrown;
    }
}
