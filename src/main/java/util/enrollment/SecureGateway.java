/*
 * Keeps one shared record-store engine behind a process-wide instance. The engine is opened with a
 * key tied to the device, used to read or write a single entry, and then closed. The store and
 * load entry points, initialize and deriveKey all reach initKey, either directly or through
 * loadEncrypted. initKey opens the engine only when it is not already open, building the key from
 * the package name and a Settings.Secure value. Each entry point then reads through process or
 * writes through writeKeyedData or writeData, and finishes with release on both success and
 * failure. CipherException from the engine is reported as MGException whose message is a decoded
 * prefix followed by the original message. decodeChars and decodeBytes produce those prefixes, the
 * aliases and the setting name from static tables that initTables fills. Static counters are
 * stepped modulo 128 on most paths, and their parity picks between branches.
 */
package util.enrollment;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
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

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import util.codec6.CharRange2;
import util.codec6.ScanState;
import util.sdk.security.storage.AppContextHolder;
import util.sdk.security.storage.CipherException;
import util.sdk.security.storage.CipherStrength;
import util.sdk.security.storage.CryptoException;
import util.sdk.security.storage.RecordSource;
import util.sdk.security.storage.StoreCallback;
import util.sdk.security.storage.StoreFactory;
import util.encoding.DeviceSecrets;
import util.encoding.TaskRunner;

/**
 * Stores and loads entries in an encrypted record store whose key is built
 * from the package name and a secure device setting.
 */
public final class SecureGateway {
    /**
     * Holds the instance handed out by getInstance. getInstance assigns it only after the
     * constructor returns. reinitialize sets it to null just before asking getInstance for a new
     * one.
     */
    public static SecureGateway instance;
    /**
     * Character grid read by decodeChars. Entries are held XOR-masked with the low 16 bits of a
     * long constant. Each call builds its own unmasked copy, so this array is not modified by
     * decoding.
     */
    public static char[] keyChars;
    /**
     * XORed with that same long constant and narrowed to char, this gives decodeChars its grid
     * width, keyOffset. Because keyOffset is used as a divisor, the result must not come out as
     * zero.
     */
    public static char modulus;
    /**
     * Masked base position in byteTable. decodeBytes XORs it with its long constant, keeps the low
     * 32 bits and adds a per-string index to locate a length byte or a run of data bytes.
     */
    public static int byteOffset;
    /**
     * Masked bias. After unmasking, it is added either to the caller's length seed or to a length
     * byte read from byteTable; the sum is the number of characters decodeBytes emits.
     */
    public static int lengthBias;
    /**
     * Masked bias that decodeBytes unmasks and adds to the caller's char seed to form the first
     * character of its result. No table byte is consumed for that character.
     */
    public static int charBias;
    /**
     * Bytes read by decodeBytes. Each is XORed with the low 8 bits of the mask constant before it
     * is used as a length or as a character delta.
     */
    public static byte[] byteTable;
    // Counters that steer the flattened control flow.
    public static int branchCounter;
    /**
     * Written only by decodeChars and decodeBytes, each time as decodeToggle plus a constant,
     * modulo 128.
     */
    public static int decodeCounter;
    /**
     * Set to 1 in the static block, then rewritten by the decoders from decodeCounter plus a
     * constant. All operands stay non-negative, so the modulo keeps it in 0..127.
     */
    public static int decodeToggle;
    /**
     * Rewritten by the constructor and most instance methods from branchCounter plus a constant,
     * modulo 128. Several methods test the parity of such a sum to choose between two branches
     * that make the same engine calls.
     */
    public static int branchToggle;
    /**
     * Record store created once in the constructor. Because it is final, reinitialize destroys it
     * and replaces the whole shared instance instead of swapping the engine.
     */
    public final RecordSource engine;

    static {
        // Both toggles start at 1 and branchCounter at its default 0 before initTables runs. The
        // first counter sums in the decoders and in getInstance therefore begin from fixed values.
        branchToggle = 1;
        decodeToggle = 1;
        initTables();
        branchToggle = (branchCounter + 35) % 128;
    }

    /**
     * The constructor is private, so within this class only getInstance creates instances. It
     * registers the context with AppContextHolder, then creates the engine from a store name
     * produced by decodeChars. A CipherException from either step leaves no object and reaches
     * getInstance, which wraps it.
     */
    private SecureGateway(Context mediaStoreCtx) throws CipherException {
        branchToggle = (SecureGateway.branchCounter + 35) % 128;
        try {
            AppContextHolder.initialize(mediaStoreCtx);
            // The store type handed to StoreFactory.create is the DEFAULT constant of
            // CryptoException, used as it stands.
            CryptoException storeType = CryptoException.DEFAULT;
            // The shift and length for decodeChars come from platform calls plus fixed numbers.
            // The decoded name is interned, so the factory receives the canonical String instance.
            byte b = (byte) (TextUtils.getTrimmedLength("") + 23);
            int i = TextUtils.indexOf("", '0') + 9;
            Object[] objArr = new Object[1];
            decodeChars(b, "", i, objArr);
            engine = StoreFactory.create(storeType, ((String) objArr[0]).intern());
        } catch (CipherException ex) {
            // The message is read and discarded; the exception itself is rethrown as the same
            // object.
            ex.getMessage();
            throw ex;
        }
        branchToggle = (SecureGateway.branchCounter + 29) % 128;
    }

