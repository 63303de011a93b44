/*
 * Builds, encrypts and unpacks small text envelopes of the form "version, separator, Base64 body",
 * with string constants produced at run time by decodeString. buildEnvelope writes the envelope
 * and decodePayload splits it again, while seal and open wrap decodePayload with
 * BinaryCodec.xorCycled and, in seal, a further xorWithKey pass. Every method logs through
 * SecureLogger with decoded tag and message strings. The public static counters are read and
 * rewritten modulo 128 on each call, so the order of calls across the class determines which
 * branch each method takes.
 */
package util.codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.StringTokenizer;

import util.codec5.AltBase64Codec;
import util.store.SecureLogger;
import util.codec2.BinaryCodec;
import util.codec6.BitPermuter;

public class CipherUtil {

    /**
     * Set only by initKey from the static initializer; decodeString mixes it with a fixed 64-bit
     * mask both for the permutation and for the per-character XOR.
     */
    public static long key;
    public static int seed = 1;
    public static int decodeSeed;
    public static int decodeCheckpoint = 1;
    public static int checkpoint;

    static {
        initKey();
        int state = seed + 101;
        checkpoint = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    public static void decodeString(String p, int offset, Object[] result) {
        // The parity of decodeSeed + 51 selects the path, and every call moves decodeCheckpoint
        // forward, so results depend on the call history as well as the arguments.
        int state = decodeSeed + 51;
        decodeCheckpoint = state % 128;
        if (state % 2 == 0) {
            p.toCharArray();
            throw null;
        }
        char[] chars = p.toCharArray();
        BitPermuter p1 = new BitPermuter();
        // The offset argument takes part only in this permutation step; callers derive it from
        // platform values, for example 1 - Color.alpha(0) = 1 because the alpha of 0 is 0.
        chars = BitPermuter.permuteChars(key ^ 0x6C7D4C259AE5F828L, chars, offset);
        int prefixLen = 4;
        // the first four chars are the rolling key, the rest is the text
        for (p1.low = prefixLen; p1.low < chars.length; p1.low++) {
            decodeSeed = (decodeCheckpoint + 101) % 128;
            p1.high = p1.low - prefixLen;
            // Each character is XORed with one of the first four characters, picked by index
            // modulo 4, and with its position times the masked key, truncated to 16 bits; for
            // index 5 that is chars[1] and the multiplier 1.
            chars[p1.low] = (char) (chars[p1.low] ^ chars[p1.low % prefixLen] ^ (p1.high * (key ^ 0x6C7D4C259AE5F828L)));
        }
        // The four key characters are dropped, so the decoded text is four characters shorter than
        // the permuted input.
        String s = new String(chars, prefixLen, chars.length - prefixLen);
        int endState = decodeSeed + 75;
        decodeCheckpoint = endState % 128;
        if (endState % 2 == 0) {
            int unused = 52 / 0;
            result[0] = s;
            return;
        }
        // The string is returned through result[0] because the method itself is void.
        result[0] = s;
    }

    /**
     * Expects the envelope text written by buildEnvelope, which is split on the decoded separator;
     * with intact true it returns the Base64-decoded body, otherwise the UTF-8 bytes of the
     * leading tag token.
     */
    public static byte[] decodePayload(byte[] data, boolean intact) {
        int i = 1 - Color.alpha(0);
        Object[] os = new Object[1];
        decodeString("", i, os);
        String logTag = ((String) os[0]).intern();
        // Timeouts in milliseconds are far below 65536, so the shift yields 0 and the offset
        // becomes 1.
        int i1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        Object[] os1 = new Object[1];
        decodeString("", i1, os1);
        SecureLogger.debug(logTag, ((String) os1[0]).intern());
        String b64 = new String(data);
        int i2 = -ImageFormat.getBitsPerPixel(0);
        Object[] os2 = new Object[1];
        decodeString("", i2, os2);
        String separator = ((String) os2[0]).intern();
        // Both nextToken calls need at least two tokens; with fewer, StringTokenizer throws
        // NoSuchElementException.
        StringTokenizer st = new StringTokenizer(b64, separator);
        String tag = st.nextToken();
        byte[] byteData = AltBase64Codec.decode(st.nextToken());
        if (intact) {
            int state = seed + 115;
            checkpoint = state % 128;
            if (state % 2 != 0) {
                int unused = 78 / 0;
            }
        } else {
            // The body decoded above is discarded here and the tag's bytes are returned in its
            // place.
            byteData = tag.getBytes(StandardCharsets.UTF_8);
        }
        return byteData;
    }

    /**
     * Output byte k is data[k] XOR keyBytes[k % keyBytes.length], so a 2-byte key {1,2} over
     * {5,5,5} gives {4,7,4}; keyBytes must be non-empty or the modulo throws ArithmeticException.
     */
    public static byte[] xorWithKey(byte[] data, byte[] keyBytes) {
        seed = (checkpoint + 117) % 128;
        int i = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] os = new Object[1];
        decodeString("", i, os);
        String logTag = ((String) os[0]).intern();
        int i1 = (ViewConfiguration.getTapTimeout() >> 16) + 1;
        Object[] os1 = new Object[1];
        decodeString("", i1, os1);
        SecureLogger.debug(logTag, ((String) os1[0]).intern());
        byte[] out = new byte[data.length];
        for (int k = 0, j = 0; k < data.length; k++) {
            checkpoint = (seed + 71) % 128;
            out[j] = (byte) (data[k] ^ keyBytes[j % keyBytes.length]);
            j++;
        }
        return out;
    }

