/*
 * Wraps a byte array as a primitive value: a BaseDecoder created at class load builds instances
 * from raw bytes, and a second constructor builds them from a String via BytesToString. The byte
 * constructor requires two leading ASCII digits, while the String constructor requires only that
 * parseDate succeeds. formatNumber rearranges the decoded text around an optional '+' or '-' sign,
 * and formatWithPid and parseDate both start from its output. Every message, pattern, separator
 * and prefix is built at run time by decodeChars or unscramble from the static key fields that
 * initKeys sets. Nearly every method also advances the shared stateA/stateB counters modulo 128,
 * and the parity of those counters selects some branches.
 */
package util.cipher;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import util.lib.asn1.support.ByteArrays;
import util.lib.asn1.support.BytesToString;
import util.lib.decoding.state.BlockState;
import util.codec6.IntPair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ByteStringValue extends Asn1Primitive {
    /**
     * The int keys and keyBytes are XORed with 0xdaac3821e7a117d8L inside decodeChars, and
     * unscramble mixes keyLong in; initKeys is the only method that assigns any of them.
     */
    public static int keyOne;
    public static int keyTwo;
    public static int keyThree;
    public static byte[] keyBytes;
    public static long keyLong;
    /**
     * stateA, stateB, indexA and indexB are shared counters kept in 0..127 by the % 128 after each
     * update; methods add a constant to one, store the result in another and may branch on its
     * parity. Being static, they are shared by all instances and threads.
     */
    public static int stateA = 1;
    public static int indexA;
    public static int indexB = 1;
    public static int stateB;
    /**
     * Content bytes; the byte constructor stores the caller's array itself, so later changes to
     * that array show through here.
     */
    public final byte[] data;

    static {
        // The keys must be set before any instance is built, because both constructors can call
        // decodeChars or unscramble, which read the key fields.
        initKeys();
        // Each raw element is passed through the byte constructor, so decoded input gets the same
        // length and digit checks as direct construction.
        new BaseDecoder(ByteStringValue.class, 23) {
            @Override
            public final Asn1Primitive resolveReference(Asn1RawBytes raw) {
                byte[] bytes = raw.bytes();
                ByteStringValue result = new ByteStringValue(bytes);
                stateA = (stateB + 49) % 128;
                return result;
            }
        };
        int counter = stateA + 5;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Rejects input shorter than two bytes, and input whose first two bytes are not ASCII digits,
     * with IllegalArgumentException; for example {'2','4',...} passes and {'A','4'} fails.
     */
    public ByteStringValue(byte[] bytes) {
        if (bytes.length < 2) {
            // Each argument to decodeChars combines a platform call result with a constant;
            // together they choose the position in keyBytes and the character arithmetic for the
            // message.
            int offset = 2065386092 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            short shift = (short) (82 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            byte mask = (byte) (-67 - Color.green(0));
            int lengthSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 68;
            int firstChar = KeyEvent.getDeadChar(0, 0) + 27679393;
            Object[] out = new Object[1];
            ByteStringValue.decodeChars(offset, shift, mask, lengthSeed, firstChar, out);
            String message = ((String) out[0]).intern();
            throw new IllegalArgumentException(message);
        }
        // data is assigned before the digit check because isDigitAt reads this.data.
        this.data = bytes;
        if (!this.isDigitAt(0) || !this.isDigitAt(1)) {
            int key = 41579 - View.getDefaultSize(0, 0);
            Object[] out = new Object[1];
            ByteStringValue.unscramble("", key, out);
            String message = ((String) out[0]).intern();
            throw new IllegalArgumentException(message);
        }
    }

    // Decodes a string from the key table, each character derived from the previous one.
    public static void decodeChars(int offset, short shift, byte mask, int lengthSeed, int firstChar, Object[] out) {
        // The output is built in builder and handed back through out[0]; BlockState carries the
        // current table position and the previous character between iterations.
        BlockState state = new BlockState();
        StringBuilder builder = new StringBuilder();
        // The length is lengthSeed plus the low 32 bits of keyTwo XOR the constant; a result of
        // exactly -1 means the length itself is read from keyBytes instead.
        int length = lengthSeed + (int) (keyTwo ^ 0xdaac3821e7a117d8L);
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        // In the table case keyBytes is XORed byte by byte into a fresh array, so the static array
        // stays unchanged, and the length comes from a key table entry located relative to offset.
        if (fromTable != 0) {
            int counter = (indexA + 13) % 128;
            indexB = counter;
            byte[] table = keyBytes;
            if (table != null) {
                counter += 37;
                indexA = counter % 128;
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    decoded[i] = (byte) (int) (table[i] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            int next = indexB + 123;
            indexA = next % 128;
            length = (byte) (next % 2 != 0
                    ? (byte) (int) (keyBytes[(int) (keyOne | 0xdaac3821e7a117d8L) + offset] / -2689713159175858216L)
                    / (int) (keyTwo * -2689713159175858216L)
                    : (byte) (int) (keyBytes[(int) (keyOne ^ 0xdaac3821e7a117d8L) + offset] ^ 0xdaac3821e7a117d8L)
                    + (int) (keyTwo ^ 0xdaac3821e7a117d8L));
        }
        // A zero or negative length yields an empty string. Otherwise endIndex, the first table
        // position to read, is derived from offset and length in a way that depends on counter
        // parity, plus one when the length itself came from the table.
        if (length > 0) {
            int counter = indexA + 91;
            indexB = counter % 128;
            int start;
            int extra;
            if (counter % 2 == 0) {
                start = offset % length << 2 << (int) (keyOne / -2689713159175858216L);
                if (fromTable == 0) {
                    extra = 0;
                } else {
                    extra = 1;
                }
            } else {
                start = offset + length - 2 + (int) (keyOne ^ 0xdaac3821e7a117d8L);
                if (fromTable == 0) {
                    extra = 0;
                } else {
                    extra = 1;
                }
            }
            state.endIndex = start + extra;
            // The first character is firstChar plus the low 32 bits of keyThree XOR the constant,
            // narrowed to a char.
            builder.append(state.startChar = (char) (firstChar + (int) (keyThree ^ 0xdaac3821e7a117d8L)));
            state.endChar = state.startChar;
            byte[] table = keyBytes;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                indexB = (indexA + 89) % 128;
                for (int i = 0; i < tableLength; i++) {
                    decoded[i] = (byte) (int) (table[i] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            int hasTable = table != null ? 1 : 0;
            state.startIndex = 1;
            // Each further character reads keyBytes backwards from endIndex, XORs the byte with
            // the constant, adds shift, XORs the result with mask and adds it to the previous
            // character. For example, previous 'a' (97), value plus shift 5 and mask 3 give 97 +
            // (5 ^ 3) = 103, 'g'. A negative step moves the character backwards.
            while (state.startIndex < length) {
                if (hasTable == 0) {
                    state.endIndex--;
                    throw null;
                }
                indexB = (indexA + 93) % 128;
                byte value = (byte) (int) (keyBytes[state.endIndex--] ^ 0xdaac3821e7a117d8L);
                builder.append(state.startChar = (char) (state.endChar + ((byte) (value + shift) ^ mask)));
                state.endChar = state.startChar;
                state.startIndex++;
            }
        }
        // Callers read the text from out[0] and usually intern it.
        out[0] = builder.toString();
    }

    /**
     * Turns each input char into a long by mixing it with its index times key and with keyLong,
     * then keeps the low 16 bits as the output char, so the output has the input's length.
     * pair.first holds the key and pair.second the loop position.
     */
    public static void unscramble(String input, int key, Object[] out) {
        char[] chars = input.toCharArray();
        IntPair pair = new IntPair();
        pair.first = key;
        int length = chars.length;
        long[] mixed = new long[length];
        pair.second = 0;
        while (true) {
            int index = pair.second;
            if (index >= chars.length) {
                break;
            }
            int counter = indexB + 79;
            indexA = counter % 128;
            if (counter % 2 != 0) {
                mixed[index] = chars[index] | (long) index ^ pair.first | keyLong + -7508379876853140581L;
                index >>>= 1;
            } else {
                // On this path mixed = keyLong ^ 0x97cce048797a339bL ^ (c ^ index * key);
                // multiplication binds tighter than XOR, so with index 2 and key 10 the char is
                // XORed with 20.
                long value = chars[index] ^ (long) index * pair.first;
                mixed[index] = keyLong ^ 0x97cce048797a339bL ^ value;
                index++;
            }
            pair.second = index;
        }
        char[] result = new char[length];
        pair.second = 0;
        indexB = (indexA + 83) % 128;
        while (true) {
            int index = pair.second;
            if (index >= chars.length) {
                break;
            }
            int counter = indexA = (indexB + 91) % 128;
            // Casting through int to char keeps only the low 16 bits of each mixed long.
            result[index] = (char) (int) mixed[index];
            index++;
            pair.second = index;
            indexB = (counter + 33) % 128;
        }
        out[0] = new String(result);
    }

    /**
     * Sets all five key fields to fixed values, so calling it again restores the same keys.
     */
    public static void initKeys() {
        keyOne = 1665507953;
        keyTwo = -408873061;
        keyThree = 435729004;
        keyBytes = new byte[]{};
        keyLong = -1822222283148266789L;
    }

    /**
     * The value is always reported as present; the only side effect is the counter update.
     */
    @Override
    public final boolean isNull() {
        stateB = (stateA + 85) % 128;
        return false;
    }

    @Override
    public final void writeTo(Writer2 writer, boolean withTag) {
        // Passes data and withTag on to Writer2.writeBytes; the tag number supplied depends on the
        // parity of stateA + 85.
        int counter = stateA + 85;
        stateB = counter % 128;
        writer.writeBytes(counter % 2 != 0 ? 106 : 23, this.data, withTag);
        int next = stateA + 95;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final int encodedSize(boolean withTag) {
        // The size is Writer2.encodedLength applied to the content length and withTag.
        stateB = (stateA + 35) % 128;
        int size = Writer2.encodedLength(this.data.length, withTag);
        int counter = stateB + 5;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return size;
    }

    @Override
    public int hashCode() {
        // Hashes the content bytes with ByteArrays.hash, in line with equals, which compares
        // content.
        stateA = (stateB + 57) % 128;
        int hash = ByteArrays.hash(this.data);
        int counter = stateA + 43;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return hash;
    }

    @Override
    public final boolean equals(Asn1Primitive other) {
        // Only another ByteStringValue can be equal; two instances are equal when their arrays
        // hold the same bytes, even if the arrays are distinct.
        if (!(other instanceof ByteStringValue)) {
            stateA = (stateB + 17) % 128;
            return false;
        }
        byte[] otherData = ((ByteStringValue) other).data;
        boolean same = ByteArrays.equals(this.data, otherData);
        int counter = stateA + 57;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return same;
    }

    /**
     * Returns false for an index at or past the end instead of throwing, and true only for bytes
     * 48..57, ASCII '0'..'9'.
     */
    public final boolean isDigitAt(int index) {
        int counter = stateA + 77;
        int next = counter % 128;
        stateB = next;
        int parity = counter % 2;
        boolean digit = false;
        byte[] bytes = this.data;
        if (parity != 0) {
            int length = bytes.length;
            int trap = 65 / 0;
            if (length <= index) {
                stateA = (next + 119) % 128;
                next += 123;
                stateA = next % 128;
                return digit;
            }
        } else if (bytes.length <= index) {
            stateA = (next + 119) % 128;
            next += 123;
            stateA = next % 128;
            return digit;
        }
        stateA = (next + 11) % 128;
        byte value = bytes[index];
        // ASCII '0'..'9'
        if (value >= 48 && value <= 57) {
            digit = true;
        } else {
            stateA = (next + 119) % 128;
        }
        next += 123;
        stateA = next % 128;
        return digit;
    }

    @Override
    public String toString() {
        // Renders the content through BytesToString.decode without rearranging it; formatNumber
        // produces the rearranged form.
        stateA = (stateB + 79) % 128;
        String text = BytesToString.decode(this.data);
        int counter = stateB + 53;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            int trap = 87 / 0;
        }
        return text;
    }

    /**
     * Decodes data to text and lays it out by sign position. Without a sign, the text keeps its
     * first 10 chars if it is exactly 11 long, or its first 12 otherwise, followed by a decoded
     * suffix. With a sign, the sign's index picks between two slicing layouts.
     */
    public String formatNumber() {
        try {
            int counter = stateB + 5;
            stateA = counter % 128;
            int parity = counter % 2;
            byte[] bytes = this.data;
            String text;
            signed: {
                if (parity == 0) {
                    text = BytesToString.decode(bytes);
                    if (text.indexOf(75) >= 0) {
                        break signed;
                    }
                } else {
                    text = BytesToString.decode(bytes);
                    if (text.indexOf(45) >= 0) {
                        break signed;
                    }
                }
                // Reached when the first sign test, whose character depends on counter parity,
                // found nothing; a '+' still sends control to the signed layout below.
                if (text.indexOf(43) < 0) {
                    // An 11-character text drops its last char: chars 0..9 are followed by the
                    // decoded suffix.
                    if (text.length() == 11) {
                        StringBuilder builder = new StringBuilder().append(text.substring(0, 10));
                        int offset = 2065386129 - Drawable.resolveOpacity(0, 0);
                        short shift = (short) (-19 - TextUtils.indexOf("", '0', 0, 0));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte mask = (byte) (-25 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        int lengthSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 68;
                        int firstChar = 27679356 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] out = new Object[1];
                        ByteStringValue.decodeChars(offset, shift, mask, lengthSeed, firstChar, out);
                        return org.bouncycastle.jce.provider.a.e((String) out[0], builder);
                    }
                    StringBuilder builder = new StringBuilder().append(text.substring(0, 12));
                    int offset = View.MeasureSpec.getMode(0) + 2065386140;
                    stateB = (stateA + 103) % 128;
                    int processValue;
                    try {
                        // The reflected android.os.Process result, shifted right by 22, adjusts
                        // the shift passed to decodeChars; if the invocation fails with a cause,
                        // that cause is rethrown in place of the wrapper exception.
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte mask = (byte) (-35 - View.MeasureSpec.getSize(0));
                    int lengthSeed = -68 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int firstChar = Color.blue(0) + 27679379;
                    Object[] out = new Object[1];
                    ByteStringValue.decodeChars(offset, (short) (4 - (processValue >> 22)), mask, lengthSeed, firstChar, out);
                    return org.bouncycastle.jce.provider.a.e((String) out[0], builder);
                }
            }
            // '-' is searched first and '+' only as a fallback, so a text containing both uses the
            // position of '-'.
            int signIndex = text.indexOf(45);
            if (signIndex < 0) {
                stateA = (stateB + 63) % 128;
                signIndex = text.indexOf(43);
            }
            // A sign three chars from the end, as in a 13-character text with its sign at index
            // 10, gets a decoded string appended before the layout step.
            if (signIndex == text.length() - 3) {
                StringBuilder builder = androidx.compose.material.b.o(text);
                int key = 60209 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] out = new Object[1];
                ByteStringValue.unscramble("", key, out);
                text = org.bouncycastle.jce.provider.a.e((String) out[0], builder);
            }
            // With the sign at index 10 the result is chars 0..9, a separator, chars 10..12, a
            // second decoded string and then chars 13..14; a text shorter than 15 chars throws
            // StringIndexOutOfBoundsException.
            if (signIndex == 10) {
                String head = text.substring(0, 10);
                int key = Color.green(0) + 51517;
                Object[] out = new Object[1];
                ByteStringValue.unscramble("", key, out);
                String separator = ((String) out[0]).intern();
                String middle = text.substring(10, 13);
                float pointLength = PointF.length(0.0F, 0.0F);
                int secondKey = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3119;
                Object[] secondOut = new Object[1];
                ByteStringValue.unscramble("", secondKey, secondOut);
                return head + separator + middle + ((String) secondOut[0]).intern() + text.substring(13, 15);
            }
            // Any other sign position uses a 12-character head: chars 0..11, a separator, chars
            // 12..14, a second decoded string and chars 15..16, so the text needs at least 17
            // chars.
            String head = text.substring(0, 12);
            int offset = Color.green(0) + 2065386149;
            short shift = (short) (-8 - (ViewConfiguration.getPressedStateDuration() >> 16));
            byte mask = (byte) (Color.blue(0) + 108);
            int lengthSeed = -69 - MotionEvent.axisFromString("");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int firstChar = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27679378;
            Object[] out = new Object[1];
            ByteStringValue.decodeChars(offset, shift, mask, lengthSeed, firstChar, out);
            String separator = ((String) out[0]).intern();
            String middle = text.substring(12, 15);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int secondKey = 3118 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] secondOut = new Object[1];
            ByteStringValue.unscramble("", secondKey, secondOut);
            return head + separator + middle + ((String) secondOut[0]).intern() + text.substring(15, 17);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or parsing leave through rethrowUnchecked with
            // their original type and are not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Prefixes formatNumber's result with one of two decoded strings. A first char below '5' (or
     * below ';' on the other counter parity) selects the decodeChars prefix, whose shift includes
     * the process id shifted right by 22; any other first char selects the unscramble prefix. With
     * the '5' threshold, '4…' takes the first and '7…' the second.
     */
    public String formatWithPid() {
        try {
            int counter = stateA + 75;
            stateB = counter % 128;
            String text;
            checked: {
                if (counter % 2 != 0) {
                    text = this.formatNumber();
                    if (text.charAt(0) >= ';') {
                        break checked;
                    }
                } else {
                    text = this.formatNumber();
                    if (text.charAt(0) >= '5') {
                        break checked;
                    }
                }
                StringBuilder builder = new StringBuilder();
                int offset = 2065386152 - Color.alpha(0);
                int pid;
                try {
                    pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte mask = (byte) (-15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int lengthSeed = -68 - TextUtils.indexOf("", "", 0);
                int firstChar = 27679357 - TextUtils.lastIndexOf("", '0');
                Object[] out = new Object[1];
                ByteStringValue.decodeChars(offset, (short) (91 - (pid >> 22)), mask, lengthSeed, firstChar, out);
                String result = builder.append(((String) out[0]).intern()).append(text).toString();
                stateA = (stateB + 59) % 128;
                return result;
            }
            int key = TextUtils.indexOf("", "", 0) + 16127;
            Object[] out = new Object[1];
            ByteStringValue.unscramble("", key, out);
            String result = ((String) out[0]).intern() + text;
            stateA = (stateB + 41) % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a SimpleDateFormat pattern with decodeChars, parses formatNumber's output with it and
     * wraps the resulting Date through DateValues.of. The length seed uses getThreadPriority(0)
     * plus 20, shifted right by 6. The formatter uses the default locale and time zone, so results
     * depend on device settings.
     */
    public Date parseDate() throws ParseException {
        try {
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2065386116;
            short shift = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 36);
            byte mask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 108);
            int lengthSeed;
            int processValue;
            try {
                Object[] args = {0};
                lengthSeed = -68 - (((Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                        .invoke(null, args)).intValue() + 20 >> 6);
                processValue = (Integer) Class.forName("android.os.Process").getMethod("", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] out = new Object[1];
            ByteStringValue.decodeChars(offset, shift, mask, lengthSeed, (processValue >> 22) + 27679429, out);
            String pattern = ((String) out[0]).intern();
            return DateValues.of(new SimpleDateFormat(pattern).parse(this.formatNumber()));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Encodes text with BytesToString.encode and accepts it only if parseDate succeeds; the byte
     * constructor's two-digit check does not run here. A ParseException becomes an
     * IllegalArgumentException whose message is a decoded prefix followed by the parse message,
     * and other exceptions from parseDate propagate unchanged.
     */
    public ByteStringValue(String text) {
        this.data = BytesToString.encode(text);
        try {
            this.parseDate();
            return;
        } catch (ParseException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2065386070;
            short shift = (short) (-73 - ImageFormat.getBitsPerPixel(0));
            byte mask = (byte) (-79 - KeyEvent.getDeadChar(0, 0));
            int lengthSeed = -68 - (ViewConfiguration.getScrollBarSize() >> 8);
            int firstChar = 27679412 - MotionEvent.axisFromString("");
            Object[] out = new Object[1];
            ByteStringValue.decodeChars(offset, shift, mask, lengthSeed, firstChar, out);
            String message = ((String) out[0]).intern() + e.getMessage();
            throw new IllegalArgumentException(message);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at each call site and the cast is erased, so the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
