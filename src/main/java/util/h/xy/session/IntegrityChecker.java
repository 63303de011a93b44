/*
 * Holds key material read from a bundled properties asset and pushes it to the card-reader
 * channels, behind a single lazily created instance. start calls bindContext, which stores a
 * context, sets a system property to an app-private directory path and runs
 * Initializer.initialize. verify calls runChecks, which loads the asset into the cache and then
 * asks CipherFactory whether it is provisioned. If it is, reportFailure sends and injects the
 * session key; if not, CheckMode.UNAVAILABLE is saved. Messages, the asset name and a class name
 * are rebuilt at run time from the static tables by decodeString, decodeChars and decryptName. All
 * methods share the static counters.
 */
package util.h.xy.session;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import util.codec6.CharRange2;
import util.codec6.IntRange2;
import util.codec6.ScanState;
import util.sdk.core.bootstrap.BootstrapException;
import util.crypto2.Initializer;
import util.h.xy.crypto.CipherFactory;
import util.sdk.core.crypto.CryptoException;
import util.crypto.keys.CheckMode;
import util.sdk.core.device.DeviceChannels;
import util.sdk.core.device.DeviceException;
import util.sdk.core.device.KeyCommand.Slot;
import util.sdk.core.encoding.ModeEncoder;
import util.store.SecureLogger;
import util.prefs.PrefsStore;
import util.h.xy.trace.StackTraces;

/**
 * Holds the key material read from a bundled properties asset and hands it to the device channels.
 */
public final class IntegrityChecker {
    /**
     * keyA, keyB and keyC are never used directly. decodeString XORs each with the same 64-bit
     * constant and truncates to int, then uses the results as a table offset (keyA), a length
     * offset (keyB) and a first-character offset (keyC). initKeys assigns them.
     */
    public static int keyA;
    public static int keyB;
    public static int keyC;
    /**
     * decodeString reads this byte table directly and XORs each byte it reads with the constant,
     * truncated to a byte. The array itself is never modified.
     */
    public static byte[] dataBytes;
    /**
     * decodeChars treats this as a row-major grid and reads it through a copy in which every char
     * is XORed with a constant. The grid width comes from charKey.
     */
    public static char[] charTable;
    /**
     * decodeChars XORs this with a constant and uses the result as the number of columns in the
     * charTable grid.
     */
    public static char charKey;
    /**
     * decryptName reads this name table, XORed per char, and subtracts the nameKey-derived key
     * from each entry it picks.
     */
    public static char[] nameChars;
    public static int nameKey;
    /**
     * decryptName only stores a result when flagM is set. initTables sets both flags true.
     */
    public static boolean flagL;
    public static boolean flagM;
    // Counters stepped on every call; their parity selects between branches.
    public static int stateO = 1;
    /**
     * The decoders advance stateP and stateQ, while the session methods advance stateO and stateN.
     * Every update is reduced modulo 128 after adding a positive number to a value already in
     * range, so each counter stays within 0..127.
     */
    public static int stateP;
    public static int stateQ = 1;
    /**
     * Created on first use by getInstance under the class lock. It is never reset to null after
     * the static initializer.
     */
    public static IntegrityChecker instance;
    public static int stateN;
    /**
     * Maps each KeyName to the bytes of its property value. It is null until loadProperties
     * succeeds and is set back to null by release.
     */
    public HashMap cache;
    /**
     * The context used for asset access and directory lookup. bindContext sets it and release
     * clears it.
     */
    public Context context = null;

    static {
        // The tables and keys must be assigned before any decode method runs, because the decoders
        // read these statics directly. stateN is then seeded from stateO: (1 + 57) % 128 = 58.
        initTables();
        initKeys();
        instance = null;
        stateN = (stateO + 57) % 128;
    }

    /**
     * Private, so the only way to obtain an instance is through getInstance or getSharedInstance.
     */
    private IntegrityChecker() {
    }

