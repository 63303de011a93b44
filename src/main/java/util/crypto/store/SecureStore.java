/*
 * Holds a secret for the app. loadData returns it from a masked in-memory copy, or else runs a
 * key-store key through a cipher: either over the record that TokenVault keeps, or over 16 fresh
 * random bytes whose transformed form is then saved back to TokenVault. initialize is run by the
 * private constructor that getInstance calls, and makes sure the key entry exists, generating one
 * when it is missing; hasStoredKey only checks for the entry, and clearData drops the cache,
 * clears TokenVault, deletes the entry and releases the singleton. The class names, method names,
 * aliases and messages used with reflection come from four static decoders, which read the tables
 * set up in the static initializer. The static counters flowIndex and flowOffset are shared by all
 * methods, and some branches are chosen by their parity.
 */
package util.crypto.store;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import util.codec.HexCodec;
import util.codec6.BitPermuter;
import util.codec6.CharRange2;
import util.codec6.IntBox;
import util.codec6.IntRange2;

/**
 * SecureStore keeps a secret in memory in masked form and protects its stored form with a key
 * held in a key store. The classes and methods it reaches through reflection are decoded at run time.
 *
 * <p><b>Thread safety:</b> the public instance methods that touch the key store are {@code synchronized}.</p>
 *
 * <p>Typical usage is via the singleton:
 * <pre>{@code
 *   SecureStore store = SecureStore.getInstance(context);
 *   byte[] secret = store.loadData();
 *   // use secret...
 *   store.clearData(); // when done
 * }</pre>
 * </p>
 */
public final class SecureStore {

    //
    // Obfuscated keys and parameters (do not alter)
    //
    public static char[] cipherChars;
    /**
     * decodeChars XORs this with a 64-bit constant and casts the result to int. That seed is then
     * subtracted from every char it emits, so changing it shifts every output char by the same
     * amount.
     */
    public static int keySeed;
    /**
     * Read only by decodeChars, and only on the path taken when flagSecondary is false; initFlags
     * sets it to true.
     */
    public static boolean flagPrimary;
    /**
     * When true, decodeChars builds its output through the table lookup and returns normally.
     * initFlags sets it to true before any decoder can run.
     */
    public static boolean flagSecondary;
    /**
     * Char table sliced by decodeShuffled. Each element is XORed with a 64-bit constant into a
     * private copy, which keeps only the low 16 bits, so the field itself keeps its stored form
     * across calls.
     */
    public static char[] cipherChars2;
    /**
     * decodeText XORs this with a fixed constant twice: once to key the BitPermuter permutation,
     * and again for each char as the multiplier of its position offset.
     */
    public static long keyLong;
    /**
     * After its XOR in decodeBytes, this gives the base index into cipherBytes. The length byte,
     * when one is read, sits at that base plus start, and the backward walk over the data bytes
     * begins just above it.
     */
    public static int offsetKey;
    /**
     * decodeBytes adds lengthBias to its decoded value to get the number of chars to produce. A
     * sum of exactly -1 is the signal to read the length from cipherBytes instead.
     */
    public static int maskA;
    /**
     * Its decoded value is added to the base argument of decodeBytes to form the first char of
     * every string that decodeBytes returns. Every later char is built as a delta on that first
     * one.
     */
    public static int maskB;
    /**
     * Byte table walked by decodeBytes from a high index down to a low one. Each byte is XORed
     * with a 64-bit constant and narrowed back to a byte at the point of use, so the field keeps
     * its stored form.
     */
    public static byte[] cipherBytes;
    // Control-flow counters kept by the obfuscated code
    public static int flowIndex;
    /**
     * One of the two counters used by the decoders. decodeChars and decodeShuffled set each of
     * them from the other plus a constant modulo 128, and some branches depend on whether the sum
     * was odd or even.
     */
    public static int decodeFlowIndex;
    /**
     * Starts at 1 in the static initializer, while decodeFlowIndex keeps the default 0. Every
     * update is a non-negative sum taken modulo 128, so both values stay between 0 and 127.
     */
    public static int decodeFlowOffset;
    // Singleton
    public static SecureStore instance;
    /**
     * Paired with flowIndex: almost every method assigns one of the two from the other plus a
     * constant, modulo 128. Starting from 1 and 0, both stay between 0 and 127, and the parity of
     * the sum decides the branch in several methods.
     */
    public static int flowOffset;

