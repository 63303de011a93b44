/*
 * Decodes char-encoded strings and derives per-message AesKeys from static key material.
 * decodeString reads text pairwise through a table and then XORs every char, and it returns the
 * result in a one-element Object array. loadSessionKey reads the static sessionKey from a
 * KeyValueStore. sealMessage and openMessage each build a buffer of XORed key bytes, then the
 * payload or ciphertext, then the nonce, and pass it to KeyDerivation.deriveKey. openMessage loads
 * sessionKey right before it derives and wipes it afterwards. Any throwable leaves these methods
 * unchecked through sneakyThrow.
 */
package util.crypto.keys;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.io.IOException;

import util.codec6.ScanState;
import util.codec3.ByteArrays;
import util.sdk.security.crypto.CipherException;
import util.crypto2.KeyDerivation;
import util.device.probe.DeviceFingerprint;
import util.h.xy.trace.StackTraces;
import util.crypto3.AesKey;
import util.crypto3.ConfigLocator;
import util.sdk.security.keys.KeyValueStore;
import util.store.SecureLogger;

public final class StringDecoder {
    /**
     * Counters advanced modulo 128 by the static initializer and by the decoding and key methods.
     * Only loadSessionKey runs under a lock.
     */
    public static int indexState, seedA = 1, seedB, seedC = 1;

    /**
     * The table is replaced by initTables. decodeString XORs every entry with its fold constant
     * before use, so this array is never read as stored.
     */
    public static char[] keyChars;
    public static char keyMask;

    static {
        // Runs before anything reads keyChars or keyMask, so every call to decodeString sees the
        // tables filled.
        initTables();
        indexState = (seedA + 43) % 128;
    }

    private StringDecoder() {}

