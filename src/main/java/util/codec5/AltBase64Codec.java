/*
 * Wraps one shared AltBase64Coder in static helpers that run it into a ByteArrayOutputStream and
 * return the bytes, or a string built from them by BytesToString.convert. Any exception from the
 * coder is rethrown as CodecException or DecodeException, with the original as cause and a message
 * prefix produced by decryptString. decryptString mixes the input text with a rolling four-slot
 * key and seed and with the static values that initKeys sets, which the static block sets before
 * the coder is built. Most helpers also update the shared counters flowState and flowCounter,
 * keeping each in 0..127 with modulo 128.
 */
package util.codec5;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayOutputStream;

import util.codec6.IndexedChar;
import util.common.text.convert.BytesToString;

public final class AltBase64Codec {
    /**
     * Set only by initKeys and read only by decryptString, where each is combined into every
     * output char.
     */
    public static long keyLong;
    public static int keyInt;
    public static char keyChar;
    /**
     * Shared step counter, rewritten modulo 128 by the helpers, so it always stays within 0..127.
     */
    public static int flowCounter;
    /**
     * Advanced only by decryptString, once per call.
     */
    public static int keyCounter;
    public static final AltBase64Coder coder;
    public static int flowState;

    static {
        flowState = 1;
        keyCounter = 1;
        initKeys();
        coder = new AltBase64Coder();
        flowState = (flowCounter + 31) % 128;
    }

    // 流密码解密
    public static void decryptString(char mask, int offset, String text, String keyText, Object[] output) {
        char[] seedChars = "".toCharArray();
        char[] keyChars = keyText.toCharArray();
        int first = (keyCounter + 111) % 128;
        int next = first + 119;
        keyCounter = next % 128;
        char[] textChars;
        if (next % 2 == 0) {
            textChars = text.toCharArray();
            int crash = 5 / 0;
        } else {
            textChars = text.toCharArray();
        }
        IndexedChar state = new IndexedChar();
        int length = keyChars.length;
        char[] key = new char[length];
        int seedLength = seedChars.length;
        char[] seed = new char[seedLength];
        // The loop overwrites key and seed slots, so it works on separate arrays rather than on
        // the arrays taken from the inputs.
        System.arraycopy(keyChars, 0, key, 0, length);
        System.arraycopy(seedChars, 0, seed, 0, seedLength);
        key[0] ^= mask;
        seed[2] += (char) offset;
        int textLength = textChars.length;
        char[] result = new char[textLength];
        state.index = 0;
        // Example for step 0 with key[0] = 1 and seed[2] = 0: product = 32718, and 32718 % 65535 =
        // 32718 becomes the stream char for index 0. Slot (i+3)%4 of seed and key is then
        // refreshed, so later steps depend on earlier ones.
        while (state.index < textLength) {
            int i = state.index;
            int seedIndex = (i + 2) % 4;
            int keyIndex = (i + 3) % 4;
            int product = key[i % 4] * 32718;
            char seedChar = seed[seedIndex];
            char current = (char) ((product + seedChar) % 65535);
            state.value = current;
            seed[keyIndex] = (char) androidx.compose.foundation.a.b(key[keyIndex], 32718, seedChar, 65535);
            key[keyIndex] = current;
            // The output char is the input char XOR the stream char, XOR three terms derived from
            // the static keys.
            result[i] = (char) (textChars[i] ^ current ^ (keyLong ^ 0x221a7aaa1194334aL) ^ (int) (keyInt ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (keyChar ^ 0x221a7aaa1194334aL));
            state.index = i + 1;
        }
        // The result goes back through slot 0 of the caller's array, which therefore needs at
        // least one element.
        output[0] = new String(result);
    }

    public static void initKeys() {
        keyLong = -4043784427350004279L;
        keyInt = 294925130;
        keyChar = '\u334a';
    }

    public static byte[] decode(String str) {
        // Only a starting size for the buffer, which still grows as needed; an 8-char input starts
        // it at 6 bytes.
        int estimatedCapacity = (str.length() / 4) * 3;
        ByteArrayOutputStream out = new ByteArrayOutputStream(estimatedCapacity);
        try {
            coder.decodeInto(str, out);
        } catch (Exception e) {
            char mask = (char) (Drawable.resolveOpacity(0, 0) + 57624);
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] message = new Object[1];
            decryptString(mask, offset, "", "", message);
            // String concatenation writes "null" when the exception has no message; the cause is
            // still attached.
            throw new CodecException(((String) message[0]).intern() + e.getMessage(), e);
        }
        flowState = (flowCounter + 63) % 128;
        byte[] result = out.toByteArray();
        flowState = (flowCounter + 115) % 128;
        return result;
    }

    public static byte[] encode(byte[] data) {
        flowState = (flowCounter + 117) % 128;
        byte[] out = encodeRange(data, 0, data.length);
        flowCounter = (flowState + 103) % 128;
        return out;
    }

    /**
     * Despite its name, it runs decodeRangeInto over the whole byte array, so it decodes bytes in
     * the same way that decode(String) decodes text.
     */
    public static byte[] encodeAll(byte[] data) {
        int expectedSize = data.length / 4 * 3;
        ByteArrayOutputStream out = new ByteArrayOutputStream(expectedSize);
        try {
            coder.decodeRangeInto(data, 0, data.length, out);
        } catch (Exception e) {
            char mask = (char) (47750 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int offset = Drawable.resolveOpacity(0, 0);
            Object[] message = new Object[1];
            decryptString(mask, offset, "", "", message);
            throw new CodecException(((String) message[0]).intern() + e.getMessage(), e);
        }
        flowCounter = (flowState + 51) % 128;
        flowState = (flowCounter + 119) % 128;
        byte[] out2 = out.toByteArray();
        flowCounter = (flowState + 77) % 128;
        return out2;
    }

    /**
     * The buffer is sized from the coder's estimateSize for the given length; failures are
     * reported as DecodeException, not CodecException.
     */
    public static byte[] encodeRange(byte[] data, int offset, int length) {
        BaseCoder c = coder;
        int expectedSize = c.estimateSize(length);
        ByteArrayOutputStream out = new ByteArrayOutputStream(expectedSize);
        try {
            c.encodeInto(data, offset, length, out);
        } catch (Exception e) {
            long elapsed = SystemClock.elapsedRealtime();
            char mask = (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1);
            int keyOffset = KeyEvent.keyCodeFromString("");
            Object[] message = new Object[1];
            decryptString(mask, keyOffset, "", "", message);
            throw new DecodeException(((String) message[0]).intern() + e.getMessage(), e);
        }
        int x = flowCounter + 35;
        flowState = x % 128;
        if (x % 2 == 0) {
            out.toByteArray();
            throw null;
        }
        return out.toByteArray();
    }

    public static String encodeRangeToString(byte[] data, int offset, int length) {
        flowState = (flowCounter + 115) % 128;
        // encodeRange runs first, so its exceptions reach the caller before any conversion to
        // text.
        String out = BytesToString.convert(encodeRange(data, offset, length));
        flowState = (flowCounter + 19) % 128;
        return out;
    }

    /**
     * Covers the whole array by passing offset 0 and data.length to encodeRangeToString.
     */
    public static String encodeToString(byte[] data) {
        flowCounter = (flowState + 1) % 128;
        String str = encodeRangeToString(data, 0, data.length);
        int next = flowCounter + 15;
        flowState = next % 128;
        if (next % 2 == 0) {
            int crash = 48 / 0;
        }
        return str;
    }
}
