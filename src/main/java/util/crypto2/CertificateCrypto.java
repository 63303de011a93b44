/*
 * Turns encoded strings into class names, method names and messages with four static decoders,
 * then uses those names in reflective calls that generate an EC key pair, rebuild keys from bytes,
 * transform data with a key, sign a certificate and check data against a key. The decoders read
 * key material from static fields that the static initializer sets once, and each public entry
 * point calls them before every reflective step. sign relies on buildKeyPair and encodeParams to
 * turn raw key bytes and a name map into a KeyPair and an X.500 subject. The static counters are
 * shared by all callers and are updated along most paths, and some branches test their parity.
 * Every entry point passes any throwable through sneakyThrow, so checked exceptions leave
 * undeclared, while expected security failures are first turned into CryptoException by newError.
 */
package util.crypto2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Iterator;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import util.cipher.KeyHolder;
import util.codec3.ByteArrays;
import util.codec6.IntIndex;
import util.codec6.IndexedChar;
import util.codec6.IntPair;
import util.codec6.IntTriple;

/**
 * Cryptographic operations for certificate generation and verification.
 *
 * - XOR-based string decoding
 * - Rotate-based string decoding
 * - Mix-based string decoding using rotating key state
 * - Table-based string decoding
 * - EC key pair generation
 * - Verification of data against a key
 * - Certificate signing with an X.500 subject
 */
public final class CertificateCrypto {
    // Counters updated throughout the class; some branches depend on their parity
    public static int counterA = 1;
    /**
     * Written by decodeXor and decodeTable, then read back by decodeTable to advance counterC.
     */
    public static int counterB = 0;
    /**
     * Read by decodeXor and decodeTable when they compute counterB, and rewritten at the end of
     * decodeTable.
     */
    public static int counterC = 1;
    /**
     * Set in the static initializer from counterA. The entry points then alternate updates between
     * counterA and counterD, each computed as (other + constant) % 128, so both stay in 0..127.
     */
    public static int counterD;

    // Keys for the XOR and table decoders
    public static long seedLong;
    /**
     * decodeXor XORs this with its local XOR_MASK, and only the low 16 bits of that combination
     * affect the output characters.
     */
    public static long seedMask;
    /**
     * Character table that decodeTable reads from index offset up to offset + length - 1. Callers
     * must keep their offset and length inside its bounds.
     */
    public static char[] keyChars;

    // Key for the rotate decoder
    public static int shiftKey;

    // Keys for the mix decoder
    public static long mixKey;
    /**
     * saltInt and saltChar are each XORed with NOISE_MASK in decodeMix, and together with mixKey
     * they add the same term to every output character.
     */
    public static int saltInt;
    public static char saltChar;

    static {
        // initIntKeys and initLongKeys set disjoint fields, so calling them in this order or the
        // reverse gives the same values.
        initIntKeys();
        initLongKeys();
        // counterA still holds its initializer value 1 here, so counterD starts at (1 + 5) % 128 =
        // 6.
        counterD = (counterA + 5) % 128;
    }

    /**
     * Private, so the class is used only through its static members.
     */
    private CertificateCrypto() {
        // Utility class
    }

    /**
     * Decodes an XOR-encoded string.
     *
     * @param encoded The XOR-encoded string
     * @param seed The seed value for decoding
     * @param output output[0] will contain the decoded string
     */
    public static void decodeXor(String encoded, int seed, Object[] output) {
        // Each work value is later cast to char, so only the low 16 bits of seedMask ^ XOR_MASK
        // reach the output.
        final long XOR_MASK = 0x97cce048797a339bL;

        // counterB receives (counterC + 63) % 128. With counterC at its initial 1, that gives 64.
        int check = counterC + 63;
        counterB = check % 128;
        if (check % 2 != 0) {
            throw null;
        }

        // A null encoded string fails here with NullPointerException before any state is built.
        char[] encodedChars = encoded.toCharArray();
        // IntPair only holds the loop index and the seed. Its key field carries the seed into
        // every iteration of the first pass.
        IntPair state = new IntPair();
        state.key = seed;
        int length = encodedChars.length;
        long[] workBuffer = new long[length];
        state.index = 0;
        // counterB is overwritten with (counterC + 15) % 128, replacing the value from the check
        // above. With counterC = 1 it becomes 16.
        counterB = (counterC + 15) % 128;

        // First pass: XOR with position-dependent values
        while (state.index < encodedChars.length) {
            int position = state.index;
            // The character c at position i becomes c ^ (i * seed) ^ (seedMask ^ XOR_MASK),
            // computed as a long. At i = 0 the position term is 0, and at i = 3 with seed 10 it is
            // 30. XOR undoes itself, so running the same formula with the same seed over the
            // output gives back the input characters.
            workBuffer[position] = encodedChars[position] ^ (long) position * state.key ^ (seedMask ^ XOR_MASK);
            state.index = position + 1;
        }

        // Convert back to characters
        char[] finalChars = new char[length];
        state.index = 0;
        while (state.index < encodedChars.length) {
            int position = state.index;
            finalChars[position] = (char) workBuffer[position];
            state.index = position + 1;
        }

        // The result goes into output[0] instead of being returned. Callers pass a fresh
        // one-element array and cast the slot back to String.
        output[0] = new String(finalChars);
    }