    /**
     * Produces exactly `length` chars, so cipherText must hold at least that many and obj must
     * have at least one slot, because obj[0] receives the result. Chars outside the table path
     * only have key subtracted.
     */
    public static void decodeString(byte key, String cipherText, int length, Object[] obj) {
        char[] data = cipherText.toCharArray();
        ScanState s = new ScanState();
        long fold = 0x3818BA440FF59646L;
        char[] rows = keyChars;
        // A copy is XORed so keyChars stays unchanged between calls. The char cast keeps only the
        // low 16 bits of fold. A null table skips this step.
        if (rows != null) {
            char[] tmp = new char[rows.length];
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = (char) (rows[i] ^ fold);
            }
            rows = tmp;
        }
        // radix is the row width of the table: char c sits at row c / radix and column c % radix.
        // For example, with a radix of 5, char 13 sits at row 2, column 3.
        char radix = (char) (keyMask ^ fold);
        char[] output = new char[length];
        int safeLength = length;
        // An odd length leaves one trailing char outside the pair loop, and it is decoded alone.
        // With a length of 5, the pairs are 0-1 and 2-3, and index 4 is handled here.
        if (0 != (length % 2)) {
            safeLength = length - 1;
            output[safeLength] = (char) (data[safeLength] - key);
            seedC = (seedB + 65) % 128;
        }
        if (safeLength > 1) {
            // Digraph substitution over the key table, shifting within a shared row or column
            for (s.start = 0; s.start < safeLength; s.start += 2) {
                seedB = (seedC + 23) % 128;
                s.marker = data[s.start];
                s.symbol = data[s.start + 1];
                // Identical pairs never reach the table, because both chars have key subtracted
                // directly.
                if (s.marker == s.symbol) {
                    output[s.start] = (char) (s.marker - key);
                    output[s.start + 1] = (char) (s.symbol - key);
                } else {
                    s.end = s.marker / radix;
                    s.depth = s.marker % radix;
                    s.length = s.symbol / radix;
                    s.offset = s.symbol % radix;
                    if (s.depth == s.offset) {
                        s.end = Y2.d(s.end, radix, 1, radix);
                        s.length = Y2.d(s.length, radix, 1, radix);
                        output[s.start] = rows[s.depth + (s.end * radix)];
                        output[s.start + 1] = rows[s.offset + (s.length * radix)];
                    } else {
                        if (s.end == s.length) {
                            s.depth = Y2.d(s.depth, radix, 1, radix);
                            s.offset = Y2.d(s.offset, radix, 1, radix);
                            output[s.start] = rows[s.depth + (s.end * radix)];
                            output[s.start + 1] = rows[s.offset + (s.length * radix)];
                        } else {
                            // Different row and column: each output keeps its own row but takes
                            // the other char's column. With a radix of 5, chars 7 and 13 become
                            // rows[8] and rows[12].
                            output[s.start] = rows[s.offset + (s.end * radix)];
                            output[s.start + 1] = rows[s.depth + (s.length * radix)];
                        }
                    }
                }
            }
        }
        seedC = (seedB + 33) % 128;
        // Applied after the pair step and to the odd trailing char as well, so every output char
        // passes through this XOR.
        for (int i = 0; i < length; i++) {
            output[i] ^= 0x359A;
        }
        obj[0] = new String(output);
    }

    public static void initTables() {
        keyChars = new char[]{};
        keyMask = '\u9640';
    }

    /**
     * The pairs are XORed byte by byte into the head of the derivation buffer: prefix with suffix
     * in sealMessage, and pad with mix in openMessage. The second array of each pair must be at
     * least as long as the first. sessionKey holds the loaded key only until openMessage wipes it.
     */
    public static final byte[] prefixKey = new byte[]{};
    public static byte[] sessionKey = null;
    public static final byte[] suffixKey = new byte[]{};
    public static final byte[] padKey = new byte[]{};
    public static final byte[] mixKey = new byte[]{};


    /**
     * Load the session key from storage into memory
     */
    public synchronized static void loadSessionKey() {
        // The outer catch forwards any other throwable, such as a reflection failure, unchecked.
        try {
            try {
                KeyValueStore astK = ConfigLocator.getStorage();
                // Each key and length below comes from a fixed constant combined with a platform
                // call on constant arguments.
                byte key1 = (byte) (100 - TextUtils.indexOf("", ""));
                int length1 = 2 - Color.blue(0);
                Object[] stKey1 = new Object[1];
                decodeString(key1, "", length1, stKey1);

                // When the entry named by the first decoded string is absent, the entry named by
                // the second is deleted before the session key is read.
                if (!astK.exists(((String) stKey1[0]).intern())) {
                    byte key2 = (byte) (ExpandableListView.getPackedPositionType(0L) + 100);
                    int length2 = View.resolveSize(0, 0) + 2;
                    Object[] aesKey2 = new Object[1];
                    decodeString(key2, "", length2, aesKey2);

                    astK.delete(((String) aesKey2[0]).intern());
                }

                byte key3 = (byte) (100 - View.MeasureSpec.getMode(0));
                int length3 = (KeyEvent.getMaxKeyCode() >> 16) + 2;
                Object[] stKey = new Object[1];
                decodeString(key3, "", length3, stKey);

                // The read result goes straight into the static sessionKey. A null result triggers
                // a CryptoException that the handler below logs, so the method returns normally
                // and leaves sessionKey null.
                if ((sessionKey = astK.readBytes(((String) stKey[0]).intern())) == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    byte key4 = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 80);
                    int offset;
                    try {
                        Object[] args = {0};
                        offset = (Integer) Class.forName("")
                                .getMethod("", int.class).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective failures are unwrapped so that the underlying cause, not its
                        // wrapper, reaches the outer handler.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    Object[] message = new Object[1];
                    decodeString(key4, "", 9 - (offset + 20 >> 6), message);
                    throw new CryptoException(((String) message[0]).intern());
                }
            } catch (CryptoException e) {
                // A CryptoException is only logged, with a decoded tag and the formatted stack
                // trace, and it is not rethrown to the caller.
                byte key5 = (byte) (47 - View.combineMeasuredStates(0, 0));
                int length5 = 5 - Gravity.getAbsoluteGravity(0, 0);
                Object[] tag = new Object[1];
                decodeString(key5, "", length5, tag);
                SecureLogger.error(((String) tag[0]).intern(), StackTraces.formatStackTrace(e));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Derives the message key from the fingerprint, the payload and the nonce.
     */
    public static AesKey sealMessage(byte[] nonce, byte[] payload, DeviceFingerprint fingerprint, CheckMode checkMode)
            throws CipherException {
        try {
            invalid:
            {
                // A payload or nonce that is all zero, or a null fingerprint, leaves the labeled
                // block and reaches the IllegalArgumentException at the end.
                if (!ByteArrays.isAllZero(payload)) {
                    int step = indexState + 107;
                    seedA = step % 128;
                    if (step % 2 == 0) {
                        boolean nonceEmpty = ByteArrays.isAllZero(nonce);
                        int trap = 1 / 0;
                        if (nonceEmpty) {
                            break invalid;
                        }
                    } else if (ByteArrays.isAllZero(nonce)) {
                        break invalid;
                    }
                    if (fingerprint != null) {
                        int sizeStep = seedA + 25;
                        indexState = sizeStep % 128;
                        byte[] buf2 = new byte[sizeStep % 2 != 0
                                ? nonce.length >>> prefixKey.length >> payload.length
                                : nonce.length + prefixKey.length + payload.length];
                        AesKey key;
                        try {
                            int i = 0;
                            while (i < prefixKey.length) {
                                int mixStep = indexState + 93;
                                seedA = mixStep % 128;
                                buf2[i] = (byte) (prefixKey[i] ^ suffixKey[i]);
                                if (mixStep % 2 == 0) {
                                    i += 101;
                                } else {
                                    i++;
                                }
                            }
                            // The payload follows the prefix bytes and the nonce follows the
                            // payload. With a prefix of 4, a payload of 16 and a nonce of 12, the
                            // payload fills offsets 4-19 and the nonce fills offsets 20-31.
                            System.arraycopy(payload, 0, buf2, prefixKey.length, payload.length);
                            System.arraycopy(nonce, 0, buf2, prefixKey.length + payload.length, nonce.length);
                            // The fingerprint, encoded for the given check mode, is the secret
                            // input, and the assembled buffer is the second input to deriveKey.
                            byte[] linearized = fingerprint.encodeChecked(checkMode);
                            byte[] eKey = KeyDerivation.deriveKey(linearized, buf2, 3);

                            long uptimeMillis = SystemClock.uptimeMillis();
                            byte nameKey = (byte) (119 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int nameLength = 3 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            Object[] name = new Object[1];
                            decodeString(nameKey, "", nameLength, name);
                            key = new AesKey(eKey, ((String) name[0]).intern(), true);
                        } finally {
                            // buf2 is wiped whether derivation succeeds or throws, so the
                            // assembled input does not outlive the call.
                            ByteArrays.wipe(buf2);
                        }
                        indexState = (seedA + 23) % 128;
                        return key;
                    }
                }
            }
            // Rejected inputs end here, and the catch below rethrows the exception unchanged.
            byte messageKey = (byte) (77 - AndroidCharacter.getMirror('0'));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int messageLength = 66 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] message = new Object[1];
            decodeString(messageKey, "", messageLength, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Derives the message key from the session key, the ciphertext and the nonce.
     * Returns null if the derivation fails.
     */
    public static AesKey openMessage(byte[] nonce, byte[] ciphertext) {
        try {
            // Both ciphertext and nonce must contain a nonzero byte. Otherwise control skips to
            // the IllegalArgumentException after this block.
            boolean cipherEmpty = ByteArrays.isAllZero(ciphertext);
            AesKey key = null;
            if (!cipherEmpty && !ByteArrays.isAllZero(nonce)) {
                // Layout is pad^mix, then ciphertext, then nonce. With a pad of 4, a ciphertext of
                // 32 and a nonce of 12, the buffer is 48 bytes, with the ciphertext at offsets
                // 4-35 and the nonce at offsets 36-47.
                byte[] buf2 = new byte[nonce.length + padKey.length + ciphertext.length];
                failed:
                {
                    try {
                        try {
                            for (int i = 0; i < padKey.length; i++) {
                                buf2[i] = (byte) (padKey[i] ^ mixKey[i]);
                            }
                            System.arraycopy(ciphertext, 0, buf2, padKey.length, ciphertext.length);
                            System.arraycopy(nonce, 0, buf2, padKey.length + ciphertext.length, nonce.length);
                            /* Load the session key; it is wiped again in the finally block */
                            loadSessionKey();
                            // Uses whatever loadSessionKey left in the static field, so this step
                            // depends on that load running first.
                            byte[] eKey = KeyDerivation.deriveKey(sessionKey, buf2, 3);

                            byte nameKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 118);
                            int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
                            Object[] name = new Object[1];
                            decodeString(nameKey, "", nameLength, name);
                            key = new AesKey(eKey, ((String) name[0]).intern(), true);
                        } catch (IOException e) {
                            byte tagKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 120);
                            int tagLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            Object[] tag = new Object[1];
                            decodeString(tagKey, "", tagLength, tag);
                            SecureLogger.error(((String) tag[0]).intern(), StackTraces.formatStackTrace(e));
                            break failed;
                        }
                    } finally {
                        // The static sessionKey is wiped in place as well, so each call reloads it
                        // through loadSessionKey before deriving.
                        ByteArrays.wipe(buf2);
                        ByteArrays.wipe(sessionKey);
                    }
                    indexState = (seedA + 21) % 128;
                    return key;
                }
                indexState = (seedA + 65) % 128;
                return key;
            }
            // Inputs rejected by the zero checks reach this exception path, which builds its
            // message length from a reflective call.
            long threadTime = SystemClock.currentThreadTimeMillis();
            byte messageKey = (byte) (5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int offset;
            try {
                offset = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Object[] message = new Object[1];
            decodeString(messageKey, "", (offset >> 22) + 52, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
