/*
 * Decodes a fixed table of strings once, while the class loads, and publishes each one as an
 * interned static field. The static block first calls initKeys to set the shared key material. It
 * then runs each entry through either decodeCharPairs (a pairwise grid lookup over key followed by
 * a fixed XOR) or decodeBlocks (a BitPermuter reordering followed by a position-keyed XOR), and
 * each decoder hands its result back in slot 0 of a one-element array. The numeric arguments come
 * from constants combined with platform calls on fixed input, and some come from reflective calls
 * whose failures are unwrapped to their cause. Any throwable raised during setup is rethrown
 * unchecked, so class initialization fails instead of leaving fields null.
 */
package util.buffer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import util.codec6.BitPermuter;
import util.codec6.ScanState;

/**
 * Holds only static state and static methods, so nothing here needs an instance.
 */
public class StringDecoder2 {
    /**
     * Stored masked: decodeBlocks XORs it with a fixed long before use, and that same derived
     * value drives both the permutation and the per-position XOR.
     */
    public static long seedKey;
    /**
     * Grid of substitution chars read row by row with width keyCh; decodeCharPairs unmasks a
     * private copy on each call, so this array itself is not rewritten there.
     */
    public static char[] key;
    /**
     * Masked grid width; only its low 16 bits survive the XOR and char cast in decodeCharPairs,
     * and a zero result would make the row and column division throw ArithmeticException.
     */
    public static char keyChar;
    /**
     * Results of the static block, one per entry in order; each is interned, so equal strings
     * elsewhere share the same instance.
     */
    public static String decodedText01;
    public static String decodedText02;
    public static String decodedText03;
    public static String decodedText04;
    public static String decodedText05;
    public static String decodedText06;
    public static String decodedText07;
    public static String decodedText08;
    public static String decodedText09;
    public static String decodedText10;
    public static String decodedText11;
    public static String decodedText12;
    public static String decodedText13;
    public static String decodedText14;
    public static String decodedText15;
    public static String decodedText16;
    public static String decodedText17;
    public static String decodedText18;
    public static String decodedText19;
    public static String decodedText20;
    public static String decodedText21;
    public static String decodedText22;
    public static String decodedText23;
    public static String decodedText24;
    public static String decodedText25;
    public static String decodedText26;
    public static String decodedText27;
    public static String decodedText28;
    public static String decodedText29;
    public static String decodedText30;
    public static String decodedText31;
    public static String decodedText32;
    public static String decodedText33;
    public static String decodedText34;
    public static String decodedText35;
    public static String decodedText36;
    public static String decodedText37;
    public static String decodedText38;


    /**
     * Both decoders rewrite sequence and counter as non-negative sums taken modulo 128, so the two
     * values stay within 0..127 and are shared by every call.
     */
    public static int sequence = 0;
    public static int counter = 1;

