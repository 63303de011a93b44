/*
 * Derives per-signature byte strings from an app's signing certificates, and holds the shared
 * tables, keys and counters that its string decoders read. buildRequest and signatureString both
 * get a factory object through reflection, parse each Signature's bytes with it, call an accessor
 * and then an encoder method to get bytes, and hash those bytes with digestBytes. buildRequest
 * then joins each hash with a hex challenge and runs the result through a cipher step, while
 * signatureString keeps a hex prefix of each hash. Every class and method name used in those
 * reflective calls comes from decodeXor, decodeShift or decodeBytes at run time. The static
 * counters index, rotationIndex, phaseIndex and counter are rewritten modulo 128 by most methods,
 * and their parity picks branches, so the order of calls decides which branch runs.
 */
package util.provisioning2;

import android.content.Context;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import util.error.XorCipher;
import util.codec2.BinaryCodec;
import util.context.AppContext;
import util.cipher.stream.Digest;
import util.sdk.core.digests.ByteEncoder;
import util.enrollment.EnrollmentRequest;
import util.codec3.HexCodec;
import util.h.xy.secure.SecureBytesSource;
import util.sdk.core.state.ReadResult;
import util.internal.core.files.SecureFileStore;
import util.codec6.IntIndex;
import util.codec6.IntPair;
import util.codec6.IntRange2;

public class CharTable implements com.welrotec.mfs.mwsdk.provisioning.sdkconfig.d {
    public static byte[] emptyBytes;
    public static char[] encodedChars;
    public static long encodedKey;
    public static long seedValue;
    public static char[] tableChars;
    public static int tableKey;
    public static boolean initialized;
    public static boolean busy;
    /**
     * Shared step counter, kept in 0..127 by the modulo in every write; most methods read index
     * and write rotationIndex or the reverse.
     */
    public static int rotationIndex;
    public static int counter;
    /**
     * phaseIndex and counter form a second pair of counters that only decodeXor and the static
     * block touch.
     */
    public static int phaseIndex;
    public static CharTable instance;
    public static int index;

    /**
     * Per-instance enrollment state; only the private constructor creates instances, and it sets
     * enrollmentRequired to false and cachedBytes to null.
     */
    public WalletSecureEnrollmentState enrollmentState;
    public Boolean enrollmentRequired;
    public byte[] cachedBytes;
    public SecureBytesSource requestParams;

    static {
        // index must be set before initEmptyBytes, which reads it to derive rotationIndex.
        index = 1;
        phaseIndex = 1;
        // The table and key setup runs before emptyBytes is set and before instance is cleared, so
        // the decode helpers find their static inputs in place once the class has loaded.
        initCharTables();
        initKeys();
        initEmptyBytes();
        instance = null;
        // index is re-derived from rotationIndex once setup is done; for example, rotationIndex 30
        // gives 55.
        int rotation = rotationIndex + 25;
        index = rotation % 128;
        if (rotation % 2 == 0) {
            int ignored = 71 / 0;
        }
    }

    private CharTable(Context context, SecureBytesSource secureBytesSource) {
        this.enrollmentRequired = false;
        this.cachedBytes = null;
        this.requestParams = secureBytesSource;
    }

    /**
     * Feeds the whole array into a fresh ByteEncoder and sizes the output from getDigestSize, so
     * the result length is fixed by the digest and not by the input; an empty source still yields
     * a full-length digest.
     */
    public static byte[] digestBytes(byte[] source) {
        Digest digest = new ByteEncoder();
        digest.update(source, 0, source.length);
        byte[] output = new byte[digest.getDigestSize()];
        digest.doFinal(output, 0);
        rotationIndex = (index + 97) % 128;
        return output;
    }

    /**
     * Erases the stored file data for the app context first, and then resets and clears the
     * in-memory ReadResult singleton, so later reads cannot come back from the old in-memory
     * state.
     */
    public static void wipeStored() {
        int rotation = rotationIndex + 103;
        index = rotation % 128;
        if (rotation % 2 != 0) {
            SecureFileStore.wipe(AppContext.getInstance().getContext());
            ReadResult result = ReadResult.INSTANCE;
            result.reset();
            result.clear();
            rotationIndex = (index + 11) % 128;
            return;
        }
        SecureFileStore.wipe(AppContext.getInstance().getContext());
        ReadResult result = ReadResult.INSTANCE;
        result.reset();
        result.clear();
        throw null;
    }

