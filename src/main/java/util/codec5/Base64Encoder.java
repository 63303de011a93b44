/*
 * Converts between bytes and Base64 text: encodeBlock turns each three bytes into four alphabet
 * characters, and encode2 passes it input in slices of at most 54 bytes and writes each result to
 * a stream. The two encode overloads work the other way: they read characters from a String or a
 * byte array, skip whitespace, and write the decoded bytes to a stream. Each decoding overload
 * handles every quad except the last in a loop that fills a 54-byte buffer, then passes the final
 * four significant characters to encodeQuad, which is the only place '=' padding is accepted.
 * decodeTable is filled by initTables in the constructor and maps an ASCII code to its 6-bit value
 * or -1, so a negative OR of the looked-up values marks bad input. Bad input raises an IOException
 * whose text comes from buildErrorMessage, and the static counters, shared by all instances, are
 * stepped modulo 128 on most calls.
 */
package util.codec5;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.OutputStream;

import util.codec.text.model.CharCursor;

/**
 * Base64 encoding and decoding with the standard alphabet and '=' padding. Whitespace is skipped while decoding.
 */
public final class Base64Encoder implements Codec {
    // Obfuscation state counters, stepped on most calls.
    public static int lastIndex;
    /**
     * Every update sets one counter to the other plus a constant, modulo 128, so both stay in
     * 0..127; the parity of such sums selects between branches in several methods.
     */
    public static int nextIndex = 1;
    /**
     * The token pair is read and written only by buildErrorMessage, while the index pair is used
     * by the other methods.
     */
    public static int lastToken;
    public static int nextToken = 1;
    /**
     * Holds the standard Base64 alphabet as ASCII codes in index order, so the position of a
     * character is its 6-bit value. encodeBlock indexes it with values masked to 0..63, and
     * initTables inverts it into decodeTable.
     */
    protected final byte[] alphabet = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
            85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113,
            114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
    /**
     * Holds the '=' padding code. encodeBlock writes it for a short final group, and encodeQuad
     * compares the third and fourth characters of the last quad against it.
     */
    protected byte padding = 61;
    /**
     * Indexed directly by a char or byte, so only codes 0..127 fit; a char above 127 or a negative
     * byte gives an index outside the array.
     */
    protected final byte[] decodeTable = new byte[128];

    public Base64Encoder() {
        // Must run before any decoding, because a freshly allocated table holds 0 everywhere, and
        // 0 would pass the sign test as the valid value 0.
        this.initTables();
    }