    /**
     * Lookup-table based string decoder.
     *
     * @param length Number of characters to decode
     * @param offset Starting offset in character table
     * @param secretKey Key value mixed into every character
     * @param output output[0] will contain the decoded string
     */
    public static void decodeTable(int length, int offset, char secretKey, Object[] output) {
        // The mask is used twice. It is XORed into the table character before the first char cast,
        // and it is combined with seedLong in the position multiplier.
        final long CHAR_DECODE_MASK = 0x2fd3bb376e399c01L;

        IntIndex iter = new IntIndex();
        // length must not be negative, and keyChars must hold at least offset + length entries.
        // Otherwise the array creation or the table read throws.
        long[] workBuffer = new long[length];

        // First pass: decode characters
        iter.index = 0;
        while (iter.index < length) {
            int position = iter.index;
            // For position i, keyChars[offset + i] is XORed with the mask and cut to 16 bits. It
            // is then XORed with i * (mask ^ seedLong) and with secretKey. The product is a long
            // that may overflow, but only its low 16 bits survive the cast in the second pass. At
            // i = 0 the position term is 0, so the result is just the masked table character XOR
            // secretKey.
            workBuffer[position] = (char) (keyChars[offset + position] ^ CHAR_DECODE_MASK)
                    ^ position * (CHAR_DECODE_MASK ^ seedLong) ^ secretKey;
            iter.index = position + 1;
        }

        // Second pass: convert to final chars
        char[] finalChars = new char[length];
        iter.index = 0;
        while (iter.index < length) {
            int position = iter.index;
            // counterC does not change inside this loop, so every iteration writes the same
            // counterB. With counterC = 1 that value is 80.
            counterB = (counterC + 79) % 128;
            finalChars[position] = (char) workBuffer[position];
            iter.index = position + 1;
        }

        String result = new String(finalChars);
        // counterC is advanced from counterB. With counterB = 80 the sum is 109, so counterC
        // becomes 109 % 128 = 109.
        int check = counterB + 29;
        counterC = check % 128;
        if (check % 2 == 0) {
            throw null;
        }

        // Only the final string is exposed through output[0]. The long buffer stays local.
        output[0] = result;
    }

    /**
     * Decodes a rotated and shifted character string.
     *
     * @param length Number of characters to decode
     * @param rotation Rotation amount (circular right shift)
     * @param src Source string to decode
     * @param shift Value added to every character
     * @param reverse true = reverse string, false keep order
     * @param output output[0] will contain the decoded string
     */
    public static void decodeRotate(int length, int rotation, String src, int shift, boolean reverse, Object[] output) {
        // (int) (shiftKey ^ ROTATE_MASK) widens shiftKey to long, XORs in the mask and keeps the
        // low 32 bits. After the char narrowing below, only the low 16 bits of the subtraction
        // matter.
        final long ROTATE_MASK = 0xbcd760c6b694c696L;

        // src must have at least length characters. Only the first length characters are decoded,
        // and any extra ones are ignored.
        char[] sourceChars = src.toCharArray();
        IntTriple iter = new IntTriple();
        // A negative length makes this allocation throw NegativeArraySizeException.
        char[] workBuffer = new char[length];

        // Decode characters
        iter.offset = 0;
        while (iter.offset < length) {
            int position = iter.offset;
            // iter.size briefly holds the source character so the shift can be added to it as an
            // int.
            iter.size = sourceChars[position];
            // Each character becomes (c + shift - k) modulo 65536, where k is the masked shiftKey.
            // For c = 100 and shift = 283 the intermediate value is 383, and then k is subtracted
            // with 16-bit wraparound.
            workBuffer[position] = (char) (iter.size + shift);
            workBuffer[position] = (char) (workBuffer[position] - (int) (shiftKey ^ ROTATE_MASK));
            iter.offset = position + 1;
        }

        // Rotate if needed
        if (rotation > 0) {
            // iter.count holds the rotation so both copies below use the same amount.
            iter.count = rotation;
            char[] temp = new char[length];

            // The snapshot in temp is needed because the two copies write to positions of
            // workBuffer that have not been read yet.
            System.arraycopy(workBuffer, 0, temp, 0, length);
            System.arraycopy(temp, 0, workBuffer, length - iter.count, iter.count);
            System.arraycopy(temp, iter.count, workBuffer, 0, length - iter.count);
        }

        // Reverse if needed
        if (reverse) {
            char[] reversed = new char[length];
            iter.offset = 0;

            while (iter.offset < length) {
                // Position i takes the character from length - 1 - i, so the first and last
                // characters swap and a middle character stays in place.
                reversed[iter.offset] = workBuffer[length - iter.offset - 1];
                iter.offset++;
            }

            workBuffer = reversed;
        }

        // The string is built from the rotated and possibly reversed buffer, not from the raw
        // decoded characters.
        output[0] = new String(workBuffer);
    }

    /**
     * Mix/swap-based string decoder using rotating key state.
     *
     * @param salt1 Value XORed into the first key state
     * @param salt2 Value added to the second key state
     * @param data Encoded string data
     * @param instruction Initial key state string
     * @param result result[0] will contain the decoded string
     */
    public static void decodeMix(char salt1, int salt2, String data, String instruction, Object[] result) {
        // Three key fields are each XORed with NOISE_MASK and then XORed into every output
        // character along with the running mixed value. Only their low 16 bits remain after the
        // final char cast.
        final long NOISE_MASK = 0x221a7aaa1194334aL;

        // Parse inputs
        char[] seedChars = "".toCharArray();
        // The instruction characters seed keyState0. The loop rewrites that copy in place, and
        // instruction and data must not be null.
        char[] instructionChars = instruction.toCharArray();
        char[] dataChars = data.toCharArray();
        IndexedChar indexedChar = new IndexedChar();

        // Initialize key state
        char[] keyState0 = new char[instructionChars.length];
        // keyState1 is a working copy of seedChars that the loop also rewrites.
        char[] keyState1 = new char[seedChars.length];
        System.arraycopy(instructionChars, 0, keyState0, 0, instructionChars.length);
        System.arraycopy(seedChars, 0, keyState1, 0, seedChars.length);

        // Modify key state
        keyState0[0] ^= salt1;
        keyState1[2] += (char) salt2;

        // Main decoding loop
        int length = dataChars.length;
        char[] workBuffer = new char[length];
        indexedChar.index = 0;
        while (indexedChar.index < length) {
            int position = indexedChar.index;
            // For position p the loop reads slot p % 4 of keyState0 and slot (p + 2) % 4 of
            // keyState1, then writes slot (p + 3) % 4 of both. At p = 0 it reads keyState0[0] and
            // keyState1[2] and writes slot 3. At p = 1 it reads keyState1[3], which was just
            // written, so each output depends on all earlier positions.
            int indexB = (position + 2) % 4;
            int indexC = (position + 3) % 4;

            // The sum cannot overflow an int: 65535 * 32718 + 65535 = 2144239665, which is below
            // Integer.MAX_VALUE. The remainder modulo 65535 is therefore never negative, and mixed
            // lies in 0..65534.
            int scaled = keyState0[position % 4] * 32718;
            char valueB = keyState1[indexB];
            char mixed = (char) ((scaled + valueB) % 65535);
            indexedChar.symbol = mixed;

            // keyState1[indexC] takes the result of a helper called with keyState0[indexC], 32718,
            // valueB and 65535. It has to read keyState0[indexC] before the next line overwrites
            // it. Swapping the two lines would pass the new mixed value to the helper instead.
            keyState1[indexC] = (char) androidx.compose.foundation.a.b(keyState0[indexC], 32718, valueB, 65535);
            keyState0[indexC] = mixed;

            // Each output character is data ^ mixed ^ the three masked key terms, narrowed to 16
            // bits. Only mixed changes between positions, and the key terms add the same bits
            // every time.
            workBuffer[position] = (char) (dataChars[position] ^ mixed ^ (mixKey ^ NOISE_MASK)
                    ^ (int) (saltInt ^ NOISE_MASK) ^ (char) (int) (saltChar ^ NOISE_MASK));

            indexedChar.index = position + 1;
        }
        // The decoded string goes into result[0], the same output-slot convention the other
        // decoders use.
        result[0] = new String(workBuffer);
    }

