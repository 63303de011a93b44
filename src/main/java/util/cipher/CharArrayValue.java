/*
 * Holds a string as a char array and, on writeTo's even-parity path, writes it under tag 30 as two
 * bytes per character, high byte first. Tag 30 is also the number given to the decoder built in
 * the static block, and the byte[] constructor reverses that encoding. hashCode and matches both
 * work on the char contents, and encodedLength counts two bytes per char, like writeTo's length.
 * decodeChars rebuilds exception messages from the static sharedChars table, which initTable fills
 * when the class loads. Most methods move the four static guard counters shared by every instance.
 */
package util.cipher;

import com.bbpos.bbdevice.Y2;

import util.h.xy.fb.ByteArrays;
import util.codec6.IntBox;

import java.io.UnsupportedEncodingException;

public abstract class CharArrayValue extends Asn1Primitive implements ValueEncodable {
    public static int guardR = 0;
    public static int guardS = 1;
    public static int guardT = 0;
    public static int guardU = 1;

    /**
     * Both constructors reach the exception path instead of assigning when given null, so this
     * field is set only from real input.
     */
    public final char[] chars;

    public static char[] sharedChars;

    static {
        initTable();
        // The anonymous decoder reads the raw bytes of its source and returns them wrapped in a
        // ByteValue, not in a CharArrayValue.
        new BaseDecoder(CharArrayValue.class, 30) {
            @Override
            public final Asn1Primitive resolveReference(ByteSource source) throws UnsupportedEncodingException {
                ByteValue delegate = new ByteValue(source.readBytes());
                char[] shared = CharArrayValue.sharedChars;
                CharArrayValue.guardR = (CharArrayValue.guardS + 119) % 128;
                return delegate;
            }
        };
        int step = guardS + 15;
        guardR = step % 128;
        if (step % 2 != 0) {
            int trap = 76 / 0;
        }
    }

    public CharArrayValue(char[] s) throws UnsupportedEncodingException {
        // A null array never reaches the field; the throw path below builds its message through
        // decodeChars.
        if (s == null) {
            int[] params = {};
            Object[] output = new Object[1];
            decodeChars(true, params, "", output);
            String message = ((String) output[0]).intern();
            throw new NullPointerException(message);
        }
        this.chars = s;
    }

    // Rebuilds a string from a slice of the shared char table and stores it in output[0].
    public static void decodeChars(boolean flag, int[] param, String param2, Object[] output) throws UnsupportedEncodingException {
        // param must hold at least four ints. offset and count select the slice of sharedChars,
        // param[2] is subtracted from every char when positive, and param[3] rotates the result;
        // offset + count must lie within sharedChars.
        guardT = (guardU + 3) % 128;
        byte[] decoded = param2.getBytes("");
        IntBox index = new IntBox();

        int offset = param[0];
        int count = param[1];
        int mode = param[2];
        int rotate = param[3];

        char[] src;
        if (sharedChars != null) {
            char[] keyRaw = sharedChars;
            char[] key = new char[keyRaw.length];
            for (int i = 0; i < keyRaw.length; i++) {
                // The char cast keeps only the low 16 bits of the long constant, so each char is
                // XORed with a 16-bit value; the work is done on a copy and sharedChars itself is
                // left unchanged.
                key[i] = (char) (keyRaw[i] ^ 0x8F3D7EB344B8A55DL);
            }
            src = key;
        } else {
            src = sharedChars;
        }
        char[] dst = new char[count];
        System.arraycopy(src, offset, dst, 0, count);

        if (decoded != null) {
            char[] buf = new char[count];
            index.value = 0;
            char accum = 0;
            // Each output char depends on the previous output through accum, which starts at 0, so
            // the chars must be handled in order. Marker byte 1 takes the Y2.A branch; any other
            // value gives twice the char minus the previous result, e.g. 'a' (97) after accum 100
            // gives 94.
            while (index.value < count) {
                if (decoded[index.value] == 1) {
                    buf[index.value] = (char) Y2.A(dst[index.value], 2, 1, accum);
                } else {
                    buf[index.value] = (char) (dst[index.value] * 2 - accum);
                }
                accum = buf[index.value];
                index.value = index.value + 1;
            }
            dst = buf;
        }

        // Rotates left by rotate places: for count 5 and rotate 2, "abcde" becomes "cdeab",
        // because the first two chars move to the end and the rest shift to the front; rotate must
        // not exceed count.
        if (rotate > 0) {
            char[] tmp = new char[count];
            System.arraycopy(dst, 0, tmp, 0, count);
            System.arraycopy(tmp, 0, dst, count - rotate, rotate);
            System.arraycopy(tmp, rotate, dst, 0, count - rotate);
        }

        // Reversal happens after rotation, so swapping the order of these two steps would change
        // the result.
        if (flag) {
            guardU = (guardT + 95) % 128;
            char[] rev = new char[count];
            index.value = 0;
            guardU = (guardT + 7) % 128;
            while (index.value < count) {
                rev[index.value] = dst[count - index.value - 1];
                index.value = index.value + 1;
            }
            dst = rev;
        }

        // param[2] is the same value as mode, so a positive mode lowers every char by mode; for
        // example, mode 3 turns 'd' into 'a'.
        if (mode > 0) {
            index.value = 0;
            while (index.value < count) {
                guardU = (guardT + 21) % 128;
                dst[index.value] = (char) (dst[index.value] - param[2]);
                index.value = index.value + 1;
            }
        }

        guardU = (guardT + 43) % 128;
        output[0] = new String(dst);
    }