    /**
     * The unchecked generic cast is erased, so any Throwable, including a checked IOException, is
     * thrown without a throws clause. The RuntimeException return type only lets callers write
     * "throw rethrowUnchecked(...)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable ex) throws T {
        throw (T) ex;
    }

    /**
     * Builds the text for an {@link IOException} from {@link #encodedBytes} and stores it in {@code result[0]}.
     */
    public static void buildErrorMessage(int offset, short delta, byte mask, int countBase, int charBase,
            Object[] result) {
        // Builds the message one char at a time using a cursor. The first char is charBase shifted
        // by a constant. Each later char is the previous char plus ((entry + delta) as a byte) XOR
        // mask, where each entry is taken from encodedBytes and XORed with a fixed key. Because
        // every char depends on the running value, changing one argument changes the whole tail of
        // the message.
        CharCursor cursor = new CharCursor();
        StringBuilder builder = new StringBuilder();
        long seed = -408872981;
        int key = (int) (seed ^ 0xdaac3821e7a117d8L);
        // The count of characters is countBase offset by a key derived from the seed, and the
        // value -1 selects the path that re-derives the count from the table.
        int length = countBase + key;
        int flag;
        if (length == -1) {
            Base64Encoder.lastToken = (Base64Encoder.nextToken + 23) % 128;
            flag = 1;
        } else {
            Base64Encoder.lastToken = (Base64Encoder.nextToken + 51) % 128;
            flag = 0;
        }
        byte[] table = Base64Encoder.encodedBytes;
        // On this path the count is replaced by a single table entry chosen from offset, using one
        // of two formulas picked by counter parity; the decoded copy built here is never read
        // afterwards.
        if (flag != 0) {
            Base64Encoder.nextToken = (Base64Encoder.lastToken + 97) % 128;
            byte[] decoded = new byte[97];
            for (int k = 0; k < 97; k++) {
                decoded[k] = (byte) (int) (table[k] ^ 0xdaac3821e7a117d8L);
            }
            int state = Base64Encoder.nextToken + 119;
            Base64Encoder.lastToken = state % 128;
            length = (byte) (state % 2 != 0
                    ? (byte) (int) (table[(int) (971968963 + -2689713159175858216L) * offset] - -2689713159175858216L)
                    >>> (int) (seed * -2689713159175858216L)
                    : (byte) (int) (table[offset + (int) (971968963 ^ 0xdaac3821e7a117d8L)] ^ 0xdaac3821e7a117d8L)
                    + key);
        }
        // When the count is zero or negative nothing is appended, so result[0] receives an empty
        // string.
        if (length > 0) {
            int state = Base64Encoder.lastToken + 19;
            Base64Encoder.nextToken = state % 128;
            int index;
            int extra;
            if (state % 2 == 0) {
                index = offset % length << 5 >>> (int) (971968963 - -2689713159175858216L);
                if (flag == 0) {
                    extra = 0;
                } else {
                    extra = 1;
                }
            } else {
                index = offset + length - 2 + (int) (971968963 ^ 0xdaac3821e7a117d8L);
                if (flag == 0) {
                    extra = 0;
                } else {
                    extra = 1;
                }
            }
            // Sets the starting table index, which is derived from offset and the count and
            // adjusted by one when the re-derived path was taken; reading then moves downward from
            // this index.
            cursor.endIndex = index + extra;
            builder.append(cursor.startChar = (char) (charBase + (int) (127193635 ^ 0xdaac3821e7a117d8L)));
            cursor.endChar = cursor.startChar;
            byte[] decoded = new byte[97];
            Base64Encoder.lastToken = (Base64Encoder.nextToken + 49) % 128;
            for (int k = 0; k < 97; k++) {
                decoded[k] = (byte) (int) (table[k] ^ 0xdaac3821e7a117d8L);
            }
            cursor.startIndex = 1;
            // Runs count - 1 times after the first char, so the message has exactly count
            // characters, and each step reads the entry at endIndex and then decrements it.
            while (cursor.startIndex < length) {
                byte value = (byte) (int) (table[cursor.endIndex--] ^ 0xdaac3821e7a117d8L);
                builder.append(cursor.startChar = (char) (cursor.endChar + ((byte) (value + delta) ^ mask)));
                cursor.endChar = cursor.startChar;
                cursor.startIndex++;
            }
        }
        // Returns through the one-element array, which every caller allocates just before the
        // call.
        result[0] = builder.toString();
    }

    /**
     * Finds the first non-whitespace character.
     * @param index
     *            index to start search
     * @param end
     *            max index
     * @param s
     *            the string to check
     * @return index to first non-whitespace character
     */
    public static int skipWhitespace(int index, final int end, final String s) {
        // Stops at the first non-whitespace character; if only whitespace lies between index and
        // end, it returns end. When index already equals end or more, it returns index unchanged.
        while (index < end) {
            Base64Encoder.lastIndex = (Base64Encoder.nextIndex + 65) % 128;
            if (!isWhitespace(s.charAt(index))) {
                break;
            }
            int state = Base64Encoder.nextIndex + 33;
            Base64Encoder.lastIndex = state % 128;
            if (state % 2 != 0) {
                index += 56;
                continue;
            }
            index++;
        }
        int state = Base64Encoder.lastIndex + 123;
        Base64Encoder.nextIndex = state % 128;
        if (state % 2 == 0) {
            int trap = 26 / 0;
        }
        return index;
    }

    /**
     * Finds the first non-whitespace character.
     * @param bytes the byte array
     * @param index index to start search
     * @param end max index
     * @return index to first non-whitespace character
     */
    public static int skipWhitespaceBytes(final byte[] bytes, int index, final int end) {
        // Each byte is cast to char before the test, so a negative byte becomes a char above 127
        // and never counts as whitespace.
        while (index < end && isWhitespace((char) bytes[index])) {
            int state = Base64Encoder.nextIndex = (Base64Encoder.lastIndex + 51) % 128;
            index++;
            Base64Encoder.lastIndex = (state + 71) % 128;
        }
        return index;
    }

