/*
 * Runs key-store and cipher steps entirely by reflection, with class names, method names, aliases,
 * map keys and error messages rebuilt at run time by four decoders that read masks and tables from
 * static fields filled in by the static initializer. buildKeyMap loads a store, creates a key
 * through getSecretKey when an alias is absent, initializes an engine with mode 1 and the stored
 * key, and returns two results in a map. getKeyBytes reads two byte arrays from a map by decoded
 * names and runs an engine in mode 2 with a spec built from the first. removeAlias deletes an
 * alias when present. The static counters change along these paths without locking; only
 * getSecretKey and removeAlias are synchronized.
 */
package util.codec;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.CPSKeyStoreException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

import javax.crypto.SecretKey;

import util.codec6.BitPermuter;
import util.codec6.IntRange2;
import util.codec6.IntTriple;
import util.codec6.TableCipher;

public class PlatformUtils {

    /**
     * Combined with a long constant in decodeReversed; the low 32 bits of that xor are subtracted
     * from every shifted char, so changing keyInt changes every string that method decodes.
     */
    public static int keyInt;
    /**
     * Masked lookup table for decodeBytes. Each entry is xored with a long constant and cut to a
     * char before use, and indexes come from input bytes plus an offset, so the table must cover
     * every byte value plus the offsets callers pass.
     */
    public static char[] charPool;
    /**
     * Xored with the same long constant as charPool to give the amount decodeBytes subtracts from
     * each looked-up char.
     */
    public static int seedInt;
    /**
     * Tested only in decodeBytes after enabledE is found false; both of its outcomes throw there.
     */
    public static boolean enabledD;
    /**
     * Must be true for decodeBytes to produce output; initArrays sets it true.
     */
    public static boolean enabledE;
    /**
     * Xored with a fixed constant in decodeOffset; the result both feeds BitPermuter.permuteChars
     * and scales the position-dependent part of the xor mask.
     */
    public static long longKey;
    /**
     * Masked round keys for decodeBlocks, unmasked by xor with a long constant and truncation to
     * int. At least 18 entries are needed, because the rounds read indexes 0 to 15 and the final
     * mixing reads 16 and 17.
     */
    public static int[] intPool;
    // Counters that only scramble the control flow.
    public static int stateA = 1;
    /**
     * Kept in the range 0 to 127 by the modulo on each update; its parity picks branches in
     * decodeReversed and decodeBytes.
     */
    public static int stateB;
    /**
     * Updated alongside stateB, each derived from the other plus a constant modulo 128, so both
     * stay in 0 to 127.
     */
    public static int stateC = 1;
    /**
     * Set in the static initializer and in the key methods; its value feeds later updates of
     * stateA.
     */
    public static int stateD;

