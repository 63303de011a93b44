/*
 * Encrypts and decrypts byte arrays with a padded CBC block cipher, and produces random or
 * zero-filled byte buffers. cipherTransform does the cipher work: it checks the key slice, the IV
 * and the data, chains CipherEngine, CbcBlockCipher, BlockPadding and CipherStream, and maps the
 * cipher's exceptions onto CipherException with numeric codes. The four wrappers reject an empty
 * key and otherwise forward to cipherTransform with a fixed direction flag. Most methods read and
 * advance four shared static counters, and several throw when a counter's parity goes one way, so
 * their behaviour depends on the order of earlier calls. Every CipherException raised here carries
 * text built by decodeString from scrambledTable.
 */
package util.crypto4;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import util.codec6.CharRange2;
import util.sdk.core.arrays.ByteArrays;
import util.bytecodec.Bytes;
import util.bytecodec.EnvCheck;
import util.cipher.stream.CryptoFailureException;
import util.cipher.stream.InvalidCipherDataException;
import util.sdk.core.engines.CipherEngine;
import util.sdk.core.errors.CipherException;
import util.sdk.core.modes.CbcBlockCipher;
import util.sdk.core.padding.BlockPadding;
import util.lib.crypto.paddings.CipherStream;
import util.sdk.core.params.IvParameters;
import util.lib.crypto.params.KeyParameter;
import util.h.xy.session2.SessionFactory;

/**
 * Padded block cipher helpers. Error messages are decoded at runtime from an encoded table.
 */
public abstract class CryptoHelper {
    /**
     * Shared counters read and rewritten by most methods. Each update takes a sum modulo 128, so
     * while only this class writes them they stay between 0 and 127. Their parity picks the branch
     * that several methods take.
     */
    public static int stateA = 0;
    public static int stateB = 1;
    public static int stateC = 0;
    public static int stateD = 1;
    /**
     * Read only by decodeString, which XORs each byte with the low byte of a fixed long constant
     * and reads the table backwards from an index derived from pos.
     */
    public static final byte[] scrambledTable = {-35, 99, -106, 102, 45, -51, 98, 46, -58, 24, 103, 98, 107, -40, -64, 105, 44, -64, 100, 96, -108, 110, -101, 111, -114, 116, -108, 51, -51, -112, 101, -107, 60, -39, -106, 46, -38, -106, -98, 46, -51, 96, -112, -105, 106, 71, 41, -101, 44, -98, 32, -127, 43, -97, 82, 105, 43, 34, 66, 105, 61, -107, -112, -26, 33, 64, 105, 32, -128, 42, 55, -118, 52, 19, -100, 13, -98, -17, -104, 15, -9, 93, 123, -18, 16, -81, 86, 31, 21, -17, 15, -30, -3, 48, -80, 41, -67, 45, -35, -56, 74, 41, 109, 120, -69, -71, 43, -117, 44, -63, -39, 5, -63, 16, -5, 31, -61, -4, 11, -5, -123, 77, 13, -63, -63, -60, -61, -11, -24, 20, -58, -63, 13, -59, 28, 8, -6, -50, -59, 23, 20, -58, -64, 37, 82, -63, -67, -90, -61, 9, -60, -39};