    static {
        // One try covers the whole setup, so any failure, checked or not, reaches rethrow.
        try {
            // Must run first, because both decoders read key, keyChar and seedKey, which are unset
            // until this call.
            initKeys();

            Object[] args01 = new Object[1];
            // Each numeric argument is a fixed constant adjusted by a platform call on fixed
            // input, and the decoded text arrives in slot 0 of the holder array.
            decodeCharPairs((byte) (33 - TextUtils.indexOf("", '0', 0)),
                    "",
                    7 + TextUtils.lastIndexOf("", '0', 0),
                    args01);
            // The cast expects the decoder to have filled slot 0 with a String; an untouched slot
            // would be null, and intern would then throw NullPointerException.
            decodedText01 = ((String) args01[0]).intern();

            Object[] args02 = new Object[1];
            // decodeBlocks takes a chunk size instead of a delta and a length, and its output
            // length follows from its input, four chars shorter once the header is dropped.
            decodeBlocks("",
                    1 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    args02);
            decodedText02 = ((String) args02[0]).intern();

            Object[] args03 = new Object[1];
            // The ternary turns the clock reading into -1, 0 or 1 before adding it to the
            // constant.
            decodeCharPairs((byte) (91 + (SystemClock.elapsedRealtimeNanos() < 0 ? -1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : 1))),
                    "",
                    15 + TextUtils.getOffsetAfter("", 0),
                    args03);
            decodedText03 = ((String) args03[0]).intern();

            Object[] args04 = new Object[1];
            int value04;
            try {
                // Looks up a static no-argument method by reflection and unboxes its result; a
                // null or non-Integer return fails at the cast or the unboxing.
                value04 = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable reflectionError) {
                // A failed reflective call is reported by its cause where it has one
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                // A failure without a cause propagates unchanged to the outer handler.
                throw reflectionError;
            }
            // The shift by 8 keeps only the higher bits of the slop for the delta, and the
            // reflected value contributes to the length only through its bits above 22.
            decodeCharPairs((byte) (52 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    "",
                    7 + (value04 >> 22),
                    args04);
            decodedText04 = ((String) args04[0]).intern();

            Object[] args05 = new Object[1];
            decodeCharPairs((byte) (80 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))),
                    "",
                    14 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)),
                    args05);
            decodedText05 = ((String) args05[0]).intern();

            Object[] args06 = new Object[1];
            decodeCharPairs((byte) (34 + TextUtils.getOffsetBefore("", 0)),
                    "",
                    6 - TextUtils.lastIndexOf("", '0', 0, 0),
                    args06);
            decodedText06 = ((String) args06[0]).intern();

            Object[] args07 = new Object[1];
            decodeCharPairs((byte) (18 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))),
                    "",
                    17 + TextUtils.lastIndexOf("", '0', 0),
                    args07);
            decodedText07 = ((String) args07[0]).intern();

            Object[] args08 = new Object[1];
            decodeBlocks("",
                    1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    args08);
            decodedText08 = ((String) args08[0]).intern();

            Object[] args09 = new Object[1];
            decodeBlocks("",
                    -TextUtils.indexOf("", '0', 0, 0),
                    args09);
            decodedText09 = ((String) args09[0]).intern();

            Object[] args10 = new Object[1];
            decodeCharPairs((byte) (2 - KeyEvent.getDeadChar(0, 0)),
                    "",
                    10 + TextUtils.getOffsetBefore("", 0),
                    args10);
            decodedText10 = ((String) args10[0]).intern();

            Object[] args11 = new Object[1];
            decodeBlocks("",
                    1 - ExpandableListView.getPackedPositionType(0L),
                    args11);
            decodedText11 = ((String) args11[0]).intern();

            Object[] args12 = new Object[1];
            int value12;
            long longValue12;
            try {
                // Both reflective results are fetched before decoding so that one catch covers
                // both; the long later feeds a three-way sign test.
                value12 = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
                longValue12 = (Long) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            // Shifting right by 22 means only the high bits of value12 change the delta.
            decodeCharPairs((byte) (123 - (value12 >> 22)),
                    "",
                    12 - (longValue12 < 0L ? -1 : (longValue12 == 0L ? 0 : 1)),
                    args12);
            decodedText12 = ((String) args12[0]).intern();

            Object[] args13 = new Object[1];
            int value13;
            try {
                // This lookup passes an int argument, so getMethod is given int.class to match a
                // primitive parameter.
                value13 = (Integer) Class.forName("").getMethod("", int.class).invoke(null, 0);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            // Addition binds tighter than shift, so this reads as (value13 + 20) >> 6.
            decodeCharPairs((byte) (78 - (value13 + 20 >> 6)),
                    "",
                    10 + (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    args13);
            decodedText13 = ((String) args13[0]).intern();

            Object[] args14 = new Object[1];
            decodeBlocks("",
                    1 - TextUtils.getOffsetBefore("", 0),
                    args14);
            decodedText14 = ((String) args14[0]).intern();

            Object[] args15 = new Object[1];
            decodeBlocks("",
                    (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)),
                    args15);
            decodedText15 = ((String) args15[0]).intern();

            Object[] args16 = new Object[1];
            decodeBlocks("",
                    -TextUtils.indexOf("", '0', 0, 0),
                    args16);
            decodedText16 = ((String) args16[0]).intern();

            Object[] args17 = new Object[1];
            decodeCharPairs((byte) (17 + (ViewConfiguration.getTouchSlop() >> 8)),
                    "",
                    7 - KeyEvent.normalizeMetaState(0),
                    args17);
            decodedText17 = ((String) args17[0]).intern();

            Object[] args18 = new Object[1];
            int value18;
            try {
                value18 = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            decodeBlocks("",
                    1 + (value18 >> 22),
                    args18);
            decodedText18 = ((String) args18[0]).intern();

            Object[] args19 = new Object[1];
            // The comparison is against -1 rather than 0, so only a reading of exactly -1 yields
            // the middle case.
            decodeCharPairs((byte) (54 - Drawable.resolveOpacity(0, 0)),
                    "",
                    2 + (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)),
                    args19);
            decodedText19 = ((String) args19[0]).intern();

            Object[] args20 = new Object[1];
            decodeBlocks("",
                    1 - KeyEvent.getDeadChar(0, 0),
                    args20);
            decodedText20 = ((String) args20[0]).intern();

            Object[] args21 = new Object[1];
            decodeBlocks("",
                    1 - (KeyEvent.getMaxKeyCode() >> 16),
                    args21);
            decodedText21 = ((String) args21[0]).intern();

            Object[] args22 = new Object[1];
            decodeBlocks("",
                    1 + (KeyEvent.getMaxKeyCode() >> 16),
                    args22);
            decodedText22 = ((String) args22[0]).intern();

            Object[] args23 = new Object[1];
            decodeBlocks("",
                    (SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1)),
                    args23);
            decodedText23 = ((String) args23[0]).intern();

            Object[] args24 = new Object[1];
            decodeCharPairs((byte) (-16777141 - Color.rgb(0, 0, 0)),
                    "",
                    11 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    args24);
            decodedText24 = ((String) args24[0]).intern();

            Object[] args25 = new Object[1];
            decodeCharPairs((byte) (6 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    "",
                    2 - TextUtils.lastIndexOf("", '0', 0, 0),
                    args25);
            decodedText25 = ((String) args25[0]).intern();

            Object[] args26 = new Object[1];
            decodeBlocks("",
                    -16777215 - Color.rgb(0, 0, 0),
                    args26);
            decodedText26 = ((String) args26[0]).intern();

            Object[] args27 = new Object[1];
            decodeBlocks("",
                    (SystemClock.elapsedRealtimeNanos() < 0L ? -1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : 1)),
                    args27);
            decodedText27 = ((String) args27[0]).intern();

            Object[] args28 = new Object[1];
            decodeBlocks("",
                    (0.0f < AudioTrack.getMaxVolume() ? 1 : (0.0f == AudioTrack.getMaxVolume() ? 0 : -1)),
                    args28);
            decodedText28 = ((String) args28[0]).intern();

            Object[] args29 = new Object[1];
            decodeBlocks("",
                    -(ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1)),
                    args29);
            decodedText29 = ((String) args29[0]).intern();

            Object[] args30 = new Object[1];
            decodeCharPairs((byte) (54 + Gravity.getAbsoluteGravity(0, 0)),
                    "",
                    3 - Gravity.getAbsoluteGravity(0, 0),
                    args30);
            decodedText30 = ((String) args30[0]).intern();

            Object[] args31 = new Object[1];
            decodeCharPairs((byte) (58 + TextUtils.indexOf("", "")),
                    "",
                    3 - ExpandableListView.getPackedPositionType(0L),
                    args31);
            decodedText31 = ((String) args31[0]).intern();

            Object[] args32 = new Object[1];
            decodeBlocks("",
                    1 + KeyEvent.keyCodeFromString(""),
                    args32);
            decodedText32 = ((String) args32[0]).intern();

            Object[] args33 = new Object[1];
            // The meta mask is narrowed to a byte before the addition, so only its low eight bits
            // count.
            decodeCharPairs((byte) (74 + (byte) KeyEvent.getModifierMetaStateMask()),
                    "",
                    11 + ExpandableListView.getPackedPositionType(0L),
                    args33);
            decodedText33 = ((String) args33[0]).intern();

            Object[] args34 = new Object[1];
            decodeBlocks("",
                    1 - TextUtils.getCapsMode("", 0, 0),
                    args34);
            decodedText34 = ((String) args34[0]).intern();

            Object[] args35 = new Object[1];
            decodeBlocks("",
                    1 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    args35);
            decodedText35 = ((String) args35[0]).intern();

            Object[] args36 = new Object[1];
            decodeBlocks("",
                    -TextUtils.lastIndexOf("", '0', 0, 0),
                    args36);
            decodedText36 = ((String) args36[0]).intern();

            Object[] args37 = new Object[1];
            int value37;
            try {
                // Here the reflected method takes one String argument, and its result is negated
                // to form the chunk size.
                value37 = (Integer) Class.forName("").getMethod("", String.class).invoke(null, "");
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            decodeBlocks("",
                    -value37,
                    args37);
            decodedText37 = ((String) args37[0]).intern();

            Object[] args38 = new Object[1];
            decodeCharPairs((byte) (26 + Color.blue(0)),
                    "",
                    15 + Color.red(0),
                    args38);
            decodedText38 = ((String) args38[0]).intern();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword tells the compiler the block ends here. A
            // non-Error throwable leaving a static initializer reaches callers as
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces textLength chars from stringToDecode by walking them in pairs over a grid keyCh
     * wide drawn from key, then XORs every output char with 0x359a and stores the String in
     * decodedString[0]. Equal pairs and an odd last char are only lowered by delta, while unequal
     * pairs are looked up by row and column. The input must hold at least textLength chars, or the
     * reads run past its end.
     */
    public static void decodeCharPairs(byte delta, String stringToDecode, int textLength, Object[] decodedString) {
        // counter is derived from sequence modulo 128, which keeps it within 0..127.
        counter = ((sequence + 3) % 128);
        // Convert the input string to a character array
        char[] input = stringToDecode.toCharArray();
        ScanState scanState = new ScanState();

        // Works on an unmasked copy, so the static key stays masked between calls; only the
        // unequal-pair branches read aKey.
        char[] aKey = key;
        if (aKey != null) {
            aKey = new char[key.length];
            for (int i = 0; i < aKey.length; i++) {
                // Casting the long XOR to char keeps its low 16 bits, so only 0x9646 of the mask
                // affects each char.
                aKey[i] = (char) (key[i] ^ 0x3818ba440ff59646L);
            }
        }
        // The same mask unmasks the grid width that every row and column calculation below divides
        // by.
        final char keyCh = (char) (keyChar ^ 0x3818ba440ff59646L);

        // The buffer is sized from textLength rather than from the input, so any extra input chars
        // are ignored.
        char[] output = new char[textLength];

        // An odd trailing char is only shifted, not paired
        int pairsLength = textLength;
        // Example: textLength 7 gives pairsLength 6, so index 6 is shifted on its own and the
        // pairs cover indices 0..5.
        if (textLength % 2 != 0) {
            pairsLength = textLength - 1;
            output[pairsLength] = (char) (input[pairsLength] - delta);
        }

        // Process pairs of characters
        if (pairsLength > 1) {
            for (scanState.index = 0; scanState.index < pairsLength; scanState.index += 2) {
                scanState.first = input[scanState.index];
                scanState.second = input[scanState.index + 1];
                // An equal pair bypasses the grid, and each of its chars is lowered by delta, as
                // the odd tail is.
                if (scanState.first == scanState.second) {
                    output[scanState.index] = (char) (input[scanState.index] - delta);
                    output[scanState.index + 1] = (char) (input[scanState.index + 1] - delta);
                } else {
                    // Each char is split into a row and a column in a grid keyCh wide; with a
                    // width of 5, char 12 sits at row 2, column 2.
                    scanState.firstRow = scanState.first / keyCh;
                    scanState.firstColumn = scanState.first % keyCh;
                    scanState.secondRow = (int) scanState.second / keyCh;
                    scanState.secondColumn = (int) scanState.second % keyCh;
                    // When both chars share a column, each row is passed through Y2.d with the
                    // grid width, and the chars are read back from the new rows.
                    if (scanState.firstColumn == scanState.secondColumn) {
                        scanState.firstRow = Y2.d(scanState.firstRow, keyCh, 1, keyCh);
                        scanState.secondRow = Y2.d(scanState.secondRow, keyCh, 1, keyCh);
                        // row * keyCh + column must fall inside aKey, so key has to cover every
                        // grid cell that the input can reach.
                        output[scanState.index] = aKey[scanState.firstRow * keyCh + scanState.firstColumn];
                        output[scanState.index + 1] = aKey[scanState.secondRow * keyCh + scanState.secondColumn];
                    } else if (scanState.firstRow == scanState.secondRow) {
                    sequence = ((counter + 17) % 128);
                        // When both chars share a row, each column is passed through Y2.d instead,
                        // and the rows stay as they are.
                        scanState.firstColumn = Y2.d(scanState.firstColumn, keyCh, 1, keyCh);
                        scanState.secondColumn = Y2.d(scanState.secondColumn, keyCh, 1, keyCh);
                        output[scanState.index] = aKey[scanState.firstRow * keyCh + scanState.firstColumn];
                        output[scanState.index + 1] = aKey[scanState.secondRow * keyCh + scanState.secondColumn];
                    } else {
                        // Otherwise each char keeps its own row and takes the other char's column;
                        // for example, cells (1, 3) and (4, 0) become cells (1, 0) and (4, 3).
                        output[scanState.index] = aKey[scanState.firstRow * keyCh + scanState.secondColumn];
                        output[scanState.index + 1] = aKey[scanState.secondRow * keyCh + scanState.firstColumn];
                    }
                }
            }
        }
        // Runs after all pair handling and also covers the odd tail, so every char, whether
        // shifted or looked up, gets the same 0x359a XOR.
        for (int i = 0; i < textLength; i++) {
            output[i] ^= 0x359a;
        }

        // Reconstruct the decoded string
        decodedString[0] = new String(output);
    }

    /**
     * Decodes the whole input in two stages. BitPermuter reorders the chars in chunks of chunkSize
     * under the derived seed. Then each char from index 4 onward is XORed with one of the first
     * four chars and with a multiple of that seed. The first four chars serve as a header and are
     * dropped, so an input of fewer than four chars makes the final String constructor throw
     * IndexOutOfBoundsException.
     */
    public static void decodeBlocks(String stringToDecode, int chunkSize, Object[] decodedString) {
        // Both shared fields are stepped modulo 128 before decoding starts.
        sequence = (counter + 7) % 128;
        counter = ((sequence + 93) % 128);
        char[] output = stringToDecode.toCharArray();
        BitPermuter bitPermuter = new BitPermuter();
        // The seed is unmasked here and again inside the loop, and both places use the same mask.
        output = BitPermuter.permuteChars(seedKey ^ 0x6c7d4c259ae5f828L, output, chunkSize);

        // XOR each char after the first four with one of the first four and its offset times the key
        for (bitPermuter.position = 4; bitPermuter.position < output.length; bitPermuter.position++) {
        // counter does not change inside the loop, so each pass writes the same value to sequence.
        sequence = (counter + 99) % 128;
            bitPermuter.offset = bitPermuter.position - 4;
            // Positions 0..3 are never written by this loop, so position % 4 always reads an
            // unchanged header char. The product is a long, and the char cast keeps its low 16
            // bits. Example: position 9 gives offset 5 and header index 1, so the char is XORed
            // with output[1] and with the low bits of 5 times the seed.
            output[bitPermuter.position] = (char) (output[bitPermuter.position] ^ output[bitPermuter.position % 4] ^ (bitPermuter.offset * (seedKey ^ 0x6c7d4c259ae5f828L)));
        }
        // Drop the four leading chars and convert the rest back to a string
        decodedString[0] = new String(output, 4, output.length - 4);
    }

    /**
     * Stores the key material in masked form, and each decoder removes the mask by XOR at the
     * point of use, so a value changed here must still match the mask applied there. Calling this
     * again resets all three fields to the same values.
     */
    public static void initKeys() {
        //decodeBlocks() & decodeCharPairs() key
        key = new char[]{};
        keyChar = '\u9640';
        seedKey = -6573020843422779731L;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the unchecked cast is erased, so
        // the original throwable leaves unwrapped; the declared return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