    /**
     * Runs first in the static block, so sharedChars is assigned before any constructor can call
     * decodeChars.
     */
    public static void initTable() {
        sharedChars = new char[] {

        };
    }

    @Override
    public final boolean isEmpty() {
        guardS = (guardR + 97) % 128;
        return false;
    }

    @Override
    public final void writeTo(ByteSink out, boolean constructed) {
        int step = guardS + 57;
        guardR = step % 128;
        final int count;
        final byte[] buffer;
        final int limit;
        if (step % 2 != 0) {
            count = chars.length;
            out.writeTag(102, constructed);
            out.writeLength(count >> 3);
            buffer = new byte[8 << 1];
            limit = count & 0x34;
        } else {
            // The length is two bytes per char, and limit rounds count down to a multiple of four
            // so the loop reads whole groups; for example, 10 chars give limit 8.
            count = chars.length;
            out.writeTag(30, constructed);
            out.writeLength(count * 2);
            buffer = new byte[8];
            limit = count & ~3;
        }

        int i = 0;
        // Packs four chars into the 8-byte buffer high byte first, so 'A' (0x0041) becomes 0x00,
        // 0x41, and writes each group in one call.
        while (i < limit) {
            final char c0 = chars[i++];
            final char c1 = chars[i++];
            final char c2 = chars[i++];
            final char c3 = chars[i++];
            buffer[0] = (byte) (c0 >> 8);
            buffer[1] = (byte) c0;
            buffer[2] = (byte) (c1 >> 8);
            buffer[3] = (byte) c1;
            buffer[4] = (byte) (c2 >> 8);
            buffer[5] = (byte) c2;
            buffer[6] = (byte) (c3 >> 8);
            buffer[7] = (byte) c3;
            out.writeBytes(buffer, 0, 8);
        }

        // Chars left after the grouped loop reuse the start of the same buffer; with 10 chars on
        // the tag-30 path, this writes the final 4 bytes after two 8-byte groups.
        if (i < count) {
            guardR = (guardS + 9) % 128;

            int k = 0;
            do {
                final char c0 = chars[i++];
                buffer[k++] = (byte) (c0 >> 8);
                buffer[k++] = (byte) c0;
            } while (i < count);
            out.writeBytes(buffer, 0, k);
        }

        guardS = (guardR + 3) % 128;
    }

    @Override
    public final int encodedLength(boolean constructed) {
        guardR = (guardS + 87) % 128;
        // Two bytes per char, the same length value that writeTo's tag-30 path writes.
        int result = ByteSink.sizeOf(chars.length * 2, constructed);
        int step = guardR + 21;
        guardS = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public final int hashCode() {
        guardR = (guardS + 23) % 128;
        // Hashes the char contents, so values that matches treats as equal (same chars) share a
        // hash.
        int result = ByteArrays.hash(chars);
        guardR = (guardS + 73) % 128;
        return result;
    }

    @Override
    public final boolean matches(Asn1Primitive other) {
        int step = guardS + 23;
        int next = step % 128;
        guardR = next;
        if (step % 2 != 0) {
            boolean result = (other instanceof CharArrayValue);
            throw new NullPointerException();
        } else {
            if (!(other instanceof CharArrayValue)) {
                next += 25;
                guardS = next % 128;
                return next % 2 == 0;
            } else {
                CharArrayValue s = (CharArrayValue) other;
                // Compares char contents only, so instances of different subclasses with the same
                // chars match.
                boolean result = ByteArrays.equal(chars, s.chars);
                return result;
            }
        }
    }

    @Override
    public String toString() {
        guardS = (guardR + 27) % 128;
        String result = asString();
        guardS = (guardR + 19) % 128;
        return result;
    }

    @Override
    public final String asString() {
        // String copies the array, so later changes to chars are not seen by the returned string.
        String result = new String(chars);
        int step = guardR + 7;
        guardS = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Inverse of writeTo's tag-30 body: the array must be non-null and of even length, and each
     * byte pair becomes one char.
     */
    public CharArrayValue(byte[] encoded) throws UnsupportedEncodingException {
        if (encoded == null) {
            int[] params = {};
            Object[] output = new Object[1];
            decodeChars(true, params, "", output);
            String message = ((String) output[0]).intern();
            throw new NullPointerException(message);
        }

        int count = encoded.length;
        // An odd length would leave half a char, so it is rejected before any chars are built.
        if ((count & 0x01) != 0) {
            int[] params = {};
            Object[] output = new Object[1];
            decodeChars(false, params, "", output);
            String message = ((String) output[0]).intern();
            throw new IllegalArgumentException(message);
        }

        final int charCount = (count / 2);
        final char[] chars = new char[charCount];

        for (int i = 0; i != charCount; i++) {
            // The low byte is masked with 0xFF because Java bytes are signed: the pair 0x12, 0xFF
            // gives 0x12FF, while without the mask the sign-extended -1 would fill all 16 bits and
            // give 0xFFFF.
            chars[i] = (char) ((encoded[2 * i] << 8) | (0xFF & encoded[2 * i + 1]));
        }

        this.chars = chars;
    }
}