    // Decodes a message from scrambledTable and stores it in out[0].
    public static void decodeString(int pos, short key, byte x, int n, int col, Object[] out) {
        CharRange2 range = new CharRange2();
        StringBuilder sb = new StringBuilder();
        // n is shifted by mask before use. Only a shifted value of -1 selects the table-driven
        // path, and that path replaces the length with one read from the table.
        int mask = (int) (-408872975 ^ 0xdaac3821e7a117d8L);
        n += mask;
        int encrypted;
        if (n == -1) {
            stateD = (stateC + 117) % 128;
            encrypted = 1;
        } else {
            encrypted = 0;
        }
        byte[] arr = scrambledTable;
        if (encrypted != 0) {
            int counter = stateD + 91;
            stateC = counter % 128;
            int len = 152;
            byte[] tmp;
            int i;
            if (counter % 2 != 0) {
                tmp = new byte[len];
                i = 1;
            }
            else {
                tmp = new byte[len];
                i = 0;
            }
            for ( ; i < len; i ++)
                tmp[i] = (byte) (int) (arr[i] ^ 0xdaac3821e7a117d8L);
            stateC = (stateD + 83) % 128;
            // the message length is read from the table itself
            n = (byte) ((byte) (int) (arr[(int) (-1256412666 ^ 0xdaac3821e7a117d8L) + pos] ^ 0xdaac3821e7a117d8L) + mask);
        }
        // A non-positive length skips the loop and leaves the builder empty, but out[0] is still
        // written.
        if (n > 0) {
            int counter = stateC + 19;
            stateD = counter % 128;
            // endIndex is the table position of the first encoded byte. It is computed one of two
            // ways depending on the parity of counter, plus one when the length came from the
            // table.
            range.endIndex = (counter % 2 == 0 ? (pos - n) >> 4 >>> (int) (-1256412666 | 0xdaac3821e7a117d8L) : pos + n - 2 + (int) (-1256412666 ^ 0xdaac3821e7a117d8L)) + (encrypted == 0 ? 0 : 1);
            // The first character comes from col alone, not from the table, so a message of length
            // n reads n - 1 table bytes.
            sb.append(range.startChar = (char) (col + (int) (433385368 ^ 0xdaac3821e7a117d8L)));
            range.endChar = range.startChar;
            int len = 152;
            byte[] tmp = new byte[len];
            for (int i = 0; i < len; i ++)
                tmp[i] = (byte) (int) (arr[i] ^ 0xdaac3821e7a117d8L);
            // startIndex counts characters while endIndex moves down the table, one byte per
            // character.
            for (range.startIndex = 1; range.startIndex < n; range.startIndex ++) {
                int state = stateC;
                int next = state + 41;
                stateD = next % 128;
                // state is fixed at stateC for the whole loop, so every pass takes the same branch
                // here; an even next makes the division by zero throw ArithmeticException.
                if (next % 2 == 0) {
                    int trap = 83 / 0;
                }
                byte b = (byte) (int) (arr[range.endIndex --] ^ 0xdaac3821e7a117d8L);
                // Each character is the previous one plus the unscrambled byte, after adding key
                // and XORing with x in byte arithmetic. For example, a previous 'a' (97) and a
                // combined delta of 2 give 'c'.
                char c = range.startChar = (char) (range.endChar + ((byte) (b + key) ^ x));
                state += 31;
                stateD = state % 128;
                sb.append(c);
                range.endChar = range.startChar;
            }
        }
        // out must have at least one slot; the caller reads the message back from out[0].
        out[0] = sb.toString();
    }

