/*
 * Manages one SQLite database for a single table. The constructor derives the database file name
 * from the given name plus decoded fragments. openReadDatabase or openWriteDatabase then opens it
 * through the inner OpenHelper into the shared database field, getDatabase hands that field out,
 * and close ends any pending transaction before closing. createTables and OpenHelper.onUpgrade run
 * SQL built from decoded fragments and the table name. Three decoders supply the text:
 * decryptString works on char pairs, decryptChunk walks cipherBytes backwards, and
 * decryptKeyedString uses a 4-char header. Most methods also step paired static counters modulo
 * 128, and the parity of each step picks which branch runs.
 */
package util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;

import util.codec6.BitPermuter;
import util.codec6.CharRange2;
import util.codec6.IntValue;
import util.sdk.core.common.AppContextHolder;
import util.sdk.core.common.CipherException;

public abstract class DatabaseManager {

    // Counters that pick the branches of the control-flow predicates.
    public static int flowCounter;
    public static int flowSeed = 1;
    public static int decodeCounter;
    public static int decodeSeed = 1;
    /**
     * Null until one of the open methods succeeds. close closes the handle but leaves the
     * reference in this field.
     */
    public SQLiteDatabase database;
    /**
     * Set once in the constructor. OpenHelper passes it to SQLiteOpenHelper, and hasDatabase looks
     * for it in the context's database list.
     */
    public final String databaseName;
    public final String tableName;

    /**
     * Read only by decryptChunk, which walks it with a descending index.
     */
    public static final byte[] cipherBytes = {};

