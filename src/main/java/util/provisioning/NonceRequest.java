/*
 * Builds a provisioning request that adds its own headers on top of the base request's headers,
 * and turns a server response into an AsyncResult wrapping RequestParams. Header names and some
 * values are produced at runtime by three static decoders, decodeShifted, decodeBlocks and
 * decodeBytes, each writing its string into slot 0 of a one-element Object array. A numeric
 * counter is restored from preferences in the constructor or seeded from a reflectively created
 * SecureRandom. getHeaders writes the counter back to preferences before sending it, and reset
 * clears what is stored. The static int fields are shared by all instances, are advanced modulo
 * 128 throughout, and have no synchronization.
 */
package util.provisioning;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

import util.codec6.CharRange2;
import util.codec6.IntTriple;
import util.codec6.IntValue;
import util.codec2.BinaryCodec;
import util.core.wallet.crypto.CryptoException;
import util.wallet.result.AsyncResult;
import util.core.wallet.storage.ClassRegistryItem;

public class NonceRequest extends BaseRequest {
    /**
     * Table inputs for decodeBytes; each is XORed with 0xdaac3821e7a117d8L before use, never read
     * raw.
     */
    public static int charBase;
    public static byte[] encodedBytes;
    public static int flowState = 1;
    public static int nextFlow;
    public static int cursorState = 1;
    /**
     * Mask for decodeShifted; the XOR with 0xbcd760c6b694c696L is cast to int and subtracted from
     * every char.
     */
    public static int shiftKey;
    /**
     * The four cipher keys are XORed with 0x2bc95b6beb44dea0L and cut to their low 16 bits by the
     * char cast inside decodeBlocks.
     */
    public static char cipherKey2;
    public static char cipherKey3;
    public static char cipherKey0;
    public static char cipherKey1;
    public static int byteOffset;
    public static int lengthOffset;
    public static int stateIndex;
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
    /**
     * Stored in preferences as decimal text. A random seed lies in [0, 9.9999E09), so it has at
     * most ten digits and fits a long.
     */
    public long counter;

    static {
        // Static initialization runs before any instance exists, so decodeBaseValue, called from
        // the constructor's super call, always sees these tables and keys.
        initByteTable();
        initCipherKeys();
        stateIndex = (flowState + 17) % 128;
    }