    /**
     * Returns one 32-byte blob per signature, in signature order, or null as soon as any
     * signature's cipher output is null or not exactly 32 bytes. An empty array yields a request
     * with zero blobs.
     */
    public static EnrollmentRequest buildRequest(Signature[] signatures, String challengeHex) {
        try {
            ArrayList<byte[]> blobs = new ArrayList<>();
            // Each decoder argument is a constant shifted by a platform value; for mixKey, a
            // positive zoom timeout gives 25878 and a zero timeout gives 25877.
            int typeLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
            int typeOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1265;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char mixKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 25877);
            Object[] decoded = new Object[1];
            decodeXor(typeLength, typeOffset, mixKey, decoded);
            // The decoded string is the only argument to the static factory method resolved below;
            // the factory is invoked with a null receiver.
            String factoryClass = ((String) decoded[0]).intern();
            Object certFactory;
            try {
                Object[] factoryArgs = {factoryClass};
                int classKey = 127 - View.getDefaultSize(0, 0);
                Object[] className = new Object[1];
                decodeBytes("", classKey, className);
                Class<?> certFactoryClass = Class.forName((String) className[0]);
                int methodKey = 36739 - KeyEvent.normalizeMetaState(0);
                Object[] methodName = new Object[1];
                decodeShift("", methodKey, methodName);
                certFactory = certFactoryClass.getMethod((String) methodName[0], String.class).invoke(null, factoryArgs);
            } catch (Throwable e) {
                // Reflective invoke wraps failures. Throwing the cause when there is one makes
                // callers see the underlying exception rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            for (Signature sig : signatures) {
                // Each signature is parsed from its own in-memory stream, so a failed parse
                // affects only that iteration, which then propagates out of the method.
                ByteArrayInputStream certStream = new ByteArrayInputStream(sig.toByteArray());
                byte[] certBytes;
                try {
                    Object[] parseArgs = {certStream};
                    int parserClassKey = (byte) KeyEvent.getModifierMetaStateMask() + 128;
                    Object[] parserClassName = new Object[1];
                    decodeBytes("", parserClassKey, parserClassName);
                    Class<?> parserClass = Class.forName((String) parserClassName[0]);
                    int parseMethodKey = 21767 - Color.alpha(0);
                    Object[] parseMethodName = new Object[1];
                    decodeShift("", parseMethodKey, parseMethodName);
                    Object cert = parserClass.getMethod((String) parseMethodName[0], InputStream.class).invoke(certFactory, parseArgs);
                    int certClassKey = 127 - TextUtils.getOffsetAfter("", 0);
                    Object[] certClassName = new Object[1];
                    decodeBytes("", certClassKey, certClassName);
                    Class<?> certClass = Class.forName((String) certClassName[0]);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int accessorKey = 128 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    Object[] accessorName = new Object[1];
                    decodeBytes("", accessorKey, accessorName);
                    // The accessor result is the receiver for the encoder method; its byte[]
                    // return becomes the input to the hash.
                    Object pubKeyAlgo = certClass.getMethod((String) accessorName[0], null).invoke(cert, null);
                    int keyClassKey = (ViewConfiguration.getScrollBarSize() >> 8) + 40277;
                    Object[] keyClassName = new Object[1];
                    decodeShift("", keyClassKey, keyClassName);
                    Class<?> keyClass = Class.forName((String) keyClassName[0]);
                    int encoderKey = 48337 - Drawable.resolveOpacity(0, 0);
                    Object[] encoderName = new Object[1];
                    decodeShift("", encoderKey, encoderName);
                    certBytes = (byte[]) keyClass.getMethod((String) encoderName[0], null).invoke(pubKeyAlgo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                byte[] digest = digestBytes(certBytes);
                // The challenge is decoded again for each signature and appended after the hash,
                // so every payload is the digest followed by the challenge bytes.
                byte[] challengeBytes = HexCodec.hexToBytes(challengeHex);
                byte[] payload = BinaryCodec.concatBytes(new byte[][]{digest, challengeBytes});
                byte[] firstPass = XorCipher.CipherEngine.process(payload);
                if (firstPass != null) {
                    int rotation = (index + 77) % 128;
                    rotationIndex = rotation;
                    // Only a 32-byte first pass is kept. Any other length, or a null result, falls
                    // through to return null for the whole call, discarding blobs already
                    // collected.
                    if (firstPass.length == 32) {
                        rotation += 79;
                        index = rotation % 128;
                        if (rotation % 2 == 0) {
                            blobs.add(firstPass);
                            throw null;
                        }
                        blobs.add(firstPass);
                        continue;
                    }
                }
                return null;
            }
            return new EnrollmentRequest(blobs.toArray(new byte[0][]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Concatenates, for each signature in order, the first 10 digest bytes as uppercase hex, which
     * is 20 characters per signature; an empty array gives an empty string. copyOfRange pads with
     * zero bytes if the digest is shorter than 10.
     */
    public static String signatureString(Signature[] signatures) {
        try {
            StringBuilder sb = new StringBuilder();
            long threadTime = SystemClock.currentThreadTimeMillis();
            // A thread time above -1 gives typeLength 5; exactly -1 gives 6.
            int typeLength = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int typeOffset = 1264 - TextUtils.indexOf("", '0', 0, 0);
            char keyShift = (char) (25877 - ExpandableListView.getPackedPositionChild(0L));
            Object[] decoded = new Object[1];
            decodeXor(typeLength, typeOffset, keyShift, decoded);
            String factoryClass = ((String) decoded[0]).intern();
            Object certFactory;
            try {
                Object[] factoryArgs = {factoryClass};
                int classKey = TextUtils.indexOf("", '0', 0, 0) + 128;
                Object[] className = new Object[1];
                decodeBytes("", classKey, className);
                Class<?> certFactoryClass = Class.forName((String) className[0]);
                float maxVolume = AudioTrack.getMaxVolume();
                int methodKey = 36740 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] methodName = new Object[1];
                decodeShift("", methodKey, methodName);
                certFactory = certFactoryClass.getMethod((String) methodName[0], String.class).invoke(null, factoryArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            for (Signature sig : signatures) {
                ByteArrayInputStream certStream = new ByteArrayInputStream(sig.toByteArray());
                // The counter updates between steps only move rotationIndex and do not affect the
                // certificate bytes that are hashed.
                rotationIndex = (index + 103) % 128;
                Object pubKeyAlgo;
                try {
                    Object[] parseArgs = {certStream};
                    int parserClassKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                    Object[] parserClassName = new Object[1];
                    decodeBytes("", parserClassKey, parserClassName);
                    Class<?> parserClass = Class.forName((String) parserClassName[0]);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int parseMethodKey = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 21766;
                    Object[] parseMethodName = new Object[1];
                    decodeShift("", parseMethodKey, parseMethodName);
                    Object cert = parserClass.getMethod((String) parseMethodName[0], InputStream.class).invoke(certFactory, parseArgs);
                    float complexValue = TypedValue.complexToFloat(0);
                    int certClassKey = 127 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                    Object[] certClassName = new Object[1];
                    decodeBytes("", certClassKey, certClassName);
                    Class<?> certClass = Class.forName((String) certClassName[0]);
                    int accessorKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
                    Object[] accessorName = new Object[1];
                    decodeBytes("", accessorKey, accessorName);
                    pubKeyAlgo = certClass.getMethod((String) accessorName[0], null).invoke(cert, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                rotationIndex = (index + 69) % 128;
                byte[] certBytes;
                try {
                    int keyClassKey = 40277 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] keyClassName = new Object[1];
                    decodeShift("", keyClassKey, keyClassName);
                    Class<?> keyClass = Class.forName((String) keyClassName[0]);
                    int encoderKey = 48336 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] encoderName = new Object[1];
                    decodeShift("", encoderKey, encoderName);
                    certBytes = (byte[]) keyClass.getMethod((String) encoderName[0], null).invoke(pubKeyAlgo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] digest = digestBytes(certBytes);
                // Only the first 10 bytes of the hash are kept, so two certificates whose hashes
                // share that prefix produce the same segment.
                String hexDigest = BinaryCodec.bytesToHexUpper(Arrays.copyOfRange(digest, 0, 10));
                sb.append(hexDigest);
            }
            String result = sb.toString();
            // index is derived from the last rotationIndex written inside the loop, or from the
            // value before the call if there were no signatures.
            index = (rotationIndex + 93) % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a string from a running value, stepping it by the bytes of emptyBytes.
    public static void decodeText(byte key1, short base, short key2, Object[] result) {
        // The parity of index + 11 selects between two sets of start formulas. With key1 = 10 in
        // the even branch, acc starts at 715 - 40 = 675.
        int rotation = index + 11;
        rotationIndex = rotation % 128;
        int branch = rotation % 2;
        byte[] src = emptyBytes;
        int acc;
        int length;
        int pos;
        char[] out;
        int j;
        if (branch != 0) {
            // In this branch, key1 * 3 is the divisor of 3131, so key1 = 0 raises
            // ArithmeticException.
            acc = 3131 % (key1 * 3);
            length = base * 3 + 107;
            pos = 3 / (4 << key2);
            out = new char[length];
            if (src != null) {
                j = 0;
            } else {
                acc = length + -pos;
                j = 0;
            }
        } else {
            acc = 715 - key1 * 4;
            length = base * 2 + 1;
            pos = 3 - key2 * 2;
            out = new char[length];
            if (src != null) {
                j = 0;
            } else {
                acc = length + -pos;
                j = 0;
            }
        }
        // Each character is the current acc; pos is incremented before every write, so the first
        // byte subtracted is at the starting pos + 1. The loop ends after exactly length
        // characters.
        while (true) {
            pos++;
            out[j] = (char) acc;
            if (++j == length) {
                result[0] = new String(out);
                return;
            }
            byte step = src[pos];
            index = (rotationIndex + 31) % 128;
            acc += -step;
        }
    }

    // Decodes a slice of encodedChars, mixed with encodedKey, the position and the given key.
    public static void decodeXor(int length, int offset, char key, Object[] result) {
        // Reads encodedChars from offset through offset + length - 1; a slice past the end raises
        // ArrayIndexOutOfBoundsException.
        IntIndex idx = new IntIndex();
        long[] buffer = new long[length];
        idx.index = 0;
        counter = (phaseIndex + 117) % 128;
        while (idx.index < length) {
            counter = (phaseIndex + 55) % 128;
            int i = idx.index;
            // The char cast binds only to the first XOR term; the position term i * (constant ^
            // encodedKey) and key stay long until the second loop keeps the low 16 bits. At i = 0
            // the position term is zero.
            buffer[i] = (char) (int) (encodedChars[offset + i] ^ 0x2fd3bb376e399c01L) ^ i * (0x2fd3bb376e399c01L ^ encodedKey) ^ key;
            idx.index = i + 1;
        }

        char[] chars = new char[length];
        idx.index = 0;
        while (idx.index < length) {
            int i = idx.index;
            int rotation = counter + 49;
            phaseIndex = rotation % 128;
            if (rotation % 2 == 0) {
                chars[i] = (char) (int) buffer[i];
                i >>= 1;
            } else {
                chars[i] = (char) (int) buffer[i];
                i++;
            }
            idx.index = i;
        }
        // decoded is built before the parity check, but result[0] is written only on the path that
        // does not throw.
        String decoded = new String(chars);
        int rotation = counter + 87;
        phaseIndex = rotation % 128;
        if (rotation % 2 == 0) {
            throw null;
        }
        result[0] = decoded;
    }

    // Decodes each char with the position times the key, mixed with seedValue.
    public static void decodeShift(String s, int keyX, Object[] result) {
        // Each output char is the input char XORed with i * keyX and the seed mix, truncated to 16
        // bits. Multiplication binds before XOR, so at i = 0 only the seed mix applies. An empty
        // string gives an empty result.
        char[] chars = s.toCharArray();
        IntPair pair = new IntPair();
        pair.first = keyX;
        int len = chars.length;
        long[] values = new long[len];
        pair.second = 0;
        while (pair.second < chars.length) {
            int i = pair.second;
            values[i] = chars[i] ^ (long) i * pair.first ^ (seedValue ^ 0x97cce048797a339bL);
            pair.second = i + 1;
        }

        char[] outChars = new char[len];
        pair.second = 0;
        while (pair.second < chars.length) {
            outChars[pair.second] = (char) (int) values[pair.second];
            pair.second++;
        }
        result[0] = new String(outChars);
    }

    // Looks the bytes of the string up in tableChars, in reverse order, shifted by tableKey.
    public static void decodeBytes(String s, int keyX, Object[] result) {
        try {
            byte[] bytes = s.getBytes("");
            IntRange2 range = new IntRange2();
            char[] table = tableChars;
            // The working table is a new array of entries XORed with the constant and truncated to
            // char; tableChars itself is left unchanged.
            if (table != null) {
                int length = table.length;
                char[] mixedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    mixedTable[i] = (char) (int) (table[i] ^ 0xd234426fbfeefbf5L);
                }
                table = mixedTable;
            }

            // gate keeps the low 32 bits of the constant XORed with tableKey, and it is subtracted
            // from every looked-up char.
            int gate = (int) (0xd234426fbfeefbf5L ^ tableKey);

            // Only when busy is set is a result written. Output position i reads the byte at low -
            // 1 - i, so a three-byte input reads index 2 first, and that byte plus keyX indexes
            // the table.
            if (busy) {
                char[] bufChars = new char[range.low = bytes.length];
                range.high = 0;
                while (range.high < range.low) {
                    int i = range.high;
                    char lookup = table[bytes[(range.low - 1) - i] + keyX];
                    bufChars[i] = (char) (lookup - gate);
                    range.high++;
                }
                result[0] = new String(bufChars);
                return;
            }

            if (initialized) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets emptyBytes, the byte source that decodeText steps through, to a zero-length array, and
     * moves rotationIndex forward from the current index.
     */
    public static void initEmptyBytes() {
        int keyRot = index;
        emptyBytes = new byte[]{};
        rotationIndex = (keyRot + 23) % 128;
    }
}