    /** Decodes an obfuscated string and puts it in result[0]. */
    public static void decodeChars(byte shift, String encoded, int length, Object[] result) {
        // Seeds decodeCounter from decodeToggle. The loops below read decodeCounter but never
        // write it, so each loop's parity test gives the same answer on every pass.
        decodeCounter = (decodeToggle + 7) % 128;
        // Characters are read by position up to length - 1, so encoded needs at least length
        // characters.
        char[] source = encoded.toCharArray();
        ScanState scanState = new ScanState();
        char[] table = SecureGateway.keyChars;
        // An unmasked copy is built only when a table exists. A null table stays null, and only
        // pairs that need a grid lookup would read it.
        if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            int index = 0;
            while (index < tableLength) {
                int counter = decodeCounter + 115;
                decodeToggle = counter % 128;
                if (counter % 2 == 0) {
                    unmasked[index] = (char) (table[index] ^ 0x3818ba440ff59646L);
                    continue;
                }
                // Each grid entry is XORed with the low 16 bits of the long constant, which undoes
                // the mask keyChars is stored with.
                unmasked[index] = (char) (table[index] ^ 0x3818ba440ff59646L);
                index++;
            }
            table = unmasked;
        }
        // Grid width. A character c lies at row c / keyOffset and column c % keyOffset, and a cell
        // is table[row * keyOffset + column], so the grid is laid out row by row.
        char keyOffset = (char) (0x3818ba440ff59646L ^ modulus);
        char[] decoded = new char[length];
        int pairedLength;
        // An odd length leaves the last character without a partner, so it is only shifted back.
        // For length 5, pairedLength is 4 and decoded[4] = source[4] - shift, while positions 0-1
        // and 2-3 go through the pair rules.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            decoded[pairedLength] = (char) (source[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        // With fewer than two characters there are no pairs and the loop is skipped.
        if (pairedLength > 1) {
            decodeToggle = (decodeCounter + 83) % 128;
            // scanState mirrors the loop's position, the pair's characters and their rows and
            // columns as the loop runs. The decoded output depends only on the local values.
            scanState.position = 0;
            while (true) {
                int first = scanState.position;
                if (first >= pairedLength) {
                    break;
                }
                char c2 = source[first];
                scanState.marker = c2;
                int second = first + 1;
                char c3 = source[second];
                scanState.symbol = c3;
                // Two equal characters are not looked up in the grid; each is just reduced by
                // shift. With shift 3, the pair 'D','D' becomes 'A','A'.
                if (c2 == c3) {
                    decoded[first] = (char) (c2 - shift);
                    decoded[second] = (char) (c3 - shift);
                } else {
                    // Example with keyOffset 5: c2 = 12 gives row 2, column 2, and c3 = 17 gives
                    // row 3, column 2.
                    int firstRow = c2 / keyOffset;
                    scanState.end = firstRow;
                    int firstColumn = c2 % keyOffset;
                    scanState.depth = firstColumn;
                    int secondRow = c3 / keyOffset;
                    scanState.length = secondRow;
                    int secondColumn = c3 % keyOffset;
                    scanState.offset = secondColumn;
                    // Same column: each row is passed through Y2.d with the grid width and the
                    // column is kept. In the 12/17 example, both output cells stay in column 2.
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = scanState.end = Y2.d(firstRow, keyOffset, 1, keyOffset);
                        int shiftedSecond = scanState.length = Y2.d(secondRow, keyOffset, 1, keyOffset);
                        decoded[first] = table[shiftedFirst * keyOffset + firstColumn];
                        decoded[second] = table[shiftedSecond * keyOffset + secondColumn];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = scanState.depth = Y2.d(firstColumn, keyOffset, 1, keyOffset);
                        int shiftedSecond = scanState.offset = Y2.d(secondColumn, keyOffset, 1, keyOffset);
                        decoded[first] = table[firstRow * keyOffset + shiftedFirst];
                        decoded[second] = table[secondRow * keyOffset + shiftedSecond];
                    } else {
                        decoded[first] = table[firstRow * keyOffset + secondColumn];
                        decoded[second] = table[secondRow * keyOffset + firstColumn];
                    }
                }
                // Advances by a whole pair. pairedLength is even by construction, so the check at
                // the loop head stops exactly before the unpaired tail.
                first += 2;
                scanState.position = first;
            }
        }
        // Final pass over every character, including the unpaired tail. On the odd-parity branch,
        // each char is XORed with 0x359a and the index advances by one.
        int index = 0;
        while (index < length) {
            int counter = decodeCounter + 99;
            decodeToggle = counter % 128;
            if (counter % 2 == 0) {
                decoded[index] ^= 0x1ee0;
                index += 80;
                continue;
            }
            decoded[index] ^= 0x359a;
            index++;
        }
        // The chars become a new String, handed back through result[0] so the caller can intern
        // it.
        String text = new String(decoded);
        decodeToggle = (decodeCounter + 31) % 128;
        result[0] = text;
    }

    /** Decodes an obfuscated string from the byte table and puts it in result[0]. */
    public static void decodeBytes(int index, short adjust, byte mask, int lengthSeed, int charSeed, Object[] result) {
        // charRange2 carries the walk: endIndex is the next table position and startIndex counts
        // emitted characters. startChar and endChar hold the character just appended, from which
        // the next one is derived.
        CharRange2 charRange2 = new CharRange2();
        StringBuilder sb = new StringBuilder();
        // Character count: the length seed plus the unmasked lengthBias, keeping the low 32 bits.
        // A result of exactly -1 means the count is stored in byteTable instead.
        int count = lengthSeed + (int) (lengthBias ^ 0xdaac3821e7a117d8L);
        int fromTable;
        if (count == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] unmasked = new byte[tableLength];
                decodeCounter = (decodeToggle + 5) % 128;
                for (int n = 0; n < tableLength; n++) {
                    unmasked[n] = (byte) (table[n] ^ 0xdaac3821e7a117d8L);
                }
                table = unmasked;
            }
            // The length byte sits at the unmasked byteOffset plus index. It is unmasked, the bias
            // is added, and the sum is narrowed to a signed byte, so count lands in -128..127.
            count = (byte) ((byte) (byteTable[(int) (byteOffset ^ 0xdaac3821e7a117d8L) + index] ^ 0xdaac3821e7a117d8L)
                    + (int) (lengthBias ^ 0xdaac3821e7a117d8L));
        }
        // A zero or negative count skips all decoding and leaves result[0] as an empty String.
        if (count > 0) {
            // The parity of decodeCounter + 39 chooses which formula sets the starting table
            // position.
            int counter = decodeCounter + 39;
            decodeToggle = counter % 128;
            int start;
            int extra;
            if (counter % 2 == 0) {
                start = index % count * 5 << (int) (byteOffset / -2689713159175858216L);
                if ((fromTable ^ 1) != 1) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            } else {
                // Starts at the last byte of the run: index + count - 2 plus the unmasked offset.
                // The count - 1 data bytes end there and are read backward.
                start = index + count - 2 + (int) (byteOffset ^ 0xdaac3821e7a117d8L);
                // When the length came from the table, one is added so the walk starts one place
                // further on, past the length byte at offset + index.
                if (fromTable == 1) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            }
            // Example with unmasked offset 0, index 10, count 4 and a length byte from the table.
            // The length byte is at 10, endIndex becomes 13, and bytes 13, 12 and 11 supply the
            // three characters after the first.
            charRange2.endIndex = start + extra;
            // The first character needs no table byte: it is charSeed plus the unmasked charBias,
            // narrowed to char.
            sb.append(charRange2.startChar = (char) (charSeed + (int) (charBias ^ 0xdaac3821e7a117d8L)));
            charRange2.endChar = charRange2.startChar;
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] unmasked = new byte[tableLength];
                for (int n = 0; n < tableLength; n++) {
                    decodeCounter = (decodeToggle + 3) % 128;
                    unmasked[n] = (byte) (table[n] ^ 0xdaac3821e7a117d8L);
                }
                table = unmasked;
            }
            // Records whether an unmasked copy exists; the loop relies on it before each read.
            int hasTable = table != null ? 1 : 0;
            charRange2.startIndex = 1;
            // Emits count - 1 more characters, so together with the first one the result has
            // exactly count characters.
            while (charRange2.startIndex < count) {
                if (hasTable == 0) {
                    charRange2.endIndex--;
                    throw null;
                }
                decodeToggle = (decodeCounter + 63) % 128;
                // Reads the current byte, unmasks it, then moves endIndex back by one, so the walk
                // runs from the end of the run toward its start.
                byte value = (byte) (byteTable[charRange2.endIndex--] ^ 0xdaac3821e7a117d8L);
                // Each character is the previous one plus a delta: value plus adjust, narrowed to
                // a signed byte and XORed with mask. With previous 'A' (65), value 5, adjust -2
                // and mask 0, the delta is 3 and 'D' follows. Narrowing lets deltas be negative,
                // and the char result wraps modulo 65536.
                sb.append(charRange2.startChar = (char) (charRange2.endChar + ((byte) (value + adjust) ^ mask)));
                charRange2.endChar = charRange2.startChar;
                charRange2.startIndex++;
            }
        }
        // The result always goes out through result[0], as in decodeChars, even when nothing was
        // decoded.
        result[0] = sb.toString();
    }

    /**
     * Assigns the tables and masked constants that both decoders depend on. The static initializer
     * calls it before anything else in the class runs, and calling it again writes the same
     * values.
     */
    public static void initTables() {
        keyChars = new char[]{};
        modulus = '\u9640';
        byteOffset = -796866561;
        lengthBias = -408872963;
        charBias = 2036988204;
        byteTable = new byte[]{};
    }

    /**
     * Returns the shared instance, building it on first use. Being static synchronized, two
     * concurrent calls cannot both run the constructor. A null context is replaced by the context
     * TaskRunner holds. If construction fails, instance stays null and the next call tries again.
     */
    public static synchronized SecureGateway getInstance(Context mediaStoreCtx) throws MGException {
        if (instance == null) {
            int counter = (SecureGateway.branchCounter + 63) % 128;
            branchToggle = counter;
            if (mediaStoreCtx == null) {
                counter += 65;
                SecureGateway.branchCounter = counter % 128;
                if (counter % 2 != 0) {
                    TaskRunner.getInstance().getContext();
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Fallback context taken from TaskRunner's shared instance when the caller passed
                // null.
                mediaStoreCtx = TaskRunner.getInstance().getContext();
            }
            try {
                // instance is assigned only after the constructor returns, so a half-built object
                // is not published to other callers.
                instance = new SecureGateway(mediaStoreCtx);
            } catch (CipherException ex) {
                ex.getMessage();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The sign of the scroll friction (1, 0 or -1) is added to a fixed base to form
                // the shift. The sign of the global-action key timeout adjusts the length of the
                // decoded message prefix.
                byte b = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] objArr = new Object[1];
                decodeChars(b, "",
                        length, objArr);
                // The message is a decoded prefix followed by the CipherException's own message.
                // The exception itself is not attached as the cause.
                String message = ((String) objArr[0]).intern() + ex.getMessage();
                throw new MGException(message);
            }
        }
        return instance;
    }

    /**
     * Reads the value stored under key. A null or empty key is rejected with MGException;
     * otherwise the engine is opened with initKey and read through process. Either way, the engine
     * is closed with release on success and on failure. forceReinit only controls the result
     * check: when true, the read result is returned as is, even if null or empty; when false, such
     * a result becomes an MGException.
     */
    public final byte[] loadEncrypted(Context ctx, String key, boolean forceReinit) {
        try {
            byte[] decrypted;
            loaded: {
                Throwable failure;
                failed: {
                    Throwable cipherError;
                    cipherFailed: {
                        try {
                            try {
                                if (false) {
                                    throw (CipherException) null;
                                }
                                // null and zero-length keys both fail here, before initKey runs.
                                // The MGException thrown is still caught below and passes through
                                // release before leaving.
                                if (TextUtils.isEmpty(key)) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    byte b = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 67);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i = 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    Object[] objArr = new Object[1];
                                    decodeChars(b, "",
                                            i, objArr);
                                    String message = ((String) objArr[0]).intern();
                                    throw new MGException(message);
                                }
                                // Opens the engine only if it is not already open. The key
                                // material comes from the package name and a secure setting.
                                initKey(ctx);
                                // The key is encoded with the platform default charset, as store
                                // does with its alias, so the two agree on the lookup bytes.
                                decrypted = process(key.getBytes());
                                // With forceReinit the emptiness check is skipped, and the result
                                // goes straight to release and return.
                                if (forceReinit) {
                                    break loaded;
                                }
                            } catch (CipherException ex) {
                                cipherError = ex;
                                break cipherFailed;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        branchToggle = (SecureGateway.branchCounter + 57) % 128;
                        try {
                            try {
                                if (false) {
                                    throw (CipherException) null;
                                }
                                // A non-empty result is returned. A null or zero-length one is
                                // turned into an MGException carrying a decodeChars message.
                                if (decrypted != null && decrypted.length > 0) {
                                    break loaded;
                                }
                                // Shift and length are ViewConfiguration values shifted right by
                                // 16, plus fixed bases.
                                byte b2 = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 38);
                                int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 27;
                                Object[] objArr2 = new Object[1];
                                decodeChars(b2, "",
                                        edgeSlop, objArr2);
                                String message = ((String) objArr2[0]).intern();
                                throw new MGException(message);
                            } catch (CipherException ex) {
                                cipherError = ex;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                    // Reached only from a CipherException in initKey or the read. It is wrapped in
                    // an MGException whose message is a decodeBytes prefix plus the original text,
                    // with the CipherException kept as cause. The new exception is then caught and
                    // rethrown after release.
                    try {
                        cipherError.getMessage();
                        // The five decodeBytes arguments are fixed bases adjusted by platform call
                        // results. Index and seeds together locate the run in byteTable and shape
                        // the decoded prefix.
                        int index = (ViewConfiguration.getTouchSlop() >> 8) - 924962816;
                        short adjust = (short) (-99 - ExpandableListView.getPackedPositionType(0L));
                        byte mask = (byte) (-111 - KeyEvent.keyCodeFromString(""));
                        int lengthSeed = -16777204 - Color.rgb(0, 0, 0);
                        int charSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 1630998865;
                        Object[] objArr = new Object[1];
                        decodeBytes(index, adjust, mask, lengthSeed, charSeed, objArr);
                        String message = ((String) objArr[0]).intern() + cipherError.getMessage();
                        throw new MGException(message, cipherError);
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // Failure path: the engine is closed before the failure is rethrown. If closing
                // fails too, that error is wrapped and thrown instead, and the first failure is
                // dropped.
                try {
                    if (false) {
                        throw (CipherException) null;
                    }
                    release();
                } catch (CipherException ex) {
                    ex.getMessage();
                    byte b3 = (byte) (8 - Color.green(0));
                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0) + 49;
                    Object[] objArr3 = new Object[1];
                    decodeChars(b3, "",
                            resolveSizeAndState, objArr3);
                    String message = ((String) objArr3[0]).intern() + ex.getMessage();
                    throw new MGException(message, ex);
                }
                throw failure;
            }
            // Success path: release runs before the bytes are returned, so the engine is not left
            // open between calls.
            try {
                if (false) {
                    throw (CipherException) null;
                }
                release();
            } catch (CipherException ex2) {
                ex2.getMessage();
                byte b4 = (byte) (8 - KeyEvent.getDeadChar(0, 0));
                int maximumDrawingCacheSize = 49 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] objArr4 = new Object[1];
                decodeChars(b4, "",
                        maximumDrawingCacheSize, objArr4);
                String message = ((String) objArr4[0]).intern() + ex2.getMessage();
                throw new MGException(message, ex2);
            }
            int counter = SecureGateway.branchCounter;
            int next = counter + 1;
            branchToggle = next % 128;
            if (next % 2 == 0) {
                int trap = 76 / 0;
            }
            counter += 87;
            branchToggle = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return decrypted;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is rethrown as the same object. sneakyThrow lets this
            // method omit a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the entry keyed by in from the engine and returns it unchanged. Within this class,
     * only loadEncrypted calls it, after initKey. A CipherException is rethrown as the same
     * object.
     */
    public final byte[] process(byte[] in) {
        try {
            SecureGateway.branchCounter = (branchToggle + 115) % 128;
            byte[] out;
            try {
                out = engine.read(in);
            } catch (CipherException ex) {
                ex.getMessage();
                throw ex;
            }
            int counter = SecureGateway.branchCounter + 69;
            branchToggle = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return out;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Opens the engine with a key built on this device, unless the engine is null or already open.
     * The source is the package name followed by a Settings.Secure value whose name comes from
     * decodeChars. Each byte is XORed with 0x43, combined with the setting's bytes by
     * DeviceSecrets.combine and built into a StoreCallback of default strength. The temporary
     * arrays are zero-filled on success and on the failure paths. IllegalArgumentException becomes
     * CipherException.
     */
    public final void initKey(Context ctx) {
        try {
            byte[] keyBytes = null;
            byte[] cleared;
            done: {
                byte[] packageBytes;
                Throwable failure;
                failed: {
                    rethrown: {
                        Throwable cipherError;
                        cipherFailedSwapped: {
                            cipherFailed: {
                                Throwable argumentError;
                                argumentFailedSwapped: {
                                    argumentFailed: {
                                        otherFailed: {
                                            skipped: {
                                                RecordSource current;
                                                try {
                                                    if (false) {
                                                        throw (CipherException) null;
                                                    }
                                                    current = this.engine;
                                                    // With no engine there is nothing to open, and the
                                                    // method returns without reading any setting.
                                                    if (current == null) {
                                                        break skipped;
                                                    }
                                                } catch (CipherException ex) {
                                                    cipherError = ex;
                                                    break cipherFailed;
                                                } catch (IllegalArgumentException ex) {
                                                    argumentError = ex;
                                                    break argumentFailed;
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break otherFailed;
                                                }
                                                SecureGateway.branchCounter = (branchToggle + 107) % 128;
                                                String mediaStoreRoot;
                                                try {
                                                    // An engine that is already open keeps its current
                                                    // key; repeated calls neither rebuild the key nor
                                                    // reopen the engine.
                                                    if (current.isOpen()) {
                                                        break skipped;
                                                    }
                                                    // The setting name is decoded at call time and read
                                                    // from Settings.Secure through the caller's
                                                    // ContentResolver.
                                                    ContentResolver contentResolver = ctx.getContentResolver();
                                                    byte b = (byte) (TextUtils.lastIndexOf("", '0') + 85);
                                                    int i = 10 - Drawable.resolveOpacity(0, 0);
                                                    Object[] objArr = new Object[1];
                                                    decodeChars(b, "", i,
                                                            objArr);
                                                    mediaStoreRoot = Settings.Secure.getString(contentResolver,
                                                            ((String) objArr[0]).intern());
                                                    // Package name and setting value are concatenated
                                                    // and encoded with the platform default charset;
                                                    // these bytes are the input to the XOR step.
                                                    packageBytes = (ctx.getPackageName() + mediaStoreRoot).getBytes();
                                                } catch (CipherException ex) {
                                                    cipherError = ex;
                                                    break cipherFailed;
                                                } catch (IllegalArgumentException ex) {
                                                    argumentError = ex;
                                                    break argumentFailed;
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break otherFailed;
                                                }
                                                loopFailed: {
                                                    int i;
                                                    byte[] argumentSwap;
                                                    byte[] cipherSwap;
                                                    try {
                                                        if (false) {
                                                            throw (CipherException) null;
                                                        }
                                                        // keyBytes is allocated with the same length, one
                                                        // output byte per input byte.
                                                        keyBytes = new byte[packageBytes.length];
                                                        i = 0;
                                                    } catch (CipherException ex) {
                                                        cipherError = ex;
                                                        cipherSwap = keyBytes;
                                                        keyBytes = packageBytes;
                                                        packageBytes = cipherSwap;
                                                        break cipherFailedSwapped;
                                                    } catch (IllegalArgumentException ex) {
                                                        argumentError = ex;
                                                        argumentSwap = keyBytes;
                                                        keyBytes = packageBytes;
                                                        packageBytes = argumentSwap;
                                                        break argumentFailedSwapped;
                                                    } catch (Throwable th) {
                                                        failure = th;
                                                        break loopFailed;
                                                    }
                                                    while (true) {
                                                        try {
                                                            // Once every byte is transformed, the key is built
                                                            // and the engine opened. The derived bytes move to
                                                            // cleared and the source bytes to keyBytes, so both
                                                            // are zeroed at the end.
                                                            if (i >= packageBytes.length) {
                                                                StoreCallback key = StoreCallback.builder(DeviceSecrets.combine(mediaStoreRoot.getBytes(),
                                                                        keyBytes)).strength(CipherStrength.DEFAULT).build();
                                                                this.engine.open(key);
                                                                cleared = keyBytes;
                                                                keyBytes = packageBytes;
                                                                break done;
                                                            }
                                                        } catch (CipherException ex) {
                                                            cipherError = ex;
                                                            cipherSwap = keyBytes;
                                                            keyBytes = packageBytes;
                                                            packageBytes = cipherSwap;
                                                            break cipherFailedSwapped;
                                                        } catch (IllegalArgumentException ex) {
                                                            argumentError = ex;
                                                            argumentSwap = keyBytes;
                                                            keyBytes = packageBytes;
                                                            packageBytes = argumentSwap;
                                                            break argumentFailedSwapped;
                                                        } catch (Throwable th) {
                                                            failure = th;
                                                            break;
                                                        }
                                                        branchToggle = (SecureGateway.branchCounter + 65) % 128;
                                                        try {
                                                            if (false) {
                                                                throw (CipherException) null;
                                                            }
                                                            // Example: a package byte 'a' (0x61) XOR 0x43 gives
                                                            // 0x22; applying 0x43 again would restore 0x61.
                                                            keyBytes[i] = (byte) (packageBytes[i] ^ 0x43);
                                                            i++;
                                                        } catch (CipherException ex) {
                                                            cipherError = ex;
                                                            cipherSwap = keyBytes;
                                                            keyBytes = packageBytes;
                                                            packageBytes = cipherSwap;
                                                            break cipherFailedSwapped;
                                                        } catch (IllegalArgumentException ex) {
                                                            argumentError = ex;
                                                            argumentSwap = keyBytes;
                                                            keyBytes = packageBytes;
                                                            packageBytes = argumentSwap;
                                                            break argumentFailedSwapped;
                                                        } catch (Throwable th) {
                                                            failure = th;
                                                            break;
                                                        }
                                                    }
                                                }
                                                // The loop ended on some other throwable. The swap
                                                // keeps both arrays reachable through keyBytes and
                                                // packageBytes, so the zeroing before the rethrow
                                                // clears them.
                                                byte[] swapped = keyBytes;
                                                keyBytes = packageBytes;
                                                packageBytes = swapped;
                                                break failed;
                                            }
                                            try {
                                                if (false) {
                                                    throw (CipherException) null;
                                                }
                                                // Engine null or already open: nothing was
                                                // allocated, so there is nothing to clear.
                                                cleared = null;
                                                break done;
                                            } catch (CipherException ex) {
                                                cipherError = ex;
                                                break cipherFailed;
                                            } catch (IllegalArgumentException ex) {
                                                argumentError = ex;
                                                break argumentFailed;
                                            } catch (Throwable th) {
                                                failure = th;
                                            }
                                        }
                                        // No arrays exist on these paths, so packageBytes is set
                                        // to null and its zeroing is skipped.
                                        packageBytes = null;
                                        break failed;
                                    }
                                    packageBytes = null;
                                }
                                try {
                                    // An IllegalArgumentException is raised again as
                                    // CipherException with the same message, without the original
                                    // as cause.
                                    argumentError.getMessage();
                                    throw new CipherException(argumentError.getMessage());
                                } catch (Throwable th) {
                                    failure = th;
                                    break rethrown;
                                }
                            }
                            packageBytes = null;
                        }
                        // A CipherException is rethrown as the same object, after the zeroing
                        // below.
                        try {
                            cipherError.getMessage();
                            throw cipherError;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                }
                // Both temporary arrays are zero-filled before the failure propagates. The null
                // checks cover paths on which an array was never allocated.
                if (keyBytes != null) {
                    Arrays.fill(keyBytes, (byte) 0);
                }
                if (packageBytes != null) {
                    Arrays.fill(packageBytes, (byte) 0);
                }
                throw failure;
            }
            // Success: the package-name bytes and the XORed bytes are wiped once the engine has
            // been opened with the derived key.
            if (keyBytes != null) {
                Arrays.fill(keyBytes, (byte) 0);
            }
            if (cleared != null) {
                Arrays.fill(cleared, (byte) 0);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes data under the alias bytes through the engine. Every caller in this class runs
     * initKey first. A CipherException is rethrown as the same object.
     */
    public final void writeKeyedData(byte[] alias, byte[] data) {
        try {
            try {
                engine.write(alias, data);
            } catch (CipherException ex) {
                ex.getMessage();
                throw ex;
            }
            int counter = SecureGateway.branchCounter;
            branchToggle = (counter + 73) % 128;
            branchToggle = (counter + 79) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Closes the engine when it exists and is open, and leaves a null or closed engine alone. A
     * CipherException from isOpen or close is rethrown as the same object. The store and load
     * paths here call it after their work, on success and on failure alike.
     */
    public final void release() {
        try {
            int counter = SecureGateway.branchCounter + 37;
            branchToggle = counter % 128;
            int parity = counter % 2;
            done: {
                Throwable failure;
                failed: {
                    checked: {
                        RecordSource current;
                        try {
                            if (false) {
                                throw (CipherException) null;
                            }
                            // On the odd-parity branch, a non-null engine goes straight to the
                            // open check, and a null one ends the method.
                            if (parity != 0) {
                                if (this.engine != null) {
                                    break checked;
                                }
                                break done;
                            }
                            current = this.engine;
                        } catch (CipherException ex) {
                            failure = ex;
                            break failed;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (CipherException) null;
                                }
                                int trap = 7 / 0;
                            } catch (CipherException ex) {
                                failure = ex;
                                break failed;
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (current == null) {
                            break done;
                        }
                    }
                    try {
                        // An engine that is not open is not closed again.
                        if (!this.engine.isOpen()) {
                            break done;
                        }
                    } catch (CipherException ex) {
                        failure = ex;
                        break failed;
                    }
                    int next = SecureGateway.branchCounter + 45;
                    branchToggle = next % 128;
                    int nextParity = next % 2;
                    try {
                        if (nextParity != 0) {
                            this.engine.close();
                            break done;
                        }
                        this.engine.close();
                    } catch (CipherException ex) {
                        failure = ex;
                        break failed;
                    }
                    throw null;
                }
                failure.getMessage();
                throw failure;
            }
            SecureGateway.branchCounter = (branchToggle + 11) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Hands data to the engine's store call without an alias, unlike writeKeyedData. Only
     * storeText calls it, after initKey.
     */
    public final void writeData(byte[] data) {
        try {
            try {
                engine.store(data);
            } catch (CipherException ex) {
                ex.getMessage();
                throw ex;
            }
            branchCounter = ((branchToggle = (branchCounter + 69) % 128) + 5) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Opens the engine, writes data under the platform-default bytes of Alias, and closes the
     * engine again. A CipherException from the write becomes an MGException whose message is a
     * decodeBytes prefix plus the original text. Synchronized on this instance, so its stores and
     * loads do not interleave.
     */
    public synchronized void store(String Alias, byte[] data, Context mediaStoreCtx) throws MGException {
        try {
            try {
                try {
                    if (false) {
                        throw (CipherException) null;
                    }
                    initKey(mediaStoreCtx);
                    writeKeyedData(Alias.getBytes(), data);
                } catch (CipherException ex) {
                    ex.getMessage();
                    int i = Gravity.getAbsoluteGravity(0, 0) - 924962723;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short floatToHalf = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8);
                    byte b = (byte) (40 - Color.green(0));
                    int i2 = 9 - Drawable.resolveOpacity(0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1630998866;
                    Object[] objArr = new Object[1];
                    decodeBytes(i, floatToHalf, b, i2, i3, objArr);
                    String message = ((String) objArr[0]).intern() + ex.getMessage();
                    throw new MGException(message);
                }
            } catch (Throwable th) {
                // Any failure, wrapped or not, first closes the engine and is then rethrown. A
                // failure while closing replaces it with an MGException of its own.
                try {
                    if (false) {
                        throw (CipherException) null;
                    }
                    release();
                } catch (CipherException ex) {
                    ex.getMessage();
                    StringBuilder builder = new StringBuilder();
                    int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 924962768;
                    short adjust = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 81);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    byte b = (byte) (-90 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    int i2 = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int intValue;
                    try {
                        intValue = (Integer) Class.forName("android.os.Process").getMethod("", null)
                                .invoke(null, null);
                    } catch (Throwable th2) {
                        // If the reflective call fails, its cause, or the error itself when there
                        // is none, propagates in place of the MGException.
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    }
                    Object[] objArr = new Object[1];
                    decodeBytes(i, adjust, b, i2, (intValue >> 22) + 1630998865, objArr);
                    String message = builder.append(((String) objArr[0]).intern()).append(ex.getMessage()).toString();
                    throw new MGException(message);
                }
                throw th;
            }
            // Normal path: the engine is closed. A CipherException here becomes an MGException
            // with another decodeBytes prefix.
            try {
                if (false) {
                    throw (CipherException) null;
                }
                release();
                return;
            } catch (CipherException ex) {
                ex.getMessage();
                int i = TextUtils.indexOf("", '0') - 924962767;
                short adjust = (short) (ImageFormat.getBitsPerPixel(0) + 82);
                byte b = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 90);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i2 = 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i3 = 1630998866 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] objArr = new Object[1];
                decodeBytes(i, adjust, b, i2, i3, objArr);
                String message = ((String) objArr[0]).intern() + ex.getMessage();
                throw new MGException(message);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Destroys this instance's engine, clears the shared reference and asks getInstance for a new
     * instance built with mediaStoreCtx. A caller still holding the old reference keeps an object
     * whose engine had destroy called on it, so it should fetch the instance again. A
     * CipherException from destroy becomes an MGException with a decodeBytes prefix; an
     * MGException from getInstance passes through unchanged.
     */
    public synchronized void reinitialize(Context mediaStoreCtx) throws MGException {
        int counter = SecureGateway.branchCounter + 5;
        branchToggle = counter % 128;
        int parity = counter % 2;
        done: {
            try {
                try {
                    if (parity != 0) {
                        // instance is cleared before getInstance, so getInstance constructs a new
                        // object instead of returning this one. getInstance locks the class, while
                        // this method locks the instance.
                        engine.destroy();
                        instance = null;
                        getInstance(mediaStoreCtx);
                        break done;
                    }
                    engine.destroy();
                    instance = null;
                    getInstance(mediaStoreCtx);
                } catch (CipherException ex) {
                    ex.getMessage();
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L) - 924962855;
                    short argb = (short) (112 - Color.argb(0, 0, 0, 0));
                    byte lastIndexOf = (byte) (64 - TextUtils.lastIndexOf("", '0'));
                    int rgb = -16777213 - Color.rgb(0, 0, 0);
                    int packedPositionGroup2 = 1630998865 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] objArr = new Object[1];
                    decodeBytes(packedPositionGroup, argb, lastIndexOf, rgb, packedPositionGroup2, objArr);
                    String message = ((String) objArr[0]).intern() + ex.getMessage();
                    throw new MGException(message);
                }
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = SecureGateway.branchCounter + 57;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            try {
                int trap = 52 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Reads the entry under alias through loadEncrypted with mediaStoreCtx. shouldReinitialize
     * becomes loadEncrypted's forceReinit, so true returns even a null or empty result instead of
     * throwing.
     */
    public synchronized byte[] load(String alias, boolean shouldReinitialize, Context mediaStoreCtx) throws MGException {
        branchToggle = (SecureGateway.branchCounter + 125) % 128;
        byte[] data = loadEncrypted(mediaStoreCtx, alias, shouldReinitialize);
        int counter = branchToggle + 43;
        SecureGateway.branchCounter = counter % 128;
        if (counter % 2 == 0) {
            return data;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the entry under an alias produced by decodeBytes, using TaskRunner's context and with
     * the result check off. A null or empty entry is returned rather than rejected.
     */
    public synchronized byte[] loadProcessKey() throws MGException {
        branchToggle = (SecureGateway.branchCounter + 115) % 128;
        int i = -924962592 - Color.alpha(0);
        short adjust = (short) (54 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte b = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28);
        int i2 = -12 - View.getDefaultSize(0, 0);
        int i3 = ExpandableListView.getPackedPositionGroup(0L) + 1630998908;
        Object[] objArr = new Object[1];
        decodeBytes(i, adjust, b, i2, i3, objArr);
        // The decoded alias is interned and passed to loadEncrypted as the lookup key.
        String alias = ((String) objArr[0]).intern();
        byte[] data = loadEncrypted(TaskRunner.getInstance().getContext(), alias, true);
        int next = SecureGateway.branchCounter + 81;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            try {
                int trap = 40 / 0;
                return data;
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    /**
     * Equivalent to loadEncodedKey(alias, false): the alias is decoded first, and a null or empty
     * result raises MGException.
     */
    public synchronized byte[] loadKey(String alias) throws MGException {
        branchCounter = (branchToggle + 111) % 128;
        byte[] data = loadEncodedKey(alias, false);
        branchCounter = (branchToggle + 19) % 128;
        return data;
    }

    /**
     * alias is turned into bytes by DeviceSecrets.decode and read as UTF-8 text. That text is the
     * lookup key for loadEncrypted under TaskRunner's context, with shouldReinitialize passed
     * through as forceReinit.
     */
    public synchronized byte[] loadEncodedKey(String alias, boolean shouldReinitialize) throws MGException {
        String decoded = new String(DeviceSecrets.decode(alias), StandardCharsets.UTF_8);
        byte[] data = loadEncrypted(TaskRunner.getInstance().getContext(), decoded, shouldReinitialize);
        branchToggle = (branchCounter + 123) % 128;
        return data;
    }

    /**
     * Loads an entry whose alias comes from decodeChars, only to test it. A non-empty entry makes
     * the method return the bytes of a first decoded string; a null or empty one makes it return
     * the bytes of a fallback decoded string. The loaded bytes are never part of the result and
     * are zero-filled before the method returns or throws.
     */
    public synchronized byte[] deriveKey() throws MGException {
        try {
            int counter = SecureGateway.branchCounter + 61;
            branchToggle = counter % 128;
            int parity = counter % 2;
            byte[] decrypted = null;
            Throwable failure;
            failed: {
                byte[] bytes;
                try {
                    byte b;
                    int baseLength;
                    // The parity of branchCounter + 61 picks the shift and base length for the
                    // first string. The sign of Process.getElapsedCpuTime, fetched by reflection,
                    // then adds -1, 0 or 1 to the length.
                    if (parity == 0) {
                        b = (byte) (109 << ViewConfiguration.getEdgeSlop() % 71);
                        baseLength = 2;
                    } else {
                        b = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 113);
                        baseLength = 4;
                    }
                    long cpuTime;
                    try {
                        // Reflective call. An InvocationTargetException carries the method's own
                        // exception as cause, and that cause is rethrown when present.
                        cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                                .invoke(null, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Object[] objArr = new Object[1];
                    decodeChars(b, "", baseLength + (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), objArr);
                    bytes = ((String) objArr[0]).intern().getBytes();
                    byte b2 = (byte) (68 - View.MeasureSpec.getMode(0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                    Object[] objArr2 = new Object[1];
                    decodeChars(b2, "", length, objArr2);
                    String channel = ((String) objArr2[0]).intern();
                    // The loaded entry's only use is the check below. The true flag means a null
                    // or empty read does not throw.
                    decrypted = loadEncrypted(TaskRunner.getInstance().getContext(), channel, true);
                } catch (Throwable th) {
                    failure = th;
                    break failed;
                }
                ready: {
                    fallbackFailed: {
                        // A non-null, non-empty entry lets the first decoded string stand as the
                        // result.
                        if (decrypted != null) {
                            int lengthCounter = SecureGateway.branchCounter + 89;
                            branchToggle = lengthCounter % 128;
                            int lengthParity = lengthCounter % 2;
                            int length;
                            try {
                                if (lengthParity == 0) {
                                    int unusedLength = decrypted.length;
                                    throw null;
                                }
                                length = decrypted.length;
                            } catch (Throwable th) {
                                failure = th;
                                break fallbackFailed;
                            }
                            if (length != 0) {
                                break ready;
                            }
                        }
                        // Null or empty entry: a replacement string is decoded into bytes, and the
                        // parity of branchToggle + 67 picks how its shift is derived.
                        int fallbackCounter = branchToggle + 67;
                        SecureGateway.branchCounter = fallbackCounter % 128;
                        int fallbackParity = fallbackCounter % 2;
                        byte oddShift;
                        shiftChosen: {
                            byte evenShift;
                            try {
                                if (fallbackParity != 0) {
                                    oddShift = (byte) (((Integer) Class.forName("android.os.Process").getMethod("", null)
                                            .invoke(null, null)).intValue() + 3);
                                    break shiftChosen;
                                }
                                evenShift = (byte) ((((Integer) Class.forName("android.os.Process").getMethod("", null)
                                        .invoke(null, null)).intValue() >> 22) + 88);
                            } catch (Throwable th) {
                                try {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break fallbackFailed;
                                }
                            }
                            try {
                                int length = 4 - View.resolveSize(0, 0);
                                Object[] objArr = new Object[1];
                                decodeChars(evenShift, "", length, objArr);
                                bytes = ((String) objArr[0]).intern().getBytes();
                                break ready;
                            } catch (Throwable th) {
                                failure = th;
                                break fallbackFailed;
                            }
                        }
                        try {
                            int length = View.resolveSize(0, 0) * 4;
                            Object[] objArr = new Object[1];
                            decodeChars(oddShift, "", length, objArr);
                            bytes = ((String) objArr[0]).intern().getBytes();
                            break ready;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    break failed;
                }
                // Success path: the loaded bytes are wiped once the choice between strings is
                // made.
                if (decrypted != null) {
                    SecureGateway.branchCounter = (branchToggle + 91) % 128;
                    Arrays.fill(decrypted, (byte) 0);
                }
                return bytes;
            }
            // Failure path: the loaded bytes, if any were read, are wiped before the failure is
            // rethrown.
            if (decrypted != null) {
                Arrays.fill(decrypted, (byte) 0);
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Opens the engine and decodes two strings with decodeChars. It writes the second string's
     * bytes under the first string's bytes as alias, then closes the engine. A CipherException
     * from the write becomes an MGException with a decodeBytes prefix, and a failure while closing
     * replaces the error with an MGException of its own.
     */
    public synchronized void initialize() throws MGException {
        try {
            try {
                try {
                    initKey(TaskRunner.getInstance().getContext());
                    byte b = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 68);
                    int myPid;
                    // The decoded length is 15 minus Process.myPid() shifted right by 22, obtained
                    // by reflection. With pid 12345, 12345 >> 22 is 0 and the length is 15.
                    try {
                        myPid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null)
                                .invoke(null, null);
                    } catch (Throwable th) {
                        // InvocationTargetException is unwrapped to its cause, so the method's own
                        // exception propagates.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Object[] objArr = new Object[1];
                    decodeChars(b, "",
                            15 - (myPid >> 22), objArr);
                    byte[] deviceIdBytes = ((String) objArr[0]).intern().getBytes();
                    byte b2 = (byte) (113 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    int length = ExpandableListView.getPackedPositionType(0L) + 5;
                    Object[] objArr2 = new Object[1];
                    decodeChars(b2, "", length, objArr2);
                    // Both strings are interned and encoded with the platform default charset
                    // before the write.
                    writeKeyedData(deviceIdBytes, ((String) objArr2[0]).intern().getBytes());
                } catch (CipherException ex) {
                    ex.getMessage();
                    int i = (ViewConfiguration.getTouchSlop() >> 8) - 924962635;
                    short adjust = (short) (Color.blue(0) + 86);
                    byte b = (byte) (TextUtils.indexOf("", '0') + 39);
                    int i2 = 6 - MotionEvent.axisFromString("");
                    int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 1630998866;
                    Object[] objArr = new Object[1];
                    decodeBytes(i, adjust, b, i2, i3, objArr);
                    String message = ((String) objArr[0]).intern() + ex.getMessage();
                    throw new MGException(message);
                }
            } catch (Throwable th) {
                try {
                    if (false) {
                        throw (CipherException) null;
                    }
                    // Closes the engine on the error path before rethrowing. A CipherException
                    // from closing is reported through a decodeBytes prefix instead.
                    release();
                } catch (CipherException ex) {
                    ex.getMessage();
                    StringBuilder builder = new StringBuilder();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            - 924962678;
                    short adjust = (short) (-34 - Color.argb(0, 0, 0, 0));
                    byte b = (byte) (80 - TextUtils.indexOf("", '0'));
                    int i2 = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int threadPriority;
                    try {
                        Object[] args = {0};
                        threadPriority = (Integer) Class.forName("android.os.Process")
                                .getMethod("getThreadPriority", int.class).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    }
                    Object[] objArr = new Object[1];
                    // (threadPriority + 20) >> 6 shifts the char seed. With a priority of 0, (0 +
                    // 20) >> 6 is 0 and the base is used unchanged.
                    decodeBytes(i, adjust, b, i2, (threadPriority + 20 >> 6) + 1630998865, objArr);
                    String message = builder.append(((String) objArr[0]).intern()).append(ex.getMessage()).toString();
                    throw new MGException(message);
                }
                throw th;
            }
            try {
                if (false) {
                    throw (CipherException) null;
                }
                // Normal path: the engine is closed after the write.
                release();
                return;
            } catch (CipherException ex) {
                ex.getMessage();
                int i = Color.red(0) - 924962678;
                short adjust = (short) (KeyEvent.getDeadChar(0, 0) - 34);
                byte b = (byte) (81 - (KeyEvent.getMaxKeyCode() >> 16));
                int i2 = View.combineMeasuredStates(0, 0) + 7;
                int i3 = 1630998864 - TextUtils.indexOf("", '0', 0);
                Object[] objArr = new Object[1];
                decodeBytes(i, adjust, b, i2, i3, objArr);
                String message = ((String) objArr[0]).intern() + ex.getMessage();
                throw new MGException(message);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Opens the engine, writes data under the bytes DeviceSecrets.decode yields for alias, and
     * closes the engine. Errors from the write become an MGException with a decodeBytes prefix.
     * Errors while closing become one with a decodeChars prefix plus the original message.
     */
    public synchronized void storeWithKey(String alias, byte[] data) throws MGException {
        int counter = SecureGateway.branchCounter + 25;
        branchToggle = counter % 128;
        int parity = counter % 2;
        Throwable failure;
        failed: {
            released: {
                try {
                    try {
                        if (false) {
                            throw (CipherException) null;
                        }
                        // Both branches of the parity test make the same two calls; they differ
                        // only in where control goes afterwards.
                        if (parity != 0) {
                            initKey(TaskRunner.getInstance().getContext());
                            writeKeyedData(DeviceSecrets.decode(alias), data);
                            break released;
                        }
                        initKey(TaskRunner.getInstance().getContext());
                        writeKeyedData(DeviceSecrets.decode(alias), data);
                    } catch (CipherException ex) {
                        ex.getMessage();
                        int i = Color.red(0) - 924962635;
                        short adjust = (short) (86 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte b = (byte) (37 - TextUtils.indexOf("", '0', 0, 0));
                        float rotationY = PointF.length(0.0F, 0.0F);
                        int i2 = (rotationY > 0.0F ? 1 : rotationY == 0.0F ? 0 : -1) + 7;
                        int i3 = Gravity.getAbsoluteGravity(0, 0) + 1630998865;
                        Object[] objArr = new Object[1];
                        decodeBytes(i, adjust, b, i2, i3, objArr);
                        String message = ((String) objArr[0]).intern() + ex.getMessage();
                        throw new MGException(message);
                    }
                } catch (Throwable th) {
                    try {
                        if (false) {
                            throw (CipherException) null;
                        }
                        // Closes the engine before the first failure is rethrown; a failure while
                        // closing replaces it.
                        release();
                    } catch (CipherException ex2) {
                        ex2.getMessage();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte b = (byte) (116
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int longPressTimeout = 45 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] objArr2 = new Object[1];
                        decodeChars(b, "",
                                longPressTimeout, objArr2);
                        String message = ((String) objArr2[0]).intern() + ex2.getMessage();
                        throw new MGException(message);
                    }
                    throw th;
                }
                try {
                    if (false) {
                        throw (CipherException) null;
                    }
                    release();
                } catch (CipherException ex) {
                    failure = ex;
                    break failed;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            try {
                if (false) {
                    throw (CipherException) null;
                }
                // Success: the engine is closed, and a CipherException here is reported through
                // the block below.
                release();
            } catch (CipherException ex) {
                failure = ex;
                break failed;
            }
            branchToggle = (SecureGateway.branchCounter + 59) % 128;
            return;
        }
        // A CipherException from the final release ends here. Its message is appended to a
        // decodeChars prefix, without the exception as cause.
        failure.getMessage();
        byte b = (byte) (115 - View.resolveSize(0, 0));
        int length = 44 - ImageFormat.getBitsPerPixel(0);
        Object[] objArr = new Object[1];
        decodeChars(b, "",
                length, objArr);
        String message = ((String) objArr[0]).intern() + failure.getMessage();
        throw new MGException(message);
    }

    /**
     * Opens the engine, writes data under an alias produced by decodeBytes, then closes the
     * engine. A write failure is reported with a decodeBytes prefix, and a failure while closing
     * with a decodeChars prefix.
     */
    public synchronized void storeRaw(byte[] data) throws MGException {
        branchToggle = (SecureGateway.branchCounter + 51) % 128;
        try {
            try {
                if (false) {
                    throw (CipherException) null;
                }
                initKey(TaskRunner.getInstance().getContext());
                int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) - 924962592;
                short adjust = (short) (TextUtils.indexOf("", "") + 54);
                byte b = (byte) (28 - Color.alpha(0));
                int scrollDefaultDelay = -12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1630998907;
                Object[] objArr = new Object[1];
                decodeBytes(windowTouchSlop, adjust, b, scrollDefaultDelay, i2, objArr);
                // The decoded alias is interned and encoded with the platform default charset to
                // form the entry key.
                writeKeyedData(((String) objArr[0]).intern().getBytes(), data);
            } catch (CipherException ex) {
                ex.getMessage();
                int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) - 924962635;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short adjust = (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 86);
                float complexToFloat = TypedValue.complexToFloat(0);
                byte b = (byte) (38 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                float complexToFloat2 = TypedValue.complexToFloat(0);
                int i = (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 7;
                int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1630998865;
                Object[] objArr = new Object[1];
                decodeBytes(touchSlop, adjust, b, i, i2, objArr);
                String message = ((String) objArr[0]).intern() + ex.getMessage();
                throw new MGException(message);
            }
        } catch (Throwable th) {
            try {
                if (false) {
                    throw (CipherException) null;
                }
                // The engine is closed before the failure is rethrown; a CipherException from
                // closing takes its place as an MGException.
                release();
            } catch (CipherException ex2) {
                ex2.getMessage();
                byte b = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 115);
                int i = 44 - TextUtils.indexOf("", '0', 0);
                Object[] objArr = new Object[1];
                decodeChars(b, "",
                        i, objArr);
                String message = ((String) objArr[0]).intern() + ex2.getMessage();
                throw new MGException(message);
            }
            throw th;
        }
        try {
            if (false) {
                throw (CipherException) null;
            }
            // Normal path: the engine is closed after the write.
            release();
        } catch (CipherException ex2) {
            ex2.getMessage();
            byte b = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 115);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i = 46 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeChars(b, "",
                    i, objArr);
            String message = ((String) objArr[0]).intern() + ex2.getMessage();
            throw new MGException(message);
        }
        SecureGateway.branchCounter = (branchToggle + 55) % 128;
    }

    /**
     * Same sequence as storeRaw with different decodeBytes arguments for the alias: open the
     * engine, write data under the decoded alias, close it. Failures are wrapped the same way.
     */
    public synchronized void storeEncrypted(byte[] data) throws MGException {
        try {
            try {
                try {
                    if (false) {
                        throw (CipherException) null;
                    }
                    initKey(TaskRunner.getInstance().getContext());
                    int i = TextUtils.indexOf("", '0') - 924962521;
                    short greenChannelFromColor = (short) (Color.green(0) + 26);
                    byte b = (byte) (49 - AndroidCharacter.getMirror('0'));
                    int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 22;
                    int i3 = 1630998896 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] objArr = new Object[1];
                    decodeBytes(i, greenChannelFromColor, b, i2, i3, objArr);
                    writeKeyedData(((String) objArr[0]).intern().getBytes(), data);
                } catch (CipherException ex) {
                    ex.getMessage();
                    StringBuilder builder = new StringBuilder();
                    int i = (ViewConfiguration.getPressedStateDuration() >> 16) - 924962635;
                    short adjust = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 86);
                    byte b = (byte) (38 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int i2 = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int threadPriority;
                    try {
                        Object[] args = {0};
                        threadPriority = (Integer) Class.forName("android.os.Process")
                                .getMethod("getThreadPriority", int.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Object[] objArr = new Object[1];
                    // The char seed is shifted by (threadPriority + 20) >> 6; a priority of 0
                    // gives 0 and leaves the base unchanged.
                    decodeBytes(i, adjust, b, i2, 1630998865 - (threadPriority + 20 >> 6), objArr);
                    String message = builder.append(((String) objArr[0]).intern()).append(ex.getMessage()).toString();
                    throw new MGException(message);
                }
            } catch (Throwable th) {
                try {
                    if (false) {
                        throw (CipherException) null;
                    }
                    // The engine is closed before the failure is rethrown. A CipherException while
                    // closing is reported with a decodeChars prefix instead.
                    release();
                } catch (CipherException ex2) {
                    ex2.getMessage();
                    byte b = (byte) (TextUtils.indexOf("", '0', 0) + 116);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i = 46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] objArr = new Object[1];
                    decodeChars(b, "",
                            i, objArr);
                    String message = ((String) objArr[0]).intern() + ex2.getMessage();
                    throw new MGException(message);
                }
                throw th;
            }
            try {
                if (false) {
                    throw (CipherException) null;
                }
                release();
                return;
            } catch (CipherException ex2) {
                ex2.getMessage();
                byte b = (byte) (115 - View.MeasureSpec.getSize(0));
                int i = 45 - View.resolveSizeAndState(0, 0, 0);
                Object[] objArr = new Object[1];
                decodeChars(b, "",
                        i, objArr);
                String message = ((String) objArr[0]).intern() + ex2.getMessage();
                throw new MGException(message);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the entry under an alias from decodeBytes, using TaskRunner's context and with the
     * result check off, so null or empty data is returned as is.
     */
    public synchronized byte[] loadSystemKey() throws MGException {
        branchToggle = (SecureGateway.branchCounter + 93) % 128;
        int i = TextUtils.indexOf("", '0', 0) - 924962521;
        short adjust = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte b = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1);
        int i2 = View.combineMeasuredStates(0, 0) - 22;
        int i3 = 1630998896 + Color.red(0);
        Object[] objArr = new Object[1];
        decodeBytes(i, adjust, b, i2, i3, objArr);
        // The alias is interned and passed to loadEncrypted as the lookup key.
        String alias = ((String) objArr[0]).intern();
        byte[] data = loadEncrypted(TaskRunner.getInstance().getContext(), alias, true);
        int next = SecureGateway.branchCounter + 69;
        branchToggle = next % 128;
        if (next % 2 != 0) {
            return data;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Opens the engine, turns text into bytes with DeviceSecrets.decode and hands them to
     * writeData, which stores them without an alias, then closes the engine. A CipherException
     * from the write or from closing becomes an MGException with a decodeBytes prefix. If the
     * reflective Process calls that shape those prefixes fail, that failure is rethrown instead.
     */
    public synchronized void storeText(String text) throws MGException {
        try {
            Throwable failure;
            failed: {
                try {
                    try {
                        if (false) {
                            throw (CipherException) null;
                        }
                        initKey(TaskRunner.getInstance().getContext());
                        writeData(DeviceSecrets.decode(text));
                    } catch (CipherException ex) {
                        ex.getMessage();
                        StringBuilder builder = new StringBuilder();
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 924962724;
                        short fadingEdgeLength = (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 8);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        byte b = (byte) (39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int myPid;
                        try {
                            myPid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null)
                                    .invoke(null, null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int combineMeasuredStates = 1630998865 - View.combineMeasuredStates(0, 0);
                        Object[] objArr = new Object[1];
                        decodeBytes(i, fadingEdgeLength, b, (myPid >> 22) + 9, combineMeasuredStates, objArr);
                        String message = builder.append(((String) objArr[0]).intern()).append(ex.getMessage()).toString();
                        throw new MGException(message);
                    }
                } catch (Throwable th) {
                    try {
                        if (false) {
                            throw (CipherException) null;
                        }
                        release();
                    } catch (CipherException ex2) {
                        ex2.getMessage();
                        StringBuilder builder = new StringBuilder();
                        int i = -924962568 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int gid;
                        // A failed reflective lookup is kept in failure and rethrown at the end in
                        // place of the MGException.
                        try {
                            Object[] args = {""};
                            gid = (Integer) Class.forName("android.os.Process")
                                    .getMethod("getGidForName", String.class).invoke(null, args);
                        } catch (Throwable th2) {
                            failure = th2;
                            break failed;
                        }
                        short adjust = (short) (-10 - gid);
                        byte b = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21);
                        int i2 = 10 - TextUtils.getTrimmedLength("");
                        int threadPriority;
                        try {
                            Object[] args = {0};
                            threadPriority = (Integer) Class.forName("android.os.Process")
                                    .getMethod("getThreadPriority", int.class).invoke(null, args);
                        } catch (Throwable th2) {
                            failure = th2;
                            break failed;
                        }
                        Object[] objArr = new Object[1];
                        decodeBytes(i, adjust, b, i2, (threadPriority + 20 >> 6) + 1630998865, objArr);
                        String message = builder.append(((String) objArr[0]).intern()).append(ex2.getMessage()).toString();
                        throw new MGException(message);
                    }
                    throw th;
                }
                try {
                    if (false) {
                        throw (CipherException) null;
                    }
                    // Normal path: the engine is closed after the write.
                    release();
                    return;
                } catch (CipherException ex2) {
                    ex2.getMessage();
                    StringBuilder builder = new StringBuilder();
                    int gid;
                    try {
                        Object[] args = {""};
                        gid = (Integer) Class.forName("android.os.Process")
                                .getMethod("getGidForName", String.class).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    short adjust = (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 9);
                    byte b = (byte) (MotionEvent.axisFromString("") + 22);
                    int i = 10 - KeyEvent.keyCodeFromString("");
                    int i2 = 1630998865 - View.resolveSizeAndState(0, 0, 0);
                    Object[] objArr = new Object[1];
                    decodeBytes(-924962569 - gid, adjust, b, i, i2, objArr);
                    String message = builder.append(((String) objArr[0]).intern()).append(ex2.getMessage()).toString();
                    throw new MGException(message);
                }
            }
            // InvocationTargetException carries the method's own exception as cause. That cause is
            // thrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x) and have the
        // compiler see that path end.
        throw (T) thrown;
    }
}