    /**
     * Returns true if character is whitespace.
     * @param ch the character to check
     * @return true if character is whitespace; false otherwise
     */
    public static boolean isWhitespace(final char ch) {
        // A newline is accepted at once without touching the counters; every other character goes
        // through the checks below.
        if (ch != '\n') {
            int state = Base64Encoder.lastIndex + 45;
            int next = state % 128;
            Base64Encoder.nextIndex = next;
            if (state % 2 == 0 ? ch != 'x' : ch != '\r') {
                Base64Encoder.lastIndex = (next + 105) % 128;
                // Tab and space count as whitespace; any other character reaching this test
                // returns false.
                if (ch != '\t' && ch != ' ') {
                    next += 95;
                    Base64Encoder.lastIndex = next % 128;
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Decodes the last quad of Base64 characters, which may carry padding, and writes the result to the stream.
     * @param os the output stream
     * @param first char 0
     * @param second char 1
     * @param third
     *            char 2
     * @param fourth
     *            char 3
     * @return number of bytes decoded (1, 2, or 3)
     */
    public final int encodeQuad(final OutputStream os, final char first, final char second, final char third,
            final char fourth) {
        // The third and fourth characters decide the layout: both '=' gives one byte, only the
        // fourth '=' gives two, and neither gives three. A '=' in the third place with a non-'='
        // fourth is rejected.
        try {
            byte pad = this.padding;
            if (third == pad) {
                if (fourth == pad) {
                    final byte value0 = this.decodeTable[first];
                    final byte value1 = this.decodeTable[second];
                    // An unknown character maps to -1, which sets the sign bit of the OR, so a
                    // single bad character fails the check.
                    if ((value0 | value1) >= 0) {
                        // OutputStream.write(int) keeps only the low 8 bits. For "TQ==", T=19 and
                        // Q=16 give 76 | 1 = 77, so one byte is written.
                        os.write(value0 << 2 | value1 >> 4);
                        return 1;
                    }
                    // The arguments passed to buildErrorMessage on this path are formed from
                    // constants combined with the results of platform calls.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int errorOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 565312016;
                    short errorDelta = (short) (114 - ExpandableListView.getPackedPositionGroup(0L));
                    byte errorMask = (byte) (-1 - TextUtils.indexOf("", '0'));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int errorCount = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                    int errorChar = 533346925 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] result = new Object[1];
                    buildErrorMessage(errorOffset, errorDelta, errorMask, errorCount, errorChar, result);
                    String message = ((String) result[0]).intern();
                    throw new IOException(message);
                }
                // Reached when the third character is padding but the fourth is not, a layout this
                // method always rejects.
                int errorOffset = (KeyEvent.getMaxKeyCode() >> 16) + 565312017;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short errorDelta = (short) (114 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                byte errorMask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int errorCount = (ViewConfiguration.getTapTimeout() >> 16) + 1;
                int errorChar = 533346925 - MotionEvent.axisFromString("");
                Object[] result = new Object[1];
                buildErrorMessage(errorOffset, errorDelta, errorMask, errorCount, errorChar, result);
                String message = ((String) result[0]).intern();
                throw new IOException(message);
            }
            if (fourth == pad) {
                final byte value0 = this.decodeTable[first];
                final byte value1 = this.decodeTable[second];
                final byte value2 = this.decodeTable[third];
                if ((value0 | value1 | value2) >= 0) {
                    os.write(value0 << 2 | value1 >> 4);
                    // For "TWE=", T=19, W=22 and E=4 give 77, then 1 | 352 = 353, whose low 8 bits
                    // are 97, so two bytes are written.
                    os.write(value2 >> 2 | value1 << 4);
                    return 2;
                }
                int errorOffset = 565312017 - Color.alpha(0);
                short errorDelta = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 114);
                byte errorMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                int errorCount = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int errorChar = ExpandableListView.getPackedPositionGroup(0L) + 533346926;
                Object[] result = new Object[1];
                buildErrorMessage(errorOffset, errorDelta, errorMask, errorCount, errorChar, result);
                String message = ((String) result[0]).intern();
                throw new IOException(message);
            }
            final byte value0 = this.decodeTable[first];
            final byte value1 = this.decodeTable[second];
            final byte value2 = this.decodeTable[third];
            final byte value3 = this.decodeTable[fourth];
            if ((value0 | value1 | value2 | value3) >= 0) {
                // For "TWFu", 19, 22, 5 and 46 give 77, then 353 → 97, then 320 | 46 = 366 → 110,
                // so three bytes are written.
                os.write(value0 << 2 | value1 >> 4);
                os.write(value1 << 4 | value2 >> 2);
                os.write(value2 << 6 | value3);
                return 3;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int errorOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 565312016;
            short errorDelta = (short) (114 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            byte errorMask = (byte) View.MeasureSpec.getMode(0);
            int errorCount = 1 - Color.alpha(0);
            long cpuTime;
            try {
                // The result of this reflective call only decides the sign term of the last
                // argument to buildErrorMessage.
                cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                        .invoke(null, null);
            } catch (Throwable error) {
                // Reflection wraps an exception thrown by the target method, so its cause is
                // rethrown in place of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            Object[] result = new Object[1];
            buildErrorMessage(errorOffset, errorDelta, errorMask, errorCount,
                    533346927 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), result);
            String message = ((String) result[0]).intern();
            throw new IOException(message);
        } catch (Throwable thrown) {
            // Every throwable, including the IOException built above and any exception from the
            // stream, leaves through this unchecked rethrow, so callers still receive an
            // IOException despite the missing throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decodes a Base64 string, skipping whitespace, and writes the bytes to the stream.
     * @return number of bytes written
     */
    @Override
    public int encode(final String s, final OutputStream os)
    		throws IOException {
        Base64Encoder.nextIndex = (Base64Encoder.lastIndex + 65) % 128;
        byte[] buffer = new byte[54];
        int length;
        // Trims trailing whitespace: after the loop, length is one past the last significant
        // character.
        for (length = s.length(); length > 0; length--) {
            int state = Base64Encoder.lastIndex + 71;
            Base64Encoder.nextIndex = state % 128;
            if (state % 2 == 0 ? !isWhitespace(s.charAt(length / 0)) : !isWhitespace(s.charAt(length - 1))) {
                break;
            }
        }
        // An empty or all-whitespace string writes nothing and returns 0.
        if (length == 0) {
            Base64Encoder.lastIndex = (Base64Encoder.nextIndex + 79) % 128;
            return 0;
        }
        // The last four significant characters are decoded separately by encodeQuad.
        int end = length;
        int found = 0;
        // Counts significant characters backwards. Since end is decremented after the fourth match
        // too, end finishes at the index of the first character of the final quad, and the main
        // loop then stops before it.
        for (; end > 0 && found != 4; end--) {
            int state = Base64Encoder.lastIndex + 73;
            Base64Encoder.nextIndex = state % 128;
            if (state % 2 == 0 ? !isWhitespace(s.charAt(end >> 1)) : !isWhitespace(s.charAt(end - 1))) {
                found++;
            }
        }
        // Each loop quad gathers four characters and skips whitespace before each one, so line
        // breaks may fall inside a quad.
        int position = skipWhitespace(0, end, s);
        int count = 0;
        int decoded = 0;
        while (position < end) {
            final byte value0 = this.decodeTable[s.charAt(position)];
            final int index1 = skipWhitespace(position + 1, end, s);
            final byte value1 = this.decodeTable[s.charAt(index1)];
            final int index2 = skipWhitespace(index1 + 1, end, s);
            final byte value2 = this.decodeTable[s.charAt(index2)];
            final int index3 = skipWhitespace(index2 + 1, end, s);
            final byte value3 = this.decodeTable[s.charAt(index3)];
            // Only a quad whose four values are all valid is written, three bytes at a time; a
            // padding character here maps to -1 and is rejected.
            if ((value0 | value1 | value2 | value3) >= 0) {
                buffer[count] = (byte) (value0 << 2 | value1 >> 4);
                buffer[count + 1] = (byte) (value1 << 4 | value2 >> 2);
                buffer[count + 2] = (byte) (value2 << 6 | value3);
                count += 3;
                decoded += 3;
                // The buffer holds 54 bytes, which is 18 quads, and is written out once full so
                // memory use does not grow with input size.
                if (count == 54) {
                    os.write(buffer);
                    count = 0;
                }
                position = skipWhitespace(index3 + 1, end, s);
                continue;
            }
            int errorOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 565311973;
            short errorDelta = (short) (-16777126 - Color.rgb(0, 0, 0));
            byte errorMask = (byte) KeyEvent.getDeadChar(0, 0);
            int errorCount = -6 - KeyEvent.keyCodeFromString("");
            int errorChar = Color.blue(0) + 533346926;
            Object[] result = new Object[1];
            buildErrorMessage(errorOffset, errorDelta, errorMask, errorCount, errorChar, result);
            String message = ((String) result[0]).intern();
            throw new IOException(message);
        }
        // The partial buffer is flushed before the final quad is decoded, so the output bytes stay
        // in input order.
        if (count > 0) {
            os.write(buffer, 0, count);
        }
        // These searches are bounded by length rather than end, so they reach the four characters
        // that the backward scan set aside.
        final int pad1 = skipWhitespace(position, length, s);
        final int pad2 = skipWhitespace(pad1 + 1, length, s);
        final int pad3 = skipWhitespace(pad2 + 1, length, s);
        final int pad4 = skipWhitespace(pad3 + 1, length, s);
        // The total is 3 for each loop quad plus the 1 to 3 bytes that encodeQuad writes.
        return decoded + this.encodeQuad(os, s.charAt(pad1), s.charAt(pad2), s.charAt(pad3), s.charAt(pad4));
    }

    /**
     * Returns the encoded size for the given number of input bytes.
     * @param length
     *            decoded size
     * @return encoded size
     */
    @Override
    public int getEncodedSize(final int length) {
        int state = Base64Encoder.nextIndex = (Base64Encoder.lastIndex + 97) % 128;
        // Rounds up to whole quads: 1 to 3 bytes give 4 characters, 4 bytes give (4 + 2) / 3 * 4 =
        // 8, and 0 gives 0.
        final int size = (length + 2) / 3 * 4;
        int next = state + 17;
        Base64Encoder.lastIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 51 / 0;
        }
        return size;
    }

    /**
     * Fills the decode table from the alphabet; other entries are set to -1.
     */
    public void initTables() {
        int state = Base64Encoder.nextIndex + 15;
        Base64Encoder.lastIndex = state % 128;
        int parity = state % 2;
        int start;
        if (parity != 0) {
            start = 1;
        } else {
            start = 0;
        }
        // Every entry starts at -1, so any code outside the alphabet fails the sign test used in
        // decoding. Note that the counter update sits in the for header while i is advanced in the
        // body.
        for (int i = start; i < this.decodeTable.length; Base64Encoder.nextIndex = (Base64Encoder.lastIndex + 61) % 128) {
            this.decodeTable[i] = -1;
            ++i;
        }
        // Stores each alphabet position under its character code, which inverts the alphabet; for
        // example, the first alphabet entry maps to 0.
        for (int j = 0; j < this.alphabet.length; Base64Encoder.lastIndex = (Base64Encoder.nextIndex + 81) % 128) {
            this.decodeTable[this.alphabet[j]] = (byte) j;
            ++j;
        }
    }

    /**
     * Encodes a block of bytes into Base64 characters.
     * @return number of characters written to {@code output}
     */
    public int encodeBlock(final byte[] input, final int offset, final int length, final byte[] output,
            final int outOffset)
    		throws IOException {
        // The loop continues while at least three input bytes remain; offset + length - 2 is the
        // first position that leaves fewer than three.
        final int end = offset + length - 2;
        int in = offset;
        int out = outOffset;
        while (in < end) {
            Base64Encoder.lastIndex = (Base64Encoder.nextIndex + 29) % 128;
            final byte first = input[in];
            // The second byte is masked to 0..255 so that >>> 4 brings in no sign bits. The first
            // and third bytes only supply bits that survive & 0x3F, or are masked where shifted.
            final int second = input[in + 1] & 0xFF;
            final byte third = input[in + 2];
            in += 3;
            // For "Man", bytes 77, 97 and 110 give 19, 22, 5 and 46, which produces "TWFu".
            output[out++] = this.alphabet[first >>> 2 & 0x3F];
            output[out++] = this.alphabet[(first << 4 | second >>> 4) & 0x3F];
            output[out++] = this.alphabet[(second << 2 | (third & 0xFF) >>> 6) & 0x3F];
            output[out++] = this.alphabet[third & 0x3F];
        }
        // What is left is 0, 1 or 2 bytes; with 0 bytes nothing further is written.
        final int remaining = length - (in - offset);
        if (remaining != 1) {
            if (remaining == 2) {
                final int first = input[in] & 0xFF;
                final int second = input[in + 1] & 0xFF;
                output[out++] = this.alphabet[first >>> 2 & 0x3F];
                output[out++] = this.alphabet[(first << 4 | second >>> 4) & 0x3F];
                // For "Ma", the result is 19, 22 and 388 & 63 = 4, followed by one pad, giving
                // "TWE=".
                output[out++] = this.alphabet[second << 2 & 0x3F];
                output[out++] = this.padding;
                Base64Encoder.lastIndex = (Base64Encoder.nextIndex + 7) % 128;
            }
        }
        else {
            // For "M", 77 >>> 2 = 19 and 1232 & 63 = 16, followed by two pads, giving "TQ==".
            final int first = input[in] & 0xFF;
            output[out++] = this.alphabet[first >>> 2 & 0x3F];
            output[out++] = this.alphabet[first << 4 & 0x3F];
            output[out++] = this.padding;
            output[out++] = this.padding;
        }
        // Returns the number of characters written, which is 72 for a full 54-byte slice.
        return out - outOffset;
    }

    /**
     * Decodes Base64 characters from a byte array, skipping whitespace, and writes the bytes to the stream.
     * @return number of bytes written
     */
    @Override
    public int encode(byte[] data, int offset, final int length, final OutputStream os)
    		throws IOException {
        // Follows the same steps as the String overload, with each byte cast to char for
        // whitespace tests and used directly as the table index.
        byte[] buffer = new byte[54];
        int limit = offset + length;
        while (limit > offset && isWhitespace((char) data[limit - 1])) {
            limit--;
            Base64Encoder.lastIndex = (Base64Encoder.nextIndex + 101) % 128;
        }
        if (limit == 0) {
            return 0;
        }
        // The last four significant characters are decoded separately by encodeQuad.
        int end = limit;
        int found = 0;
        // Stops once four significant bytes are counted or offset is reached, leaving end at the
        // start of the final quad.
        for (; end > offset && found != 4; end--) {
            int state = Base64Encoder.nextIndex + 91;
            Base64Encoder.lastIndex = state % 128;
            if (state % 2 != 0 ? !isWhitespace((char) data[end << 1]) : !isWhitespace((char) data[end - 1])) {
                found++;
            }
        }
        int position = skipWhitespaceBytes(data, offset, end);
        int count = 0;
        int decoded = 0;
        while (position < end) {
            Base64Encoder.lastIndex = (Base64Encoder.nextIndex + 5) % 128;
            // Each loop quad reads four bytes and skips whitespace before each; a negative byte is
            // used as an index as it stands.
            final byte value0 = this.decodeTable[data[position]];
            final int index1 = skipWhitespaceBytes(data, position + 1, end);
            final byte value1 = this.decodeTable[data[index1]];
            final int index2 = skipWhitespaceBytes(data, index1 + 1, end);
            final byte value2 = this.decodeTable[data[index2]];
            final int index3 = skipWhitespaceBytes(data, index2 + 1, end);
            final byte value3 = this.decodeTable[data[index3]];
            if ((value0 | value1 | value2 | value3) >= 0) {
                buffer[count] = (byte) (value0 << 2 | value1 >> 4);
                buffer[count + 1] = (byte) (value1 << 4 | value2 >> 2);
                buffer[count + 2] = (byte) (value2 << 6 | value3);
                count += 3;
                if (count == 54) {
                    int state = Base64Encoder.lastIndex + 121;
                    Base64Encoder.nextIndex = state % 128;
                    int parity = state % 2;
                    os.write(buffer);
                    if (parity == 0) {
                        count = 1;
                    } else {
                        count = 0;
                    }
                }
                // The total grows by 3 per valid quad, whatever the buffer state is.
                decoded += 3;
                position = skipWhitespaceBytes(data, index3 + 1, end);
                continue;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            int errorOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 565311972;
            short errorDelta = (short) (89 - TextUtils.indexOf("", '0', 0, 0));
            byte errorMask = (byte) Gravity.getAbsoluteGravity(0, 0);
            int errorCount = -7 - TextUtils.lastIndexOf("", '0', 0);
            int errorChar = 533346926 - Gravity.getAbsoluteGravity(0, 0);
            Object[] result = new Object[1];
            buildErrorMessage(errorOffset, errorDelta, errorMask, errorCount, errorChar, result);
            String message = ((String) result[0]).intern();
            throw new IOException(message);
        }
        // Remaining buffered bytes are written before encodeQuad so the output order matches the
        // input.
        if (count > 0) {
            os.write(buffer, 0, count);
        }
        // Bounded by limit, so trailing whitespace is excluded and the set-aside final quad is
        // reached.
        final int pad1 = skipWhitespaceBytes(data, position, limit);
        final int pad2 = skipWhitespaceBytes(data, pad1 + 1, limit);
        final int pad3 = skipWhitespaceBytes(data, pad2 + 1, limit);
        final int pad4 = skipWhitespaceBytes(data, pad3 + 1, limit);
        return decoded + this.encodeQuad(os, (char) data[pad1], (char) data[pad2], (char) data[pad3], (char) data[pad4]);
    }

    /**
     * Encodes bytes to Base64 in blocks of 54 input bytes and writes the characters to the stream.
     * @return number of characters produced
     */
    @Override
    public int encode2(byte[] data, int offset, int length, final OutputStream os)
    		throws IOException {
        // A negative length writes nothing and returns without encoding.
        int none = 0;
        if (length < 0) {
            int state = Base64Encoder.lastIndex + 67;
            Base64Encoder.nextIndex = state % 128;
            return state % 2 == 0 ? 1 : none;
        }
        // 72 is the encoded size of one full 54-byte slice, so every encodeBlock result fits.
        final byte[] block = new byte[72];
        int min;
        for (int remaining = length; remaining > 0; remaining -= min) {
            Base64Encoder.lastIndex = (Base64Encoder.nextIndex + 3) % 128;
            // Only the last slice can be shorter than 54 bytes, so padding appears only at the end
            // of the output. For length 100, the slices are 54 and 46 bytes, giving 72 + 64 = 136
            // characters.
            min = Math.min(54, remaining);
            os.write(block, 0, this.encodeBlock(data, offset, min, block, 0));
            offset += min;
        }
        // The count is computed by the rounding formula rather than summed, and it matches the
        // written total; for 100 bytes, 102 / 3 * 4 = 136.
        return (length + 2) / 3 * 4;
    }

    static {
        // Assigned once when the class initializes, before any static or instance method can run,
        // and read only by buildErrorMessage through key-XORed entries.
        encodedBytes = new byte[] { 75, 97, 123, 50, 74, 124, -81, 64, 96, 125, 48, -128, 115, 55, -70, 125, 65, 107, 79, 116, 71, 116, 106, 67, 119, 51, -117, 127, 107, 79, 111, 112, 77, 111, 71, 115, 49, -70, 121, 123, 105, 73, 118, 115, -93, 121, 83, 10, -94, 84, -121, 88, 120, 85, 8, -112, 93, 5, -110, 92, 79, 11, -30, 121, 23, -110, 85, 89, 67, -89, 76, 95, 76, 66, 91, 79, 11, -29, 87, 67, -89, 71, 72, -91, 71, 95, 75, 9, -110, 81, 83, 65, -95, 78, 75, -40, -40 };
    }

    // Encrypted data read by buildErrorMessage.
    public static final byte[] encodedBytes;
}