    static {
        // Must run before any decoder is called: decodeOffset and decodeBlocks read longKey and
        // intPool set here, and decodeReversed and decodeBytes read the fields initArrays sets.
        initLongs();
        initArrays();
        // With stateA starting at 1 the counter is 116, so stateD becomes 116 and the even parity
        // skips the throw; an odd sum would make class initialization fail.
        int counter = stateA + 115;
        stateD = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string by shifting each char, rotating the result and optionally reversing it.
    public static void decodeReversed(String encoded, int length, int rotation, int shift, boolean reverse, Object[] out) {
        // Reads only the first length chars of encoded, so encoded must hold at least that many;
        // the result goes into slot 0 of out because the method returns nothing.
        char[] input = encoded.toCharArray();
        stateC = (stateB + 1) % 128;
        IntTriple intTriple = new IntTriple();
        char[] shifted = new char[length];
        intTriple.offset = 0;
        while (intTriple.offset < length) {
            stateB = (stateC + 41) % 128;
            // Adds shift to each char; the cast back to char wraps modulo 65536, so an overflowing
            // sum wraps around instead of failing.
            shifted[intTriple.offset] = (char) ((intTriple.current = input[intTriple.offset]) + shift);
            // Subtracts the low 32 bits of keyInt xored with a long constant, again wrapped to 16
            // bits; the same amount applies at every position.
            shifted[intTriple.offset] = (char) (shifted[intTriple.offset] - (int) (keyInt ^ 0xbcd760c6b694c696L));
            intTriple.offset++;
        }
        // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, since the
        // first two chars move to the end and the rest slide to the front. A rotation above length
        // makes arraycopy throw; zero or less skips the step.
        if (rotation > 0) {
            stateC = (stateB + 43) % 128;
            intTriple.count = rotation;
            char[] copy = new char[length];
            // The copy is needed because both arraycopy calls write into shifted while reading the
            // pre-rotation order.
            System.arraycopy(shifted, 0, copy, 0, length);
            System.arraycopy(copy, 0, shifted, length - intTriple.count, intTriple.count);
            System.arraycopy(copy, intTriple.count, shifted, 0, length - intTriple.count);
        }
        char[] result;
        // Reversal reads from the rotated array, so it applies after rotation: cdeab becomes
        // baedc, with output i taken from position length minus 1 minus i.
        if (reverse) {
            stateB = (stateC + 79) % 128;
            if (stateB % 2 != 0) {
                result = new char[length];
                intTriple.offset = 1;
            } else {
                result = new char[length];
                intTriple.offset = 0;
            }
            while (intTriple.offset < length) {
                result[intTriple.offset] = shifted[(length - intTriple.offset) - 1];
                intTriple.offset++;
            }
        } else {
            // Without reversal the rotated array itself becomes the result, with no extra copy.
            result = shifted;
        }
        out[0] = new String(result);
    }

    // Decodes a string whose first four chars seed an xor mask over the rest.
    public static void decodeOffset(String encoded, int seed, Object[] out) {
        char[] input = encoded.toCharArray();
        BitPermuter bitPermuter = new BitPermuter();
        // BitPermuter.permuteChars receives the unmasked longKey, the input chars and seed; its
        // output, not the raw input, is what the loop below unmasks.
        char[] permuteChars = BitPermuter.permuteChars(longKey ^ 0x6c7d4c259ae5f828L, input, seed);
        // The first four chars act as the mask seed and are never changed; unmasking starts at
        // index 4.
        bitPermuter.low = 4;
        while (bitPermuter.low < permuteChars.length) {
            bitPermuter.high = bitPermuter.low - 4;
            // Each char is xored with one of the four seed chars, picked by index modulo 4, and
            // with (index minus 4) times the unmasked key, cut to 16 bits. At index 4 the second
            // term is zero, so only seed char 0 applies; at index 5 seed char 1 and one times the
            // key apply.
            permuteChars[bitPermuter.low] = (char) (int) (permuteChars[bitPermuter.low] ^ permuteChars[bitPermuter.low % 4]
                    ^ bitPermuter.high * (longKey ^ 0x6c7d4c259ae5f828L));
            bitPermuter.low++;
        }
        // Drops the four seed chars; fewer than four chars after permutation would give a negative
        // count, and new String would throw.
        out[0] = new String(permuteChars, 4, permuteChars.length - 4);
    }

    // Decodes a string stored as pairs of ints with a 16-round table cipher.
    public static void decodeBlocks(int[] encoded, int length, Object[] out) {
        TableCipher tableCipher = new TableCipher();
        char[] block = new char[4];
        // Each int carries two chars, so the buffer holds twice as many chars as ints; the loop
        // consumes ints in pairs, so an odd count would read past the end on the last block.
        char[] decoded = new char[encoded.length * 2];
        // The pool is unmasked twice, once only to learn its length and once as the source copied
        // into roundKeys; both copies hold the same values.
        int[] pool = intPool;
        if (pool != null) {
            int poolLength = pool.length;
            int[] unmasked = new int[poolLength];
            for (int n = 0; n < poolLength; n++) {
                unmasked[n] = (int) (pool[n] ^ 0xb2b4a0ece288a367L);
            }
            pool = unmasked;
        }
        int keyLength = pool.length;
        int[] roundKeys = new int[keyLength];
        int[] source = intPool;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmasked = new int[sourceLength];
            for (int n = 0; n < sourceLength; n++) {
                unmasked[n] = (int) (source[n] ^ 0xb2b4a0ece288a367L);
            }
            source = unmasked;
        }
        // roundKeys is a private copy, so the reversals below never touch intPool.
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        tableCipher.second = 0;
        while (tableCipher.second < encoded.length) {
            int index = tableCipher.second;
            // Splits the two ints of a block into four 16-bit chars; the shift by 16 and the char
            // cast keep the top half and the bottom half of each int.
            int highWord = encoded[index];
            char c0 = block[0] = (char) (highWord >> 16);
            char c1 = block[1] = (char) highWord;
            index++;
            int lowWord = encoded[index];
            char c2 = block[2] = (char) (lowWord >> 16);
            char c3 = block[3] = (char) lowWord;
            // Rebuilds the 32-bit halves from the chars: third from the first int and first from
            // the second. Since chars are unsigned, each sum equals the original int.
            tableCipher.third = (c0 << 16) + c1;
            tableCipher.first = (c2 << 16) + c3;
            // TableCipher.reverse is called in pairs, once before the rounds and once after each
            // block, so every block begins from roundKeys in the same state the previous pair
            // left.
            TableCipher.reverse(roundKeys);
            // Sixteen Feistel rounds: third is xored with the round key, passed through
            // TableCipher.roundFunction and xored into first, then the two halves trade places.
            for (int round = 0; round < 16; round++) {
                int value = TableCipher.roundFunction(tableCipher.third ^= roundKeys[round]) ^ tableCipher.first;
                tableCipher.first = tableCipher.third;
                tableCipher.third = value;
            }
            // Undoes the last round's swap before the final key mixing, after which first takes
            // key 16 and third takes key 17.
            int swapped = tableCipher.third;
            tableCipher.third = tableCipher.first;
            tableCipher.first = swapped;
            tableCipher.first ^= roundKeys[16];
            tableCipher.third ^= roundKeys[17];
            // Splits the halves back into chars, third's high and low 16 bits first, then first's.
            block[0] = (char) (tableCipher.third >>> 16);
            block[1] = (char) tableCipher.third;
            block[2] = (char) (tableCipher.first >>> 16);
            block[3] = (char) tableCipher.first;
            TableCipher.reverse(roundKeys);
            // second counts ints and steps by 2, so second times 2 is the block's char start: with
            // second at 2 the second block fills chars 4 to 7.
            decoded[tableCipher.second * 2] = block[0];
            decoded[(tableCipher.second * 2) + 1] = block[1];
            decoded[(tableCipher.second * 2) + 2] = block[2];
            decoded[(tableCipher.second * 2) + 3] = block[3];
            tableCipher.second += 2;
        }
        // length trims the padding chars of the last block; it must not exceed twice the number of
        // ints, or new String throws.
        out[0] = new String(decoded, 0, length);
    }

