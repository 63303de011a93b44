/*
 * Wraps a block cipher so callers can feed byte runs of any length. processBytes collects bytes in
 * a one-block buffer, runs each full block it can release through the cipher, and holds back the
 * final full block. doFinal then pads that last block on encryption, or strips its padding on
 * decryption, through the transform. The buffer, bufferOffset, cipher and encrypting direction are
 * per-instance state shared by every method, so calls run in the order init, any number of
 * processBytes, then doFinal. Error messages are built at run time by decodeString from
 * encodedTable.
 */
package util.lib.crypto.paddings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import util.cipher.stream.BlockCipher;
import util.cipher.stream.BufferedCipher;
import util.cipher.stream.CipherParameters;
import util.cipher.stream.CryptoFailureException;
import util.cipher.stream.InvalidCipherDataException;
import util.lib.crypto.core.OutputOverflowException;
import util.lib.crypto.params.ParamWrapper;
import util.codec6.CharRange2;

/**
 * Buffered block cipher that pads the last block through a {@link StreamTransform}. <br/>
 * Decryption requires block aligned data.
 */
public final class CipherStream extends BufferedCipher {

    // rotating state for the opaque branch checks
    public static int branchState;
    public static int branchNext = 1;
    // rotating state used while decoding messages
    public static int decodeState;
    public static int decodeNext = 1;

    /**
     * Used only in doFinal: apply pads the final block on encryption, and padLength reports how
     * many trailing bytes of a decrypted final block are padding.
     */
    private final StreamTransform transform;

    /**
     * Sizes the buffer to exactly one cipher block; cipher, buffer, bufferOffset and encrypting
     * are fields inherited from BufferedCipher, so the cipher must already report its block size
     * here.
     */
    public CipherStream(BlockCipher cipher, StreamTransform transform) {
        this.cipher = cipher;
        this.transform = transform;
        this.buffer = new byte[cipher.getBlockSize()];
        this.bufferOffset = 0;
    }

    /**
     * Records the direction and calls reset before the underlying cipher is initialized with that
     * same direction.
     */
    @Override
    public void init(boolean encrypt, CipherParameters params) throws IllegalArgumentException {
        this.encrypting = encrypt;
        reset();
        // A ParamWrapper is prepared and then unwrapped, so the cipher receives the inner
        // parameters rather than the wrapper; any other parameters go to the cipher unchanged.
        if (params instanceof ParamWrapper) {
            int step = branchState + 87;
            branchNext = step % 128;
            int parity = step % 2;
            ParamWrapper wrapper = (ParamWrapper) params;
            wrapper.prepare();
            if (parity == 0) {
                cipher.init(encrypt, wrapper.unwrap());
                int fault = 63 / 0;
            } else {
                cipher.init(encrypt, wrapper.unwrap());
            }
            branchState = (branchNext + 11) % 128;
        } else {
            cipher.init(encrypt, params);
        }
    }

    /**
     * Returns how many bytes processBytes would write for len more input bytes: the buffered plus
     * new count rounded down to whole blocks. With 16-byte blocks, 5 buffered and len 20, res is
     * 25, out is 9 and 16 is returned.
     */
    @Override
    public int getUpdateOutputSize(int len) {
        int res = len + bufferOffset;
        int out = res % buffer.length;
        // On an exact multiple one full block is held back for doFinal, so the count is one block
        // less but not below zero: res 32 gives 16, and res 16 gives 0.
        if (out == 0) {
            branchNext = (branchState + 73) % 128;
            int max = Math.max(0, res - buffer.length);
            int step = branchState + 99;
            branchNext = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return max;
        }
        return res - out;
    }

    @Override
    public int adjustOffset(int len) {
        int step = branchState + 25;
        int next = step % 128;
        branchNext = next;
        int off;
        int res;
        if (step % 2 == 0) {
            off = bufferOffset * len;
            res = off + buffer.length;
        } else {
            off = bufferOffset + len;
            res = off % buffer.length;
        }
        // When the total is not block aligned the result is the total rounded up to the next block
        // boundary: 25 bytes with 16-byte blocks gives 25 - 9 + 16 = 32.
        if (res != 0) {
            return off - res + buffer.length;
        }
        branchState = (next + 11) % 128;
        // An aligned total grows by a whole block when encrypting, since the padding then needs a
        // block of its own (32 becomes 48); decryption returns the total as is.
        if (encrypting) {
            int total = off + buffer.length;
            next += 7;
            branchState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return total;
        }
        return off;
    }