    /**
     * Decodes a string from the byte table; the result is stored in {@code out[0]}.
     */
    public static void decodeString(int start, short shift, byte mask, int lengthSeed, int charSeed, Object[] out) {
        CharRange2 range = new CharRange2();
        StringBuilder builder = new StringBuilder();
        // The requested length is lengthSeed plus the keyB-derived offset. A sum of exactly -1
        // means the real length must instead be read from a byte in dataBytes.
        int length = lengthSeed + (int) (keyB ^ 0xdaac3821e7a117d8L);
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] table = dataBytes;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                int index = 0;
                while (index < tableLength) {
                    int loopStep = stateQ + 105;
                    stateP = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        decoded[index] = (byte) (table[index] | 0xdaac3821e7a117d8L);
                        index--;
                        continue;
                    }
                    decoded[index] = (byte) (table[index] ^ 0xdaac3821e7a117d8L);
                    index++;
                }
                table = decoded;
            }
            table.getClass();
            int step = stateQ + 97;
            stateP = step % 128;
            // On the table-length path, the length byte sits at dataBytes[keyA' + start], where
            // keyA' is the keyA-derived offset. That byte is XORed with the constant's low byte
            // and then the keyB-derived offset is added.
            length = (byte) (step % 2 != 0
                    ? (byte) (dataBytes[(int) (keyA * -2689713159175858216L) + start] / -2689713159175858216L)
                    % (int) (keyB ^ 0xdaac3821e7a117d8L)
                    : (byte) (dataBytes[(int) (keyA ^ 0xdaac3821e7a117d8L) + start] ^ 0xdaac3821e7a117d8L)
                    + (int) (keyB ^ 0xdaac3821e7a117d8L));
        }
        // A zero or negative length skips all decoding, so out[0] receives an empty string.
        if (length > 0) {
            int counter = stateP;
            int step = counter + 47;
            stateQ = step % 128;
            int base;
            int adjust;
            // base is where the backward walk through dataBytes begins. With the length taken from
            // the table, base = start + keyA' + length - 2 plus an adjust of 1, so for length 4
            // the walk reads start + keyA' + 3, + 2 and + 1, stopping just above the length byte.
            // Without the table length, adjust is 0 and the walk ends at start + keyA'.
            computeIndex: {
                if (step % 2 == 0) {
                    base = (start << length) + 2 >>> (int) (keyA - -2689713159175858216L);
                    if (lengthFromTable == 0) {
                        adjust = 0;
                        break computeIndex;
                    }
                } else {
                    base = start + length - 2 + (int) (keyA ^ 0xdaac3821e7a117d8L);
                    if (lengthFromTable == 0) {
                        adjust = 0;
                        break computeIndex;
                    }
                }
                counter += 37;
                stateQ = counter % 128;
                if (counter % 2 != 0) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
            }
            range.endIndex = base + adjust;
            // The first output character does not come from the table. It is charSeed plus the
            // keyC-derived offset, so a length of 1 yields just this character.
            builder.append(range.startChar = (char) (charSeed + (int) (keyC ^ 0xdaac3821e7a117d8L)));
            range.endChar = range.startChar;
            byte[] table = dataBytes;
            if (table != null) {
                int tableStep = stateP + 101;
                stateQ = tableStep % 128;
                int tableLength;
                byte[] decoded;
                int index;
                if (tableStep % 2 == 0) {
                    tableLength = table.length;
                    decoded = new byte[tableLength];
                    index = 1;
                } else {
                    tableLength = table.length;
                    decoded = new byte[tableLength];
                    index = 0;
                }
                for (; index < tableLength; index++) {
                    decoded[index] = (byte) (table[index] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            int hasTable;
            if (table != null) {
                stateP = (stateQ + 55) % 128;
                hasTable = 1;
            } else {
                hasTable = 0;
            }
            // Characters are chained: each new one is the previous character plus ((byte)(value +
            // shift) ^ mask). For example, previous 'a' (97) with a decoded byte of 3, shift 0 and
            // mask 0 gives 'd' (100). An error in one byte therefore shifts every later character.
            range.count = 1;
            while (range.count < length) {
                if (hasTable == 0) {
                    range.endIndex--;
                    throw null;
                }
                // endIndex is post-decremented, so the bytes are consumed from high index to low.
                byte value = (byte) (dataBytes[range.endIndex--] ^ 0xdaac3821e7a117d8L);
                builder.append(range.startChar = (char) (range.endChar + ((byte) (value + shift) ^ mask)));
                range.endChar = range.startChar;
                range.count++;
            }
        }
        // out[0] is assigned on every path that reaches here, including a zero length, which
        // yields an empty string.
        out[0] = builder.toString();
    }

    /**
     * Decodes {@code input} by pairwise substitution over the char table; the result is stored in {@code out[0]}.
     */
    public static void decodeChars(byte offset, String input, int length, Object[] out) {
        int counter = stateP;
        int step = counter + 19;
        stateQ = step % 128;
        if (step % 2 == 0) {
            int trap = 59 / 0;
        }
        counter += 43;
        stateQ = counter % 128;
        if (counter % 2 == 0) {
            input.toCharArray();
            throw null;
        }
        // The input is processed two characters at a time. Odd and equal characters are only
        // shifted by offset, while differing pairs are replaced from the grid.
        char[] chars = input.toCharArray();
        ScanState state = new ScanState();
        char[] table = charTable;
        if (table != null) {
            int tableCounter = stateQ;
            int tableStep = tableCounter + 75;
            stateP = tableStep % 128;
            int tableLength;
            char[] decoded;
            int index;
            if (tableStep % 2 != 0) {
                tableLength = table.length;
                decoded = new char[tableLength];
                index = 1;
            } else {
                tableLength = table.length;
                decoded = new char[tableLength];
                index = 0;
            }
            tableCounter += 123;
            stateP = tableCounter % 128;
            for (; index < tableLength; index++) {
                decoded[index] = (char) (table[index] ^ 0x3818ba440ff59646L);
            }
            table = decoded;
        }
        // columns is the grid width. A char c maps to row c / columns and column c % columns of
        // the row-major table.
        char columns = (char) (0x3818ba440ff59646L ^ charKey);
        char[] result = new char[length];
        int pairLength;
        // With an odd length the last character is handled alone. For length 5, pairs (0,1) and
        // (2,3) go through the grid and index 4 becomes chars[4] - offset.
        if (length % 2 != 0) {
            stateQ = (stateP + 63) % 128;
            pairLength = length - 1;
            result[pairLength] = (char) (chars[pairLength] - offset);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            state.start = 0;
            stateQ = (stateP + 29) % 128;
            while (true) {
                int first = state.start;
                if (first >= pairLength) {
                    break;
                }
                char left = chars[first];
                state.marker = left;
                int second = first + 1;
                char right = chars[second];
                state.symbol = right;
                // A pair of identical characters cannot be placed in the grid, so both characters
                // are just shifted by offset.
                if (left == right) {
                    result[first] = (char) (left - offset);
                    result[second] = (char) (right - offset);
                } else {
                    // Example with columns = 5: char 12 gives row 2 and column 2, and char 4 gives
                    // row 0 and column 4.
                    int leftRow = left / columns;
                    state.end = leftRow;
                    int leftColumn = left % columns;
                    state.depth = leftColumn;
                    int rightRow = right / columns;
                    state.length = rightRow;
                    int rightColumn = right % columns;
                    state.offset = rightColumn;
                    // When both characters share a column, each row index is passed through Y2.d
                    // with the width before the lookup, and the columns stay unchanged.
                    if (leftColumn == rightColumn) {
                        int newLeftRow = state.end = Y2.d(leftRow, columns, 1, columns);
                        int newRightRow = state.length = Y2.d(rightRow, columns, 1, columns);
                        result[first] = table[newLeftRow * columns + leftColumn];
                        result[second] = table[newRightRow * columns + rightColumn];
                        stateQ = (stateP + 55) % 128;
                    } else if (leftRow == rightRow) {
                        int newLeftColumn = state.depth = Y2.d(leftColumn, columns, 1, columns);
                        int newRightColumn = state.offset = Y2.d(rightColumn, columns, 1, columns);
                        result[first] = table[leftRow * columns + newLeftColumn];
                        result[second] = table[rightRow * columns + newRightColumn];
                    } else {
                        // Otherwise the corners are swapped: each character keeps its own row and
                        // takes the other's column. With the example above, the results are
                        // table[2*5+4] = table[14] and table[0*5+2] = table[2].
                        result[first] = table[leftRow * columns + rightColumn];
                        result[second] = table[rightRow * columns + leftColumn];
                    }
                }
                first += 2;
                state.start = first;
            }
        }
        // The final XOR with 0x359a is applied to every position, including the shifted and
        // unpaired characters.
        for (int index = 0; index < length; index++) {
            result[index] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    /**
     * Decodes a class name from the name table; the result is stored in {@code out[0]}.
     */
    public static void decryptName(int offset, Object[] out) {
        try {
            byte[] bytes = "".getBytes("ISO-8859-1");
            IntRange2 range = new IntRange2();
            char[] table = nameChars;
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (char) (table[index] ^ 0xd234426fbfeefbf5L);
                }
                table = decoded;
            }
            // Every table entry picked below has this key subtracted from it to give the output
            // char.
            int key = (int) (0xd234426fbfeefbf5L ^ nameKey);
            if (flagM) {
                // range.low holds the byte count and range.high the output index. Output i reads
                // bytes[len - 1 - i], so the bytes are consumed in reverse; for len 3, output 0
                // uses bytes[2]. Each byte plus offset selects the entry in the name table.
                char[] chars = new char[range.low = bytes.length];
                range.high = 0;
                while (true) {
                    int index = range.high;
                    int end = range.low;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    chars[index] = (char) (table[bytes[end - index] + offset] - key);
                    index++;
                    range.high = index;
                }
                out[0] = new String(chars);
                return;
            }
            if (flagL) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, so callers see
            // the original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns CipherFactory's provisioning answer. A CryptoException is swallowed and leaves ready
     * at the default its branch set.
     */
    public static boolean checkEnvironment() {
        int step = stateO + 125;
        stateN = step % 128;
        boolean ready;
        if (step % 2 != 0) {
            ready = true;
            try {
                ready = CipherFactory.INSTANCE.isProvisioned();
            } catch (CryptoException e) {
            }
        } else {
            ready = false;
            try {
                ready = CipherFactory.INSTANCE.isProvisioned();
            } catch (CryptoException e) {
            }
        }
        int step2 = stateO + 29;
        stateN = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return ready;
    }

    /**
     * Reads the saved CheckMode and, for INITIAL or REFRESH, sends the session key and the encoded
     * mode to the device. Any other mode returns without touching the device. Device and bootstrap
     * failures are logged rather than rethrown, so callers such as reportFailure carry on.
     */
    public static void verifyState() {
        try {
            stateO = (stateN + 41) % 128;
            CheckMode mode = PrefsStore.loadValue();
            DeviceException deviceError;
            handleDeviceError: {
                BootstrapException bootstrapError;
                handleBootstrapError: {
                    sendKeys: {
                        try {
                            if (false) {
                                throw (DeviceException) null;
                            }
                            if (false) {
                                throw (BootstrapException) null;
                            }
                            // INITIAL jumps straight to the sending block. Any other mode reaches
                            // the REFRESH test below, which either returns or falls through to the
                            // same block.
                            if (mode == CheckMode.INITIAL) {
                                break sendKeys;
                            }
                        } catch (DeviceException e) {
                            deviceError = e;
                            break handleDeviceError;
                        } catch (BootstrapException e) {
                            bootstrapError = e;
                            break handleBootstrapError;
                        }
                        int step = stateO + 119;
                        stateN = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        try {
                            if (false) {
                                throw (DeviceException) null;
                            }
                            if (false) {
                                throw (BootstrapException) null;
                            }
                            if (mode != CheckMode.REFRESH) {
                                return;
                            }
                        } catch (DeviceException e) {
                            deviceError = e;
                            break handleDeviceError;
                        } catch (BootstrapException e) {
                            bootstrapError = e;
                            break handleBootstrapError;
                        }
                    }
                    try {
                        // The key channel receives the session key before the mode channel
                        // receives the mode encoded by ModeEncoder. A DeviceException from either
                        // call skips everything after it.
                        byte[] key = getSharedInstance().getValue(KeyName.SESSION_KEY);
                        DeviceChannels.keyChannel().storeKey(key);
                        byte[] encodedMode = new ModeEncoder().encode(mode);
                        DeviceChannels.modeChannel().writeMode(encodedMode);
                        return;
                    } catch (DeviceException e) {
                        deviceError = e;
                        break handleDeviceError;
                    } catch (BootstrapException e) {
                        bootstrapError = e;
                    }
                }
                long cpuTime;
                try {
                    // Process.getElapsedCpuTime is reached through reflection. A wrapped
                    // exception's cause is rethrown in place of the wrapper, so the real failure
                    // surfaces.
                    cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int length = TextUtils.getCapsMode("", 0, 0) + 5;
                Object[] out = new Object[1];
                // The sign of the CPU time (-1, 0 or 1) adjusts the offset; for a positive reading
                // the offset is 123 - 1 = 122.
                decodeChars((byte) (123 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), "", length, out);
                SecureLogger.error(((String) out[0]).intern(), StackTraces.format(bootstrapError));
                return;
            }
            // This block is reached only through a DeviceException and logs that exception's
            // formatted stack trace.
            byte offset = (byte) (104 - ImageFormat.getBitsPerPixel(0));
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
            Object[] out = new Object[1];
            decodeChars(offset, "", length, out);
            SecureLogger.error(((String) out[0]).intern(), StackTraces.format(deviceError));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer after initTables. These values must be in place before
     * decodeString or decodeChars first runs.
     */
    public static void initKeys() {
        keyA = -392719760;
        keyB = -408873087;
        keyC = -2128504755;
        dataBytes = new byte[]{};
        charTable = new char[]{};
        charKey = '\u9640';
    }

    /**
     * Runs first in the static initializer. It sets the name table and the flags that decryptName
     * checks.
     */
    public static void initTables() {
        nameChars = new char[]{};
        nameKey = -1074857156;
        flagL = true;
        flagM = true;
    }

    /**
     * Synchronized on the class, so concurrent first calls share one instance. When the instance
     * is returned, stateO is advanced from stateN.
     */
    public static synchronized IntegrityChecker getInstance() {
        int step = stateO + 99;
        stateN = step % 128;
        if (step % 2 == 0) {
            if (instance == null) {
                instance = new IntegrityChecker();
            }
            IntegrityChecker current = instance;
            stateO = (stateN + 65) % 128;
            return current;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the property for the key's propertyName. A missing or empty value is treated as
     * absent and raises a StateException whose message is a decoded prefix followed by the key's
     * string form.
     */
    public static String lookupProperty(Properties properties, KeyName key) {
        try {
            String property = properties.getProperty(key.propertyName());
            if (property != null && property.length() != 0) {
                return property;
            }
            StringBuilder builder = new StringBuilder();
            int start = Drawable.resolveOpacity(0, 0) - 255231400;
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The expression (x < 0 ? -1 : x == 0 ? 0 : 1) is a sign function, used throughout to
            // turn clock and timeout readings into -1, 0 or 1. For example, a positive timeout
            // makes shift 1 - 1 = 0.
            short shift = (short) (1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
            byte mask = (byte) View.resolveSize(0, 0);
            long cpuTime;
            try {
                cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int charSeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 1719701320;
            Object[] out = new Object[1];
            // The lengthSeed is the sign of the CPU time minus 59, so a positive reading passes
            // -58.
            decodeString(start, shift, mask, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 59, charSeed, out);
            String message = builder.append(((String) out[0]).intern()).append(key).toString();
            throw new StateException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Despite its name, the success path sends keys through verifyState and then injects the
     * session key into the default slot. Only a DeviceException from the injection reaches the
     * logging and exception code. verifyState runs first, so the mode-based key send is attempted
     * before the injection.
     */
    public static void reportFailure() {
        try {
            int step = stateN + 111;
            stateO = step % 128;
            injected: {
                Throwable failure;
                handleFailure: {
                    if (step % 2 == 0) {
                        verifyState();
                        byte[] key = getSharedInstance().getValue(KeyName.SESSION_KEY);
                        try {
                            // The injection passes the session key bytes from the cache, null as
                            // the second argument and the numeric code of Slot.DEFAULT.
                            DeviceChannels.keyChannel().injectKey(key, null, Slot.DEFAULT.code());
                        } catch (DeviceException e) {
                            failure = e;
                            break handleFailure;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (DeviceException) null;
                                }
                                int trap = 13 / 0;
                                break injected;
                            } catch (DeviceException e) {
                                failure = e;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        verifyState();
                        byte[] key = getSharedInstance().getValue(KeyName.SESSION_KEY);
                        try {
                            DeviceChannels.keyChannel().injectKey(key, null, Slot.DEFAULT.code());
                            break injected;
                        } catch (DeviceException e) {
                            failure = e;
                        }
                    }
                }
                long elapsed = SystemClock.elapsedRealtime();
                int logStart = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 255231356;
                short logShift = (short) TextUtils.getOffsetBefore("", 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                byte logMask = (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                int logLength = -84 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int logChar = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1719701316;
                Object[] logOut = new Object[1];
                decodeString(logStart, logShift, logMask, logLength, logChar, logOut);
                SecureLogger.error(((String) logOut[0]).intern(), StackTraces.format(failure));
                // A failed injection is logged with its stack trace and then surfaced as a
                // StateException with ErrorMode.SEND_FAILED. Its message is a decoded prefix
                // followed by the device error's own message, and the device error is kept as the
                // cause.
                ErrorMode mode = ErrorMode.SEND_FAILED;
                int messageStart = (ViewConfiguration.getJumpTapTimeout() >> 16) - 255231351;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short messageShift = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                byte messageMask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                float friction = ViewConfiguration.getScrollFriction();
                int messageLength = -36 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                long uptime = SystemClock.uptimeMillis();
                int messageChar = -1719701314 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                Object[] messageOut = new Object[1];
                decodeString(messageStart, messageShift, messageMask, messageLength, messageChar, messageOut);
                String message = ((String) messageOut[0]).intern() + failure.getMessage();
                throw new StateException(mode, message, failure);
            }
            stateN = (stateO + 103) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates to getInstance and advances stateO on the way. It holds the class lock for the
     * whole call, like getInstance.
     */
    public static synchronized IntegrityChecker getSharedInstance() {
        stateO = (stateN + 97) % 128;
        IntegrityChecker current = getInstance();
        int step = stateN + 97;
        stateO = step % 128;
        if (step % 2 == 0) {
            try {
                int trap = 35 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }
        return current;
    }

    /**
     * The order matters. loadProperties must fill the cache, because reportFailure reads the
     * session key from it, and a missing key makes loadProperties throw before the provisioning
     * check runs.
     */
    public final void runChecks() {
        int step = stateN + 7;
        stateO = step % 128;
        if (step % 2 == 0) {
            loadProperties();
            checkEnvironment();
            throw null;
        }
        loadProperties();
        // When provisioned, the keys are sent and injected. Otherwise CheckMode.UNAVAILABLE is
        // stored in PrefsStore, where a later verifyState will read it and skip sending.
        if (checkEnvironment()) {
            int branchStep = stateO + 87;
            stateN = branchStep % 128;
            if (branchStep % 2 != 0) {
                reportFailure();
                int trap = 62 / 0;
            } else {
                reportFailure();
            }
        } else {
            int branchStep = stateN + 5;
            stateO = branchStep % 128;
            if (branchStep % 2 == 0) {
                PrefsStore.saveValue(CheckMode.UNAVAILABLE);
                int trap = 3 / 0;
            } else {
                PrefsStore.saveValue(CheckMode.UNAVAILABLE);
            }
        }
        int endStep = stateN + 61;
        stateO = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * A null context ends in an IllegalArgumentException. An Activity is replaced by its
     * application context, so the stored reference does not keep the Activity alive. Any other
     * context must be an instance of the class named by decryptName, otherwise an
     * IllegalArgumentException is thrown.
     */
    public final synchronized void bindContext(Context context) {
        try {
            Throwable failure;
            reflectionFailed: {
                if (context != null) {
                    if (context instanceof Activity) {
                        this.context = context.getApplicationContext();
                    } else {
                        int offset = 126 - TextUtils.lastIndexOf("", '0');
                        Object[] classOut = new Object[1];
                        decryptName(offset, classOut);
                        if (!Class.forName((String) classOut[0]).isInstance(context)) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int errorStart = -255231205
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            long threadTime2 = SystemClock.currentThreadTimeMillis();
                            short errorShift = (short) ((threadTime2 < -1L ? -1
                                    : threadTime2 == -1L ? 0 : 1) - 1);
                            byte errorMask = (byte) TextUtils.indexOf("", "");
                            int errorLength = ExpandableListView.getPackedPositionGroup(0L) - 67;
                            int errorChar = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1719701330;
                            Object[] errorOut = new Object[1];
                            decodeString(errorStart, errorShift, errorMask, errorLength, errorChar, errorOut);
                            String message = ((String) errorOut[0]).intern();
                            throw new IllegalArgumentException(message);
                        }
                        this.context = context;
                    }
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int nameStart = -255231185 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    short nameShift = (short) Color.argb(0, 0, 0, 0);
                    byte nameMask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
                    int nameLength = -75 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long elapsed = SystemClock.elapsedRealtime();
                    int nameChar = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1719701292;
                    Object[] nameOut = new Object[1];
                    // The decoded text is used as a system property name. Its value is the path of
                    // an app-private directory.
                    decodeString(nameStart, nameShift, nameMask, nameLength, nameChar, nameOut);
                    String propertyName = ((String) nameOut[0]).intern();
                    Context boundContext = this.context;
                    int dirStart = -255231172 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    short dirShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int gid;
                    try {
                        Object[] args = {""};
                        gid = (Integer) Class.forName("android.os.Process")
                                .getMethod("getGidForName", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break reflectionFailed;
                    }
                    int dirLength = TextUtils.indexOf("", '0', 0, 0) - 83;
                    int dirChar = TextUtils.lastIndexOf("", '0') - 1719701294;
                    Object[] dirOut = new Object[1];
                    decodeString(dirStart, dirShift, (byte) (-1 - gid), dirLength, dirChar, dirOut);
                    // getDir with mode 0 (Context.MODE_PRIVATE) returns the named directory,
                    // creating it if needed. The property is set before Initializer.initialize is
                    // called.
                    System.setProperty(propertyName, boundContext.getDir(((String) dirOut[0]).intern(), 0).getPath());
                    Initializer.initialize();
                    return;
                }
                byte offset = (byte) (9 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int gid;
                try {
                    Object[] args = {""};
                    gid = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break reflectionFailed;
                }
                Object[] out = new Object[1];
                decodeChars(offset, "", gid + 25, out);
                String message = ((String) out[0]).intern();
                throw new IllegalArgumentException(message);
            }
            // A reflection failure is unwrapped to its cause when one exists, so the caller sees
            // the underlying exception rather than the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires a bound context, because the asset is opened through context.getAssets. A read
     * error is logged and turned into a StateException, and the stream is closed on both the
     * success and failure paths.
     */
    public final void loadProperties() {
        try {
            stateO = (stateN + 33) % 128;
            InputStream stream = null;
            Throwable failure;
            failed: {
                IOException readError;
                readFailed: {
                    AssetManager assets;
                    int start;
                    short shift;
                    byte mask;
                    int alpha;
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            assets = context.getAssets();
                            start = -255231370 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            shift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            mask = (byte) (TextUtils.indexOf("", '0', 0) + 1);
                            alpha = Color.alpha(0);
                        } catch (IOException e) {
                            readError = e;
                            break readFailed;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int lengthSeed = alpha - 73;
                    stateN = (stateO + 59) % 128;
                    int processValue;
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        try {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (IOException ioError) {
                                readError = ioError;
                                break readFailed;
                            }
                        } catch (Throwable other) {
                            failure = other;
                            break failed;
                        }
                    }
                    try {
                        try {
                            Object[] out = new Object[1];
                            decodeString(start, shift, mask, lengthSeed, -1719701283 - (processValue >> 22), out);
                            stream = assets.open(((String) out[0]).intern());
                            Properties properties = new Properties();
                            properties.load(stream);
                            KeyName sessionKey = KeyName.SESSION_KEY;
                            // Each of the six keys is looked up before the cache is built, and
                            // lookupProperty throws on the first missing or empty value. The cache
                            // is therefore replaced only when all six exist, and a failed load
                            // leaves any previous cache unchanged.
                            String sessionValue = lookupProperty(properties, sessionKey);
                            KeyName macKey = KeyName.MAC_KEY;
                            String macValue = lookupProperty(properties, macKey);
                            KeyName dataKey = KeyName.DATA_KEY;
                            String dataValue = lookupProperty(properties, dataKey);
                            KeyName pinKey = KeyName.PIN_KEY;
                            String pinValue = lookupProperty(properties, pinKey);
                            KeyName trackKey = KeyName.TRACK_KEY;
                            String trackValue = lookupProperty(properties, trackKey);
                            KeyName deviceKey = KeyName.DEVICE_KEY;
                            String deviceValue = lookupProperty(properties, deviceKey);
                            (cache = new HashMap<>()).put(sessionKey, sessionValue.getBytes());
                            cache.put(macKey, macValue.getBytes());
                            cache.put(dataKey, dataValue.getBytes());
                            cache.put(pinKey, pinValue.getBytes());
                            cache.put(trackKey, trackValue.getBytes());
                            cache.put(deviceKey, deviceValue.getBytes());
                        } catch (IOException e) {
                            readError = e;
                            break readFailed;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Close errors are ignored on success, because the properties have already
                    // been read into the cache.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    return;
                }
                try {
                    byte logOffset = (byte) (110 - ImageFormat.getBitsPerPixel(0));
                    int logLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                    Object[] logOut = new Object[1];
                    decodeChars(logOffset, "", logLength, logOut);
                    // The read error is logged first. Then a StateException with a separate
                    // decoded message is thrown and carried out as failure.
                    SecureLogger.error(((String) logOut[0]).intern(), StackTraces.format(readError));
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    byte messageOffset = (byte) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 85);
                    int messageLength = Color.argb(0, 0, 0, 0) + 35;
                    Object[] messageOut = new Object[1];
                    decodeChars(messageOffset, "", messageLength, messageOut);
                    String message = ((String) messageOut[0]).intern();
                    throw new StateException(message);
                } catch (Throwable e) {
                    failure = e;
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // If closing the stream fails during error handling, the original failure is
                    // thrown rather than the close error.
                    throw failure;
                }
                stateO = (stateN + 113) % 128;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cached bytes for key. The first call after start loads the properties lazily,
     * and a StateException from that load is swallowed here. A key missing from the cache raises
     * IllegalStateException and a null key raises IllegalArgumentException, each with a decoded
     * message.
     */
    public byte[] getValue(KeyName key) {
        try {
            stateO = (stateN + 107) % 128;
            if (key != null) {
                // The load only happens when the cache is empty and a context is bound. After
                // release both are null, so no reload is attempted.
                if (cache == null && context != null) {
                    try {
                        if (false) {
                            throw (StateException) null;
                        }
                        loadProperties();
                    } catch (StateException e) {
                        e.getMessage();
                    }
                }
                if (cache.containsKey(key)) {
                    byte[] value = (byte[]) cache.get(key);
                    stateN = (stateO + 87) % 128;
                    return value;
                }
                float minVolume = AudioTrack.getMinVolume();
                int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 255231266;
                short shift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte mask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int lengthSeed = KeyEvent.getDeadChar(0, 0) - 28;
                int charSeed = -1719701330 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] out = new Object[1];
                decodeString(start, shift, mask, lengthSeed, charSeed, out);
                String message = ((String) out[0]).intern();
                throw new IllegalStateException(message);
            }
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int start = -255231300 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            short shift = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
            Throwable failure;
            reflectionFailed: {
                int pid;
                try {
                    pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null).invoke(null, null);
                } catch (Throwable e) {
                    failure = e;
                    break reflectionFailed;
                }
                // The process id is shifted right by 22, keeping only its high bits, to form the
                // mask. For example, pid 1234 gives 0.
                byte mask = (byte) (pid >> 22);
                int lengthSeed = -55 - TextUtils.indexOf("", '0', 0);
                int gid;
                try {
                    Object[] args = {""};
                    gid = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break reflectionFailed;
                }
                Object[] out = new Object[1];
                decodeString(start, shift, mask, lengthSeed, -1719701331 - gid, out);
                String message = ((String) out[0]).intern();
                throw new IllegalArgumentException(message);
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored context, which is null before start and after release. The counters are
     * advanced on the way.
     */
    public Context getContext() {
        int step = stateN + 97;
        int next = step % 128;
        stateO = next;
        Context current;
        if (step % 2 == 0) {
            current = this.context;
            int trap = 97 / 0;
        } else {
            current = this.context;
        }
        next += 49;
        stateN = next % 128;
        return current;
    }

    /**
     * Runs the full load and check sequence under the instance lock, so it cannot overlap start or
     * release on the same instance.
     */
    public synchronized void verify() throws StateException {
        stateO = (stateN + 119) % 128;
        runChecks();
        int step = stateO + 41;
        stateN = step % 128;
        if (step % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Binds the context under the instance lock. Any exception from bindContext propagates
     * unchanged.
     */
    public synchronized void start(Context context) throws StateException {
        stateO = (stateN + 87) % 128;
        bindContext(context);
        stateN = (stateO + 15) % 128;
    }

    /**
     * context and cache are cleared before CipherFactory releases its session resources, so they
     * stay cleared even if that call throws a CryptoException, which ends the method quietly.
     */
    public synchronized void release() {
        stateO = (stateN + 15) % 128;
        try {
            context = null;
            cache = null;
            CipherFactory.INSTANCE.releaseSessionResources();
        } catch (CryptoException e) {
            return;
        }
        stateO = (stateN + 117) % 128;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) as a statement that
        // ends the method.
        throw (T) thrown;
    }
}