    // Restores the persisted counter, or seeds it randomly when none is stored.
    public NonceRequest() {
        // The argument is computed in a static helper because the super call has to come before
        // any other statement.
        super(decodeBaseValue());
        try {
            // Breaking out of restored skips the random seeding. Breaking out of fallback goes
            // straight to it.
            restored: {
                fallback: {
                    try {
                        byte[] stored = ClassRegistryItem.instance.readFromPrefs();
                        // A missing or empty stored value is treated like a first run and gets a
                        // random counter.
                        if (stored == null || BinaryCodec.isEmptyBytes(stored)) {
                            break fallback;
                        }
                        // Stored text that is not a number throws NumberFormatException here. It
                        // is not caught by the inner catch, so it reaches the outer catch and is
                        // rethrown unchanged.
                        counter = Long.parseLong(new String(stored));
                    } catch (InternalComponentException e) {
                        // A failed preferences read is handled like a missing value: the message
                        // is fetched and dropped, and the counter is seeded randomly.
                        e.getLocalizedMessage();
                        break fallback;
                    }
                    stateIndex = (flowState + 119) % 128;
                    break restored;
                }
                flowState = ((stateIndex = (flowState + 7) % 128) + 35) % 128;
                Random random;
                try {
                    int offset = -387418905 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    short byteDelta = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte mask = (byte) (-64 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int lengthDelta = -73 - TextUtils.indexOf("", '0', 0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int charDelta = 1580460335 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    // The decoded string is used as a class name. That class is created through
                    // its no-arg constructor and cast to SecureRandom, so any other class fails
                    // with ClassCastException.
                    decodeBytes(mask, offset, lengthDelta, charDelta, byteDelta, out);
                    random = (SecureRandom) Class.forName((String) out[0]).getDeclaredConstructor((Class<?>[]) null)
                            .newInstance((Object[]) null);
                } catch (Throwable e) {
                    // Reflection wraps constructor failures in InvocationTargetException; throwing
                    // the cause instead surfaces the constructor's real exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // nextDouble returns a value in [0, 1), which is scaled to the counter range. For
                // example, 0.5 gives 4,999,950,000.
                counter = (long) (random.nextDouble() * 9.9999E09);
            }
            int branch = stateIndex + 41;
            flowState = branch % 128;
            if (branch % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // Lets the constructor pass on checked throwables without declaring them.
            throw rethrowUnchecked(thrown);
        }
    }

    private static String decodeBaseValue() {
        int length = 25 - TextUtils.indexOf("", '0', 0);
        int shift = View.MeasureSpec.getSize(0) + 26;
        int step = TextUtils.indexOf("", "", 0, 0) + 259;
        Object[] out = new Object[1];
        decodeShifted("", length, shift, step, true, out);
        // Interning makes equal decoded strings share one instance.
        return ((String) out[0]).intern();
    }

    // Adds a fixed offset to each char, then rotates and optionally reverses the result.
    public static void decodeShifted(String full, int length, int shift, int step, boolean reverse, Object[] out) {
        cursorState = (nextFlow + 1) % 128;
        char[] source = full.toCharArray();
        IntTriple val = new IntTriple();
        char[] result = new char[length];
        for (val.offset = 0; val.offset < length; val.offset++) {
            cursorState = (nextFlow + 11) % 128;
            // The inner assignment is overwritten straight away; val.size only records the source
            // char.
            result[val.offset] = (char) ((result[val.offset] = (char) ((val.size = source[val.offset]) + step))
                    - (int) (shiftKey ^ 0xbcd760c6b694c696L));
        }
        // Two arraycopy calls perform the rotation: the first shift chars go to the tail, and
        // chars shift..length-1 go to the front.
        if (shift > 0) {
            val.shift = shift;
            char[] arr = new char[length];
            System.arraycopy(result, 0, arr, 0, length);
            int rotation = val.shift;
            System.arraycopy(arr, 0, result, length - rotation, rotation);
            int rest = val.shift;
            System.arraycopy(arr, rest, result, 0, length - rest);
            nextFlow = (cursorState + 111) % 128;
        }
        if (reverse) {
            cursorState = (nextFlow + 1) % 128;
            char[] arr = new char[length];
            for (val.offset = 0; val.offset < length; val.offset++) {
                arr[val.offset] = result[length - val.offset - 1];
            }
            result = arr;
        }
        String r = new String(result);
        int branch = nextFlow + 37;
        cursorState = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        out[0] = r;
    }

    // Decrypts two-char blocks with a 16-round TEA-style cipher.
    public static void decodeBlocks(String encoded, int length, Object[] out) {
        int branch = cursorState + 109;
        nextFlow = branch % 128;
        if (branch % 2 != 0) {
            encoded.toCharArray();
            throw null;
        }
        char[] source = encoded.toCharArray();
        IntValue idx = new IntValue();
        char[] result = new char[source.length];
        idx.value = 0;
        char[] arr = new char[2];
        while (idx.value < source.length) {
            arr[0] = source[idx.value];
            arr[1] = source[idx.value + 1];
            // 58224 equals 16 × 40503 modulo 65536, the sum reached after 16 rounds. Each round
            // subtracts 40503, so the sum falls back to 0 modulo 65536, and the rounds run
            // backwards through encryption. Only the low 16 bits of sum matter, because every
            // result is cut to a char.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                nextFlow = (cursorState + 95) % 128;
                char c = arr[1];
                char c2 = arr[0];
                // Each round first undoes the second char using the first char with keys 0 and 1,
                // then undoes the first char using the new second char with keys 2 and 3. This
                // reverses the order of an encryption round.
                char next = (char) (c - ((c2 + sum) ^ ((c2 << 4) + (char) (int) (cipherKey0 ^ 0x2bc95b6beb44dea0L))
                        ^ ((c2 >>> 5) + (char) (int) (cipherKey1 ^ 0x2bc95b6beb44dea0L))));
                arr[1] = next;
                int mixed = (next + sum) ^ ((next << 4) + (char) (int) (cipherKey2 ^ 0x2bc95b6beb44dea0L));
                arr[0] = (char) (c2 - (((next >>> 5) + (char) (int) (cipherKey3 ^ 0x2bc95b6beb44dea0L)) ^ mixed));
                sum -= 40503;
            }
            int position = idx.value;
            result[position] = arr[0];
            result[position + 1] = arr[1];
            idx.value = position + 2;
            cursorState = (nextFlow + 89) % 128;
        }
        // Trailing chars past length, such as padding in the last pair, are dropped.
        out[0] = new String(result, 0, length);
    }

    // Builds a string from the encoded byte table, walking it backwards.
    public static void decodeBytes(byte mask, int offset, int lengthDelta, int charDelta, short byteDelta, Object[] out) {
        CharRange2 obj = new CharRange2();
        StringBuilder u = new StringBuilder();
        int len = (int) (lengthOffset ^ 0xdaac3821e7a117d8L) + lengthDelta;
        int extra;
        // A length that works out to -1 means the real length is stored in the table itself, at
        // the masked byteOffset plus offset.
        if (len == -1) {
            extra = 1;
        } else {
            extra = 0;
        }
        if (extra != 0) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int length = bytes.length;
                byte[] decoded = new byte[length];
                for (int index = 0; index < length; index++) {
                    decoded[index] = (byte) (int) (bytes[index] ^ 0xdaac3821e7a117d8L);
                }
                bytes = decoded;
            }
            len = (byte) ((byte) (int) (encodedBytes[(int) (byteOffset ^ 0xdaac3821e7a117d8L) + offset] ^ 0xdaac3821e7a117d8L)
                    + (int) (lengthOffset ^ 0xdaac3821e7a117d8L));
        }
        // When the length is zero or negative, nothing is appended and the result is an empty
        // string.
        if (len > 0) {
            // The walk starts at this index and moves backwards through the table, one byte for
            // each char after the first.
            obj.endIndex = offset + len - 2 + (int) (byteOffset ^ 0xdaac3821e7a117d8L) + extra;
            u.append(obj.startChar = (char) (charDelta + (int) (charBase ^ 0xdaac3821e7a117d8L)));
            obj.endChar = obj.startChar;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int length = bytes.length;
                byte[] decoded = new byte[length];
                for (int index = 0; index < length; index++) {
                    decoded[index] = (byte) (int) (bytes[index] ^ 0xdaac3821e7a117d8L);
                }
                bytes = decoded;
            }
            int hasBytes = bytes != null ? 1 : 0;
            obj.startIndex = 1;
            while (obj.startIndex < len) {
                if (hasBytes == 0) {
                    obj.endIndex--;
                    throw null;
                }
                byte value = (byte) (int) (encodedBytes[obj.endIndex--] ^ 0xdaac3821e7a117d8L);
                u.append(obj.startChar = (char) (obj.endChar + ((byte) (value + byteDelta) ^ mask)));
                obj.endChar = obj.startChar;
                obj.startIndex++;
            }
        }
        out[0] = u.toString();
    }