    /**
     * Returns the number of bytes written to out from outOff; bytes that do not complete a
     * released block stay in the buffer for a later call or for doFinal.
     */
    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff)
            throws InvalidCipherDataException, IllegalStateException {
        try {
            Throwable failure;
            failed:
            {
                // A negative length is rejected with IllegalArgumentException before any state
                // changes; the message comes from decodeString, with some of its arguments read
                // through reflection on android.os.Process.
                if (len < 0) {
                    float minVolume = AudioTrack.getMinVolume();
                    int start = -237852550 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    short shift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                    byte mask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int pid;
                    try {
                        pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null)
                                .invoke(null, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int base = 146688221 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] decoded = new Object[1];
                    decodeString(start, shift, mask, (pid >> 22) - 123, base, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalArgumentException(message);
                }
                int blockSize = getBlockSize();
                // The capacity check uses the same count getUpdateOutputSize reports and runs
                // before any block is processed, so a too-small out throws OutputOverflowException
                // with the buffer untouched; when nothing is released (outLen 0) no room is
                // required.
                int outLen = getUpdateOutputSize(len);
                if (outLen > 0 && (outLen + outOff) > out.length) {
                    int start = View.MeasureSpec.getMode(0) - 237852515;
                    short shift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                    byte mask = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                    long cpuTime;
                    try {
                        cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                                .invoke(null, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int base = ExpandableListView.getPackedPositionType(0L) + 146688265;
                    Object[] decoded = new Object[1];
                    decodeString(start, shift, mask, -122 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), base,
                            decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new OutputOverflowException(message);
                }
                int resultLen = 0;
                // gapLen is the room left in the buffer. Only input strictly longer than the gap
                // completes and flushes the buffer; input that exactly fills it stays buffered,
                // which is how the last full block is held back.
                int gapLen = buffer.length - bufferOffset;
                if (len > gapLen) {
                    System.arraycopy(in, inOff, buffer, bufferOffset, gapLen);
                    resultLen += cipher.processBlock(buffer, 0, out, outOff);
                    bufferOffset = 0;
                    len -= gapLen;
                    inOff += gapLen;
                    // Whole blocks go straight from in to the cipher, stopping while more than one
                    // block remains so the final full block is still copied into the buffer. With
                    // 16-byte blocks, 5 buffered and len 40: 11 bytes complete the buffer (16
                    // out), one block goes direct (32 out), and 13 bytes stay buffered.
                    while (len > buffer.length) {
                        resultLen += cipher.processBlock(in, inOff, out, outOff + resultLen);
                        len -= blockSize;
                        inOff += blockSize;
                    }
                }

                // After a flush bufferOffset is zero, so the tail lands at the start of the
                // buffer; without a flush it is appended after the bytes already held.
                System.arraycopy(in, inOff, buffer, bufferOffset, len);

                bufferOffset += len;

                return resultLen;
            }
            // the reflective call failed: rethrow its cause if it has one
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the final block or blocks to out at outOff and returns their byte count; the instance
     * is reset at the end of a successful call and before each of this method's own errors is
     * thrown.
     */
    @Override
    public int doFinal(byte[] out, int outOff)
            throws InvalidCipherDataException, IllegalStateException, CryptoFailureException {
        try {
            int blockSize = cipher.getBlockSize();
            int result;
            int remaining;
            if (encrypting) { // a full buffer is flushed first so the padding gets a block of its own

                // A buffer holding exactly one block needs room for two blocks in out: the held
                // data block plus a block made wholly of padding.
                if (bufferOffset == blockSize) {
                    if (outOff + blockSize * 2 > out.length) {
                        reset();
                        float maxVolume = AudioTrack.getMaxVolume();
                        int start = -237852514 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        short shift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte mask;
                        int gid;
                        try {
                            mask = (byte) (((Integer) Class.forName("android.os.Process").getMethod("myTid", null)
                                    .invoke(null, null)).intValue() >> 22);
                            Object[] args = {""};
                            gid = (Integer) Class.forName("android.os.Process")
                                    .getMethod("getGidForName", String.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int base = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 146688265;
                        Object[] decoded = new Object[1];
                        decodeString(start, shift, mask, gid - 122, base, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new OutputOverflowException(message);
                    }

                    // The held block is emitted first and the buffer emptied, so the transform
                    // then pads from offset zero.
                    result = cipher.processBlock(buffer, 0, out, outOff);
                    bufferOffset = 0;
                } else {
                    result = 0;
                }

                // The transform gets the buffer and the count of data bytes in it, and fills the
                // block out to full length with padding.
                transform.apply(buffer, bufferOffset);

                // The padded block is written after any flushed block: with 16-byte blocks, 16
                // buffered bytes produce 32 output bytes and 5 buffered bytes produce 16.
                result += cipher.processBlock(buffer, 0, out, outOff + result);

                reset();
            } else {

                // Decryption accepts only a buffer holding exactly one full block, which
                // processBytes leaves there for block-aligned input; anything else throws
                // InvalidCipherDataException after a reset.
                if (bufferOffset != blockSize) {
                    reset();
                    int start = (KeyEvent.getMaxKeyCode() >> 16) - 237852492;
                    short shift = (short) (Color.rgb(0, 0, 0) + 16777216);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    byte mask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int lengthKey = -123 - TextUtils.indexOf("", "", 0, 0);
                    int base = (KeyEvent.getMaxKeyCode() >> 16) + 146688262;
                    Object[] decoded = new Object[1];
                    decodeString(start, shift, mask, lengthKey, base, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new InvalidCipherDataException(message);
                }

                // The last block is decrypted in place so its padding can be measured before
                // anything is copied out.
                result = cipher.processBlock(buffer, 0, buffer, 0);
                bufferOffset = 0;
                try {
                    remaining = transform.padLength(buffer);

                    // Only the data bytes reach out: a 16-byte block with 4 padding bytes copies
                    // 12. The finally block resets the state even when padLength throws.
                    result -= remaining;
                    System.arraycopy(buffer, 0, out, outOff, result);
                } finally {
                    reset();
                }
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from encodedTable and stores it in out[0]. The character count expLen is
     * lengthKey plus a fixed offset; when that sum is -1 the count is read from the table instead.
     * With a positive count, the first character is base plus a constant. Each later character
     * adds ((table byte + shift) xor mask) to the previous character, while the table is read
     * backwards from an index derived from start. A count of zero or less yields an empty string.
     */
    public static void decodeString(int start, short shift, byte mask, int lengthKey, int base, Object[] out) {
        final CharRange2 r = new CharRange2();
        StringBuilder builder = new StringBuilder();
        long seed = -408873054;
        int offset = (int) (seed ^ 0xdaac3821e7a117d8L);
        int expLen = lengthKey + offset;
        int fromTable;
        if (expLen == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        byte[] table = encodedTable;
        if (fromTable != 0) {
            int step = decodeState + 89;
            decodeNext = step % 128;
            byte[] plain;
            int index;
            if (step % 2 == 0) {
                plain = new byte[93];
                index = 1;
            } else {
                plain = new byte[93];
                index = 0;
            }
            while (index < 93) {
                int next = decodeNext + 77;
                decodeState = next % 128;
                if (next % 2 != 0) {
                    plain[index] = (byte) (int) (table[index] % -2689713159175858216L);
                    index >>= 1;
                } else {
                    plain[index] = (byte) (int) (table[index] ^ 0xdaac3821e7a117d8L);
                    index++;
                }
            }
            int next = decodeState + 125;
            decodeNext = next % 128;
            expLen = (byte) (next % 2 == 0
                    ? (byte) (int) (table[start << (int) (-376684450 & 0xdaac3821e7a117d8L)] * -2689713159175858216L)
                    << (int) (seed + -2689713159175858216L)
                    : (byte) (int) (table[start + (int) (-376684450 ^ 0xdaac3821e7a117d8L)] ^ 0xdaac3821e7a117d8L)
                    + offset);
        }

        if (expLen > 0) {
            r.endIndex = start + expLen - 2 + (int) (-376684450 ^ 0xdaac3821e7a117d8L) + fromTable;
            builder.append(r.startChar = (char) (base + (int) (283156670 ^ 0xdaac3821e7a117d8L)));
            r.endChar = r.startChar;
            byte[] plain = new byte[93];
            for (int k = 0; k < 93; k++) {
                plain[k] = (byte) (int) (table[k] ^ 0xdaac3821e7a117d8L);
            }
            decodeState = (decodeNext + 93) % 128;
            int index = 1;
            while (true) {
                r.startIndex = index;
                if (r.startIndex >= expLen) {
                    break;
                }
                byte value = (byte) (int) (table[r.endIndex--] ^ 0xdaac3821e7a117d8L);
                builder.append(r.startChar = (char) (r.endChar + ((byte) (value + shift) ^ mask)));
                r.endChar = r.startChar;
                index = r.startIndex + 1;
            }
        }
        out[0] = builder.toString();
    }

    /**
     * Source bytes shared by every message decodeString builds; each entry is XORed with a fixed
     * 64-bit constant before use.
     */
    public static final byte[] encodedTable = {113, 97, 44, -43, 33, -47, 33, -108, 116, 39, -35, -38, -35, -111, 99, 55,
            -43, 45, -53, 34, -38, 47, -106, 103, -103, 99, 55, -51, 33, -112, 116, -107, 97, -43, -58, 69, -38, -37, -33,
            45, -117, 105, -40, 35, -116, 118, -43, 39, -40, 41, -53, -102, 116, 39, -35, 36, 39, -34, 113, 39, -34, 45,
            -36, 47, -33, -41, 38, -39, -100, 106, -35, -111, 99, 41, -41, 33, 36, -37, 38, -44, 45, -35, -111, 109, -48,
            44, -37, -46, -102, 116, -39, -54, 45};

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is without a throws
        // clause; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
