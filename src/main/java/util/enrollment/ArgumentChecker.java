/*
 * Checks configuration arguments and reports a failure as an IllegalArgumentException whose
 * message is decoded at run time. validate tests nameBaseUrl first and then applicationPrefix, and
 * each outcome builds its message differently: through the key table with seed and xor, or through
 * decodeString with a fixed seed. The static init sets loadKey, key, offset and both flags before
 * any method can read them. execute forwards its arguments to validate. The static guard counters
 * are shared by every method and advanced on each call.
 */
package util.enrollment;

import android.graphics.Color;
import android.text.TextUtils;

import util.codec6.IntPair;
import util.codec6.IntRange2;

public class ArgumentChecker {
    public static long loadKey;
    public static char[] key;
    public static int offset;
    public static boolean loadJARFlag1;
    public static boolean loadJARFlag2;
    public static int guardVarF;
    public static int guardVarH;
    public static int guardVarI;
    public static int guardVarG;

    static {
        guardVarG = 1;
        guardVarI = 1;
        // init has to run here, before any decodeString or validate call reads loadKey, key or
        // offset.
        init();
        int i = guardVarF + 121;
        guardVarG = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Each char is XORed with its index times entryMethodID and with loadKey XOR a constant, then
     * narrowed to char in a second pass. For example, at index 2 with id 10 the index term is 20.
     * An empty input gives an empty string.
     */
    public static void decodeString(final String entryClassName, final int entryMethodID, final Object[] decodedString) {
        guardVarH = (guardVarI + 53) % 128;
        final char[] chars = entryClassName.toCharArray();
        guardVarH = (guardVarI + 5) % 128;
        final char[] resultArray = chars;
        final IntPair intPair = new IntPair();
        intPair.first = entryMethodID;
        final long[] tempLong = new long[resultArray.length];
        intPair.second = 0;
        while (intPair.second < resultArray.length) {
            guardVarI = (guardVarH + 23) % 128;
            // The XOR is done in long, so the loop keeps the full 64-bit value until it is
            // narrowed.
            tempLong[intPair.second] = resultArray[intPair.second] ^ ((long) intPair.second * intPair.first) ^ (loadKey ^ 0x97cce048797a339bL);
            intPair.second++;
        }
        final char[] result = new char[tempLong.length];
        intPair.second = 0;
        while (intPair.second < resultArray.length) {
            // Casting to char keeps only the low 16 bits of each long.
            result[intPair.second] = (char) tempLong[intPair.second];
            intPair.second++;

        }
        decodedString[0] = new String(result);
    }

    public static void init() {
        loadKey = 3423115604173466221L;
        key = (new char[]{
        });
        offset = -1074857046;
        loadJARFlag1 = true;
        loadJARFlag2 = true;
    }


    public final void validate(String nameBaseUrl, String applicationPrefix, String mgTransport, String providerId) {
        try {
            int i = guardVarG + 67;
            guardVarF = i % 128;
            if (i % 2 != 0) {
                TextUtils.isEmpty(nameBaseUrl);
                throw null;
            }
            // The checks run in a fixed order: an empty nameBaseUrl is reported before
            // applicationPrefix is looked at.
            if (!TextUtils.isEmpty(nameBaseUrl)) {
                if (TextUtils.isEmpty(applicationPrefix)) {
                    int seed = 127 - TextUtils.getCapsMode("", 0, 0);
                    Object[] decoded = new Object[1];
                    int i2 = guardVarI + 27;
                    guardVarH = i2 % 128;
                    byte[] bytes;
                    if (i2 % 2 != 0) {
                        bytes = "".getBytes("");
                        int trap = 93 / 0;
                    } else {
                        bytes = "".getBytes("");
                    }
                    IntRange2 range = new IntRange2();
                    char[] chars = key;
                    // When key is null, chars stays null and is not unmasked.
                    if (chars != null) {
                        int length = chars.length;
                        char[] plain = new char[length];
                        int index = 0;
                        while (index < length) {
                            int i3 = guardVarI + 55;
                            guardVarH = i3 % 128;
                            if (i3 % 2 != 0) {
                                plain[index] = (char) (chars[index] * -3299939579226817547L);
                                index /= 0;
                                continue;
                            }
                            // Unmasks each key char by XOR with the 64-bit constant, keeping the
                            // low 16 bits.
                            plain[index] = (char) (chars[index] ^ 0xd234426fbfeefbf5L);
                            index++;
                        }
                        chars = plain;
                    }
                    // Only the low 32 bits of the constant XOR offset are kept as the subtrahend.
                    int xor = (int) (0xd234426fbfeefbf5L ^ offset);
                    if (loadJARFlag2) {
                        char[] message = new char[range.low = bytes.length];
                        range.high = 0;
                        while (true) {
                            int position = range.high;
                            int end = range.low;
                            if (position >= end) {
                                break;
                            }
                            int i4 = guardVarH + 17;
                            guardVarI = i4 % 128;
                            if (i4 % 2 == 0) {
                                end--;
                                message[position] = (char) (chars[bytes[end >>> position] - seed] << xor);
                                position >>= 1;
                            } else {
                                end--;
                                // As in the other decoders, the bytes are read from the end, and
                                // byte plus seed indexes the unmasked table.
                                message[position] = (char) (chars[bytes[end - position] + seed] - xor);
                                position++;
                            }
                            range.high = position;
                        }
                        decoded[0] = new String(message);
                        // The decoded text is interned before it becomes the exception message.
                        String text = ((String) decoded[0]).intern();
                        throw new IllegalArgumentException(text);
                    }
                    if (loadJARFlag1) {
                        guardVarH = (guardVarI + 37) % 128;
                        throw null;
                    }
                    throw null;
                }
                // The message for a non-empty prefix is built by decodeString with this seed.
                int seed = 48588 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] decoded = new Object[1];
                decodeString("", seed, decoded);
                String text = ((String) decoded[0]).intern();
                throw new IllegalArgumentException(text);
            }
            // Color.red(0) is 0, so the seed for an empty nameBaseUrl is 63029.
            int seed = Color.red(0) + 63029;
            Object[] decoded = new Object[1];
            decodeString("", seed, decoded);
            String text = ((String) decoded[0]).intern();
            throw new IllegalArgumentException(text);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void execute(String nameBaseUrl, String applicationPrefix, String mgTransport, String providerId,
            com.welrotec.mfs.mwsdk.mobilegateway.listener.e listener) {
        int i = guardVarG + 13;
        guardVarF = i % 128;
        if (i % 2 != 0) {
            validate(nameBaseUrl, applicationPrefix, mgTransport, providerId);
            throw null;
        }
        validate(nameBaseUrl, applicationPrefix, mgTransport, providerId);
        throw null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