    /**
     * Generates an EC key pair and returns both encoded keys.
     */
    public static SecretBytes generateKeyPair() throws CryptoException {
        // The outer try catches every throwable, including the CryptoException built by the inner
        // handlers, and sneakyThrow passes it on unchanged.
        try {
            try {
                // The sign comparison on complexToFloat(0) gives -1, 0 or 1, and 32027 minus that
                // value becomes the decodeXor seed.
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] curveName = new Object[1];
                decodeXor("", 32027 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), curveName);
                // The decoded curve name is interned and wrapped in an ECGenParameterSpec. The
                // initialization step below passes it as the AlgorithmParameterSpec argument.
                ECGenParameterSpec ecSpec = new ECGenParameterSpec(((String) curveName[0]).intern());

                // The algorithm name comes from HashAlgorithm.DEFAULT and is the only argument of
                // the static factory method looked up next.
                String algorithm = HashAlgorithm.DEFAULT.getName();
                Object generator;
                try {
                    Object[] args = {algorithm};
                    Object[] className = new Object[1];
                    decodeMix((char) (6259 - View.MeasureSpec.getSize(0)), View.getDefaultSize(0, 0),
                            "",
                            "", className);
                    Class<?> generatorClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeRotate(View.resolveSize(0, 0) + 11, TextUtils.getOffsetAfter("", 0) + 3, "",
                            283 - Color.red(0), true, methodName);
                    // The method is invoked with a null receiver, so it must be static. The
                    // generator instance comes from that factory, not from a constructor.
                    generator = generatorClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                Object initParam;
                try {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] className = new Object[1];
                    decodeMix((char) (25214 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                            -1 - TextUtils.indexOf("", '0'),
                            "",
                            "", className);
                    // A second decoded class is created through its no-argument constructor. That
                    // instance becomes the second argument of the initialization call below.
                    initParam = Class.forName((String) className[0]).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                // Initialize generator
                try {
                    // args follows parameter order. Index 0 holds the EC spec and index 1 the new
                    // instance, matching the (AlgorithmParameterSpec, paramClass) signature looked
                    // up below.
                    Object[] args = new Object[2];
                    args[1] = initParam;
                    args[0] = ecSpec;
                    Object[] className = new Object[1];
                    decodeMix((char) (6259 - TextUtils.getTrimmedLength("")),
                            android.os.Process.getThreadPriority(0) + 20 >> 6,
                            "",
                            "", className);
                    Class<?> generatorClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeMix((char) Drawable.resolveOpacity(0, 0), View.getDefaultSize(0, 0), "",
                            "", methodName);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] paramName = new Object[1];
                    decodeMix((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25214),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                            "",
                            "", paramName);
                    Class paramClass = Class.forName((String) paramName[0]);
                    // The initialization call changes the generator's state and its return value
                    // is discarded, so it must run before the key pair is requested.
                    generatorClass.getMethod((String) methodName[0], AlgorithmParameterSpec.class, paramClass)
                            .invoke(generator, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                Object keyPair;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] className = new Object[1];
                    decodeMix((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6259),
                            length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                            "",
                            "", className);
                    Class<?> generatorClass = Class.forName((String) className[0]);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] methodName = new Object[1];
                    decodeRotate((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14,
                            6 - ExpandableListView.getPackedPositionChild(0L), "",
                            281 - TextUtils.indexOf("", '0', 0), false, methodName);
                    // A no-argument method on the initialized generator produces the key pair
                    // object that the next four steps read.
                    keyPair = generatorClass.getMethod((String) methodName[0], null).invoke(generator, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                Object firstKey;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] className = new Object[1];
                    decodeRotate(TextUtils.indexOf("", '0', 0) + 22,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12,
                            "",
                            279 - (android.os.Process.myPid() >> 22), false, className);
                    Class<?> keyPairClass = Class.forName((String) className[0]);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] methodName = new Object[1];
                    decodeRotate((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9,
                            4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), "",
                            285 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), true, methodName);
                    // The first of two no-argument accessors on the key pair. Its result is the
                    // key whose encoding goes into the first slot of SecretBytes.
                    firstKey = keyPairClass.getMethod((String) methodName[0], null).invoke(keyPair, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                byte[] firstEncoded;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] className = new Object[1];
                    decodeRotate(TextUtils.getOffsetBefore("", 0) + 24,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                            "",
                            (KeyEvent.getMaxKeyCode() >> 16) + 281, false, className);
                    Class<?> keyClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeRotate(10 - View.MeasureSpec.getMode(0), 7 - KeyEvent.normalizeMetaState(0), "",
                            281 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), true, methodName);
                    // A no-argument method returning byte[] gives the encoding of the first key.
                    // The same pattern is repeated for the second key below.
                    firstEncoded = (byte[]) keyClass.getMethod((String) methodName[0], null).invoke(firstKey, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                Object secondKey;
                try {
                    Object[] className = new Object[1];
                    decodeRotate((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13,
                            "",
                            TextUtils.indexOf("", '0', 0) + 280, false, className);
                    Class<?> keyPairClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeRotate(8 - TextUtils.indexOf("", '0', 0, 0), 4 - Gravity.getAbsoluteGravity(0, 0), "",
                            KeyEvent.getDeadChar(0, 0) + 283, false, methodName);
                    // A different accessor returns the second key from the same key pair object.
                    secondKey = keyPairClass.getMethod((String) methodName[0], null).invoke(keyPair, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                byte[] secondEncoded;
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Object[] className = new Object[1];
                    decodeRotate(24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            3 - View.getDefaultSize(0, 0),
                            "",
                            280 - (ViewConfiguration.getPressedStateDuration() >> 16), true, className);
                    Class<?> keyClass = Class.forName((String) className[0]);
                    long laterThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Object[] methodName = new Object[1];
                    decodeRotate(11 - (laterThreadTimeMillis < -1L ? -1 : laterThreadTimeMillis == -1L ? 0 : 1),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7, "",
                            ExpandableListView.getPackedPositionGroup(0L) + 281, true, methodName);
                    secondEncoded = (byte[]) keyClass.getMethod((String) methodName[0], null).invoke(secondKey, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                // SecretBytes receives the two encodings in the order they were read, first
                // accessor first.
                return new SecretBytes(firstEncoded, secondEncoded);
            } catch (NoSuchAlgorithmException e) {
                float minVolume = AudioTrack.getMinVolume();
                Object[] message = new Object[1];
                // The length and offset come from framework calls on fixed inputs plus constants.
                // The key character is the sign of AudioTrack.getMinVolume().
                decodeTable(30 - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.getSize(0) + 78,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), message);
                throw newError(((String) message[0]).intern());
            } catch (InvalidAlgorithmParameterException e) {
                Object[] message = new Object[1];
                decodeTable((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31, 78 - TextUtils.indexOf("", ""),
                        (char) View.resolveSizeAndState(0, 0, 0), message);
                throw newError(((String) message[0]).intern());
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws. The throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a key from the given key bytes and runs the data through an engine initialized with it.
     *
     * @param publicKeyBytes Encoded key bytes
     * @param dataToSign Data bytes to process
     * @return Resulting bytes
     */
    public static byte[] encrypt(byte[] publicKeyBytes, byte[] dataToSign) throws CryptoException {
        try {
            // byte[].class is kept in a local because two reflective lookups need it: the key-spec
            // constructor and the method that takes the data.
            Class byteArrayClass = byte[].class;
            // counterA becomes (counterD + 77) % 128. With counterD at its initial 6, that gives
            // 83.
            counterA = (counterD + 77) % 128;
            // Both inputs must pass the ByteArrays.isAllZero checks. If either fails, the whole
            // block is skipped and the method ends in the IllegalArgumentException at the bottom.
            if (!ByteArrays.isAllZero(publicKeyBytes)) {
                counterD = (counterA + 17) % 128;
                if (!ByteArrays.isAllZero(dataToSign)) {
                    try {
                        String algorithm = HashAlgorithm.DEFAULT.getName();
                        Object keyFactory;
                        try {
                            Object[] args = {algorithm};
                            float maxVolume = AudioTrack.getMaxVolume();
                            Object[] className = new Object[1];
                            decodeMix((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    Color.argb(0, 0, 0, 0),
                                    "",
                                    "", className);
                            Class<?> factoryClass = Class.forName((String) className[0]);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] methodName = new Object[1];
                            decodeRotate(View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                    ExpandableListView.getPackedPositionType(0L) + 3, "",
                                    284 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    true, methodName);
                            // The key factory comes from a static method taking the default
                            // algorithm name, invoked with a null receiver.
                            keyFactory = factoryClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // Starting from counterD = 6, the chain gives counterA = 83, then counterD
                        // = 100, and now counterA = (100 + 23) % 128 = 123.
                        counterA = (counterD + 23) % 128;

                        Object keySpec;
                        try {
                            Object[] args = {publicKeyBytes};
                            Object[] className = new Object[1];
                            decodeRotate(AndroidCharacter.getMirror('0') - 10, TextUtils.indexOf("", '0') + 11,
                                    "",
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 275, true, className);
                            // getDeclaredConstructor needs the exact parameter class, hence
                            // byteArrayClass. The constructor receives the caller's key bytes.
                            keySpec = Class.forName((String) className[0]).getDeclaredConstructor(byteArrayClass)
                                    .newInstance(args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        Object key;
                        try {
                            Object[] args = {keySpec};
                            Object[] className = new Object[1];
                            decodeMix((char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", "", 0),
                                    "",
                                    "", className);
                            Class<?> factoryClass = Class.forName((String) className[0]);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Object[] methodName = new Object[1];
                            decodeRotate(15 - TextUtils.getCapsMode("", 0, 0),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12,
                                    "",
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 284, true, methodName);
                            Object[] paramName = new Object[1];
                            decodeMix((char) (29373 - ImageFormat.getBitsPerPixel(0)), Color.alpha(0),
                                    "",
                                    "", paramName);
                            // The factory method's parameter type is decoded and loaded
                            // separately. The spec is then passed to that method to get the key
                            // object.
                            key = factoryClass.getMethod((String) methodName[0], Class.forName((String) paramName[0]))
                                    .invoke(keyFactory, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        // Color.argb(0, 0, 0, 0) is 0, so the engine type name is read as 15 table
                        // characters.
                        int tableLength = 15 - Color.argb(0, 0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The sign of getZoomControlsTimeout() picks the offset: 63 for a positive
                        // timeout, 62 for zero and 61 for a negative one.
                        int tableOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 62;
                        // Continuing the trace from counterA = 123, counterD becomes (123 + 123) %
                        // 128 = 118.
                        counterD = (counterA + 123) % 128;
                        int intValue;
                        try {
                            Object[] args = {0};
                            // intValue comes from a static method that takes one int and is called
                            // with 0. (intValue + 20) >> 6 then becomes the key character for the
                            // table decoder.
                            intValue = (Integer) Class.forName("")
                                    .getMethod("", int.class).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        Object[] engineName = new Object[1];
                        decodeTable(tableLength, tableOffset, (char) (intValue + 20 >> 6), engineName);
                        // The decoded type name is interned and passed as the only argument of the
                        // engine factory below.
                        String engineType = ((String) engineName[0]).intern();

                        Object engine;
                        try {
                            Object[] args = {engineType};
                            Object[] className = new Object[1];
                            decodeRotate(ExpandableListView.getPackedPositionChild(0L) + 24,
                                    View.MeasureSpec.getMode(0) + 22,
                                    "",
                                    281 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), false, className);
                            Class<?> engineClass = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeRotate(11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    3 - TextUtils.indexOf("", "", 0, 0),
                                    "",
                                    283 - TextUtils.getOffsetBefore("", 0), true, methodName);
                            // The engine is obtained from a static factory method by type name,
                            // not by a constructor.
                            engine = engineClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        // The engine is set up with the key before any data is passed in. The
                        // decoded parameter class decides which overload of the method is chosen.
                        try {
                            Object[] args = {key};
                            Object[] className = new Object[1];
                            decodeRotate(Color.rgb(0, 0, 0) + 16777239, 21 - ImageFormat.getBitsPerPixel(0),
                                    "",
                                    ExpandableListView.getPackedPositionGroup(0L) + 281, false, className);
                            Class<?> engineClass = Class.forName((String) className[0]);
                            float length = PointF.length(0.0F, 0.0F);
                            Object[] methodName = new Object[1];
                            decodeMix((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    length > 0.0F ? 1 : length == 0.0F ? 0 : -1, "",
                                    "", methodName);
                            Object[] paramName = new Object[1];
                            decodeRotate(TextUtils.indexOf("", "", 0, 0) + 24, 4 - TextUtils.indexOf("", '0', 0),
                                    "",
                                    280 - TextUtils.indexOf("", '0', 0, 0), false, paramName);
                            engineClass.getMethod((String) methodName[0], Class.forName((String) paramName[0]))
                                    .invoke(engine, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // counterD becomes (counterA + 121) % 128. With counterA still 123, that
                        // is 116.
                        counterD = (counterA + 121) % 128;

                        try {
                            Object[] args = {dataToSign};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] className = new Object[1];
                            decodeRotate(23 - TextUtils.getOffsetAfter("", 0),
                                    23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    "",
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 281,
                                    false, className);
                            Class<?> engineClass = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeRotate(6 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "") + 3, "",
                                    287 - Color.green(0), true, methodName);
                            // The caller's data goes in through a method taking byte[]. Its return
                            // value is discarded, and the result is collected by the next call.
                            engineClass.getMethod((String) methodName[0], byteArrayClass).invoke(engine, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        try {
                            Object[] className = new Object[1];
                            decodeRotate(View.MeasureSpec.makeMeasureSpec(0, 0) + 23,
                                    21 - TextUtils.indexOf("", '0', 0, 0),
                                    "",
                                    Color.red(0) + 281, false, className);
                            Class<?> engineClass = Class.forName((String) className[0]);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Object[] methodName = new Object[1];
                            decodeRotate(5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 3, "",
                                    288 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), true, methodName);
                            // A final no-argument call returns the processed bytes, which the
                            // method returns directly.
                            return (byte[]) engineClass.getMethod((String) methodName[0], null).invoke(engine, null);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    } catch (GeneralSecurityException e) {
                        // handled by the error below
                    }
                    Object[] message = new Object[1];
                    // This message is built only on the security-failure path, just before it is
                    // thrown.
                    decodeXor("",
                            31469 - TextUtils.getOffsetAfter("", 0), message);
                    throw newError(((String) message[0]).intern());
                }
            }
            // This path is reached only when one of the two isAllZero checks failed. The caller
            // gets an IllegalArgumentException, not a CryptoException.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] message = new Object[1];
            decodeTable((ViewConfiguration.getJumpTapTimeout() >> 16) + 40,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 108,
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 54922),
                    message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable thrown) {
            // CryptoException and IllegalArgumentException both pass through here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Signs a certificate built from the given keys and subject parameters.
     *
     * @param publicKeyBytes Public key bytes
     * @param privateSecretKeyBytes Private key bytes
     * @param inputMap Subject name parameters
     * @return Signed bytes
     */
    public static byte[] sign(byte[] publicKeyBytes, byte[] privateSecretKeyBytes, Map<String, String> inputMap)
            throws CryptoException {
        try {
            int intValue;
            try {
                Object[] args = {0};
                // intValue comes from a static method that takes one int and is called with 0, and
                // (intValue + 20) >> 6 shifts the seed added to 64271.
                intValue = (Integer) Class.forName("").getMethod("", int.class)
                        .invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            Object[] message = new Object[1];
            decodeXor("",
                    (intValue + 20 >> 6) + 64271, message);
            // The error message is decoded once, before validation, and shared by all five
            // security handlers below.
            final String SIGNATURE_ERROR_MESSAGE = ((String) message[0]).intern();

            // && short-circuits, so the map is checked only after both byte arrays pass. A null or
            // empty map leads to the IllegalArgumentException below, not a NullPointerException.
            if (!ByteArrays.isAllZero(privateSecretKeyBytes) && !ByteArrays.isAllZero(publicKeyBytes)
                    && inputMap != null && !inputMap.isEmpty()) {
                try {
                    // Generate key pair from provided bytes
                    KeyPair keyPair = buildKeyPair(privateSecretKeyBytes, publicKeyBytes);

                    // Build subject name from map
                    String stringAC = encodeParams(inputMap);
                    // X500Principal parses the joined name string. A string it cannot parse raises
                    // IllegalArgumentException, which none of the handlers below catch, so it
                    // leaves through sneakyThrow.
                    X500Principal subjectName = new X500Principal(stringAC);

                    Object signerInstance = CertificateSigner.INSTANCE;
                    float length = PointF.length(0.0F, 0.0F);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] algorithmName = new Object[1];
                    // The signature algorithm name is read from the table. Its offset and key
                    // depend on the signs of PointF.length(0, 0) and getGlobalActionKeyTimeout().
                    decodeTable(TextUtils.lastIndexOf("", '0', 0) + 16,
                            63 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            algorithmName);
                    final String ALGORITHM = ((String) algorithmName[0]).intern();

                    PublicKey publicKey;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object[] className = new Object[1];
                        decodeRotate(21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                "",
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 279, false, className);
                        Class<?> keyPairClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeRotate(TextUtils.getOffsetAfter("", 0) + 9, 4 - View.MeasureSpec.getSize(0), "",
                                TextUtils.getOffsetAfter("", 0) + 283, false, methodName);
                        // The first accessor's result is cast to PublicKey. If the decoded
                        // accessor returned another type, this would raise ClassCastException.
                        publicKey = (PublicKey) keyPairClass.getMethod((String) methodName[0], null)
                                .invoke(keyPair, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }

                    // A new KeyHolder is created for each call and handed to the signer with the
                    // keys.
                    KeyHolder keyHolder = new KeyHolder();

                    PrivateKey privateKey;
                    try {
                        Object[] className = new Object[1];
                        decodeRotate((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21,
                                -16777203 - Color.rgb(0, 0, 0),
                                "",
                                279 - TextUtils.indexOf("", "", 0), false, className);
                        Class<?> keyPairClass = Class.forName((String) className[0]);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] methodName = new Object[1];
                        decodeRotate(TextUtils.indexOf("", '0') + 11, KeyEvent.keyCodeFromString("") + 4, "",
                                286 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), true, methodName);
                        // The second accessor's result is cast to PrivateKey. This key and the
                        // public key above come from the same KeyPair.
                        privateKey = (PrivateKey) keyPairClass.getMethod((String) methodName[0], null)
                                .invoke(keyPair, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }

                    // The signer receives the algorithm, subject, public key, holder and private
                    // key in that order, and generate() produces the bytes this method returns.
                    CertificateSigner signer = new CertificateSigner(ALGORITHM, subjectName, publicKey, keyHolder, privateKey);

                    return signer.generate();
                } catch (InvalidKeyException e) {
                    throw newError(SIGNATURE_ERROR_MESSAGE);
                } catch (NoSuchAlgorithmException e) {
                    throw newError(SIGNATURE_ERROR_MESSAGE);
                } catch (NoSuchProviderException e) {
                    throw newError(SIGNATURE_ERROR_MESSAGE);
                } catch (SignatureException e) {
                    throw newError(SIGNATURE_ERROR_MESSAGE);
                } catch (InvalidKeySpecException e) {
                    throw newError(SIGNATURE_ERROR_MESSAGE);
                }
            }

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] invalidMessage = new Object[1];
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so the offset and the key character
            // both come out as 0. The length is 63, 64 or 65 depending on the sign of
            // elapsedRealtimeNanos().
            decodeTable(64 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    Color.rgb(0, 0, 0) + 16777216, (char) (-16777216 - Color.rgb(0, 0, 0)), invalidMessage);
            throw new IllegalArgumentException(((String) invalidMessage[0]).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the given data against a key built from the given key bytes.
     *
     * @param signature Encoded key bytes
     * @param dataBytes Data to check
     * @param signAlgorithm Algorithm used to build the key
     * @return true if the check passes, false on a security failure
     */
    public static boolean verify(byte[] signature, byte[] dataBytes, HashAlgorithm signAlgorithm)
            throws CryptoException {
        try {
            // The same counter arithmetic as encrypt, but with 87. From counterD = 6 that gives
            // counterA = 93.
            counterA = (counterD + 87) % 128;
            // The data is checked only when the key bytes are not all zero. Failing either check
            // leads to the IllegalArgumentException at the bottom.
            if (!ByteArrays.isAllZero(signature)) {
                counterA = (counterD + 17) % 128;
                if (!ByteArrays.isAllZero(dataBytes)) {
                    try {
                        Object keySpec;
                        try {
                            Object[] args = {signature};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Object[] className = new Object[1];
                            decodeRotate(Color.argb(0, 0, 0, 0) + 37,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21,
                                    "",
                                    Gravity.getAbsoluteGravity(0, 0) + 274, false, className);
                            // The first parameter supplies the bytes for the key spec, passed to a
                            // constructor that takes byte[].
                            keySpec = Class.forName((String) className[0]).getDeclaredConstructor(byte[].class)
                                    .newInstance(args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        // Unlike the other entry points, the algorithm comes from the caller's
                        // HashAlgorithm, so a null signAlgorithm fails here with
                        // NullPointerException.
                        String algorithm = signAlgorithm.getName();

                        Object keyFactory;
                        try {
                            Object[] args = {algorithm};
                            Object[] className = new Object[1];
                            decodeMix((char) TextUtils.indexOf("", "", 0, 0), Color.green(0),
                                    "",
                                    "", className);
                            Class<?> factoryClass = Class.forName((String) className[0]);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] methodName = new Object[1];
                            decodeRotate((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10,
                                    3 - (KeyEvent.getMaxKeyCode() >> 16), "",
                                    282 - TextUtils.lastIndexOf("", '0'), true, methodName);
                            // The key factory comes from a static method, invoked with the
                            // caller's algorithm name.
                            keyFactory = factoryClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        counterD = (counterA + 33) % 128;

                        Object key;
                        try {
                            Object[] args = {keySpec};
                            Object[] className = new Object[1];
                            decodeMix((char) TextUtils.getOffsetBefore("", 0),
                                    -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    "",
                                    "", className);
                            Class<?> factoryClass = Class.forName((String) className[0]);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Object[] methodName = new Object[1];
                            decodeRotate((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13,
                                    9 - TextUtils.indexOf("", '0', 0, 0), "",
                                    KeyEvent.keyCodeFromString("") + 283, true, methodName);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] paramName = new Object[1];
                            decodeMix((char) (29375 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    KeyEvent.normalizeMetaState(0),
                                    "",
                                    "", paramName);
                            // The key factory turns the spec into a key object through a method
                            // whose parameter class is decoded separately.
                            key = factoryClass.getMethod((String) methodName[0], Class.forName((String) paramName[0]))
                                    .invoke(keyFactory, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] typeName = new Object[1];
                        // The parser type name is read from the table. Its length is 5 minus the
                        // sign of complexToFraction(0, 0, 0).
                        decodeTable(5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 208,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), typeName);
                        String parserType = ((String) typeName[0]).intern();
                        counterA = (counterD + 77) % 128;

                        Object parser;
                        try {
                            Object[] args = {parserType};
                            Object[] className = new Object[1];
                            decodeMix((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    -500822746 - (ViewConfiguration.getTouchSlop() >> 8),
                                    "",
                                    "", className);
                            Class<?> parserClass = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeRotate(11 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3, "",
                                    TextUtils.getTrimmedLength("") + 283, true, methodName);
                            // The parser comes from a static factory method taking the decoded
                            // type name.
                            parser = parserClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        // dataBytes is wrapped in a ByteArrayInputStream so the parser can read it
                        // through the InputStream-typed method looked up below.
                        ByteArrayInputStream stream = new ByteArrayInputStream(dataBytes);
                        counterA = (counterD + 1) % 128;

                        Object parsed;
                        try {
                            Object[] args = {stream};
                            Object[] className = new Object[1];
                            decodeMix((char) Color.red(0), -500822746 - Drawable.resolveOpacity(0, 0),
                                    "",
                                    "", className);
                            Class<?> parserClass = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeMix((char) (43841 - ImageFormat.getBitsPerPixel(0)),
                                    -133795103 - Gravity.getAbsoluteGravity(0, 0),
                                    "",
                                    "", methodName);
                            // The parser reads the whole stream and returns the parsed object that
                            // the last two steps work on.
                            parsed = parserClass.getMethod((String) methodName[0], InputStream.class)
                                    .invoke(parser, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        try {
                            Object[] args = {key};
                            float length = PointF.length(0.0F, 0.0F);
                            Object[] className = new Object[1];
                            decodeMix((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    ViewConfiguration.getTouchSlop() >> 8,
                                    "",
                                    "", className);
                            Class<?> parsedClass = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeMix((char) (ImageFormat.getBitsPerPixel(0) + 42945), Drawable.resolveOpacity(0, 0),
                                    "", "", methodName);
                            Object[] paramName = new Object[1];
                            decodeRotate((ViewConfiguration.getTapTimeout() >> 16) + 23, 3 - Color.blue(0),
                                    "",
                                    280 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), true, paramName);
                            // The parsed object is called with the key through a method whose
                            // parameter class is decoded separately.
                            parsedClass.getMethod((String) methodName[0], Class.forName((String) paramName[0]))
                                    .invoke(parsed, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        try {
                            Object[] className = new Object[1];
                            decodeMix((char) Gravity.getAbsoluteGravity(0, 0), KeyEvent.getMaxKeyCode() >> 16,
                                    "",
                                    "", className);
                            Class<?> parsedClass = Class.forName((String) className[0]);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Object[] methodName = new Object[1];
                            decodeMix((char) (64166 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    Color.green(0) - 562481456, "",
                                    "", methodName);
                            // A final no-argument call on the parsed object finishes the check.
                            // Its return value is ignored, so only an exception can signal
                            // failure.
                            parsedClass.getMethod((String) methodName[0], null).invoke(parsed, null);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        int check = counterD + 83;
                        counterA = check % 128;
                        if (check % 2 == 0) {
                            int unreachable = 83 / 0;
                            return true;
                        }
                        // Reaching this line means every step finished without a
                        // GeneralSecurityException.
                        return true;
                    } catch (GeneralSecurityException e) {
                        return false;
                    }
                }
            }
            // The invalid-input path throws IllegalArgumentException with a message read from the
            // table at offset 149 minus the packed group of 0L.
            Object[] message = new Object[1];
            decodeTable(Color.alpha(0) + 59, 149 - ExpandableListView.getPackedPositionGroup(0L),
                    (char) (ViewConfiguration.getScrollBarSize() >> 8), message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the table characters and the two long seeds read by decodeXor and decodeTable. It is
     * public, so calling it again resets those fields for every later decode.
     */
    public static void initLongKeys() {
        // Keys for XOR and table decoding
        keyChars = new char[]{};
        // seedLong enters decodeTable only XORed with CHAR_DECODE_MASK as the per-position
        // multiplier, and only its low 16 bits affect output.
        seedLong = 7051850153385339151L;
        seedMask = -1098295392714764798L;
    }

    /**
     * Sets the key fields for decodeRotate and decodeMix. Like initLongKeys, it can be called
     * again and then affects every later decode.
     */
    public static void initIntKeys() {
        // Key for rotate
        shiftKey = -1231763934;

        // Keys for mix
        mixKey = 2457411417541981002L;
        // saltInt is XORed with NOISE_MASK and cut to an int before it enters decodeMix, and after
        // the char narrowing only its low 16 bits count.
        saltInt = 294925130;
        saltChar = '\u5e32';
    }

    /**
     * Encode X500 parameters to string format.
     *
     * @param params Map of parameter names to values
     * @return Encoded parameter string
     */
    public static String encodeParams(Map params) {
        // The capacity of 1000 is only an initial size, and the buffer grows if the joined string
        // is longer.
        StringBuffer sb = new StringBuffer(1000);
        // Entries appear in the map's own iteration order, so the subject string is reproducible
        // only for maps with a stable order.
        Iterator keys = params.keySet().iterator();

        // counterA becomes (counterD + 45) % 128. The same sum is recomputed before each separator
        // to choose a branch by its parity.
        counterA = (counterD + 45) % 128;
        int count = 0;
        while (keys.hasNext()) {
            // Keys and values are cast to String, so non-String entries raise ClassCastException.
            // A null value is appended as the text null by StringBuffer.
            String key = (String) keys.next();
            sb.append(key);
            sb.append('=');
            sb.append((String) params.get(key));
            // A separator follows every entry except the last. For a three-entry map, count takes
            // 0, 1 and 2, and separators are appended after 0 and 1 because size - 1 is 2.
            if (count < params.size() - 1) {
                int check = counterD + 45;
                counterA = check % 128;
                Object separator;
                // Both branches call decodeXor with seed arithmetic built from 59929 and
                // getOffsetBefore. The parity of counterD + 45 only chooses which branch runs.
                if (check % 2 == 0) {
                    Object[] decoded = new Object[1];
                    decodeXor("", 59929 - TextUtils.getOffsetBefore("", 0), decoded);
                    separator = decoded[0];
                } else {
                    Object[] decoded = new Object[1];
                    decodeXor("", TextUtils.getOffsetBefore("", 0) + 59929, decoded);
                    separator = decoded[0];
                }
                // The decoded separator is interned before it is appended between two key=value
                // pairs.
                sb.append(((String) separator).intern());
            }
            count++;
        }

        // The result has the form key=value, separator, key=value, with nothing after the last
        // pair.
        return sb.toString();
    }

    /**
     * Build KeyPair from private and public key bytes.
     *
     * @param privateKeyBytes Private key bytes
     * @param publicKeyBytes  Public key bytes
     * @return KeyPair instance
     */
    public static KeyPair buildKeyPair(
            byte[] privateKeyBytes,
            byte[] publicKeyBytes) {
        try {
            // byte[].class is needed for both key-spec constructors, one for the private bytes and
            // one for the public bytes.
            Class byteArrayClass = byte[].class;

            Object privateKeySpec;
            try {
                Object[] args = {privateKeyBytes};
                Object[] className = new Object[1];
                decodeRotate((android.os.Process.myPid() >> 22) + 38, 10 - Color.green(0),
                        "",
                        (ViewConfiguration.getScrollBarSize() >> 8) + 275, true, className);
                // The private key spec is built first, from the caller's private bytes, through a
                // constructor that takes byte[].
                privateKeySpec = Class.forName((String) className[0]).getDeclaredConstructor(byteArrayClass)
                        .newInstance(args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            String algorithm = HashAlgorithm.DEFAULT.getName();
            // counterD becomes (counterA + 97) % 128, for example 106 when counterA is 9.
            counterD = (counterA + 97) % 128;

            Object keyFactory;
            Object privateKeyObj;
            try {
                Object[] args = {algorithm};
                Object[] className = new Object[1];
                decodeMix((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", ""),
                        "",
                        "", className);
                Class<?> factoryClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeRotate(10 - TextUtils.lastIndexOf("", '0', 0), Color.blue(0) + 3, "",
                        (ViewConfiguration.getTouchSlop() >> 8) + 283, true, methodName);
                // This key factory is created once and reused for both the private and the public
                // key below.
                keyFactory = factoryClass.getMethod((String) methodName[0], String.class).invoke(null, args);

                Object[] specArgs = {privateKeySpec};
                Object[] keyFactoryClassName = new Object[1];
                decodeMix((char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        "",
                        "", keyFactoryClassName);
                Class<?> keyFactoryClass = Class.forName((String) keyFactoryClassName[0]);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] generateName = new Object[1];
                decodeRotate((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 15,
                        (byte) KeyEvent.getModifierMetaStateMask() + 14, "",
                        284 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), true,
                        generateName);
                Object[] paramName = new Object[1];
                decodeMix((char) ((ViewConfiguration.getTapTimeout() >> 16) + 29374), KeyEvent.normalizeMetaState(0),
                        "",
                        "", paramName);
                // The key object is produced by a factory method whose name and parameter class
                // are each decoded separately, with the private spec as argument.
                privateKeyObj = keyFactoryClass.getMethod((String) generateName[0], Class.forName((String) paramName[0]))
                        .invoke(keyFactory, specArgs);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // counterD is advanced again before the public half is built, as (counterA + 105) %
            // 128.
            counterD = (counterA + 105) % 128;

            try {
                Object[] args = {publicKeyBytes};
                Object[] specClassName = new Object[1];
                decodeRotate((ViewConfiguration.getKeyRepeatDelay() >> 16) + 37,
                        (android.os.Process.myTid() >> 22) + 22,
                        "",
                        274 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), false, specClassName);
                // The public key spec is built from the caller's public bytes through a
                // constructor that takes byte[].
                Object[] specArgs = {Class.forName((String) specClassName[0]).getDeclaredConstructor(byteArrayClass)
                        .newInstance(args)};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] factoryClassName = new Object[1];
                decodeMix((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        KeyEvent.normalizeMetaState(0),
                        "",
                        "", factoryClassName);
                Class<?> keyFactoryClass = Class.forName((String) factoryClassName[0]);
                Object[] generateName = new Object[1];
                decodeRotate(ExpandableListView.getPackedPositionGroup(0L) + 14,
                        ExpandableListView.getPackedPositionGroup(0L) + 10, "",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 283, true, generateName);
                Object[] paramName = new Object[1];
                decodeMix((char) (TextUtils.lastIndexOf("", '0') + 29375),
                        ExpandableListView.getPackedPositionType(0L),
                        "",
                        "", paramName);
                // The same key factory instance turns the public spec into the public key object.
                Object publicKeyObj = keyFactoryClass.getMethod((String) generateName[0],
                        Class.forName((String) paramName[0])).invoke(keyFactory, specArgs);

                // The pair constructor gets the public key at index 0 and the private key at index
                // 1. Its two decoded parameter classes must follow that order.
                Object[] pairArgs = new Object[2];
                pairArgs[1] = privateKeyObj;
                pairArgs[0] = publicKeyObj;
                float minVolume = AudioTrack.getMinVolume();
                Object[] pairClassName = new Object[1];
                decodeRotate(KeyEvent.keyCodeFromString("") + 21, Color.blue(0) + 13,
                        "",
                        279 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false, pairClassName);
                Class<?> keyPairClass = Class.forName((String) pairClassName[0]);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] firstParamName = new Object[1];
                decodeRotate(Drawable.resolveOpacity(0, 0) + 23,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3,
                        "",
                        280 - (ViewConfiguration.getScrollBarSize() >> 8), true, firstParamName);
                Class firstParamClass = Class.forName((String) firstParamName[0]);
                float length = PointF.length(0.0F, 0.0F);
                Object[] secondParamName = new Object[1];
                decodeRotate(Color.rgb(0, 0, 0) + 16777240, 5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        "",
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 281, false, secondParamName);
                // The reflectively built object is cast to KeyPair, which sign then queries for
                // its two keys.
                return (KeyPair) keyPairClass.getDeclaredConstructor(firstParamClass,
                        Class.forName((String) secondParamName[0])).newInstance(pairArgs);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Lookup failures and key-spec errors leave here unchanged. sign catches
            // InvalidKeySpecException and NoSuchAlgorithmException from this call and turns them
            // into CryptoException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the exception without throwing it, so every caller writes throw newError(...) and the
     * compiler sees the path end.
     */
    public static CryptoException newError(String cp) {
        CryptoException err = new CryptoException(cp);
        // counterA is advanced as (counterD + 101) % 128 each time an error object is built.
        counterA = (counterD + 101) % 128;
        return err;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so any throwable, checked or not,
        // is thrown as it is without wrapping. T is inferred as RuntimeException at each call
        // site, so the callers need no throws clause for checked exceptions.
        throw (T) thrown;
    }
}