    // Decodes a string by looking its bytes up, in reverse order, in the char pool.
    public static void decodeBytes(String encoded, int offset, Object[] out) {
        try {
            byte[] bytes = encoded.getBytes("");
            IntRange2 iterRange = new IntRange2();
            char[] table = charPool;
            // Unmasks a private copy of charPool, each entry xored with a long constant and cut to
            // a char, leaving charPool itself masked.
            if (table != null) {
                stateB = (stateC + 85) % 128;
                int length = table.length;
                char[] unmasked = new char[length];
                int start = 0;
                if (stateB % 2 != 0) {
                    start = 1;
                }
                while (start < length) {
                    stateC = (stateB + 113) % 128;
                    unmasked[start] = (char) (int) (table[start] ^ 0xd234426fbfeefbf5L);
                    start++;
                }
                stateB = (stateC + 103) % 128;
                table = unmasked;
            }
            // Low 32 bits of the constant xored with seedInt; subtracted from every looked-up
            // char.
            int delta = (int) (0xd234426fbfeefbf5L ^ seedInt);
            if (enabledE) {
                // iterRange.low holds the byte count and iterRange.high the output index.
                char[] chars = new char[iterRange.low = bytes.length];
                iterRange.high = 0;
                while (iterRange.high < iterRange.low) {
                    stateB = (stateC + 67) % 128;
                    int ix = iterRange.high;
                    // Output is reversed relative to the bytes: char i comes from byte low minus 1
                    // minus i. Bytes are signed, so offset moves them into table range; with
                    // offset 127 a byte of -127 reads entry 0 and a byte of 127 reads entry 254.
                    chars[ix] = (char) (table[bytes[(iterRange.low - 1) - ix] + offset] - delta);
                    iterRange.high++;
                }
                String newString = new String(chars);
                stateC = (stateB + 19) % 128;
                out[0] = newString;
                return;
            }
            if (!enabledD) {
                throw null;
            }
            throw null;
        } catch (Throwable th) {
            // Every failure, checked or not, leaves through rethrowUnchecked, which lets a checked
            // exception escape without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Sets the fields decodeOffset and decodeBlocks read; the static initializer calls it before
     * initArrays.
     */
    public static void initLongs() {
        longKey = -4011243473359599033L;
        intPool = new int[]{};
    }

    /**
     * Sets the masks and gates used by decodeReversed and decodeBytes; enabledE set to true lets
     * decodeBytes return instead of throwing.
     */
    public static void initArrays() {
        keyInt = -1231763783;
        charPool = new char[]{};
        seedInt = -1074857162;
        enabledD = true;
        enabledE = true;
    }

    // Decrypts the second map value with the stored key and the first map value as parameter.
    public static byte[] getKeyBytes(HashMap<String, byte[]> hashMap) throws CPSKeyStoreException {
        try {
            // Lengths, rotations and shifts here come from platform calls with zero or empty
            // arguments plus offsets. Any value below 65536 shifted right by 16 gives zero, so the
            // offsets decide, here length 16, rotation 14 and shift 129.
            int keyLength = TextUtils.getCapsMode("", 0, 0) + 16;
            int keyRotation = 14 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int keyShift = 129 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] paramName = new Object[1];
            decodeReversed("", keyLength, keyRotation, keyShift, true, paramName);
            // The map lookups use decoded names; HashMap compares keys with equals, so the result
            // does not depend on intern returning a shared instance.
            byte[] paramBytes = hashMap.get(((String) paramName[0]).intern());
            Object[] inputName = new Object[1];
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the offset
            // works out to 127.
            decodeBytes("", 126 - TextUtils.lastIndexOf("", '0'), inputName);
            byte[] inputBytes = hashMap.get(((String) inputName[0]).intern());
            // A missing or empty parameter entry, or a missing or empty input entry, ends the call
            // with null rather than an exception; the input entry is checked only after the
            // parameter entry passes.
            if (paramBytes == null) {
                return null;
            }
            int counter = (stateA + 47) % 128;
            stateD = counter;
            if (paramBytes.length <= 0) {
                return null;
            }
            counter += 89;
            stateA = counter % 128;
            // An even counter here throws, and the outer handler wraps that in
            // CPSKeyStoreException like any other failure.
            if (counter % 2 == 0) {
                throw null;
            }
            if (inputBytes == null || inputBytes.length <= 0) {
                return null;
            }
            int typeLength = 15 - ExpandableListView.getPackedPositionType(0L);
            int typeRotation = Color.blue(0) + 10;
            int typeShift = TextUtils.indexOf("", "", 0, 0) + 148;
            Object[] storeType = new Object[1];
            decodeReversed("", typeLength, typeRotation, typeShift, false, storeType);
            String storeTypeName = ((String) storeType[0]).intern();
            Object store;
            // Reflection pattern used throughout: a decoded class and method are resolved and
            // invoked, and the catch rethrows the cause when there is one, so an exception from
            // inside the invoked method surfaces as itself instead of inside
            // InvocationTargetException.
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] className = new Object[1];
                // convertQuartSecToDecDegrees(0) gives 0.0, so the sign expression is 0 and the
                // seed is 1.
                decodeOffset("", 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), className);
                Class<?> storeClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, 11 - Gravity.getAbsoluteGravity(0, 0), methodName);
                // A static factory given the decoded store type; invoke receives null as receiver,
                // so the resolved method must be static.
                store = storeClass.getMethod((String) methodName[0], String.class).invoke(null, new Object[]{storeTypeName});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A null store becomes an IllegalStateException with a decoded message, which the
            // outer handler wraps again.
            if (store == null) {
                Object[] message = new Object[1];
                decodeBytes("", 126 - MotionEvent.axisFromString(""), message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            try {
                Object[] className = new Object[1];
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so this seed works out to 1.
                decodeOffset("", -16777215 - Color.rgb(0, 0, 0), className);
                Class<?> storeClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeOffset("", 1 - TextUtils.getCapsMode("", 0, 0), methodName);
                // Called on the store with a null LoadStoreParameter before the entry lookup,
                // which uses the same store object.
                storeClass.getMethod((String) methodName[0], KeyStore.LoadStoreParameter.class).invoke(store, new Object[]{null});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object[] alias = new Object[1];
            decodeBytes("", (ViewConfiguration.getTapTimeout() >> 16) + 127, alias);
            String aliasName = ((String) alias[0]).intern();
            stateD = (stateA + 35) % 128;
            Object entry;
            try {
                Object[] className = new Object[1];
                decodeOffset("", (ViewConfiguration.getEdgeSlop() >> 16) + 1, className);
                Class<?> storeClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, TextUtils.indexOf("", '0') + 9, methodName);
                // The entry is looked up by the decoded alias with a null ProtectionParameter; a
                // null result ends in IllegalStateException.
                entry = storeClass.getMethod((String) methodName[0], String.class, KeyStore.ProtectionParameter.class)
                        .invoke(store, new Object[]{aliasName, null});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (entry == null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] message = new Object[1];
                decodeBytes("", (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127, message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            Object entryKey;
            try {
                Object[] className = new Object[1];
                decodeOffset("", View.MeasureSpec.getMode(0) + 1, className);
                Class<?> entryClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeOffset("", TextUtils.getOffsetBefore("", 0) + 1, methodName);
                // A no-arg method on the entry yields the key object that the engine's init
                // receives below.
                entryKey = entryClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(entry, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (entryKey == null) {
                float minVolume = AudioTrack.getMinVolume();
                Object[] message = new Object[1];
                decodeBytes("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            int transformationLength = 17 - View.resolveSizeAndState(0, 0, 0);
            int transformationRotation = 10 - ExpandableListView.getPackedPositionChild(0L);
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the timeout, -1, 0 or 1, is added to 128 to give the shift.
            int transformationShift = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 128;
            Object[] transformation = new Object[1];
            decodeReversed("", transformationLength, transformationRotation, transformationShift, false, transformation);
            String transformationName = ((String) transformation[0]).intern();
            stateA = (stateD + 95) % 128;
            Object engine;
            try {
                Object[] className = new Object[1];
                decodeBlocks(new int[]{}, 18 - TextUtils.indexOf("", '0'), className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 11, methodName);
                // A static factory on a decoded class, given the decoded transformation name; a
                // null engine throws below.
                engine = engineClass.getMethod((String) methodName[0], String.class).invoke(null, new Object[]{transformationName});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (engine == null) {
                int messageLength = TextUtils.getOffsetBefore("", 0) + 14;
                int messageRotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
                int messageShift = 143 - TextUtils.indexOf("", '0', 0, 0);
                Object[] message = new Object[1];
                decodeReversed("", messageLength, messageRotation, messageShift, false, message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            stateD = (stateA + 95) % 128;
            Object spec;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] className = new Object[1];
                decodeOffset("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, className);
                Class<?> specClass = Class.forName((String) className[0]);
                // The constructor taking an int and a byte array receives 128 and the map's
                // parameter bytes; this spec goes into the engine init together with the key.
                spec = specClass.getDeclaredConstructor(int.class, byte[].class).newInstance(new Object[]{128, paramBytes});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            stateD = (stateA + 5) % 128;
            try {
                long elapsed = SystemClock.elapsedRealtime();
                Object[] className = new Object[1];
                decodeBlocks(new int[]{}, (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 18, className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{1135469610, 932677915}, 4 - TextUtils.getOffsetBefore("", 0), methodName);
                String initName = (String) methodName[0];
                Object[] keyClassName = new Object[1];
                decodeBlocks(new int[]{}, 16 - TextUtils.indexOf("", '0', 0), keyClassName);
                // Init takes a mode, a key of a decoded class and an AlgorithmParameterSpec; mode
                // 2 is passed here, while buildKeyMap passes mode 1 and no spec. The init name
                // comes from the same pair of ints in every init call in this class.
                engineClass.getMethod(initName, int.class, Class.forName((String) keyClassName[0]), AlgorithmParameterSpec.class)
                        .invoke(engine, new Object[]{2, entryKey, spec});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            byte[] result;
            try {
                Object[] className = new Object[1];
                decodeBlocks(new int[]{}, Color.green(0) + 19, className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeOffset("", TextUtils.indexOf("", "") + 1, methodName);
                // The byte[] method processes the map's input bytes; its return value is the
                // method's result.
                result = (byte[]) engineClass.getMethod((String) methodName[0], byte[].class).invoke(engine, new Object[]{inputBytes});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            stateA = (stateD + 35) % 128;
            return result;
        } catch (Throwable th) {
            // Any failure above, including an IllegalStateException from a null step or an
            // empty-entry check that throws, is wrapped in CPSKeyStoreException with the original
            // as cause.
            int messageLength = View.MeasureSpec.getSize(0) + 26;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int messageRotation = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3;
            int messageShift = 146 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] message = new Object[1];
            decodeReversed("", messageLength, messageRotation, messageShift, true, message);
            throw new CPSKeyStoreException(((String) message[0]).intern(), th);
        }
    }

    // Deletes the given alias from the store if present; store errors are ignored.
    public static synchronized void removeAlias(String alias) {
        // The four checked exception types named below end the call silently; they can reach those
        // handlers because the inner catch rethrows the invoked method's cause typed as Throwable.
        // Anything else, such as a reflective lookup that fails with no cause, goes to the outer
        // handler.
        try {
            Object store;
            try {
                int typeLength = ImageFormat.getBitsPerPixel(0) + 16;
                int typeRotation = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int typeShift = 148 - TextUtils.indexOf("", "", 0, 0);
                Object[] storeType = new Object[1];
                decodeReversed("", typeLength, typeRotation, typeShift, false, storeType);
                String storeTypeName = ((String) storeType[0]).intern();
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] className = new Object[1];
                    decodeOffset("", (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1, className);
                    Class<?> storeClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeBlocks(new int[]{}, Color.green(0) + 11, methodName);
                    store = storeClass.getMethod((String) methodName[0], String.class).invoke(null, new Object[]{storeTypeName});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
                return;
            }
            stateA = (stateD + 3) % 128;
            try {
                try {
                    Object[] className = new Object[1];
                    // myPid() shifted right by 22 is zero for any pid below 4194304, giving seed
                    // 1.
                    decodeOffset("", (android.os.Process.myPid() >> 22) + 1, className);
                    Class<?> storeClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeOffset("", -MotionEvent.axisFromString(""), methodName);
                    storeClass.getMethod((String) methodName[0], KeyStore.LoadStoreParameter.class).invoke(store, new Object[]{null});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
                return;
            }
            boolean containsAlias;
            try {
                try {
                    Object[] className = new Object[1];
                    decodeOffset("", 1 - View.resolveSize(0, 0), className);
                    Class<?> storeClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeOffset("", Color.alpha(0) + 1, methodName);
                    containsAlias = (Boolean) storeClass.getMethod((String) methodName[0], String.class).invoke(store, new Object[]{alias});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
                return;
            }
            // Deletion runs only when the alias is present, so removing an absent alias does
            // nothing to the store.
            if (containsAlias) {
                stateA = (stateD + 53) % 128;
                try {
                    try {
                        Object[] className = new Object[1];
                        decodeOffset("", 1 - TextUtils.getCapsMode("", 0, 0), className);
                        Class<?> storeClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeOffset("", -TextUtils.lastIndexOf("", '0', 0), methodName);
                        storeClass.getMethod((String) methodName[0], String.class).invoke(store, new Object[]{alias});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
                    return;
                }
                stateA = (stateD + 97) % 128;
            }
        } catch (Throwable th) {
            // Throwables outside the four handled types are rethrown unchanged without being
            // declared.
            throw rethrowUnchecked(th);
        }
    }

    // Generates a new secret key under the given alias through a reflectively built key spec.
    public static synchronized SecretKey getSecretKey(String alias) throws NoSuchProviderException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, KeyStoreException, CertificateException, IOException {
        try {
            Object[] builderName = new Object[1];
            // Builder and generator class names are decoded once and reused for each Class.forName
            // below.
            decodeBlocks(new int[]{}, 53 - View.getDefaultSize(0, 0), builderName);
            String builderClassName = (String) builderName[0];
            Object[] generatorName = new Object[1];
            decodeBlocks(new int[]{}, TextUtils.getOffsetBefore("", 0) + 25, generatorName);
            String generatorClassName = (String) generatorName[0];
            Object[] storeType = new Object[1];
            // AndroidCharacter.getMirror('0') returns '0' itself, code 48, because a digit has no
            // mirror form, so the length is 15.
            decodeReversed("", AndroidCharacter.getMirror('0') - 33,
                    10 - (ViewConfiguration.getScrollBarSize() >> 8),
                    148 - (ViewConfiguration.getKeyRepeatDelay() >> 16), false, storeType);
            String storeTypeName = ((String) storeType[0]).intern();
            Object store;
            try {
                Object[] className = new Object[1];
                decodeOffset("", -android.os.Process.getGidForName(""), className);
                Class<?> storeClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 11, methodName);
                store = storeClass.getMethod((String) methodName[0], String.class).invoke(null, new Object[]{storeTypeName});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (store == null) {
                Object[] message = new Object[1];
                decodeBytes("", 127 - Gravity.getAbsoluteGravity(0, 0), message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            try {
                Object[] className = new Object[1];
                decodeOffset("", Color.argb(0, 0, 0, 0) + 1, className);
                Class<?> storeClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeOffset("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, methodName);
                // Called on the store with a null LoadStoreParameter; the later steps work through
                // the generator and builder instead of this store object.
                storeClass.getMethod((String) methodName[0], KeyStore.LoadStoreParameter.class).invoke(store, new Object[]{null});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object[] generatorTypeOut = new Object[1];
            decodeBytes("", 127 - ExpandableListView.getPackedPositionType(0L), generatorTypeOut);
            String generatorType = ((String) generatorTypeOut[0]).intern();
            int sourceLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int sourceRotation = 10 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int sourceShift = 148 - Gravity.getAbsoluteGravity(0, 0);
            Object[] generatorSourceOut = new Object[1];
            decodeReversed("", sourceLength, sourceRotation, sourceShift, false, generatorSourceOut);
            String generatorSource = ((String) generatorSourceOut[0]).intern();
            Object generator;
            try {
                Class<?> generatorClass = Class.forName(generatorClassName);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, 11 - View.resolveSizeAndState(0, 0, 0), methodName);
                // A static factory taking two strings: the decoded generator type and the decoded
                // source name.
                generator = generatorClass.getMethod((String) methodName[0], String.class, String.class)
                        .invoke(null, new Object[]{generatorType, generatorSource});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (generator == null) {
                int messageLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20;
                long threadTime = SystemClock.currentThreadTimeMillis();
                int messageRotation = 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                int messageShift = 146 - View.resolveSize(0, 0);
                Object[] message = new Object[1];
                decodeReversed("", messageLength, messageRotation, messageShift, false, message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            Object builder;
            try {
                Class<?> builderClass = Class.forName(builderClassName);
                // The builder constructor receives the caller's alias and the int 3.
                builder = builderClass.getDeclaredConstructor(String.class, int.class).newInstance(new Object[]{alias, 3});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // getMirror('0') gives 48, so the seed for the first value is 127.
            int firstValueSeed = AndroidCharacter.getMirror('0') + 79;
            String[] firstValues = new String[1];
            Object[] firstValueOut = new Object[1];
            decodeBytes("", firstValueSeed, firstValueOut);
            firstValues[0] = ((String) firstValueOut[0]).intern();
            Object builderStep;
            try {
                Class<?> builderClass = Class.forName(builderClassName);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, TextUtils.getOffsetAfter("", 0) + 13, methodName);
                // Each builder call returns the object the next call is made on, so the settings
                // apply in this order: the first string array, the second string array, a true
                // flag, the size 256, a false flag, then the no-arg build.
                builderStep = builderClass.getMethod((String) methodName[0], String[].class).invoke(builder, new Object[]{firstValues});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            float pointLength = PointF.length(0.0F, 0.0F);
            int secondLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9;
            int secondRotation = View.getDefaultSize(0, 0) + 4;
            int secondShift = 144 - TextUtils.indexOf("", '0', 0, 0);
            String[] secondValues = new String[1];
            Object[] secondValueOut = new Object[1];
            decodeReversed("", secondLength, secondRotation, secondShift, false, secondValueOut);
            secondValues[0] = ((String) secondValueOut[0]).intern();
            int fallbackValue;
            try {
                Class<?> builderClass = Class.forName(builderClassName);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 21, methodName);
                Object withSecondValues = builderClass.getMethod((String) methodName[0], String[].class)
                        .invoke(builderStep, new Object[]{secondValues});
                builderClass = Class.forName(builderClassName);
                methodName = new Object[1];
                decodeBlocks(new int[]{}, 30 - TextUtils.lastIndexOf("", '0', 0), methodName);
                Object withFirstFlag = builderClass.getMethod((String) methodName[0], boolean.class)
                        .invoke(withSecondValues, new Object[]{Boolean.TRUE});
                builderClass = Class.forName(builderClassName);
                methodName = new Object[1];
                decodeBlocks(new int[]{}, 10 - (KeyEvent.getMaxKeyCode() >> 16), methodName);
                Object withSize = builderClass.getMethod((String) methodName[0], int.class)
                        .invoke(withFirstFlag, new Object[]{256});
                builderClass = Class.forName(builderClassName);
                methodName = new Object[1];
                decodeBlocks(new int[]{}, Color.argb(0, 0, 0, 0) + 29, methodName);
                Object withSecondFlag = builderClass.getMethod((String) methodName[0], boolean.class)
                        .invoke(withSize, new Object[]{Boolean.FALSE});
                builderClass = Class.forName(builderClassName);
                methodName = new Object[1];
                decodeOffset("", -TextUtils.indexOf("", '0', 0, 0), methodName);
                // The no-arg call on the last builder step yields the spec handed to the
                // generator's init.
                Object spec = builderClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(withSecondFlag, (Object[]) null);
                Class<?> generatorClass = Class.forName(generatorClassName);
                float maxVolume = AudioTrack.getMaxVolume();
                methodName = new Object[1];
                decodeBlocks(new int[]{1135469610, 932677915}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3, methodName);
                // Generator init takes the spec; the no-arg call after it on the same generator
                // produces the key, so init must come first.
                generatorClass.getMethod((String) methodName[0], AlgorithmParameterSpec.class).invoke(generator, new Object[]{spec});
                generatorClass = Class.forName(generatorClassName);
                long uptime = SystemClock.uptimeMillis();
                methodName = new Object[1];
                decodeOffset("", uptime < 0L ? -1 : uptime == 0L ? 0 : 1, methodName);
                SecretKey key = (SecretKey) generatorClass.getMethod((String) methodName[0], (Class<?>[]) null)
                        .invoke(generator, (Object[]) null);
                // Only a non-null key is returned here; a null one falls through to the remaining
                // code of the block.
                if (key != null) {
                    return key;
                }
                fallbackValue = (Integer) Class.forName("").getMethod("", String.class).invoke(null, new Object[]{""});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object[] message = new Object[1];
            decodeBytes("", 126 - fallbackValue, message);
            throw new IllegalStateException(((String) message[0]).intern());
        } catch (Throwable th) {
            // Checked exceptions from the reflective steps pass through unchanged, so callers see
            // the declared types such as KeyStoreException rather than wrappers.
            throw rethrowUnchecked(th);
        }
    }

    // Ensures the wrapping key exists, unwraps the given bytes and returns the resulting values by name.
    public static HashMap<String, byte[]> buildKeyMap(byte[] keyData) throws CPSKeyStoreException {
        HashMap hashMap = new HashMap<>();
        try {
            // TextUtils.getTrimmedLength("") is 0, so the length is 15; Drawable.resolveOpacity(0,
            // 0) returns 0 for equal inputs, giving shift 148.
            int typeLength = 15 - TextUtils.getTrimmedLength("");
            int typeRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
            int typeShift = Drawable.resolveOpacity(0, 0) + 148;
            Object[] storeType = new Object[1];
            decodeReversed("", typeLength, typeRotation, typeShift, false, storeType);
            String storeTypeName = ((String) storeType[0]).intern();
            Object store;
            try {
                Object[] className = new Object[1];
                decodeOffset("", 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), className);
                Class<?> storeClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 11, methodName);
                store = storeClass.getMethod((String) methodName[0], String.class).invoke(null, new Object[]{storeTypeName});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (store == null) {
                Object[] message = new Object[1];
                decodeBytes("", 127 - TextUtils.indexOf("", "", 0), message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            try {
                Object[] className = new Object[1];
                decodeOffset("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, className);
                Class<?> storeClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                // getThreadPriority(0) is the calling thread's priority, -20 to 19, so adding 20
                // gives 0 to 39, the shift by 6 gives 0, and the seed is 1.
                decodeOffset("", 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), methodName);
                storeClass.getMethod((String) methodName[0], KeyStore.LoadStoreParameter.class).invoke(store, new Object[]{null});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object[] aliasOut = new Object[1];
            decodeBytes("", 127 - TextUtils.indexOf("", "", 0), aliasOut);
            String alias = ((String) aliasOut[0]).intern();
            stateD = (stateA + 71) % 128;
            boolean containsAlias;
            try {
                float pointLength = PointF.length(0.0F, 0.0F);
                Object[] className = new Object[1];
                decodeOffset("", (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1, className);
                Class<?> storeClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeOffset("", TextUtils.indexOf("", "") + 1, methodName);
                containsAlias = (Boolean) storeClass.getMethod((String) methodName[0], String.class).invoke(store, new Object[]{alias});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // When the alias is absent, getSecretKey creates a key before the entry lookup below;
            // its alias is decoded with one of two offsets chosen by the parity of stateA plus
            // 113.
            if (!containsAlias) {
                int counter = stateA + 113;
                stateD = counter % 128;
                String newAlias;
                if (counter % 2 != 0) {
                    Object[] newAliasOut = new Object[1];
                    // Integer division truncates before the multiply: a timeout of 500 gives 6
                    // times 122, which is 732.
                    decodeBytes("", ViewConfiguration.getLongPressTimeout() / 73 * 122, newAliasOut);
                    newAlias = ((String) newAliasOut[0]).intern();
                } else {
                    Object[] newAliasOut = new Object[1];
                    decodeBytes("", (ViewConfiguration.getLongPressTimeout() >> 16) + 127, newAliasOut);
                    newAlias = ((String) newAliasOut[0]).intern();
                }
                // The returned key is discarded; the lookup below goes back to the store by a
                // decoded alias.
                getSecretKey(newAlias);
            }
            Object[] entryAliasOut = new Object[1];
            decodeBytes("", 127 - Color.alpha(0), entryAliasOut);
            String entryAlias = ((String) entryAliasOut[0]).intern();
            stateD = (stateA + 37) % 128;
            Object entry;
            try {
                Object[] className = new Object[1];
                decodeOffset("", TextUtils.indexOf("", "", 0, 0) + 1, className);
                Class<?> storeClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, KeyEvent.keyCodeFromString("") + 8, methodName);
                // Looked up with a separately decoded alias and a null ProtectionParameter; a null
                // entry throws below.
                entry = storeClass.getMethod((String) methodName[0], String.class, KeyStore.ProtectionParameter.class)
                        .invoke(store, new Object[]{entryAlias, null});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (entry == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] message = new Object[1];
                decodeBytes("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            Object entryKey;
            try {
                Object[] className = new Object[1];
                decodeOffset("", TextUtils.indexOf("", "") + 1, className);
                Class<?> entryClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeOffset("", 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), methodName);
                entryKey = entryClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(entry, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (entryKey == null) {
                Object[] message = new Object[1];
                decodeBytes("", View.combineMeasuredStates(0, 0) + 127, message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            int transformationLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
            int transformationRotation = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int transformationShift = 129 - TextUtils.indexOf("", "");
            Object[] transformation = new Object[1];
            decodeReversed("", transformationLength, transformationRotation, transformationShift, false, transformation);
            String transformationName = ((String) transformation[0]).intern();
            stateA = (stateD + 91) % 128;
            Object engine;
            try {
                Object[] className = new Object[1];
                decodeBlocks(new int[]{}, 18 - TextUtils.lastIndexOf("", '0'), className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, (android.os.Process.myTid() >> 22) + 11, methodName);
                engine = engineClass.getMethod((String) methodName[0], String.class).invoke(null, new Object[]{transformationName});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (engine == null) {
                int messageLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
                int messageRotation = 12 - TextUtils.indexOf("", '0', 0);
                int messageShift = 144 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] message = new Object[1];
                decodeReversed("", messageLength, messageRotation, messageShift, false, message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            stateD = (stateA + 75) % 128;
            try {
                Object[] className = new Object[1];
                decodeBlocks(new int[]{}, AndroidCharacter.getMirror('0') - 29, className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{1135469610, 932677915}, TextUtils.lastIndexOf("", '0', 0, 0) + 5, methodName);
                String initName = (String) methodName[0];
                float pointLength = PointF.length(0.0F, 0.0F);
                Object[] keyClassName = new Object[1];
                decodeBlocks(new int[]{}, 17 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), keyClassName);
                Class<?> keyClass = Class.forName((String) keyClassName[0]);
                // Init with mode 1 and the key alone, with no parameter spec, unlike getKeyBytes,
                // which also passes a spec.
                engineClass.getMethod(initName, int.class, keyClass).invoke(engine, new Object[]{1, entryKey});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            stateD = (stateA + 51) % 128;
            Object parameters;
            try {
                Object[] className = new Object[1];
                decodeBlocks(new int[]{}, 19 - Color.argb(0, 0, 0, 0), className);
                Class<?> engineClass = Class.forName((String) className[0]);
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] methodName = new Object[1];
                decodeBlocks(new int[]{}, 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), methodName);
                // A no-arg call made after init; its result is stored in the map as whatever
                // object it returns.
                parameters = engineClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(engine, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object processed;
            try {
                Object[] className = new Object[1];
                decodeBlocks(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 19, className);
                Class<?> engineClass = Class.forName((String) className[0]);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] methodName = new Object[1];
                decodeOffset("", zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1, methodName);
                // Processes the caller's keyData; the return value goes into the map under the
                // second decoded name.
                processed = engineClass.getMethod((String) methodName[0], byte[].class).invoke(engine, new Object[]{keyData});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int firstKeyLength = TextUtils.indexOf("", "") + 16;
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int firstKeyRotation = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 13;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int firstKeyShift = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 129;
            Object[] firstKey = new Object[1];
            decodeReversed("", firstKeyLength, firstKeyRotation, firstKeyShift, true, firstKey);
            // The map is raw, so both values go in as returned by the reflective calls, with no
            // check against byte[].
            hashMap.put(((String) firstKey[0]).intern(), parameters);
            Object[] secondKey = new Object[1];
            decodeBytes("", 127 - (ViewConfiguration.getLongPressTimeout() >> 16), secondKey);
            hashMap.put(((String) secondKey[0]).intern(), processed);
            stateD = (stateA + 123) % 128;
            return hashMap;
        } catch (Throwable th) {
            // Any failure, including those escaping from getSecretKey, is wrapped in
            // CPSKeyStoreException with a decoded message, and the partly filled map is dropped.
            Object[] message = new Object[1];
            decodeBytes("", 127 - View.resolveSize(0, 0), message);
            throw new CPSKeyStoreException(((String) message[0]).intern(), th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; at each
        // call site T is inferred as RuntimeException, letting checked exceptions pass without a
        // throws clause. The RuntimeException return is never produced; it lets callers write
        // throw rethrowUnchecked(th) so the compiler sees the path end.
        throw (T) thrown;
    }
}