    static {
        // Both offsets start at 1, while flowIndex and decodeFlowIndex keep their default 0.
        // initKeys and initFlags must run before anything else in the class, because every decoder
        // reads the tables they set, and the first getInstance call already decodes through them.
        flowOffset = 1;
        decodeFlowOffset = 1;
        initKeys();
        initFlags();
        instance = null;
        // With flowIndex still 0 at this point, step is 87, so flowOffset becomes 87. Since 87 is
        // odd, the throw is not taken and class loading completes.
        int step = flowIndex + 87;
        flowOffset = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Rethrows any throwable without a throws clause. The cast to the type variable T is erased,
     * so no check happens at run time and checked exceptions pass through unchanged. The declared
     * RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler sees
     * the path end there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sets the inputs of decodeText and decodeBytes. Each value is XORed with a constant inside
     * the decoder before use, so the numbers written here are not the ones the arithmetic works
     * with.
     */
    public static void initKeys() {
        keyLong = 817401661804232535L;
        offsetKey = -121476;
        maskA = -408872989;
        maskB = 2056414312;
        cipherBytes = new byte[]{};
    }

    /**
     * Sets the inputs of decodeChars and decodeShuffled. The static initializer calls it right
     * after initKeys and before the singleton field is touched.
     */
    public static void initFlags() {
        cipherChars = new char[]{};
        keySeed = -1074857126;
        flagPrimary = true;
        flagSecondary = true;
        cipherChars2 = new char[]{};
    }

    /**
     * Decodes text into out[0] in two passes. First the chars are permuted by BitPermuter under a
     * key derived from keyLong, using seed. Then every char from position 4 onward is XORed with
     * one of the first four chars and with a position-dependent multiple of the same key. The
     * first four chars act only as a prefix and are dropped from the result.
     */
    public static void decodeText(String text, int seed, Object[] out) {
        char[] chars = text.toCharArray();
        BitPermuter permuter = new BitPermuter();
        // The permuted array still carries the four-char prefix. The loop below starts at position
        // 4 and never writes positions 0 to 3, so the four chars it XORs against stay fixed for
        // the whole pass.
        char[] decoded = BitPermuter.permute(keyLong ^ 0x6c7d4c259ae5f828L, chars, seed);
        permuter.position = 4;
        while (true) {
            int position = permuter.position;
            if (position >= decoded.length) {
                break;
            }
            // offset counts from the first char after the prefix. Position 4 gets offset 0 and is
            // XORed only with decoded[0]. Position 5 uses decoded[1] and one times the derived
            // key. Position 9 wraps back to decoded[1] and uses five times the key. The char cast
            // keeps the low 16 bits of the long product.
            int offset = permuter.step = position - 4;
            decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ offset * (keyLong ^ 0x6c7d4c259ae5f828L));
            position++;
            permuter.position = position;
        }
        // Returns the chars after the prefix as a String. The permuted array needs at least four
        // chars, otherwise the count decoded.length - 4 is negative and the String constructor
        // throws.
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Decodes text into out[0] by table lookup. Each byte of text, plus offset, selects a char
     * from the decoded cipherChars table, and the decoded keySeed is subtracted from it. The bytes
     * are read from last to first, so the output comes out in reverse byte order.
     */
    public static void decodeChars(String text, int offset, Object[] out) {
        try {
            int step = decodeFlowOffset + 115;
            decodeFlowIndex = step % 128;
            if (step % 2 != 0) {
                text.getBytes("");
                throw null;
            }
            byte[] bytes = text.getBytes("");
            IntRange2 range = new IntRange2();
            char[] table = cipherChars;
            // Decodes into a fresh copy so cipherChars keeps its stored form for later calls. A
            // null table is left null and is not copied.
            if (table != null) {
                int length = table.length;
                char[] copy = new char[length];
                for (int index = 0; index < length; index++) {
                    decodeFlowOffset = (decodeFlowIndex + 101) % 128;
                    // The XOR widens the char to a long; the cast back to char keeps only the low
                    // 16 bits. The counter update inside the loop changes no data.
                    copy[index] = (char) (int) (table[index] ^ 0xd234426fbfeefbf5L);
                }
                table = copy;
            }
            // The seed is the low 32 bits of the XOR with the same constant used for the table. It
            // is subtracted from each looked-up char, with the usual 16-bit wrap-around of char
            // arithmetic.
            int seed = (int) (0xd234426fbfeefbf5L ^ keySeed);
            if (flagSecondary) {
                // The result has exactly one char per input byte, so an empty text yields an empty
                // string without any table access.
                char[] result = new char[range.length = bytes.length];
                range.index = 0;
                while (true) {
                    int index = range.index;
                    int remaining = range.length;
                    if (index >= remaining) {
                        break;
                    }
                    remaining--;
                    // remaining is length - 1 on every pass, so output index i reads bytes[length
                    // - 1 - i]. For three bytes, index 0 reads bytes[2], index 1 reads bytes[1]
                    // and index 2 reads bytes[0]. Each byte is signed, so byte plus offset must
                    // land inside the table or the lookup throws ArrayIndexOutOfBoundsException.
                    result[index] = (char) (table[bytes[remaining - index] + offset] - seed);
                    index++;
                    range.index = index;
                }
                out[0] = new String(result);
                return;
            }
            if (flagPrimary) {
                throw null;
            }
            throw null;
        } catch (Throwable undeclared) {
            // Any throwable, including the checked exception that getBytes can raise, leaves
            // unchanged through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string in out[0] from cipherBytes. The length comes from maskA plus lengthBias, or
     * from a length byte in the table. The first char is base plus the decoded maskB. Every later
     * char is the previous char plus a delta, formed from one table byte plus shift and XORed with
     * xorKey, while the table is walked downward.
     */
    public static void decodeBytes(byte xorKey, int start, int lengthBias, int base, short shift, Object[] out) {
        CharRange2 range = new CharRange2();
        StringBuilder builder = new StringBuilder();
        // The cast to int keeps the low 32 bits of the XOR. A positive sum is used directly as the
        // char count; zero or a negative sum other than -1 gives an empty string.
        int total = (int) (maskA ^ 0xdaac3821e7a117d8L) + lengthBias;
        int fromTable;
        // fromTable is 1 only when the length is read from the table. It is also added to the
        // starting cursor below, so the data walk starts one byte above the length byte and never
        // reads it back as data.
        if (total == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            // The decoded copy here only feeds the null test in table.getClass(); the length
            // itself is read straight from cipherBytes, with the XOR applied to that single byte.
            byte[] table = cipherBytes;
            if (table != null) {
                int length = table.length;
                byte[] copy = new byte[length];
                for (int index = 0; index < length; index++) {
                    copy[index] = (byte) (int) (table[index] ^ 0xdaac3821e7a117d8L);
                }
                table = copy;
            }
            // getClass() on a null reference throws NullPointerException, so a missing table fails
            // at this point rather than at the indexed read below.
            table.getClass();
            // The stored length is the table byte at base index plus start, decoded, plus the
            // decoded maskA. The sum is cut to a signed byte, so it lies between -128 and 127, and
            // a value of zero or less produces an empty string.
            total = (byte) ((byte) (int) (cipherBytes[(int) (offsetKey ^ 0xdaac3821e7a117d8L) + start] ^ 0xdaac3821e7a117d8L)
                    + (int) (maskA ^ 0xdaac3821e7a117d8L));
        }
        if (total > 0) {
            // Example: base index 10, start 0, total 4 and fromTable 1 give a cursor of 13. The
            // loop then reads 13, 12 and 11, which is three bytes for the three chars after the
            // first, and stops above the length byte at 10.
            range.cursor = start + total - 2 + (int) (offsetKey ^ 0xdaac3821e7a117d8L) + fromTable;
            // The first char is not taken from the table at all. It is base plus the decoded
            // maskB, cut to 16 bits, and it seeds the running previous value.
            builder.append(range.current = (char) (base + (int) (maskB ^ 0xdaac3821e7a117d8L)));
            range.previous = range.current;
            byte[] table = cipherBytes;
            if (table != null) {
                int length = table.length;
                byte[] copy = new byte[length];
                for (int index = 0; index < length; index++) {
                    copy[index] = (byte) (int) (table[index] ^ 0xdaac3821e7a117d8L);
                }
                table = copy;
            }
            // The table copy made just above only decides whether the loop may read; the reads
            // themselves go to cipherBytes and apply the XOR per byte.
            int hasTable = table != null ? 1 : 0;
            range.count = 1;
            while (range.count < total) {
                if (hasTable == 0) {
                    range.cursor--;
                    throw null;
                }
                // Reads move from the cursor downward, one byte per output char after the first,
                // and the count starts at 1 because the first char is already in the builder.
                byte value = (byte) (int) (cipherBytes[range.cursor--] ^ 0xdaac3821e7a117d8L);
                // Each char is the previous one plus ((value + shift) cut to a byte, XOR xorKey).
                // For example, a previous char of 100 and a delta of 5 give 105, and a delta of -3
                // then gives 102. The addition wraps at 16 bits because of the char cast.
                builder.append(range.current = (char) (range.previous + ((byte) (value + shift) ^ xorKey)));
                range.previous = range.current;
                range.count++;
            }
        }
        // An empty builder is returned as an empty string, so callers get "" rather than null when
        // the length is not positive.
        out[0] = builder.toString();
    }

    /**
     * Decodes a slice of cipherChars2 into out[0]. params must hold at least four values: start,
     * length, shift and rotation. The slice can then be undone through a per-char recurrence
     * chosen by the bytes of text, rotated, reversed when reverse is set, and lowered by shift.
     */
    public static void decodeShuffled(String text, int[] params, boolean reverse, Object[] out) {
        try {
            // The bytes of text act as one flag per output char and select which recurrence undoes
            // that char, so the array needs at least length entries.
            byte[] flags = text.getBytes("");
            IntBox cursor = new IntBox();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = cipherChars2;
            // Decodes into a fresh copy with the same 64-bit XOR as the other tables, keeping the
            // low 16 bits, so the stored field is left as it is.
            if (table != null) {
                int tableLength = table.length;
                char[] copy = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    copy[index] = (char) (int) (table[index] ^ 0x8f3d7eb344b8a55dL);
                }
                decodeFlowOffset = (decodeFlowIndex + 51) % 128;
                table = copy;
            }
            char[] chars = new char[length];
            // start and start + length must lie inside the decoded table, or arraycopy throws
            // IndexOutOfBoundsException before any decoding happens.
            System.arraycopy(table, start, chars, 0, length);
            if (flags != null) {
                int step = decodeFlowOffset + 21;
                decodeFlowIndex = step % 128;
                char[] decoded;
                if (step % 2 != 0) {
                    decoded = new char[length];
                    cursor.value = 1;
                } else {
                    decoded = new char[length];
                    cursor.value = 0;
                }
                // previous starts at 0 and afterwards always holds the last decoded char, so every
                // char depends on the decoded value of the one before it.
                char previous = '\0';
                while (true) {
                    int index = cursor.value;
                    if (index >= length) {
                        break;
                    }
                    if (flags[index] == 1) {
                        int branch = decodeFlowOffset + 41;
                        decodeFlowIndex = branch % 128;
                        if (branch % 2 != 0) {
                            // Flag 1 on this path: the char is four times the stored value, minus
                            // one, minus the previous decoded char. For example, 30 with a
                            // previous value of 20 gives 120 - 1 - 20 = 99.
                            decoded[index] = (char) (chars[index] * 4 - 1 - previous);
                        } else {
                            decoded[index] = (char) Y2.A(chars[index], 2, 1, previous);
                        }
                    } else {
                        // Flag 0: the char is twice the stored value minus the previous decoded
                        // char. For example, 50 with a previous value of 0 gives 100; then 60 with
                        // a previous value of 100 gives 20. Negative results wrap modulo 65536
                        // through the char cast.
                        decoded[index] = (char) (chars[index] * 2 - previous);
                    }
                    previous = decoded[index];
                    index++;
                    cursor.value = index;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                int step = decodeFlowIndex + 81;
                decodeFlowOffset = step % 128;
                if (step % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 1, length);
                    System.arraycopy(copy, 1, chars, length * rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length % rotation);
                } else {
                    // Rotates the array left by rotation, which must not exceed length. For length
                    // 5 and rotation 2, split is 3: positions 3 and 4 receive copy[0] and copy[1],
                    // and positions 0 to 2 receive copy[2] to copy[4].
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.value = 0;
                while (true) {
                    int index = cursor.value;
                    if (index >= length) {
                        break;
                    }
                    int step = decodeFlowOffset + 93;
                    decodeFlowIndex = step % 128;
                    if (step % 2 != 0) {
                        reversed[index] = chars[length - index >>> 1];
                    } else {
                        // Mirrors the array: for length 4, index 0 takes chars[3] and index 3
                        // takes chars[0], so the result is the input read backwards.
                        reversed[index] = chars[length - index - 1];
                        index++;
                    }
                    cursor.value = index;
                }
                chars = reversed;
            }
            // Lowers every char by the same amount. params[2] is the value already read into
            // shift, and a shift of zero or less skips the pass entirely.
            if (shift > 0) {
                cursor.value = 0;
                while (true) {
                    int index = cursor.value;
                    if (index >= length) {
                        break;
                    }
                    chars[index] -= params[2];
                    index++;
                    cursor.value = index;
                }
            }
            // length chars are always returned, so the result length equals params[1] whichever
            // steps ran.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Checked exceptions from getBytes and any runtime failure from the array copies leave
            // unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * XORs the given bytes with a decoded mask and returns the result as a new array.
     */
    public static byte[] xorWithKey(byte[] data) {
        // The counter parity picks one of two branches. Both size result to data and decode the
        // same hex key through decodeShuffled and HexCodec.fromHex; they differ only in the index
        // the loop starts from.
        int step = flowIndex + 111;
        flowOffset = step % 128;
        int parity = step % 2;
        int index = 1;
        byte[] result;
        byte[] keyBytes;
        if (parity == 0) {
            result = new byte[data.length];
            int[] deobStack = {};
            Object[] deobOut = new Object[1];
            decodeShuffled("",
                    deobStack, false, deobOut);
            // keyBytes must be at least as long as data, since the loop indexes both arrays with
            // the same index.
            keyBytes = HexCodec.fromHex(((String) deobOut[0]).intern());
        } else {
            result = new byte[data.length];
            int[] deobStack = {};
            Object[] deobOut = new Object[1];
            decodeShuffled("",
                    deobStack, false, deobOut);
            keyBytes = HexCodec.fromHex(((String) deobOut[0]).intern());
            index = 0;
        }
        // Each covered byte becomes the data byte XOR the key byte at the same index, so a second
        // pass with the same key restores the input. For example, 0x5A XOR 0x0F gives 0x55, and
        // 0x55 XOR 0x0F gives 0x5A again. loadData relies on this: it caches one masked pass and
        // unmasks it with another.
        flowOffset = (flowIndex + 49) % 128;
        while (index < result.length) {
            int next = flowOffset + 41;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                result[index] = (byte) (data[index] ^ keyBytes[index]);
                index += 68;
                continue;
            }
            result[index] = (byte) (data[index] ^ keyBytes[index]);
            index++;
        }
        // A new array is returned each time and data is not written to, so the caller's array
        // keeps its contents.
        return result;
    }

    /**
     * Returns true if a key entry exists under the decoded alias and can be read back.
     */
    public static boolean hasStoredKey() {
        // Checks for the key entry in three reflective steps on the same key-store object: obtain
        // it, call its load-style method with null, and ask whether the alias is present. Only if
        // the alias is present does it fetch the entry. Every Exception on the way turns into
        // false; other throwables leave through sneakyThrow.
        try {
            boolean found;
            // The labeled blocks stand in for if/else. Breaking out of missing runs the code that
            // sets found to false, while breaking out of lookup skips it and keeps found true.
            lookup: {
                Exception failure;
                missing: {
                    Object keyStore;
                    try {
                        // found starts true and is reset only when the alias is absent or the
                        // fetched entry is null.
                        found = true;
                        int typeSeed = 126 - TextUtils.lastIndexOf("", '0');
                        Object[] typeOut = new Object[1];
                        decodeChars("",
                                typeSeed, typeOut);
                        String storeType = ((String) typeOut[0]).intern();
                        try {
                            Object[] args = {storeType};
                            int classSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                            Object[] classOut = new Object[1];
                            decodeText("",
                                    classSeed, classOut);
                            // The class is resolved by a decoded name, and its static method
                            // taking one String is called with the decoded store type. The object
                            // it returns is used as the key store for the rest of the method.
                            Class<?> type = Class.forName((String) classOut[0]);
                            int start = (KeyEvent.getMaxKeyCode() >> 16) - 408892068;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            short shift = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            byte xorKey = (byte) TextUtils.getOffsetBefore("", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int lengthBias = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 61;
                            int base = 1657572535 - View.combineMeasuredStates(0, 0);
                            Object[] methodOut = new Object[1];
                            decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                            keyStore = type.getMethod((String) methodOut[0], String.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Method.invoke wraps whatever the target throws in
                            // InvocationTargetException. Rethrowing getCause() hands the real
                            // exception to the surrounding catch, while a throwable without a
                            // cause is rethrown as it is. The same unwrap follows every reflective
                            // call in this class.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        try {
                            Object[] args = {null};
                            int classSeed = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                            Object[] classOut = new Object[1];
                            decodeText("",
                                    classSeed, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            int start = View.MeasureSpec.makeMeasureSpec(0, 0) - 408892057;
                            short shift = (short) (-1 - TextUtils.indexOf("", '0', 0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            byte xorKey = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int lengthBias = -60 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                            int base = 1657572540 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] methodOut = new Object[1];
                            decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                            // Calls the decoded method that takes a KeyStore.LoadStoreParameter,
                            // passing null. This runs before any alias query on the same object.
                            type.getMethod((String) methodOut[0], KeyStore.LoadStoreParameter.class).invoke(keyStore, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int aliasSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                        Object[] aliasOut = new Object[1];
                        decodeChars("", aliasSeed, aliasOut);
                        String alias = ((String) aliasOut[0]).intern();
                        boolean contains;
                        try {
                            Object[] args = {alias};
                            int classSeed = View.getDefaultSize(0, 0) + 1;
                            Object[] classOut = new Object[1];
                            decodeText("",
                                    classSeed, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            int methodSeed = View.resolveSize(0, 0) + 1;
                            Object[] methodOut = new Object[1];
                            decodeText("",
                                    methodSeed, methodOut);
                            // The Boolean result of the decoded one-String method, called with the
                            // decoded alias, decides whether the entry is fetched at all. A null
                            // result here would throw NullPointerException on unboxing, and that
                            // would be caught as an Exception.
                            contains = (Boolean) type.getMethod((String) methodOut[0], String.class).invoke(keyStore, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // An absent alias leaves the missing block, so found becomes false without
                        // an entry lookup.
                        if (!contains) {
                            break missing;
                        }
                    } catch (Exception ex) {
                        // Any Exception from reflection or the key store makes the check report
                        // false instead of throwing, so callers cannot tell a failure from a
                        // missing key.
                        failure = ex;
                        return false;
                    }
                    int step = flowOffset + 93;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    try {
                        Object aliasValue;
                        // The counter parity selects seed 107 or seed 127 for this alias, and it
                        // is decoded separately from the alias used in the presence check above.
                        if (parity != 0) {
                            int aliasSeed = Color.green(0) + 107;
                            Object[] aliasOut = new Object[1];
                            decodeChars("", aliasSeed, aliasOut);
                            aliasValue = aliasOut[0];
                        } else {
                            int aliasSeed = Color.green(0) + 127;
                            Object[] aliasOut = new Object[1];
                            decodeChars("", aliasSeed, aliasOut);
                            aliasValue = aliasOut[0];
                        }
                        String alias = ((String) aliasValue).intern();
                        Object entry;
                        try {
                            // Calls the decoded method that takes a String and a char array,
                            // passing the alias and a null array. Only a non-null result counts as
                            // a stored key.
                            Object[] args = new Object[2];
                            args[1] = null;
                            args[0] = alias;
                            int classSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
                            Object[] classOut = new Object[1];
                            decodeText("",
                                    classSeed, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 408892053;
                            short shift = (short) View.combineMeasuredStates(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            byte xorKey = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int lengthBias = (ViewConfiguration.getWindowTouchSlop() >> 8) - 60;
                            int base = 1657572535 - View.resolveSize(0, 0);
                            Object[] methodOut = new Object[1];
                            decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                            entry = type.getMethod((String) methodOut[0], String.class, char[].class).invoke(keyStore, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        if (entry != null) {
                            break lookup;
                        }
                    } catch (Exception ex) {
                        failure = ex;
                        return false;
                    }
                }
                try {
                    // Reached when the alias is absent or the entry is null; it turns the earlier
                    // true into the false that is returned.
                    found = false;
                } catch (Exception ex) {
                    failure = ex;
                    return false;
                }
            }
            flowOffset = (flowIndex + 97) % 128;
            return found;
        } catch (Throwable undeclared) {
            // Errors and other throwables that are not Exceptions escape unchanged through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The masked copy of the secret, as returned by xorWithKey, or null when nothing is cached.
     * loadData fills it after each successful transform, and clearData resets it.
     */
    public byte[] cachedData = null;

    /**
     * Returns the secret: from the masked in-memory copy if present, otherwise by decrypting the
     * stored record, or, when nothing usable is stored, by creating and storing a new random secret.
     *
     * @return the secret bytes
     * @throws InternalComponentException if the key store or cipher fails
     */
    public synchronized byte[] loadData() throws InternalComponentException {
        try {
            flowOffset = (flowIndex + 87) % 128;
            // The cipher class name is decoded once up front and reused for every reflective
            // cipher call below, including the error paths.
            int cipherStart = Color.argb(0, 0, 0, 0) - 408892047;
            short cipherShift = (short) View.combineMeasuredStates(0, 0);
            Object[] cipherOut;
            decodeBytes((byte) (-1 - ExpandableListView.getPackedPositionChild(0L)), cipherStart, -60 - TextUtils.indexOf("", ""),
                    1657572538 - View.combineMeasuredStates(0, 0), cipherShift, cipherOut = new Object[1]);
            String cipherClassName = (String) cipherOut[0];
            if (hasCachedData()) {
                // On a cache hit the cipher and key store are not touched. xorWithKey builds a new
                // unmasked array, so cachedData stays masked for the next call.
                int step = flowIndex + 11;
                flowOffset = step % 128;
                if (step % 2 != 0) {
                    return xorWithKey(cachedData);
                }
                xorWithKey(cachedData);
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            KeyPermanentlyInvalidatedException invalidated;
            // Two labeled exits. Breaking out of invalidatedKey carries a
            // KeyPermanentlyInvalidatedException to the clean-up at the end, and breaking out of
            // failed carries any other listed checked exception to the generic error. A successful
            // run returns from inside.
            invalidatedKey: {
                Exception failure;
                failed: {
                    int mode;
                    Object cipher;
                    Object keyStore;
                    try {
                        // mode is 1 when TokenVault.isAvailable returns false and 2 when it
                        // returns true. Mode 1 creates and stores a new secret, and mode 2 reads
                        // and transforms the stored record. The same number is passed as the int
                        // argument of the cipher setup call.
                        if (!TokenVault.getInstance(context).isAvailable()) {
                            mode = 1;
                        } else {
                            mode = 2;
                        }
                        int[] algorithmParams = {};
                        Object[] algorithmOut = new Object[1];
                        decodeShuffled("", algorithmParams, false, algorithmOut);
                        String algorithm = ((String) algorithmOut[0]).intern();
                        try {
                            Object[] args = {algorithm};
                            Class<?> type = Class.forName(cipherClassName);
                            int start = -408892068 - Color.green(0);
                            short shift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            byte xorKey = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int lengthBias = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 61;
                            int base = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1657572535;
                            Object[] methodOut = new Object[1];
                            decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                            // The cipher object comes from the decoded cipher class's static
                            // one-String method, called with the decoded algorithm name. It is
                            // then reused for setup, transform and, in mode 1, the IV read.
                            cipher = type.getMethod((String) methodOut[0], String.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int typeSeed = 126 - TextUtils.lastIndexOf("", '0');
                        Object[] typeOut = new Object[1];
                        decodeChars("",
                                typeSeed, typeOut);
                        String storeType = ((String) typeOut[0]).intern();
                        try {
                            Object[] args = {storeType};
                            int classSeed = 1 - KeyEvent.getDeadChar(0, 0);
                            Object[] classOut = new Object[1];
                            decodeText("",
                                    classSeed, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 408892068;
                            short shift = (short) (AndroidCharacter.getMirror('0') - 48);
                            byte xorKey = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int lengthBias = Color.blue(0) - 60;
                            int base = View.MeasureSpec.getSize(0) + 1657572535;
                            Object[] methodOut = new Object[1];
                            decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                            // The key-store object is obtained the same way as in hasStoredKey: a
                            // decoded class's static one-String method is called with the decoded
                            // store type.
                            keyStore = type.getMethod((String) methodOut[0], String.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (KeyPermanentlyInvalidatedException ex) {
                        invalidated = ex;
                        break invalidatedKey;
                    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                        failure = ex;
                        break failed;
                    }
                    flowIndex = (flowOffset + 27) % 128;
                    try {
                        Object[] args = {null};
                        int classSeed = AndroidCharacter.getMirror('0') - 47;
                        Object[] classOut = new Object[1];
                        decodeText("",
                                classSeed, classOut);
                        Class<?> type = Class.forName((String) classOut[0]);
                        int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 408892057;
                        short shift = (short) (Color.rgb(0, 0, 0) + 16777216);
                        byte xorKey = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int lengthBias = Color.argb(0, 0, 0, 0) - 60;
                        int base = 1657572540 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] methodOut = new Object[1];
                        decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                        // Calls the key store's decoded LoadStoreParameter method with null before
                        // the entry is fetched.
                        type.getMethod((String) methodOut[0], KeyStore.LoadStoreParameter.class).invoke(keyStore, args);
                    } catch (Throwable thrown) {
                        // Here the unwrapped cause is rethrown inside its own try, so that the
                        // same two exits can classify it rather than letting it escape.
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (KeyPermanentlyInvalidatedException ex) {
                            invalidated = ex;
                            break invalidatedKey;
                        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    byte[] payload;
                    initialized: {
                        SecretKey key;
                        encrypting: {
                            byte[] stored;
                            byte[] iv;
                            int ivIndex;
                            try {
                                int aliasSeed = 127 - View.MeasureSpec.getMode(0);
                                Object[] aliasOut = new Object[1];
                                decodeChars("", aliasSeed, aliasOut);
                                String alias = ((String) aliasOut[0]).intern();
                                Object entry;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = null;
                                    args[0] = alias;
                                    int classSeed = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    Object[] classOut = new Object[1];
                                    decodeText("",
                                            classSeed, classOut);
                                    Class<?> type = Class.forName((String) classOut[0]);
                                    int start = (ViewConfiguration.getTapTimeout() >> 16) - 408892053;
                                    short shift = (short) TextUtils.getTrimmedLength("");
                                    byte xorKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int lengthBias = (ViewConfiguration.getJumpTapTimeout() >> 16) - 60;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int base = 1657572536 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    Object[] methodOut = new Object[1];
                                    decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                                    // The key entry is fetched with the decoded alias and a null
                                    // char array, as in hasStoredKey, and cast to SecretKey.
                                    entry = type.getMethod((String) methodOut[0], String.class, char[].class).invoke(keyStore, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                key = (SecretKey) entry;
                                if (mode == 1) {
                                    // Mode 1: the new secret is 16 bytes from a SecureRandom built
                                    // through the no-argument constructor of a decoded class name.
                                    // Breaking out of encrypting skips the stored-record parsing
                                    // and goes to the two-argument cipher setup.
                                    payload = new byte[16];
                                    SecureRandom random;
                                    try {
                                        int classSeed = 1 - TextUtils.indexOf("", "", 0);
                                        Object[] classOut = new Object[1];
                                        decodeText("",
                                                classSeed, classOut);
                                        random = (SecureRandom) Class.forName((String) classOut[0])
                                                .getDeclaredConstructor(null).newInstance(null);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    random.nextBytes(payload);
                                    break encrypting;
                                }
                                // Stored record: [iv length][data length][iv][data]
                                stored = TokenVault.getInstance(context).readStoredBytes();
                                // ivLength is a signed byte, so the header can only describe sizes
                                // from 0 to 127.
                                byte ivLength = stored[0];
                                // A header of two zero bytes means no secret is stored. An empty
                                // array is cached and returned without touching the cipher.
                                if (ivLength == 0 && stored[1] == 0) {
                                    return cachedData = new byte[0];
                                }
                                iv = new byte[ivLength];
                                // The IV buffer is sized from the header before the copy loop
                                // below fills it one byte per pass.
                                ivIndex = 0;
                            } catch (KeyPermanentlyInvalidatedException ex) {
                                invalidated = ex;
                                break invalidatedKey;
                            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                                failure = ex;
                                break failed;
                            }
                            while (true) {
                                copyIv: {
                                    int dataIndex;
                                    try {
                                        // These throw statements never run. They make each listed
                                        // checked exception thrown in the try, so that Java
                                        // accepts the catch clauses for exceptions that the
                                        // reflective calls do not declare. The same pattern
                                        // repeats through the rest of the class.
                                        if (false) {
                                            throw (KeyPermanentlyInvalidatedException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchAlgorithmException) null;
                                        }
                                        if (false) {
                                            throw (InvalidAlgorithmParameterException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchPaddingException) null;
                                        }
                                        if (false) {
                                            throw (KeyStoreException) null;
                                        }
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        if (false) {
                                            throw (UnrecoverableKeyException) null;
                                        }
                                        if (false) {
                                            throw (IllegalBlockSizeException) null;
                                        }
                                        if (false) {
                                            throw (BadPaddingException) null;
                                        }
                                        // While ivIndex is below the stored IV length, the block
                                        // is left so that one more IV byte is copied further down.
                                        // Once the IV is complete, the data is copied and the
                                        // cipher is set up.
                                        if (ivIndex < stored[0]) {
                                            break copyIv;
                                        }
                                        payload = new byte[stored[1]];
                                        dataIndex = 0;
                                    } catch (KeyPermanentlyInvalidatedException ex) {
                                        invalidated = ex;
                                        break;
                                    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    try {
                                        for (; dataIndex < stored[1]; dataIndex++) {
                                            // Data follows the header and the IV. For a 12-byte IV
                                            // and 32 data bytes, the IV is read from stored[2..13]
                                            // and the data from stored[14..45].
                                            payload[dataIndex] = stored[stored[0] + 2 + dataIndex];
                                        }
                                        Class<Integer> intType;
                                        Object paramSpec;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = iv;
                                            args[0] = 128;
                                            int classSeed = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                            Object[] classOut = new Object[1];
                                            decodeText("",
                                                    classSeed, classOut);
                                            Class<?> specType = Class.forName((String) classOut[0]);
                                            intType = int.class;
                                            // The parameter spec is built through the (int,
                                            // byte[]) constructor of a decoded class, with 128 and
                                            // the IV just copied.
                                            paramSpec = specType.getDeclaredConstructor(intType, byte[].class).newInstance(args);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = paramSpec;
                                            args[1] = key;
                                            args[0] = mode;
                                            Class<?> type = Class.forName(cipherClassName);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            int methodSeed = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                                            Object[] methodOut = new Object[1];
                                            decodeText("", methodSeed, methodOut);
                                            String methodName = (String) methodOut[0];
                                            int start = ImageFormat.getBitsPerPixel(0) - 408892027;
                                            short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            byte xorKey = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
                                            int lengthBias = -60 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                            int base = 1657572538 - TextUtils.getCapsMode("", 0, 0);
                                            Object[] keyTypeOut = new Object[1];
                                            decodeBytes(xorKey, start, lengthBias, base, shift, keyTypeOut);
                                            // Initializes the cipher through a decoded method
                                            // taking the mode, the key and the spec; both the
                                            // method name and the key parameter type are decoded.
                                            // Success jumps to initialized, which skips the
                                            // two-argument setup used for a new secret.
                                            type.getMethod(methodName, intType, Class.forName((String) keyTypeOut[0]),
                                                    AlgorithmParameterSpec.class).invoke(cipher, args);
                                            break initialized;
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                    } catch (KeyPermanentlyInvalidatedException ex) {
                                        invalidated = ex;
                                        break;
                                    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                }
                                flowIndex = (flowOffset + 61) % 128;
                                try {
                                    if (false) {
                                        throw (KeyPermanentlyInvalidatedException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    if (false) {
                                        throw (InvalidAlgorithmParameterException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchPaddingException) null;
                                    }
                                    if (false) {
                                        throw (KeyStoreException) null;
                                    }
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    if (false) {
                                        throw (CertificateException) null;
                                    }
                                    if (false) {
                                        throw (UnrecoverableKeyException) null;
                                    }
                                    if (false) {
                                        throw (IllegalBlockSizeException) null;
                                    }
                                    if (false) {
                                        throw (BadPaddingException) null;
                                    }
                                    // IV bytes sit right after the two header bytes, so IV byte i
                                    // is read from stored[i + 2].
                                    iv[ivIndex] = stored[ivIndex + 2];
                                    ivIndex++;
                                } catch (KeyPermanentlyInvalidatedException ex) {
                                    invalidated = ex;
                                    break;
                                } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                                    failure = ex;
                                    break failed;
                                }
                            }
                            // Reached only when a KeyPermanentlyInvalidatedException has ended the
                            // loop above, since every other way out either breaks to failed or
                            // jumps to initialized.
                            break invalidatedKey;
                        }
                        flowIndex = (flowOffset + 77) % 128;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = mode;
                            Class<?> type = Class.forName(cipherClassName);
                            int methodSeed = 1 - TextUtils.indexOf("", "", 0);
                            Object[] methodOut = new Object[1];
                            decodeText("", methodSeed, methodOut);
                            String methodName = (String) methodOut[0];
                            int start = (ViewConfiguration.getLongPressTimeout() >> 16) - 408892028;
                            short shift = (short) Color.alpha(0);
                            byte xorKey = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
                            int lengthBias = Color.rgb(0, 0, 0) + 16777156;
                            int base = 1657572538 - View.resolveSize(0, 0);
                            Object[] keyTypeOut = new Object[1];
                            decodeBytes(xorKey, start, lengthBias, base, shift, keyTypeOut);
                            Class keyType = Class.forName((String) keyTypeOut[0]);
                            // For a new secret the cipher is set up with only the mode and the
                            // key. The method name and its key parameter type are decoded, and no
                            // IV is passed here.
                            type.getMethod(methodName, int.class, keyType).invoke(cipher, args);
                        } catch (Throwable thrown) {
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (KeyPermanentlyInvalidatedException ex) {
                                invalidated = ex;
                                break invalidatedKey;
                            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                                failure = ex;
                                break failed;
                            }
                        }
                    }
                    flowIndex = (flowOffset + 57) % 128;
                    byte[] result;
                    try {
                        Object[] args = {payload};
                        Class<?> type = Class.forName(cipherClassName);
                        int methodSeed = -TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] methodOut = new Object[1];
                        decodeText("", methodSeed, methodOut);
                        // Runs the cipher's decoded one-byte-array method over payload. In mode 2
                        // the output is the secret that is returned; in mode 1 it is the part that
                        // gets stored.
                        result = (byte[]) type.getMethod((String) methodOut[0], byte[].class).invoke(cipher, args);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (KeyPermanentlyInvalidatedException ex) {
                            invalidated = ex;
                            break invalidatedKey;
                        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    if (mode == 1) {
                        byte[] iv;
                        try {
                            Class<?> type = Class.forName(cipherClassName);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int methodSeed = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                            Object[] methodOut = new Object[1];
                            decodeText("", methodSeed, methodOut);
                            // In mode 1 the IV the cipher produced is read through a decoded
                            // no-argument method, so that it can be stored next to the output and
                            // supplied again in mode 2.
                            iv = (byte[]) type.getMethod((String) methodOut[0], null).invoke(cipher, null);
                        } catch (Throwable thrown) {
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (KeyPermanentlyInvalidatedException ex) {
                                invalidated = ex;
                                break invalidatedKey;
                            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                                failure = ex;
                                break failed;
                            }
                        }
                        byte[] record;
                        int ivIndex;
                        try {
                            if (false) {
                                throw (KeyPermanentlyInvalidatedException) null;
                            }
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (InvalidAlgorithmParameterException) null;
                            }
                            if (false) {
                                throw (NoSuchPaddingException) null;
                            }
                            if (false) {
                                throw (KeyStoreException) null;
                            }
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (CertificateException) null;
                            }
                            if (false) {
                                throw (UnrecoverableKeyException) null;
                            }
                            if (false) {
                                throw (IllegalBlockSizeException) null;
                            }
                            if (false) {
                                throw (BadPaddingException) null;
                            }
                            // For a 12-byte IV and 32 bytes of output, the record holds 46 bytes:
                            // 12 and 32 in the header, the IV at 2 to 13 and the output at 14 to
                            // 45. Both sizes are cast to a byte, so they must stay between 0 and
                            // 127 for mode 2 to rebuild the same arrays.
                            record = new byte[result.length + iv.length + 2];
                            record[0] = (byte) iv.length;
                            record[1] = (byte) result.length;
                            ivIndex = 0;
                        } catch (KeyPermanentlyInvalidatedException ex) {
                            invalidated = ex;
                            break invalidatedKey;
                        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                            failure = ex;
                            break failed;
                        }
                        while (true) {
                            copyIv: {
                                int dataIndex;
                                try {
                                    if (false) {
                                        throw (KeyPermanentlyInvalidatedException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    if (false) {
                                        throw (InvalidAlgorithmParameterException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchPaddingException) null;
                                    }
                                    if (false) {
                                        throw (KeyStoreException) null;
                                    }
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    if (false) {
                                        throw (CertificateException) null;
                                    }
                                    if (false) {
                                        throw (UnrecoverableKeyException) null;
                                    }
                                    if (false) {
                                        throw (IllegalBlockSizeException) null;
                                    }
                                    if (false) {
                                        throw (BadPaddingException) null;
                                    }
                                    // Copies IV byte ivIndex into the record and leaves the block,
                                    // which advances ivIndex. Once the whole IV is in, the inner
                                    // loop copies the output.
                                    if (ivIndex < iv.length) {
                                        record[ivIndex + 2] = iv[ivIndex];
                                        break copyIv;
                                    }
                                    dataIndex = 0;
                                } catch (KeyPermanentlyInvalidatedException ex) {
                                    invalidated = ex;
                                    break;
                                } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                                    failure = ex;
                                    break failed;
                                }
                                while (true) {
                                    try {
                                        if (false) {
                                            throw (KeyPermanentlyInvalidatedException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchAlgorithmException) null;
                                        }
                                        if (false) {
                                            throw (InvalidAlgorithmParameterException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchPaddingException) null;
                                        }
                                        if (false) {
                                            throw (KeyStoreException) null;
                                        }
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        if (false) {
                                            throw (UnrecoverableKeyException) null;
                                        }
                                        if (false) {
                                            throw (IllegalBlockSizeException) null;
                                        }
                                        if (false) {
                                            throw (BadPaddingException) null;
                                        }
                                        // After the last output byte, the record is saved through
                                        // TokenVault and then passed to HexCodec.clearBytes. A
                                        // masked clone of the new secret is cached, and the
                                        // unmasked random bytes are returned to the caller.
                                        if (dataIndex >= result.length) {
                                            TokenVault.getInstance(context).saveKey(record);
                                            HexCodec.clearBytes(record);
                                            cachedData = xorWithKey((byte[]) payload.clone());
                                            return payload;
                                        }
                                    } catch (KeyPermanentlyInvalidatedException ex) {
                                        invalidated = ex;
                                        break;
                                    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    int step = flowOffset + 7;
                                    flowIndex = step % 128;
                                    int parity = step % 2;
                                    try {
                                        if (false) {
                                            throw (KeyPermanentlyInvalidatedException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchAlgorithmException) null;
                                        }
                                        if (false) {
                                            throw (InvalidAlgorithmParameterException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchPaddingException) null;
                                        }
                                        if (false) {
                                            throw (KeyStoreException) null;
                                        }
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        if (false) {
                                            throw (UnrecoverableKeyException) null;
                                        }
                                        if (false) {
                                            throw (IllegalBlockSizeException) null;
                                        }
                                        if (false) {
                                            throw (BadPaddingException) null;
                                        }
                                        if (parity != 0) {
                                            record[iv.length + dataIndex << 4] = result[dataIndex];
                                            dataIndex += 3;
                                            continue;
                                        }
                                        // Output byte i lands after the header and the IV, at
                                        // iv.length + i + 2.
                                        record[iv.length + dataIndex + 2] = result[dataIndex];
                                        dataIndex++;
                                    } catch (KeyPermanentlyInvalidatedException ex) {
                                        invalidated = ex;
                                        break;
                                    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                }
                                break;
                            }
                            ivIndex++;
                            flowIndex = (flowOffset + 107) % 128;
                        }
                        // Reached only when a KeyPermanentlyInvalidatedException has ended the
                        // copy loop above.
                        break invalidatedKey;
                    }
                    try {
                        if (false) {
                            throw (KeyPermanentlyInvalidatedException) null;
                        }
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (InvalidAlgorithmParameterException) null;
                        }
                        if (false) {
                            throw (NoSuchPaddingException) null;
                        }
                        if (false) {
                            throw (KeyStoreException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        if (false) {
                            throw (CertificateException) null;
                        }
                        if (false) {
                            throw (UnrecoverableKeyException) null;
                        }
                        if (false) {
                            throw (IllegalBlockSizeException) null;
                        }
                        if (false) {
                            throw (BadPaddingException) null;
                        }
                        // Mode 2 ends here. The returned array belongs to the caller, while
                        // cachedData keeps a separately masked clone.
                        cachedData = xorWithKey((byte[]) result.clone());
                        return result;
                    } catch (KeyPermanentlyInvalidatedException ex) {
                        invalidated = ex;
                        break invalidatedKey;
                    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
                        failure = ex;
                    }
                }
                // Every other listed failure ends here: a decoded message, with the original
                // exception as its cause, thrown as InternalComponentException.
                int messageSeed = 127 - View.MeasureSpec.getMode(0);
                Object[] messageOut = new Object[1];
                decodeChars("",
                        messageSeed, messageOut);
                String message = ((String) messageOut[0]).intern();
                throw new InternalComponentException(message, failure);
            }
            try {
                // clearData is attempted first for a permanently invalidated key. Its own errors
                // are swallowed so that the reported cause stays the invalidation exception.
                clearData();
            } catch (Exception ignored) {
            }
            int[] messageParams = {};
            Object[] messageOut = new Object[1];
            decodeShuffled("",
                    messageParams, true, messageOut);
            String message = ((String) messageOut[0]).intern();
            // The message comes from decodeShuffled with reverse set, unlike the generic failure,
            // which decodes its message through decodeChars.
            throw new InternalComponentException(message, invalidated);
        } catch (Throwable undeclared) {
            // Undeclared throwables, including the InternalComponentException built above, leave
            // through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Drops the in-memory copy, clears the vault, deletes the key entry if present and
     * releases the singleton.
     */
    public synchronized void clearData() {
        try {
            // Both parity branches drop the cache, clear TokenVault and decode the store type, and
            // differ only in how the decoder seed is computed.
            int step = flowIndex + 113;
            flowOffset = step % 128;
            // Any listed key-store exception breaks out of cleanup and is kept in failure without
            // being rethrown, and the singleton is still released afterwards. Other throwables
            // leave through sneakyThrow.
            cleanup: {
                String rawStoreType;
                Exception failure;
                if (step % 2 == 0) {
                    // The in-memory copy and the TokenVault data are cleared before any key-store
                    // work, so they are gone even when the key store cannot be reached.
                    cachedData = null;
                    TokenVault.getInstance(context).clear();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        if (false) {
                            throw (CertificateException) null;
                        }
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (KeyStoreException) null;
                        }
                        int typeSeed = 6 % ExpandableListView.getPackedPositionChild(1L);
                        Object[] typeOut = new Object[1];
                        decodeChars("",
                                typeSeed, typeOut);
                        rawStoreType = (String) typeOut[0];
                    } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ex) {
                        failure = ex;
                        break cleanup;
                    }
                } else {
                    cachedData = null;
                    TokenVault.getInstance(context).clear();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        if (false) {
                            throw (CertificateException) null;
                        }
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (KeyStoreException) null;
                        }
                        int typeSeed = 126 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] typeOut = new Object[1];
                        decodeChars("",
                                typeSeed, typeOut);
                        rawStoreType = (String) typeOut[0];
                    } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ex) {
                        failure = ex;
                        break cleanup;
                    }
                }
                String storeType;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (KeyStoreException) null;
                    }
                    storeType = rawStoreType.intern();
                } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ex) {
                    failure = ex;
                    break cleanup;
                }
                flowIndex = (flowOffset + 73) % 128;
                Object keyStore;
                try {
                    Object[] args = {storeType};
                    int classSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                    Object[] classOut = new Object[1];
                    decodeText("",
                            classSeed, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    int start = -408892068 - Color.argb(0, 0, 0, 0);
                    short shift = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    byte xorKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int lengthBias = -59 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int base = 1657572535 - KeyEvent.keyCodeFromString("");
                    Object[] methodOut = new Object[1];
                    decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                    // The key-store object is obtained as in the other methods: a decoded class's
                    // static one-String method is called with the decoded store type.
                    keyStore = type.getMethod((String) methodOut[0], String.class).invoke(null, args);
                } catch (Throwable thrown) {
                    try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ex) {
                        failure = ex;
                        break cleanup;
                    }
                }
                flowIndex = (flowOffset + 89) % 128;
                try {
                    Object[] args = {null};
                    int classSeed = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] classOut = new Object[1];
                    decodeText("",
                            classSeed, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    int start = -408892058 - TextUtils.lastIndexOf("", '0');
                    short shift = (short) ExpandableListView.getPackedPositionType(0L);
                    byte xorKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int lengthBias = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 60;
                    int base = (KeyEvent.getMaxKeyCode() >> 16) + 1657572540;
                    Object[] methodOut = new Object[1];
                    decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                    // The decoded LoadStoreParameter method is called with null before the alias
                    // is queried.
                    type.getMethod((String) methodOut[0], KeyStore.LoadStoreParameter.class).invoke(keyStore, args);
                } catch (Throwable thrown) {
                    try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ex) {
                        failure = ex;
                        break cleanup;
                    }
                }
                String alias;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (KeyStoreException) null;
                    }
                    int aliasSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                    Object[] aliasOut = new Object[1];
                    decodeChars("", aliasSeed, aliasOut);
                    alias = ((String) aliasOut[0]).intern();
                } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ex) {
                    failure = ex;
                    break cleanup;
                }
                flowIndex = (flowOffset + 75) % 128;
                boolean contains;
                try {
                    Object[] args = {alias};
                    int classSeed = Drawable.resolveOpacity(0, 0) + 1;
                    Object[] classOut = new Object[1];
                    decodeText("",
                            classSeed, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    int methodSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
                    Object[] methodOut = new Object[1];
                    decodeText("",
                            methodSeed, methodOut);
                    // The Boolean result of the alias query decides whether a delete is attempted,
                    // so clearing an already empty store is not an error.
                    contains = (Boolean) type.getMethod((String) methodOut[0], String.class).invoke(keyStore, args);
                } catch (Throwable thrown) {
                    try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ex) {
                        failure = ex;
                        break cleanup;
                    }
                }
                // The entry is removed only when the alias is present. Removal goes through a
                // decoded one-String method, called with a separately decoded alias.
                if (contains) {
                    flowOffset = (flowIndex + 99) % 128;
                    String entryAlias;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        if (false) {
                            throw (CertificateException) null;
                        }
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (KeyStoreException) null;
                        }
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int aliasSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                        Object[] aliasOut = new Object[1];
                        decodeChars("", aliasSeed, aliasOut);
                        entryAlias = ((String) aliasOut[0]).intern();
                    } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ex) {
                        failure = ex;
                        break cleanup;
                    }
                    flowOffset = (flowIndex + 93) % 128;
                    try {
                        Object[] args = {entryAlias};
                        int classSeed = 1 - TextUtils.getOffsetBefore("", 0);
                        Object[] classOut = new Object[1];
                        decodeText("",
                                classSeed, classOut);
                        Class<?> type = Class.forName((String) classOut[0]);
                        int methodSeed = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] methodOut = new Object[1];
                        decodeText("",
                                methodSeed, methodOut);
                        type.getMethod((String) methodOut[0], String.class).invoke(keyStore, args);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ex) {
                            // A failed delete is recorded and dropped; control still reaches the
                            // singleton reset.
                            failure = ex;
                        }
                    }
                }
            }
            // instance is reset even after a failed clean-up, so the next getInstance builds a new
            // SecureStore. Its constructor runs initialize, which creates a key entry when none
            // exists.
            instance = null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used for the TokenVault.getInstance calls in loadData and clearData. It is the context given
     * by whichever call first created the singleton.
     */
    public final Context context;

    /**
     * Runs initialize during construction, so the first getInstance call returns only after the
     * key entry has been checked or generated. An InternalComponentException from initialize is
     * caught here, so construction completes and the instance is returned even when the key store
     * failed.
     */
    private SecureStore(Context context) {
        this.context = context;
        try {
            if (false) {
                throw (InternalComponentException) null;
            }
            initialize();
        } catch (InternalComponentException ex) {
            ex.getMessage();
            ex.getCause().getMessage();
        }
    }

    /**
     * Returns the singleton SecureStore instance bound to the given context.
     *
     * @param context Android context (application context is fine)
     * @return SecureStore instance
     */
    public static synchronized SecureStore getInstance(Context context) {
        // Synchronized on the class, so two first calls cannot both construct an instance. While
        // an instance exists, the context argument of later calls is ignored; only after clearData
        // resets instance does the next call bind its own context.
        flowOffset = (flowIndex + 97) % 128;
        if (instance == null) {
            instance = new SecureStore(context);
            flowOffset = (flowIndex + 89) % 128;
        }
        return instance;
    }

    /**
     * Makes sure a key entry exists in the key store, generating one when it is missing.
     */
    public final synchronized void initialize() {
        // The key-spec builder class name is decoded once and reused for the constructor and every
        // builder call below.
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int builderSeed = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
            Object[] builderOut = new Object[1];
            decodeText("",
                    builderSeed, builderOut);
            String builderClassName = (String) builderOut[0];
            Exception failure;
            failed: {
                Object keyStore;
                try {
                    int typeSeed = 127 - Color.red(0);
                    Object[] typeOut = new Object[1];
                    decodeChars("", typeSeed,
                            typeOut);
                    String storeType = ((String) typeOut[0]).intern();
                    try {
                        Object[] args = {storeType};
                        int classSeed = -TextUtils.indexOf("", '0', 0, 0);
                        Object[] classOut = new Object[1];
                        decodeText("",
                                classSeed, classOut);
                        Class<?> type = Class.forName((String) classOut[0]);
                        int start = -408892069 - android.os.Process.getGidForName("");
                        float minVolume = AudioTrack.getMinVolume();
                        short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte xorKey = (byte) View.MeasureSpec.getSize(0);
                        int lengthBias = -60 - (KeyEvent.getMaxKeyCode() >> 16);
                        int base = 1657572534 - TextUtils.indexOf("", '0', 0);
                        Object[] methodOut = new Object[1];
                        decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                        // The key-store object is obtained from a decoded class's static
                        // one-String method, called with the decoded store type.
                        keyStore = type.getMethod((String) methodOut[0], String.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    try {
                        Object[] args = {null};
                        int classSeed = AndroidCharacter.getMirror('0') - 47;
                        Object[] classOut = new Object[1];
                        decodeText("",
                                classSeed, classOut);
                        Class<?> type = Class.forName((String) classOut[0]);
                        int start = -408892057 - KeyEvent.getDeadChar(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        short shift = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1);
                        byte xorKey = (byte) View.MeasureSpec.getSize(0);
                        int lengthBias = -60 - ExpandableListView.getPackedPositionGroup(0L);
                        int base = 1657572540 - Drawable.resolveOpacity(0, 0);
                        Object[] methodOut = new Object[1];
                        decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                        // The decoded LoadStoreParameter method is called with null before any
                        // alias query.
                        type.getMethod((String) methodOut[0], KeyStore.LoadStoreParameter.class).invoke(keyStore, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException ex) {
                    failure = ex;
                    break failed;
                }
                // Breaking out of done returns without generating a key. Breaking out of create,
                // or out of lookupFailed after an exception, falls through to key generation, so a
                // lookup error leads to a new key rather than an error.
                done: {
                    create: {
                        lookupFailed: {
                            String alias;
                            Exception lookupError;
                            try {
                                int probeSeed = TextUtils.getCapsMode("", 0, 0) + 127;
                                Object[] probeOut = new Object[1];
                                decodeChars("", probeSeed, probeOut);
                                String probeAlias = ((String) probeOut[0]).intern();
                                boolean contains;
                                try {
                                    Object[] args = {probeAlias};
                                    int classSeed = 1 - TextUtils.getOffsetAfter("", 0);
                                    Object[] classOut = new Object[1];
                                    decodeText("",
                                            classSeed, classOut);
                                    Class<?> type = Class.forName((String) classOut[0]);
                                    int methodSeed = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    Object[] methodOut = new Object[1];
                                    decodeText("",
                                            methodSeed, methodOut);
                                    contains = (Boolean) type.getMethod((String) methodOut[0], String.class).invoke(keyStore, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // An absent alias goes straight to key creation, without an entry
                                // lookup.
                                if (!contains) {
                                    break create;
                                }
                                float minVolume = AudioTrack.getMinVolume();
                                int entrySeed = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                Object[] entryOut = new Object[1];
                                decodeChars("", entrySeed, entryOut);
                                alias = ((String) entryOut[0]).intern();
                            } catch (Exception ex) {
                                lookupError = ex;
                                break lookupFailed;
                            }
                            keyFound: {
                                Throwable pending;
                                try {
                                    if (false) {
                                        throw (KeyStoreException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchProviderException) null;
                                    }
                                    if (false) {
                                        throw (InvalidAlgorithmParameterException) null;
                                    }
                                    if (false) {
                                        throw (CertificateException) null;
                                    }
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    try {
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = null;
                                            args[0] = alias;
                                            int classSeed = TextUtils.getOffsetAfter("", 0) + 1;
                                            Object[] classOut = new Object[1];
                                            decodeText("",
                                                    classSeed, classOut);
                                            Class<?> type = Class.forName((String) classOut[0]);
                                            int start = (ViewConfiguration.getLongPressTimeout() >> 16) - 408892053;
                                            short shift = (short) View.resolveSize(0, 0);
                                            byte xorKey = (byte) (48 - AndroidCharacter.getMirror('0'));
                                            int lengthBias = -60 - KeyEvent.normalizeMetaState(0);
                                            int base = TextUtils.getCapsMode("", 0, 0) + 1657572535;
                                            Object[] methodOut = new Object[1];
                                            decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                                            // The entry is fetched through the String/char[]
                                            // method with the alias and a null array. A non-null
                                            // result reaches keyFound; a null one goes to key
                                            // creation.
                                            if (type.getMethod((String) methodOut[0], String.class, char[].class)
                                                    .invoke(keyStore, args) != null) {
                                                break keyFound;
                                            }
                                            break create;
                                        } catch (Throwable thrown) {
                                            // A throwable from the entry lookup is stored here and
                                            // unwrapped after the try, so that its cause is
                                            // treated as a lookup error and leads to generation.
                                            pending = thrown;
                                        }
                                    } catch (Exception ex) {
                                        lookupError = ex;
                                        break lookupFailed;
                                    }
                                } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException ex) {
                                    failure = ex;
                                    break failed;
                                }
                                try {
                                    Throwable cause = pending.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw pending;
                                } catch (Exception ex) {
                                    lookupError = ex;
                                    break lookupFailed;
                                }
                            }
                            int step = flowOffset + 13;
                            flowIndex = step % 128;
                            if (step % 2 == 0) {
                                break done;
                            }
                        }
                    }
                    Object generator;
                    Object configured;
                    try {
                        int[] algorithmParams = {};
                        Object[] algorithmOut = new Object[1];
                        decodeShuffled("", algorithmParams, false, algorithmOut);
                        String algorithm = ((String) algorithmOut[0]).intern();
                        int providerSeed = View.MeasureSpec.getMode(0) + 127;
                        Object[] providerOut = new Object[1];
                        decodeChars("",
                                providerSeed, providerOut);
                        String provider = ((String) providerOut[0]).intern();
                        try {
                            Object[] args = new Object[2];
                            args[1] = provider;
                            args[0] = algorithm;
                            int classSeed = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] classOut = new Object[1];
                            decodeText("",
                                    classSeed, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int start = -408892067 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            short shift = (short) (-1 - TextUtils.indexOf("", '0', 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            byte xorKey = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int lengthBias = -60 - TextUtils.indexOf("", "", 0, 0);
                            int base = TextUtils.lastIndexOf("", '0', 0, 0) + 1657572536;
                            Object[] methodOut = new Object[1];
                            decodeBytes(xorKey, start, lengthBias, base, shift, methodOut);
                            // The generator comes from a decoded class's static (String, String)
                            // method, called with the decoded algorithm name and the decoded
                            // provider name.
                            generator = type.getMethod((String) methodOut[0], String.class, String.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int aliasSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                        Object[] aliasOut = new Object[1];
                        decodeChars("", aliasSeed, aliasOut);
                        String alias = ((String) aliasOut[0]).intern();
                        Object builder;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 3;
                            args[0] = alias;
                            // The builder is created through the (String, int) constructor of the
                            // decoded builder class, with the decoded alias and the number 3.
                            builder = Class.forName(builderClassName).getDeclaredConstructor(String.class, int.class).newInstance(args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int[] valueParams = {};
                        String[] values = new String[1];
                        Object[] valueOut = new Object[1];
                        decodeShuffled("", valueParams, true, valueOut);
                        values[0] = ((String) valueOut[0]).intern();
                        try {
                            Object[] args = {values};
                            Class<?> type = Class.forName(builderClassName);
                            int methodSeed = 1 - KeyEvent.keyCodeFromString("");
                            Object[] methodOut = new Object[1];
                            decodeText("",
                                    methodSeed, methodOut);
                            // Each builder call returns the object the next call is made on:
                            // configured from this String[] call, then flagged, then extended,
                            // then spec from a no-argument call.
                            configured = type.getMethod((String) methodOut[0], String[].class).invoke(builder, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException ex) {
                        failure = ex;
                        break failed;
                    }
                    flowIndex = (flowOffset + 81) % 128;
                    Object flagged;
                    String[] moreValues;
                    try {
                        try {
                            Object[] args = {Boolean.FALSE};
                            Class<?> type = Class.forName(builderClassName);
                            int methodSeed = TextUtils.indexOf("", "") + 1;
                            Object[] methodOut = new Object[1];
                            decodeText("",
                                    methodSeed, methodOut);
                            // Calls the builder's decoded boolean method with Boolean.FALSE on the
                            // object returned by the previous call.
                            flagged = type.getMethod((String) methodOut[0], boolean.class).invoke(configured, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int valueSeed = Color.argb(0, 0, 0, 0) + 127;
                        String[] values = new String[1];
                        Object[] valueOut = new Object[1];
                        decodeChars("", valueSeed, valueOut);
                        values[0] = ((String) valueOut[0]).intern();
                        moreValues = values;
                    } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException ex) {
                        failure = ex;
                        break failed;
                    }
                    flowIndex = (flowOffset + 121) % 128;
                    Object extended;
                    try {
                        Object[] args = {moreValues};
                        Class<?> type = Class.forName(builderClassName);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodSeed = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                        Object[] methodOut = new Object[1];
                        decodeText("",
                                methodSeed, methodOut);
                        // A second String[] call, this one made with a value decoded through
                        // decodeChars rather than decodeShuffled.
                        extended = type.getMethod((String) methodOut[0], String[].class).invoke(flagged, args);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    Object spec;
                    try {
                        Class<?> type = Class.forName(builderClassName);
                        int methodSeed = -TextUtils.indexOf("", '0', 0, 0);
                        Object[] methodOut = new Object[1];
                        decodeText("", methodSeed, methodOut);
                        // A no-argument method on the last builder object yields the spec that the
                        // generator is set up with.
                        spec = type.getMethod((String) methodOut[0], null).invoke(extended, null);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    flowIndex = (flowOffset + 115) % 128;
                    try {
                        Object[] args = {spec};
                        int classSeed = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] classOut = new Object[1];
                        decodeText("",
                                classSeed, classOut);
                        Class<?> type = Class.forName((String) classOut[0]);
                        int methodSeed = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] methodOut = new Object[1];
                        decodeText("", methodSeed, methodOut);
                        // The finished spec is passed to the generator's decoded method that takes
                        // an AlgorithmParameterSpec.
                        type.getMethod((String) methodOut[0], AlgorithmParameterSpec.class).invoke(generator, args);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    flowOffset = (flowIndex + 109) % 128;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classSeed = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                        Object[] classOut = new Object[1];
                        decodeText("",
                                classSeed, classOut);
                        Class<?> type = Class.forName((String) classOut[0]);
                        int methodSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                        Object[] methodOut = new Object[1];
                        decodeText("",
                                methodSeed, methodOut);
                        // The generator's decoded no-argument method is called last, and its
                        // return value is discarded.
                        type.getMethod((String) methodOut[0], null).invoke(generator, null);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                }
                flowOffset = (flowIndex + 21) % 128;
                return;
            }
            // Reached only through failed. A decoded message and the recorded exception as its
            // cause are thrown as InternalComponentException.
            float complexToFloat = TypedValue.complexToFloat(0);
            int messageSeed = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] messageOut = new Object[1];
            decodeChars("",
                    messageSeed, messageOut);
            throw new InternalComponentException(((String) messageOut[0]).intern(), failure);
        } catch (Throwable undeclared) {
            // Every throwable, including that InternalComponentException, leaves through
            // sneakyThrow, since the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns true if the masked secret is already cached in memory.
     * This does not guarantee that underlying storage still contains data.
     */
    public final boolean hasCachedData() {
        boolean cached;
        // Reads only the field, and nothing else in the object; loadData uses the answer to choose
        // between the cached path and the key-store path.
        if (cachedData != null) {
            flowIndex = (flowOffset + 49) % 128;
            cached = true;
        } else {
            flowOffset = (flowIndex + 73) % 128;
            cached = false;
        }
        return cached;
    }
}