    /**
     * Runs one full padded CBC pass over all of data, using key bytes [offset, offset + len) and a
     * 16-byte iv; encrypt sets the direction given to CipherStream.init. The checks run in order,
     * so a null iv is reported before a bad key even when both are wrong.
     */
    public static byte[] cipherTransform(byte[] key, byte[] iv, int offset, int len, byte[] data, boolean encrypt) {
        try {
            // A true result from EnvCheck.checkEnvironment stops the method before any argument is
            // examined.
            if (EnvCheck.checkEnvironment()) {
                // Each error branch builds the five decodeString arguments from platform calls,
                // then throws a CipherException with the decoded, interned text.
                int pos = -1388166576 + TextUtils.indexOf("", "", 0, 0);
                short key2 = (short) (ExpandableListView.getPackedPositionChild(0L) - 29);
                byte x = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40);
                int n = -42 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int col = 25823249 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] out = new Object[1];
                CryptoHelper.decodeString(pos, key2, x, n, col, out);
                throw new CipherException(((String) out[0]).intern());
            }
            // iv is checked for null first because its length is read further down. This case
            // carries code 10305.
            if (iv == null) {
                int pos = -1388166621 + ImageFormat.getBitsPerPixel(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                short key2 = (short) -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                float minVolume = AudioTrack.getMinVolume();
                byte x = (byte) (-70 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int n = (ViewConfiguration.getJumpTapTimeout() >> 16) - 42;
                int col = 25823237 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] out = new Object[1];
                CryptoHelper.decodeString(pos, key2, x, n, col, out);
                throw new CipherException(((String) out[0]).intern(), 10305);
            }
            // The key slice must fit inside key. For example, offset 4 and len 16 pass with a
            // 20-byte key (4 + 16 = 20) but fail with a 19-byte key, which gives code 10306.
            if (Bytes.isEmpty(key) || Bytes.isEmpty(data) || len == 0 || offset + len > key.length) {
                int pos = -1388166622 + Gravity.getAbsoluteGravity(0, 0);
                short key2 = (short) (-1 - (ViewConfiguration.getScrollBarSize() >> 8));
                float minVolume = AudioTrack.getMinVolume();
                byte x = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 70);
                int n = TextUtils.indexOf("", '0', 0) - 41;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int col = 25823237 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] out = new Object[1];
                CryptoHelper.decodeString(pos, key2, x, n, col, out);
                throw new CipherException(((String) out[0]).intern(), 10306);
            }
            // Only slice lengths of 16, 24 or 32 bytes reach the cipher.
            if (len != 16 && (len != 24 && len != 32)) {
                float length = PointF.length(0.0F, 0.0F);
                int pos = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1388166550;
                short key2 = (short) (121 - View.MeasureSpec.getMode(0));
                byte x = (byte) (-69 - Color.blue(0));
                int n = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 42;
                float complexToFloat = TypedValue.complexToFloat(0);
                int col = 25823241 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                CryptoHelper.decodeString(pos, key2, x, n, col, out);
                throw new CipherException(((String) out[0]).intern());
            }
            // The iv must be exactly 16 bytes long.
            if (iv.length != 16) {
                int priority;
                try {
                    // Calls android.os.Process.getThreadPriority(0) by reflection; the result only
                    // shifts the table position handed to decodeString.
                    priority = (Integer) Class.forName("android.os.Process")
                            .getMethod("getThreadPriority", int.class).invoke(null, new Object[]{0});
                } catch (Throwable failure) {
                    // When the failure has a cause, such as the exception wrapped by
                    // Method.invoke, the cause is thrown instead of the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                short key2 = (short) (82 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte x = (byte) (TextUtils.indexOf("", "") + 78);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int n = -41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int col = 25823241 + KeyEvent.getDeadChar(0, 0);
                Object[] out = new Object[1];
                CryptoHelper.decodeString(-1388166529 - (priority + 20 >> 6), key2, x, n, col, out);
                throw new CipherException(((String) out[0]).intern());
            }
            // Builds the cipher chain: the engine sits inside CBC mode, which CipherStream wraps
            // with BlockPadding.
            BlockPadding padding = new BlockPadding();
            CipherEngine engine = new CipherEngine();
            CbcBlockCipher cbcBlockCipher = new CbcBlockCipher(engine);
            CipherStream streamCipher = new CipherStream(cbcBlockCipher, padding);
            // Only len bytes starting at offset act as the key; the rest of the key array is
            // ignored.
            KeyParameter keyParameter = new KeyParameter(key, offset, len);
            IvParameters parameters = new IvParameters(keyParameter, iv);
            streamCipher.init(encrypt, parameters);
            byte[] buffer = new byte[streamCipher.getUpdateOutputSize(data.length)];
            // processBytes returns how many bytes it wrote, and doFinal continues writing at that
            // offset.
            int updateOffset = streamCipher.processBytes(data, 0, data.length, buffer, 0);
            try {
                int updatelength = streamCipher.doFinal(buffer, updateOffset);
                // The copy trims buffer to the bytes actually written. For example, 32 bytes from
                // processBytes plus 16 from doFinal give a 48-byte result.
                return ByteArrays.copyOfRange(buffer, 0, updateOffset + updatelength);
            }
            catch (InvalidCipherDataException e) {
                // Rejected cipher data during doFinal maps to code 10201.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int pos = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1388166513;
                short key2 = (short) (9 - ImageFormat.getBitsPerPixel(0));
                byte x = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 38);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int n = -42 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int col = View.resolveSizeAndState(0, 0, 0) + 25823237;
                Object[] out = new Object[1];
                CryptoHelper.decodeString(pos, key2, x, n, col, out);
                throw new CipherException(((String) out[0]).intern(), 10201);
            }
            catch (IllegalStateException e) {
                // An IllegalStateException from doFinal maps to code 10202; the thread id from
                // Process.myTid feeds the key argument of decodeString.
                int pos = -1388166512 + View.getDefaultSize(0, 0);
                int tid;
                try {
                    tid = (Integer) Class.forName("android.os.Process")
                            .getMethod("myTid", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                byte x = (byte) (38 - Drawable.resolveOpacity(0, 0));
                float f2 = PointF.length(0.0F, 0.0F);
                int n = -42 - (f2 > 0.0F ? 1 : f2 == 0.0F ? 0 : -1);
                int col = Color.argb(0, 0, 0, 0) + 25823237;
                Object[] out = new Object[1];
                CryptoHelper.decodeString(pos, (short) ((tid >> 22) + 10), x, n, col, out);
                throw new CipherException(((String) out[0]).intern(), 10202);
            }
            catch (CryptoFailureException e) {
                // A CryptoFailureException maps to code 10203; Process.myPid shifts the table
                // position.
                int pid;
                try {
                    pid = (Integer) Class.forName("android.os.Process")
                            .getMethod("myPid", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                float f3 = AudioTrack.getMinVolume();
                short key2 = (short) (10 - (f3 > 0.0F ? 1 : f3 == 0.0F ? 0 : -1));
                byte x = (byte) (38 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                long uptimeMillis = SystemClock.uptimeMillis();
                int n = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 43;
                int col = (ViewConfiguration.getTouchSlop() >> 8) + 25823237;
                Object[] out = new Object[1];
                CryptoHelper.decodeString(-1388166512 - (pid >> 22), key2, x, n, col, out);
                throw new CipherException(((String) out[0]).intern(), 10203);
            }
        } catch (Throwable thrown) {
            // Every throwable, including the CipherExceptions raised above, leaves through
            // sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills a new array of the given length from SessionFactory.getInstance().nextBytes; a
     * negative length makes the allocation throw NegativeArraySizeException.
     */
    public static byte[] randomBytes(int length) {
        try {
            stateB = (stateA + 79) % 128;
            byte[] b = new byte[length];
            SessionFactory.getInstance().nextBytes(b);
            int counter = stateB + 43;
            stateA = counter % 128;
            // An odd counter makes throw null raise a NullPointerException after the bytes are
            // made. With the initial stateA of 0, stateB becomes 79 and counter 122, so a first
            // call returns the array.
            if (counter % 2 != 0) {
                throw null;
            }
            return b;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the entire key as the slice, so key.length itself must be 16, 24 or 32 for
     * cipherTransform to accept it.
     */
    public static byte[] decryptWhole(byte[] key, byte[] data, byte[] iv) throws CipherException {
        int counter = stateB + 125;
        stateA = counter % 128;
        // An odd counter throws NullPointerException before any work. The initial stateB of 1
        // gives 126, which is even, so a first call goes on.
        if (counter % 2 != 0) {
            Bytes.isEmpty(key);
            throw null;
        }
        if (!Bytes.isEmpty(key)) {
            // decryptRange passes true as the encrypt flag to cipherTransform.
            byte[] bytes = CryptoHelper.decryptRange(key, 0, key.length, data, iv);
            int next = stateB + 7;
            stateA = next % 128;
            // An odd next raises ArithmeticException after the bytes are computed, so they are
            // never returned.
            if (next % 2 != 0) {
                int trap = 56 / 0;
            }
            return bytes;
        }
        // An empty key, as judged by Bytes.isEmpty, ends here with code 10304.
        int pos = -1404943838 - Color.rgb(0, 0, 0);
        short key2 = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 1);
        byte x = (byte) (View.MeasureSpec.getMode(0) - 70);
        int n = -43 - ImageFormat.getBitsPerPixel(0);
        int col = 25823237 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        CryptoHelper.decodeString(pos, key2, x, n, col, out);
        throw new CipherException(((String) out[0]).intern(), 10304);
    }

    /**
     * Rejects an empty key with code 10304 and otherwise runs cipherTransform with the encrypt
     * flag set to true; all range and length checks are left to cipherTransform.
     */
    public static byte[] decryptRange(byte[] key, int offset, int len, byte[] data, byte[] iv) throws CipherException {
        stateA = (stateB + 71) % 128;
        if (!Bytes.isEmpty(key)) {
            byte[] bytes = CryptoHelper.cipherTransform(key, iv, offset, len, data, true);
            stateB = (stateA + 61) % 128;
            return bytes;
        }
        long threadTime = SystemClock.currentThreadTimeMillis();
        int pos = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1388166623;
        short key2 = (short) (Gravity.getAbsoluteGravity(0, 0) - 1);
        byte x = (byte) (-71 - TextUtils.indexOf("", '0'));
        int n = -43 - TextUtils.indexOf("", '0', 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int col = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 25823236;
        Object[] out = new Object[1];
        CryptoHelper.decodeString(pos, key2, x, n, col, out);
        throw new CipherException(((String) out[0]).intern(), 10304);
    }

    /**
     * Works like decryptRange but passes false as the encrypt flag.
     */
    public static byte[] decryptRangeUnchecked(byte[] key, int offset, int len, byte[] data, byte[] iv) throws CipherException {
        int counter = stateA + 63;
        stateB = counter % 128;
        boolean empty = Bytes.isEmpty(key);
        // An even counter throws ArithmeticException before any cipher work. The initial stateA of
        // 0 gives 63, which is odd, so a first call goes on.
        if (counter % 2 == 0) {
            int trap = 7 / 0;
        }
        if (!empty) {
            byte[] bytes = CryptoHelper.cipherTransform(key, iv, offset, len, data, false);
            int next = stateA + 117;
            stateB = next % 128;
            // An even next discards the computed bytes by throwing ArithmeticException.
            if (next % 2 == 0) {
                int trap = 61 / 0;
            }
            return bytes;
        }
        int pos = Color.green(0) - 1388166622;
        short key2 = (short) (Gravity.getAbsoluteGravity(0, 0) - 1);
        float f4 = PointF.length(0.0F, 0.0F);
        byte x = (byte) ((f4 > 0.0F ? 1 : f4 == 0.0F ? 0 : -1) - 70);
        int n = -42 - ExpandableListView.getPackedPositionType(0L);
        int col = 25823236 - TextUtils.lastIndexOf("", '0');
        Object[] out = new Object[1];
        CryptoHelper.decodeString(pos, key2, x, n, col, out);
        throw new CipherException(((String) out[0]).intern(), 10304);
    }

    /**
     * The nonce length depends on parity: an even counter gives 10 random bytes and an odd one
     * gives 16. From the initial stateA of 0, counter is 9, so the nonce has 16 bytes.
     */
    public static byte[] randomNonce() throws CipherException {
        int counter = stateA + 9;
        stateB = counter % 128;
        byte[] b;
        if (counter % 2 == 0) {
            b = new byte[10];
            SessionFactory.getInstance().nextBytes(b);
        } else {
            b = new byte[16];
            SessionFactory.getInstance().nextBytes(b);
        }
        stateA = (stateB + 3) % 128;
        return b;
    }

    /**
     * Runs the whole key through decryptRangeUnchecked with the encrypt flag false, and sends any
     * failure, including CipherException, through sneakyThrow.
     */
    public static byte[] decryptGuarded(byte[] key, byte[] data, byte[] iv) throws CipherException {
        try {
            if (!Bytes.isEmpty(key)) {
                return CryptoHelper.decryptRangeUnchecked(key, 0, key.length, data, iv);
            }
            // Reached only for an empty key; the thread id from Process.myTid shifts the x
            // argument before the code-10304 exception.
            int pos = -1388166622 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            float f5 = AudioTrack.getMaxVolume();
            short key2 = (short) -(f5 > 0.0F ? 1 : f5 == 0.0F ? 0 : -1);
            int tid;
            try {
                tid = (Integer) Class.forName("android.os.Process")
                        .getMethod("myTid", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int n = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 42;
            int col = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25823237;
            Object[] out = new Object[1];
            CryptoHelper.decodeString(pos, key2, (byte) (-70 - (tid >> 22)), n, col, out);
            throw new CipherException(((String) out[0]).intern(), 10304);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new 16-byte array, left all zero by Java array initialisation; the only other
     * effect is advancing stateA and stateB.
     */
    public static byte[] newBlock() {
        int x = stateA = (stateB + 31) % 128;
        byte[] b = new byte[16];
        stateB = (x + 9) % 128;
        return b;
    }

    public static byte[] randomBytesChecked(int length) throws CipherException {
        int counter = stateB + 109;
        stateA = counter % 128;
        // With an odd counter, randomBytes still runs and advances the counters before throw null
        // raises a NullPointerException. The initial stateB of 1 gives 110, which is even, so a
        // first call returns the bytes.
        if (counter % 2 != 0) {
            CryptoHelper.randomBytes(length);
            throw null;
        }
        byte[] bytes = CryptoHelper.randomBytes(length);
        stateB = (stateA + 55) % 128;
        return bytes;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and callers infer T as an unchecked type, so checked
        // throwables escape without a throws clause. The RuntimeException return type lets callers
        // write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