    public static void initKey() {
        key = 8863015324416184753L;
    }

    /**
     * With mode true the payload passes through xorCycled, decodePayload with intact false and
     * then xorWithKey, and the counter parity chooses only which log strings are used; with mode
     * false the payload goes straight to decodePayload.
     */
    public static byte[] seal(boolean mode, byte[] payload, byte[] key) {
        try {
            int state = seed + 103;
            int nextState = state % 128;
            checkpoint = nextState;
            if (state % 2 != 0) {
                throw null;
            }
            if (mode) {
                nextState += 31;
                seed = nextState % 128;
                byte[] encryptedPayload;
                if (nextState % 2 == 0) {
                    ViewConfiguration.getKeyRepeatTimeout();
                    Object[] os = new Object[1];
                    decodeString("", 0, os);
                    String logTag = ((String) os[0]).intern();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The sign of the elapsed time, compared against 1, becomes the decodeString
                    // offset.
                    int i2 = elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1;
                    Object[] os1 = new Object[1];
                    decodeString("", i2, os1);
                    SecureLogger.debug(logTag, ((String) os1[0]).intern());
                    encryptedPayload = xorWithKey(decodePayload(BinaryCodec.xorCycled(payload, key), false), key);
                } else {
                    int i2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
                    Object[] os = new Object[1];
                    decodeString("", i2, os);
                    String logTag = ((String) os[0]).intern();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i3 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                    Object[] os1 = new Object[1];
                    decodeString("", i3, os1);
                    SecureLogger.debug(logTag, ((String) os1[0]).intern());
                    encryptedPayload = xorWithKey(decodePayload(BinaryCodec.xorCycled(payload, key), false), key);
                }
                checkpoint = (seed + 109) % 128;
                return encryptedPayload;
            }
            int i2 = AndroidCharacter.getMirror('0') - 47;
            Object[] os = new Object[1];
            decodeString("", i2, os);
            String logTag = ((String) os[0]).intern();
            int intValue;
            try {
                Object[] args = {0};
                // Reflective call whose int result feeds the offset of the next decoded string; a
                // wrapped cause, such as that of an InvocationTargetException, is rethrown in
                // place of the wrapper.
                intValue = (Integer) Class.forName("").getMethod("", int.class)
                        .invoke(null, args);
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            Object[] os1 = new Object[1];
            decodeString("", (intValue + 20 >> 6) + 1, os1);
            SecureLogger.debug(logTag, ((String) os1[0]).intern());
            return decodePayload(payload, false);
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves the method unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * With mode true the ciphertext is run through xorCycled and unpacked with intact true; with
     * mode false it is unpacked without xorCycled, and the parity of checkpoint + 45 chooses
     * whether the body or the tag is returned.
     */
    public static byte[] open(boolean mode, byte[] ciphertext, byte[] key) {
        try {
            if (!mode) {
                int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                Object[] os = new Object[1];
                decodeString("", i, os);
                String logTag = ((String) os[0]).intern();
                int state = checkpoint + 45;
                seed = state % 128;
                boolean even = state % 2 == 0;
                long clock;
                try {
                    clock = (Long) Class.forName("").getMethod("").invoke(null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                Object[] os1 = new Object[1];
                if (even) {
                    // The even path compares the reflected clock value against 1 and the odd path
                    // against 0, so the same clock can give different offsets.
                    decodeString("", clock < 1L ? -1 : clock == 1L ? 0 : 1, os1);
                    SecureLogger.debug(logTag, ((String) os1[0]).intern());
                    return decodePayload(ciphertext, false);
                }
                decodeString("", clock < 0L ? -1 : clock == 0L ? 0 : 1, os1);
                SecureLogger.debug(logTag, ((String) os1[0]).intern());
                return decodePayload(ciphertext, true);
            }
            int state = checkpoint + 13;
            seed = state % 128;
            byte[] decryptedText;
            if (state % 2 == 0) {
                // Java uses only the low 5 bits of an int shift count; Color.rgb(0, 1, 1) is
                // 0xFF000101, whose low bits are 1, so i1 = 16777217 >> 1 = 8388608.
                int i1 = 16777217 >> Color.rgb(0, 1, 1);
                Object[] os = new Object[1];
                decodeString("", i1, os);
                String logTag = ((String) os[0]).intern();
                // A shift of 72 acts as a shift of 8 because 72 & 31 = 8.
                int i2 = ViewConfiguration.getKeyRepeatDelay() >>> 72;
                Object[] os1 = new Object[1];
                decodeString("", i2, os1);
                SecureLogger.debug(logTag, ((String) os1[0]).intern());
                decryptedText = decodePayload(BinaryCodec.xorCycled(ciphertext, key), true);
            } else {
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 = -16777216, so i1 = 1.
                int i1 = Color.rgb(0, 0, 0) + 16777217;
                Object[] os = new Object[1];
                decodeString("", i1, os);
                String logTag = ((String) os[0]).intern();
                int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                Object[] os1 = new Object[1];
                decodeString("", i2, os1);
                SecureLogger.debug(logTag, ((String) os1[0]).intern());
                decryptedText = decodePayload(BinaryCodec.xorCycled(ciphertext, key), true);
            }
            return decryptedText;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The result can be read back by decodePayload: version, the decoded separator, then the
     * Base64 of the UTF-8 text, all encoded again as UTF-8.
     */
    public static byte[] buildEnvelope(String text, String version) {
        int i = (ViewConfiguration.getTouchSlop() >> 8) + 1;
        Object[] os = new Object[1];
        decodeString("", i, os);
        String logTag = ((String) os[0]).intern();
        int i1 = View.MeasureSpec.getMode(0) + 1;
        Object[] os1 = new Object[1];
        decodeString("", i1, os1);
        SecureLogger.debug(logTag, ((String) os1[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the platform scroll friction selects the offset; a positive friction gives
        // 1.
        int i2 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] os2 = new Object[1];
        decodeString("", i2, os2);
        String separator = ((String) os2[0]).intern();
        Charset charset = StandardCharsets.UTF_8;
        StringBuilder sb = new StringBuilder();
        sb.append(version);
        sb.append(separator);
        sb.append(AltBase64Codec.encodeToString(text.getBytes(charset)));
        byte[] bytes = (sb.toString()).getBytes(charset);
        int state = seed + 103;
        checkpoint = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is unchecked and the caller infers T as
        // RuntimeException; the declared return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