    /**
     * Raw values; the decoders only use them after XOR masking.
     */
    public static void initCipherKeys() {
        shiftKey = -1231763915;
        cipherKey2 = '\u90cb';
        cipherKey3 = '\u3025';
        cipherKey0 = '\u0138';
        cipherKey1 = '\ucba6';
    }

    public static void initByteTable() {
        byteOffset = -256467775;
        lengthOffset = -408873030;
        charBase = 1181548772;
        encodedBytes = new byte[]{};
    }

    /**
     * The arguments come in the order primary, tertiary, secondary, which differs from the field
     * order, so callers must pass the tertiary value second.
     */
    public void setParams(String primary, String tertiary, String secondary) {
        int i = flowState = (stateIndex + 115) % 128;
        tertiaryValue = tertiary;
        primaryValue = primary;
        secondaryValue = secondary;
        int i2 = i + 123;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public Map<String, String> getHeaders() throws InternalComponentException, CryptoException {
        int i = stateIndex + 59;
        flowState = i % 128;
        Map<String, String> headers;
        done: {
            primary: {
                if (i % 2 == 0) {
                    headers = super.getHeaders();
                    String secondary = secondaryValue;
                    int quotient = 56 / 0;
                    if (secondary == null) {
                        break primary;
                    }
                } else {
                    headers = super.getHeaders();
                    // A null or empty secondaryValue selects the primary-value header instead.
                    if (secondaryValue == null) {
                        break primary;
                    }
                }
                if (!secondaryValue.isEmpty()) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9;
                    Object[] r2 = new Object[1];
                    decodeBlocks("", length, r2);
                    headers.put(((String) r2[0]).intern(), secondaryValue);
                    int length2 = 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] r3 = new Object[1];
                    decodeBlocks("", length2, r3);
                    String k2 = ((String) r3[0]).intern();
                    int length3 = Color.alpha(0) + 1;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int shift = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                    int step = AndroidCharacter.getMirror('0') + 163;
                    Object[] r4 = new Object[1];
                    decodeShifted("", length3, shift, step, false, r4);
                    // The value of this second header is a decoded string, not a field.
                    headers.put(k2, ((String) r4[0]).intern());
                    stateIndex = (flowState + 17) % 128;
                    break done;
                }
            }
            int length = 14 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] r3 = new Object[1];
            decodeBlocks("", length, r3);
            headers.put(((String) r3[0]).intern(), primaryValue);
            flowState = (stateIndex + 101) % 128;
        }
        int length = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int shift = 5 - View.MeasureSpec.getSize(0);
        int step = 268 - Color.argb(0, 0, 0, 0);
        Object[] r7 = new Object[1];
        decodeShifted("", length, shift, step, true, r7);
        String k5 = ((String) r7[0]).intern();
        int i5 = stateIndex + 97;
        flowState = i5 % 128;
        // The current counter is persisted before it is sent; only one branch advances it.
        long v;
        // Preferences receive the value about to be sent, not the value after the increment. For
        // example, with counter 41, "41" is stored and sent and memory holds 42. A new instance
        // then restores 41 from preferences.
        if (i5 % 2 == 0) {
            String stored = Long.toString(counter);
            // The default charset matches the constructor's new String(stored), and decimal digits
            // encode the same in common charsets.
            ClassRegistryItem.instance.writeToPrefs(stored.getBytes());
            v = counter;
            counter = v;
        } else {
            String stored = Long.toString(counter);
            ClassRegistryItem.instance.writeToPrefs(stored.getBytes());
            v = counter;
            counter = 1L + v;
        }
        headers.put(k5, Long.toString(v));
        if (tertiaryValue != null) {
            stateIndex = (flowState + 73) % 128;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length6 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18;
            Object[] r9 = new Object[1];
            decodeBlocks("", length6, r9);
            headers.put(((String) r9[0]).intern(), tertiaryValue);
        }
        return headers;
    }

    /**
     * Only the stored value is removed. This instance keeps its counter, and the next instance
     * seeds a new random one.
     */
    public void reset() throws InternalComponentException {
        flowState = (stateIndex + 119) % 128;
        ClassRegistryItem.instance.clearPrefs();
        flowState = (stateIndex + 35) % 128;
    }

    @Override
    public com.welrotec.mfs.mwsdk.utils.async.b buildResult(ServerResponse raw) {
        try {
            RequestParams builder = new RequestParams(raw.getUrl());
            Map<String, String> urlHeaders = raw.getHeaders();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int urlLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
            int urlShift = TextUtils.getTrimmedLength("") + 13;
            float complexToFloat = TypedValue.complexToFloat(0);
            int urlStep = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 268;
            Object[] r1 = new Object[1];
            decodeShifted("", urlLength, urlShift, urlStep, false, r1);
            String url = urlHeaders.get(((String) r1[0]).intern());
            Map<String, String> enabledHeaders = raw.getHeaders();
            int enabledLength = TextUtils.getOffsetAfter("", 0) + 14;
            Object[] r2 = new Object[1];
            decodeBlocks("", enabledLength, r2);
            // Boolean.parseBoolean returns false for a missing header and for any text other than
            // "true" (case ignored).
            boolean en = Boolean.parseBoolean(enabledHeaders.get(((String) r2[0]).intern()));
            Map<String, String> pathHeaders = raw.getHeaders();
            int pathLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
            Object[] r3 = new Object[1];
            decodeBlocks("", pathLength, r3);
            String path = pathHeaders.get(((String) r3[0]).intern());
            Map<String, String> listHeaders = raw.getHeaders();
            int reflectedValue;
            try {
                reflectedValue = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Surfaces the invoked method's own exception instead of the reflection
                    // wrapper.
                    throw cause;
                }
                throw e;
            }
            int listShift = TextUtils.getOffsetAfter("", 0) + 3;
            int listStep = TextUtils.getOffsetBefore("", 0) + 265;
            Object[] r4 = new Object[1];
            // The reflected int, shifted right by 22 bits, changes the decoded name length from
            // its base of 11.
            decodeShifted("", (reflectedValue >> 22) + 11, listShift, listStep, true, r4);
            String hs = listHeaders.get(((String) r4[0]).intern());
            String[] harr;
            parsed: {
                absent: {
                    // A missing header or invalid JSON leaves harr null. If an element read fails,
                    // the partly filled array is kept and the slots after the failure stay null.
                    if (hs != null) {
                        JSONArray array;
                        try {
                            array = new JSONArray(hs.trim());
                            harr = new String[array.length()];
                        } catch (JSONException e) {
                            break absent;
                        }
                        flowState = (stateIndex + 65) % 128;
                        try {
                            for (int j = 0; j < array.length(); j++) {
                                harr[j] = array.getString(j);
                            }
                        } catch (JSONException e) {
                            break parsed;
                        }
                        flowState = (stateIndex + 101) % 128;
                        break parsed;
                    }
                }
                harr = null;
            }
            builder.url(url);
            builder.headers(harr);
            builder.path(path);
            builder.enabled(en);
            builder.query(raw.getQuery());
            builder.enabled(raw.isEnabled());
            builder.query(raw.getBody());
            AsyncResult result = new AsyncResult(builder, true, null);
            flowState = (stateIndex + 51) % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