    public DatabaseManager(String table, String db) {
        // Both names must be non-empty; otherwise the constructor throws IllegalArgumentException
        // with a message decoded on the spot.
        if (table == null || table.length() == 0 || db == null || db.length() == 0) {
            int length = TextUtils.lastIndexOf("", '0', 0) + 38;
            Object[] message = new Object[1];
            decryptString("", length, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }

        StringBuilder builder = new StringBuilder(db);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Maps the sign of the zoom timeout to -1, 0 or 1; a positive timeout yields a suffix
        // length of 1.
        int suffixLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        Object[] suffix = new Object[1];
        decryptString("", suffixLength, suffix);
        builder.append(((String) suffix[0]).intern());
        int start = -147059861 - (ViewConfiguration.getScrollBarSize() >> 8);
        short k1 = (short) (KeyEvent.getMaxKeyCode() >> 16);
        byte m = (byte) Color.green(0);
        int lengthSeed = MotionEvent.axisFromString("") - 91;
        int k2 = TextUtils.getTrimmedLength("") + 1742584647;
        Object[] extension = new Object[1];
        decryptChunk(m, start, lengthSeed, k2, k1, extension);
        // The builder holds db followed by the decoded suffix. It is passed, together with the
        // second decoded fragment, to a helper whose result becomes databaseName.
        databaseName = org.bouncycastle.jce.provider.a.e((String) extension[0], builder);
        tableName = table;
    }

    // Decodes the chars two at a time with 16 rounds each and keeps the first length chars.
    public static void decryptString(String encoded, int length, Object[] result) {
        // Both counters stay in 0..127 for non-negative input. For example, with decodeCounter 0,
        // decodeSeed becomes 31 and decodeCounter becomes 58.
        decodeCounter = ((decodeSeed = (decodeCounter + 31) % 128) + 27) % 128;
        char[] input = encoded.toCharArray();
        IntValue position = new IntValue();
        char[] output = new char[input.length];
        position.value = 0;
        char[] pair = new char[2];
        // Each pass reads the chars at position and position+1, so the encoded input must have an
        // even length.
        while (position.value < input.length) {
            pair[0] = input[position.value];
            pair[1] = input[position.value + 1];
            int k_base = 16;
            int k_delta = 40503;
            int sum = 58224;
            int n = k_base;
            // Each of the 16 rounds first updates the second char from the first char and the
            // running sum, then updates the first char from the new second char. The sum then
            // drops by 40503, so from 58224 it goes to 17721 and is negative after the second
            // round. The char casts keep the arithmetic in 16 bits.
            while (n-- > 0) {
                decodeCounter = (decodeSeed + 11) % 128;
                pair[1] = (char) (pair[1] - (pair[0] + sum ^ (pair[0] << 4) + (char) (int) (40811 ^ 0x2bc95b6beb44dea0L)
                        ^ (pair[0] >>> 5) + (char) (int) (48664 ^ 0x2bc95b6beb44dea0L)));
                pair[0] = (char) (pair[0] - ((pair[1] >>> 5) + (char) (int) (40454 ^ 0x2bc95b6beb44dea0L)
                        ^ (pair[1] + sum ^ (pair[1] << 4) + (char) (int) (58857 ^ 0x2bc95b6beb44dea0L))));
                sum -= k_delta;
            }
            output[position.value] = pair[0];
            output[position.value + 1] = pair[1];
            position.value = position.value + 2;
        }
        // Only the first length chars are kept, so length must not exceed the number of decoded
        // chars.
        result[0] = new String(output, 0, length);
    }

    // Builds a string char by char, each one derived from the previous char and a byte of cipherBytes.
    public static void decryptChunk(byte m, int n, int lengthSeed, int k2, short k1, Object[] out) {
        CharRange2 state = new CharRange2();
        StringBuilder sb = new StringBuilder();
        long k = 0xdaac3821e7a117d8L;
        int lengthBias = (int) (-408873027 ^ k);
        int byteCount = lengthSeed + lengthBias;
        // A count of exactly -1 means the real length is stored in cipherBytes at an index derived
        // from n. The offset later starts one position further in that case.
        boolean lengthOverflow = byteCount == -1;
        if (lengthOverflow) {
            byte[] decoded = new byte[17];
            for (int i = 0; i < 17; i++) {
                decoded[i] = (byte) (int) (cipherBytes[i] ^ k);
            }
            byteCount = (byte) ((byte) (int) (cipherBytes[n + (int) (-278731955 ^ k)] ^ k) + lengthBias);
        }
        // A non-positive count skips the whole body, so out receives an empty string.
        if (byteCount > 0) {
            int branch = decodeCounter + 23;
            decodeSeed = branch % 128;
            int offset;
            // The counter's parity picks one of two formulas for the starting offset into
            // cipherBytes.
            if (branch % 2 == 0) {
                offset = (n << byteCount >> 4) - (int) (-278731955 / -2689713159175858216L);
            } else {
                offset = n + byteCount - 2 + (int) (-278731955 ^ k);
            }
            state.offset = offset + (lengthOverflow ? 1 : 0);
            // The first char comes from k2 alone. Each following char is derived from the char
            // before it, which state.end holds.
            state.current = (char) (k2 + (int) (2139312852 ^ k));
            sb.append(state.current);
            state.end = state.current;
            int copyBranch = decodeCounter + 75;
            decodeSeed = copyBranch % 128;
            byte[] decoded = new byte[17];
            int i = copyBranch % 2 == 0 ? 1 : 0;
            for (; i < 17; i++) {
                decoded[i] = (byte) (int) (cipherBytes[i] ^ k);
            }
            decodeSeed = (decodeCounter + 65) % 128;
            state.count = 1;
            // Appends chars until the count reaches byteCount. Each step consumes cipherBytes at
            // state.offset and then moves one index lower.
            while (state.count < byteCount) {
                int stepBranch = decodeSeed + 93;
                decodeCounter = stepBranch % 128;
                int next;
                if (stepBranch % 2 != 0) {
                    // On an odd step, the byte is shifted right by k1 and the result, combined
                    // with m, is subtracted from the previous char. On an even step, k1 is added
                    // to the byte and the result, combined with m, is added to the previous char.
                    byte b = (byte) (int) (cipherBytes[state.offset--] - -2689713159175858216L);
                    next = state.end - ((byte) (b >>> k1) ^ m);
                } else {
                    byte b = (byte) (int) (cipherBytes[state.offset--] ^ k);
                    next = state.end + ((byte) (b + k1) ^ m);
                }
                state.current = (char) next;
                sb.append(state.current);
                state.end = state.current;
                state.count++;
            }
        }
        out[0] = sb.toString();
    }

    public void createTables(SQLiteDatabase db) {
        try {
            int length = 22 - TextUtils.indexOf("", '0', 0, 0);
            Object[] a2 = new Object[1];
            decryptString("", length, a2);
            // Runs a first decoded statement on its own, before the second statement is assembled.
            db.execSQL(((String) a2[0]).intern());
            // The second statement is built in this order: decoded fragment, table name, fragment,
            // getSqlPrefix, fragment, getCreateClause, and a closing fragment.
            StringBuilder sql = new StringBuilder();
            length = (byte) KeyEvent.getModifierMetaStateMask() + 29;
            a2 = new Object[1];
            decryptString("", length, a2);
            sql.append(((String) a2[0]).intern()).append(getTableName());
            float complexToFloat = TypedValue.complexToFloat(0);
            // The sign of the float picks the length; a zero result keeps it at 42.
            length = 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            a2 = new Object[1];
            decryptString("", length, a2);
            sql.append(((String) a2[0]).intern()).append(getSqlPrefix());
            // Adds zero for any scroll bar size below 256, giving a length of 16.
            length = (ViewConfiguration.getScrollBarSize() >> 8) + 16;
            a2 = new Object[1];
            decryptString("", length, a2);
            sql.append(((String) a2[0]).intern()).append(getCreateClause());
            flowCounter = (flowSeed + 73) % 128;
            int intValue;
            try {
                intValue = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable th) {
                // Reflection wraps an exception thrown by the invoked method in a cause.
                // Rethrowing the cause surfaces the original exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            a2 = new Object[1];
            // The Integer result of the reflective call, shifted right by 22, adjusts the length
            // of the closing fragment.
            decryptString("", (intValue >> 22) + 16, a2);
            db.execSQL(sql.append(((String) a2[0]).intern()).toString());
        } catch (Throwable th2) {
            // Passes any throwable, including a checked one, to the caller unchanged.
            throw rethrow(th2);
        }
    }

    public final String getCreateClause() {
        int branch = flowCounter + 43;
        flowSeed = branch % 128;
        Object decoded;
        if (branch % 2 == 0) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The shift count is the sign of the friction relative to 1. Friction below 1 shifts
            // by -1, which Java masks to 31, so 28 >>> 31 gives length 0. Friction equal to 1
            // gives 28, and friction above 1 gives 14.
            int length = 28 >>> (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1);
            Object[] a2 = new Object[1];
            decryptString("", length, a2);
            decoded = a2[0];
        } else {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Positive friction gives length 7, zero gives 8, and negative friction gives 9.
            int length = 8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] a2 = new Object[1];
            decryptString("", length, a2);
            decoded = a2[0];
        }
        return ((String) decoded).intern();
    }

    public final String getSqlPrefix() {
        try {
            int n = -147059853 - (ViewConfiguration.getScrollBarSize() >> 8);
            short k1 = (short) KeyEvent.normalizeMetaState(0);
            byte m = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            flowCounter = (flowSeed + 91) % 128;
            int lengthSeed;
            int intValue;
            try {
                long longValue = (Long) Class.forName("").getMethod("", null).invoke(null, null);
                // The Long result's sign is subtracted from -92, so a positive value gives -93 and
                // zero keeps -92.
                lengthSeed = -92 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
                intValue = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object[] a6 = new Object[1];
            // The Integer result, shifted right by 22, offsets the seed for the first char of the
            // decoded chunk.
            decryptChunk(m, n, lengthSeed, (intValue >> 22) + 1742584646, k1, a6);
            String obj = ((String) a6[0]).intern();
            int branch = flowSeed + 57;
            flowCounter = branch % 128;
            if (branch % 2 != 0) {
                int unused = 14 / 0;
            }
            return obj;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public final boolean hasDatabase(Context context) {
        flowSeed = (flowCounter + 99) % 128;
        // Checks only that a database file with this name exists for the app; it does not open the
        // file.
        boolean contains = Arrays.asList(context.databaseList()).contains(databaseName);
        int branch = flowCounter + 7;
        flowSeed = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return contains;
    }

    public final SQLiteDatabase getDatabase() {
        int seed = flowSeed;
        // Returns the field as is, which is null before any open call succeeds.
        SQLiteDatabase result = database;
        flowCounter = (seed + 5) % 128;
        return result;
    }

    public void openReadDatabase() throws CipherException {
        // Each call builds a new OpenHelper and overwrites the database field with the handle it
        // returns.
        Context context = AppContextHolder.getInstance().getContext();
        SQLiteOpenHelper openHelper = new OpenHelper(context);
        try {
            database = openHelper.getReadableDatabase();
        } catch (SQLiteException ex) {
            int length = View.getDefaultSize(0, 0) + 57;
            Object[] a2 = new Object[1];
            decryptString("", length, a2);
            String obj = ((String) a2[0]).intern();
            // An SQLiteException is turned into a CipherException with code 10802; the write path
            // uses 10801.
            throw new CipherException(obj, 10802);
        }
        flowSeed = (flowCounter + 97) % 128;
    }

    public void openWriteDatabase() throws CipherException {
        Context context = AppContextHolder.getInstance().getContext();
        SQLiteOpenHelper openHelper = new OpenHelper(context);
        try {
            // getWritableDatabase may create the file or upgrade it through OpenHelper's
            // callbacks.
            database = openHelper.getWritableDatabase();
        } catch (SQLiteException ex) {
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 57;
            Object[] a2 = new Object[1];
            decryptString("", length, a2);
            String obj = ((String) a2[0]).intern();
            throw new CipherException(obj, 10801);
        }
        flowSeed = (flowCounter + 39) % 128;
    }

    public void close() {
        int branch = flowCounter + 71;
        flowSeed = branch % 128;
        if (branch % 2 == 0) {
            SQLiteDatabase current = database;
            int unused = 58 / 0;
            if (current == null) {
                return;
            }
        } else if (database == null) {
            return;
        }
        try {
            // In Android, ending a transaction that was not marked successful rolls its changes
            // back.
            if (database.inTransaction()) {
                int endBranch = flowCounter + 9;
                flowSeed = endBranch % 128;
                if (endBranch % 2 != 0) {
                    database.endTransaction();
                } else {
                    database.endTransaction();
                    throw null;
                }
            }
        } catch (Exception e2) {
            // Failures while ending the transaction are swallowed after closing.
            if (database.isOpen()) {
                // If ending the transaction fails with an Exception, the handle is still closed,
                // and the method returns without rethrowing.
                database.close();
                flowCounter = (flowSeed + 113) % 128;
            }
            return;
        } catch (Throwable th) {
            // Any other Throwable still closes an open handle before it propagates.
            if (database.isOpen()) {
                database.close();
            }
            throw th;
        }
        // Normal path: closes the handle only while it is open, so a handle that is already closed
        // is left untouched.
        if (database.isOpen()) {
            int closeBranch = flowSeed + 31;
            flowCounter = closeBranch % 128;
            if (closeBranch % 2 != 0) {
                database.close();
                int unused = 13 / 0;
            } else {
                database.close();
            }
        }
    }

    public String getTableName() {
        int branch = (flowCounter = (flowSeed + 97) % 128) + 113;
        flowSeed = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return tableName;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the compiler accepts the checked throw. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * As an inner class, it reads databaseName and tableName from the enclosing instance and opens
     * the database at version 1.
     */
    public final class OpenHelper extends SQLiteOpenHelper {
        public static int callbackCounter;
        public static int callbackSeed = 1;
        public static int keyCounter;
        public static int keySeed = 1;

        public OpenHelper(Context context) {
            super(context, databaseName, null, 1);
            int branch = flowCounter = (flowSeed + 23) % 128;
            branch += 57;
            flowSeed = branch % 128;
            if (branch % 2 == 0) {
                throw null;
            }
        }

        // Permutes the chars, then XORs each char after the 4-char header with a header char and a position key.
        public static void decryptKeyedString(String encoded, int length, Object[] result) {
            int branch = keySeed + 89;
            keyCounter = branch % 128;
            char[] toCharArray;
            if (branch % 2 != 0) {
                toCharArray = encoded.toCharArray();
                int unused = 76 / 0;
            } else {
                toCharArray = encoded.toCharArray();
            }
            BitPermuter permuter = new BitPermuter();
            // The chars go through BitPermuter.permuteChars with a fixed key and the requested
            // length before the XOR pass.
            char[] chars = BitPermuter.permuteChars(1369156175526903277L, toCharArray, length);
            permuter.index = 4;
            keySeed = (keyCounter + 49) % 128;
            while (permuter.index < chars.length) {
                int index = permuter.index;
                int offset = permuter.offset = index - 4;
                // From index 4 onward, each char is XORed with a header char (index % 4) and with
                // (index - 4) times the key, keeping only the low 16 bits. At index 6, for
                // example, the header char used is chars[2] and the key is doubled.
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ offset * 1369156175526903277L);
                permuter.index = index + 1;
            }
            // The first four chars only serve as header and are dropped from the result.
            result[0] = new String(chars, 4, chars.length - 4);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // Creates no schema; it only steps the callback counter.
            callbackCounter = (callbackSeed + 65) % 128;
        }

        @Override
        public final void onOpen(SQLiteDatabase db) {
            int branch = callbackCounter + 85;
            callbackSeed = branch % 128;
            if (branch % 2 == 0) {
                int unused = 25 / 0;
            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callbackCounter = (callbackSeed + 33) % 128;
            // A null database ends the upgrade with no SQL run.
            if (db == null) {
                return;
            }
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 1;
            Object[] a2 = new Object[1];
            decryptKeyedString("", length, a2);
            String obj2 = ((String) a2[0]).intern();
            int seed = flowSeed = (flowCounter + 71) % 128;
            String str2 = tableName;
            flowCounter = (seed + 39) % 128;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int suffixLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
            Object[] a3 = new Object[1];
            decryptKeyedString("", suffixLength, a3);
            // The statement is a decoded prefix, the table name and a decoded suffix, executed
            // before onCreate runs.
            db.execSQL(obj2 + str2 + ((String) a3[0]).intern());
            // Runs the create callback after the statement, in the same upgrade call.
            onCreate(db);
            callbackSeed = (callbackCounter + 115) % 128;
        }
    }

}
