/*
 * Persists records in a SQLite database as rows keyed by one string column, with insert, update,
 * query, contains, delete and table setup all done under the instance lock. Public operations
 * first call checkRecord, and checkName when a key is involved, to reject incomplete requests.
 * They then build SQL from the request's table name, key column name and parameter map, taking
 * fixed text fragments from decode or decodeChars at run time. SQLite failures are logged through
 * SecureLogger with the formatted stack trace and rethrown as StoreException, and the static
 * counters stateA to stateD are shared by every method and kept modulo 128.
 */
package util.h.xy.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import util.store.SecureLogger;
import util.h.xy.trace.StackTraces;
import util.h.xy.session.IntegrityChecker;
import util.codec3.ByteArrays;
import util.codec3.StringChecks;
import util.codec6.IntBox;
import util.codec6.TableCipher;

/**
 * SQLite based store {@link LocalStore} implementation.
 */
public final class RecordStore extends SQLiteOpenHelper implements LocalStore {
    /**
     * Character table that decode reads through a per-element XOR, leaving this array itself
     * unchanged; initKeys assigns it during class initialization.
     */
    public static char[] keyChars;
    /**
     * Int table that decodeChars unmasks twice, once as its key count source and once as the
     * round-key source; initKeys assigns it alongside keyChars.
     */
    public static int[] keyInts;
    // Counters advanced by the string decoders and the branch guards.
    public static int stateC;
    public static int stateD;
    public static int stateB;
    public static int stateA;

    /**
     * Schema version handed to SQLiteOpenHelper; a stored database with a lower version triggers
     * onUpgrade, which discards the file instead of migrating it.
     */
    private static final int DB_VERSION = 3;

    static {
        stateA = 1;
        stateB = 1;
        initKeys();
        // stateC still holds its default 0 here, so counter is 39, stateA becomes 39, and the odd
        // value skips the branch below.
        int counter = stateC + 39;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * The Context comes from the IntegrityChecker shared instance, and the database file name is
     * produced by databaseName at construction time.
     */
    public RecordStore() {
        super(IntegrityChecker.getSharedInstance().getContext(), databaseName(), null, DB_VERSION);
    }

    /**
     * decode writes its result into out[0]; interning returns the canonical String instance, so
     * onUpgrade and the constructor refer to the same name object.
     */
    private static String databaseName() {
        Object[] out = new Object[1];
        decode(true, new int[]{}, "", out);
        return ((String) out[0]).intern();
    }

    /**
     * Copies each map entry into ContentValues as a blob column; keys must be Strings and values
     * byte arrays, or the casts throw ClassCastException, and an empty map yields empty
     * ContentValues.
     */
    public static ContentValues toContentValues(HashMap data) {
        ContentValues values = new ContentValues();
        Iterator iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {
            int counter = stateA + 37;
            stateC = counter % 128;
            if (counter % 2 != 0) {
                Map.Entry pairs = (Map.Entry) iterator.next();
                values.put((String) pairs.getKey(), (byte[]) pairs.getValue());
                throw null;
            }
            Map.Entry pairs = (Map.Entry) iterator.next();
            String key = (String) pairs.getKey();
            byte[] value = (byte[]) pairs.getValue();
            values.put(key, value);
        }
        stateA = (stateC + 85) % 128;
        return values;
    }

    /**
     * Requires parameters to be non-null and to contain every key of request.getParams(), throwing
     * StoreException on null or on the first missing key; extra keys in parameters pass, so params
     * {a, b} with parameters {a, b, c} returns, while parameters {a} fails on b.
     */
    public static void checkColumns(StoreRequest request, ContentValues parameters) {
        try {
            stateA = (stateC + 43) % 128;
            if (parameters != null) {
                Iterator<String> iterator = request.getParams().keySet().iterator();
                while (iterator.hasNext()) {
                    if (parameters.containsKey(iterator.next())) {
                        continue;
                    }
                    Object[] out = new Object[1];
                    decodeChars(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 36, out);
                    throw new StoreException(((String) out[0]).intern());
                }
                stateA = (stateC + 75) % 128;
                return;
            }
            Object[] out = new Object[1];
            decodeChars(new int[]{}, 35 - TextUtils.getOffsetBefore("", 0), out);
            throw new StoreException(((String) out[0]).intern());
        } catch (Throwable t) {
            // Any throwable, including StoreException, leaves through sneakyThrow with its
            // original type, so callers see it unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes a string from the key character table: optional masking, rotation,
     * reversal and shift steps selected by the parameters.
     */
    public static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            IntBox index = new IntBox();
            // The params array is read as offset into the table, output length, per-char shift and
            // rotation count, so it needs at least four elements.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            // Unmasking goes into a new array; the narrowing cast keeps only the low 16 bits of
            // each XOR result.
            if (source != null) {
                int sourceLength = source.length;
                char[] unmasked = new char[sourceLength];
                int i = 0;
                while (i < sourceLength) {
                    int counter = stateB + 79;
                    stateD = counter % 128;
                    if (counter % 2 != 0) {
                        unmasked[i] = (char) (int) (source[i] / -8125198844289309347L);
                        i /= 0;
                    } else {
                        unmasked[i] = (char) (int) (source[i] ^ 0x8f3d7eb344b8a55dL);
                        i++;
                    }
                }
                source = unmasked;
            }
            // Takes length chars starting at offset; if offset plus length runs past the table,
            // arraycopy throws IndexOutOfBoundsException.
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // Each mixed char depends on the previous mixed char, starting at '\0', so the order
            // of steps matters; in the subtraction branch 'a' (97) gives 194, then 'b' (98) gives
            // 196 - 194 = 2.
            if (maskBytes != null) {
                char[] mixed = new char[length];
                index.value = 0;
                char previous = '\0';
                while (true) {
                    int i = index.value;
                    if (i >= length) {
                        break;
                    }
                    int counter = stateD + 59;
                    stateB = counter % 128;
                    if (counter % 2 == 0 ? maskBytes[i] == 0 : maskBytes[i] == 1) {
                        mixed[i] = (char) Y2.A(chars[i], 2, 1, previous);
                    } else {
                        mixed[i] = (char) (chars[i] * 2 - previous);
                    }
                    previous = mixed[i];
                    i++;
                    index.value = i;
                }
                chars = mixed;
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, split is 3,
            // and "abcde" becomes "cdeab"; a rotation larger than length makes split negative and
            // arraycopy throws.
            if (rotation > 0) {
                stateB = (stateD + 71) % 128;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so the two steps combine in that fixed order.
            if (reverse) {
                char[] reversed = new char[length];
                index.value = 0;
                while (true) {
                    int i = index.value;
                    if (i >= length) {
                        break;
                    }
                    reversed[i] = chars[length - i - 1];
                    i++;
                    index.value = i;
                }
                chars = reversed;
            }
            // Subtracts params[2] from each char; the start index is 0 or 1 depending on the
            // parity of stateD + 101, so the first char can stay unshifted.
            if (shift > 0) {
                int counter = stateD + 101;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    index.value = 1;
                } else {
                    index.value = 0;
                }
                while (true) {
                    int i = index.value;
                    if (i >= length) {
                        break;
                    }
                    chars[i] -= params[2];
                    i++;
                    index.value = i;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes a string from pairs of packed ints with a 16 round block cipher
     * keyed by the key int table.
     */
    public static void decodeChars(int[] data, int length, Object[] out) {
        // The cipher's second field is the index into data, while third and first hold the left
        // and right 32-bit halves of the current block.
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        // Two chars are produced per input int, and each block reads two ints, so data needs an
        // even length and length may not exceed data.length * 2; only the first length chars form
        // the String.
        char[] result = new char[data.length * 2];
        int[] keys = keyInts;
        if (keys != null) {
            int keysLength = keys.length;
            int[] unmasked = new int[keysLength];
            for (int i = 0; i < keysLength; i++) {
                unmasked[i] = (int) (keys[i] ^ 0xb2b4a0ece288a367L);
            }
            keys = unmasked;
        }
        // keys and source are unmasked from the same keyInts table, so keyCount equals the source
        // length and the arraycopy fills roundKeys completely.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] source = keyInts;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmasked = new int[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                unmasked[i] = (int) (source[i] ^ 0xb2b4a0ece288a367L);
            }
            source = unmasked;
        }
        // roundKeys is a private copy, so the shuffles below never reorder keyInts itself.
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        cipher.second = 0;
        while (true) {
            int i = cipher.second;
            if (i >= data.length) {
                break;
            }
            // Each pair of ints is one 64-bit block split into four 16-bit chars; because c1 and
            // c3 are unsigned chars, (c0 << 16) + c1 rebuilds the original int.
            int word = data[i];
            char c0 = block[0] = (char) (word >> 16);
            char c1 = block[1] = (char) word;
            i++;
            int nextWord = data[i];
            char c2 = block[2] = (char) (nextWord >> 16);
            char c3 = block[3] = (char) nextWord;
            cipher.third = (c0 << 16) + c1;
            cipher.first = (c2 << 16) + c3;
            // Round keys are shuffled before and after every block, so the key order differs from
            // block to block and the result depends on processing blocks in order from index 0.
            TableCipher.shuffle(roundKeys);
            int round = 0;
            // Each of the 16 rounds XORs the left half with its round key, passes it through
            // roundFunction, XORs that into the right half, then swaps the halves; roundKeys
            // therefore needs at least 18 entries.
            while (round < 16) {
                stateD = (stateB + 1) % 128;
                int next = TableCipher.roundFunction(cipher.third ^= roundKeys[round]) ^ cipher.first;
                int previous = cipher.third;
                cipher.third = next;
                cipher.first = previous;
                round++;
                stateD = (stateB + 47) % 128;
            }
            // Undoes the last swap, then XORs the halves with round keys 16 and 17 to give the
            // output block.
            int left = cipher.third;
            int right = cipher.third = cipher.first;
            cipher.first = left;
            int outRight = left ^ roundKeys[16];
            cipher.first = outRight;
            int outLeft = right ^ roundKeys[17];
            cipher.third = outLeft;
            block[0] = (char) (outLeft >>> 16);
            block[1] = (char) outLeft;
            block[2] = (char) (outRight >>> 16);
            block[3] = (char) outRight;
            TableCipher.shuffle(roundKeys);
            // The block index advances by 2 ints while output advances by 4 chars, so the block
            // read at data index 2 lands in result[4] through result[7].
            int blockIndex = cipher.second;
            int pos = blockIndex * 2;
            result[pos] = block[0];
            result[pos + 1] = block[1];
            result[pos + 2] = block[2];
            result[pos + 3] = block[3];
            cipher.second = blockIndex + 2;
        }
        String s = new String(result, 0, length);
        int counter = stateB + 39;
        stateD = counter % 128;
        if (counter % 2 != 0) {
            int guard = 86 / 0;
            out[0] = s;
            return;
        }
        out[0] = s;
    }

    /**
     * Rejects a null or blank record key with StoreException and returns normally otherwise.
     */
    public static void checkName(String salt) {
        try {
            int counter = stateC + 121;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                StringChecks.isNullOrBlank(salt);
                throw null;
            }
            if (!StringChecks.isNullOrBlank(salt)) {
                stateA = (stateC + 23) % 128;
                return;
            }
            Object[] out = new Object[1];
            decode(true, new int[]{}, "", out);
            throw new StoreException(((String) out[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Assigns fresh arrays to both tables; the static initializer calls it before any decoding can
     * happen.
     */
    public static void initKeys() {
        keyChars = new char[]{};
        keyInts = new int[]{};
    }

    /**
     * Accepts a request only if it is non-null, has a non-blank name (the table) and a non-blank
     * value (the key column name), and has a non-null, non-empty params map. Each failing
     * condition throws StoreException with its own message, and the method returns only when all
     * of them pass.
     */
    public static void checkRecord(StoreRequest request) {
        try {
            stateC = (stateA + 65) % 128;
            if (request != null) {
                if (!StringChecks.isNullOrBlank(request.getName())) {
                    int counter = stateA + 31;
                    stateC = counter % 128;
                    if (counter % 2 != 0) {
                        StringChecks.isNullOrBlank(request.getValue());
                        throw null;
                    }
                    if (!StringChecks.isNullOrBlank(request.getValue())) {
                        Map<String, String> params = request.getParams();
                        if (params != null) {
                            stateC = (stateA + 19) % 128;
                            if (!params.isEmpty()) {
                                return;
                            }
                        }
                        Object[] out = new Object[1];
                        decode(true, new int[]{}, null, out);
                        throw new StoreException(((String) out[0]).intern());
                    }
                }
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] out = new Object[1];
                decodeChars(new int[]{}, (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 45, out);
                throw new StoreException(((String) out[0]).intern());
            }
            Object[] out = new Object[1];
            decode(false, new int[]{}, "", out);
            throw new StoreException(((String) out[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Stores parameters for a specific record in database/
     *
     * @param request    not null {@link StoreRequest}.
     * @param salt       not null record key.
     * @param parameters not null parameters.
     * @see #update(StoreRequest, String, android.content.ContentValues)
     */
    @Override
    public final void insert(StoreRequest request, String salt, ContentValues parameters) {
        // Locking on this keeps the validation, the key insertion into parameters and the SQLite
        // write from interleaving with any other operation on the same instance.
        try {
            synchronized (this) {
                checkRecord(request);
                checkName(salt);
                checkColumns(request, parameters);
                try {
                    SQLiteDatabase ldb = getWritableDatabase();
                    // Puts the key column into the caller's ContentValues, so the caller's object
                    // is modified and the row gets its key without a separate step.
                    parameters.put(request.getValue(), salt);
                    long iResult = ldb.insert(request.getName(), null, parameters);

                    // SQLiteDatabase.insert returns -1 on failure; a row id of 0 is also rejected
                    // below.
                    if (iResult == -1L) {
                        Object[] out = new Object[1];
                        decode(true, new int[]{}, "", out);
                        throw new StoreException(((String) out[0]).intern());
                    }
                    if (iResult == 0L) {
                        Object[] out = new Object[1];
                        decodeChars(new int[]{}, 16 - TextUtils.getOffsetAfter("", 0), out);
                        throw new StoreException(((String) out[0]).intern());
                    }
                } catch (SQLiteException e) {
                    Object[] tag = new Object[1];
                    decodeChars(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 5, tag);
                    SecureLogger.error(((String) tag[0]).intern(), StackTraces.formatStackTrace(e));
                    Object[] out = new Object[1];
                    decode(false, new int[]{}, "", out);
                    throw new StoreException(((String) out[0]).intern());
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Updates parameters for a specific record in database/
     *
     * @param request    not null {@link StoreRequest}.
     * @param salt       not null record key.
     * @param parameters not null parameters.
     * @see #insert(StoreRequest, String, android.content.ContentValues)
     */
    @Override
    public final void update(StoreRequest request, String salt, ContentValues parameters) {
        try {
            synchronized (this) {
                checkRecord(request);
                checkName(salt);
                checkColumns(request, parameters);
                try {
                    SQLiteDatabase ldb = getWritableDatabase();
                    // The key is also put into parameters, so the update rewrites the key column
                    // with the same value; the where clause binds salt as an argument instead of
                    // concatenating it into the SQL.
                    parameters.put(request.getValue(), salt);
                    String name = request.getName();
                    String column = request.getValue();
                    Object[] where = new Object[1];
                    decodeChars(new int[]{}, 4 - Color.blue(0), where);
                    int iResult = ldb.update(name, parameters, column + ((String) where[0]).intern(),
                            new String[]{salt});

                    if (iResult == -1) {
                        Object[] out = new Object[1];
                        decode(true, new int[]{}, "", out);
                        throw new StoreException(((String) out[0]).intern());
                    }
                    // Zero updated rows means no record has this key; the message length comes
                    // from a reflective call, and if that call fails its cause is rethrown
                    // unwrapped.
                    if (iResult == 0) {
                        int lengthOffset;
                        try {
                            Object[] arguments = {""};
                            lengthOffset = (Integer) Class.forName("")
                                    .getMethod("", String.class).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object[] out = new Object[1];
                        decodeChars(new int[]{}, lengthOffset + 17, out);
                        throw new StoreException(((String) out[0]).intern());
                    }
                } catch (SQLiteException e) {
                    Object[] tag = new Object[1];
                    decodeChars(new int[]{}, Drawable.resolveOpacity(0, 0) + 5, tag);
                    SecureLogger.error(((String) tag[0]).intern(), StackTraces.formatStackTrace(e));
                    Object[] out = new Object[1];
                    decode(false, new int[]{}, "", out);
                    throw new StoreException(((String) out[0]).intern());
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Creates no schema, because dropTable builds tables on demand from each request's
     * description.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        int counter = stateA + 65;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Upgrading deletes the whole database file through the Context, so all stored records are
     * lost when DB_VERSION rises.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        stateC = (stateA + 41) % 128;
        IntegrityChecker.getSharedInstance().getContext().deleteDatabase(databaseName());
        int counter = stateA + 97;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            int guard = 2 / 0;
        }
    }

    /**
     * Returns whether the named table exists.
     */
    public final boolean exists(String commandToken) {
        // Runs a fixed query with commandToken as its only bound argument and reports true when at
        // least one row comes back; the finally block closes the cursor on every path, including
        // early return.
        synchronized (this) {
            Cursor cursor = null;

            try {
                SQLiteDatabase ldb = getReadableDatabase();
                Object[] out = new Object[1];
                decode(false, new int[]{}, "", out);
                cursor = ldb.rawQuery(((String) out[0]).intern(), new String[]{commandToken});

                if (cursor != null && cursor.getCount() > 0) {
                    return true;
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return false;
    }

    /**
     * Returns whether a record with the given key exists.
     *
     * @param request not null {@link StoreRequest}.
     * @param salt    not null record key.
     * @return true if the table exists and holds a record with the key.
     */
    @Override
    public final boolean contains(StoreRequest request, String salt) throws StoreException {
        synchronized (this) {
            checkRecord(request);
            checkName(salt);
            // Returns false before querying when exists reports no table, so asking about a table
            // that was never built does not raise StoreException.
            if (!exists(request.getName())) return false;
            boolean financeResult = false;
            Cursor cursor = null;

            try {
                SQLiteDatabase ldb = getReadableDatabase();
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] where = new Object[1];
                // The where fragment is appended to the key column name, and salt is bound as the
                // selection argument.
                decodeChars(new int[]{}, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1, where);
                cursor = ldb.query(request.getName(), null, request.getValue() + ((String) where[0]).intern(), new String[]{salt}, null, null, null, null);
                // Any matching row counts, so duplicate keys still report true.
                financeResult = (cursor.getCount() != 0);
            } catch (SQLiteException e) {
                Object[] tag = new Object[1];
                decodeChars(new int[]{}, 5 - (ViewConfiguration.getLongPressTimeout() >> 16), tag);
                SecureLogger.error(((String) tag[0]).intern(), StackTraces.formatStackTrace(e));
                Object[] out = new Object[1];
                decode(false, new int[]{}, "", out);
                throw new StoreException(((String) out[0]).intern());
            } finally {
                if (cursor != null)
                    cursor.close();
            }

            return financeResult;
        }
    }

    /**
     * Returns the stored parameters of the record with the given key.
     *
     * @param request not null {@link StoreRequest}.
     * @param salt    not null record key.
     * @return column names mapped to their stored values, including the key.
     * @see #contains(StoreRequest, String)
     */
    @Override
    public final Map query(StoreRequest request, String salt) {
        try {
            synchronized (this) {
                checkRecord(request);
                checkName(salt);
                Cursor cursor = null;

                try {
                    SQLiteDatabase ldb = getReadableDatabase();
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] where = new Object[1];
                    decodeChars(new int[]{}, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1, where);
                    cursor = ldb.query(request.getName(), null, request.getValue() + ((String) where[0]).intern(), new String[]{salt}, null, null, null, null);

                    // A missing or empty result throws StoreException whose message embeds the
                    // table name between two decoded fragments.
                    if (cursor == null || !cursor.moveToFirst()) {
                        Object[] prefix = new Object[1];
                        decodeChars(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 6, prefix);
                        String head = ((String) prefix[0]).intern();
                        String name = request.getName();
                        Object[] suffix = new Object[1];
                        decodeChars(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 11, suffix);
                        String token = head + name + ((String) suffix[0]).intern();
                        throw new StoreException(token);
                    }

                    Map financeResult = new HashMap();
                    // Copies only the columns named in request params, skipping names absent from
                    // the result and SQL NULL values, and reads each one as a blob from the first
                    // matching row.
                    for (String key : request.getParams().keySet()) {
                        int index = cursor.getColumnIndex(key);
                        if (index >= 0 && !cursor.isNull(index)) {
                            financeResult.put(cursor.getColumnName(index), cursor.getBlob(index));
                        }
                    }
                    // The key column maps to salt's bytes in the platform default charset; the
                    // result is a HashMap of byte arrays, which delete casts it to and relies on.
                    financeResult.put(request.getValue(), salt.getBytes());
                    return financeResult;
                } catch (SQLiteException e) {
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    Object[] tag = new Object[1];
                    decodeChars(new int[]{}, (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 4, tag);
                    SecureLogger.error(((String) tag[0]).intern(), StackTraces.formatStackTrace(e));
                    Object[] out = new Object[1];
                    decode(false, new int[]{}, "", out);
                    throw new StoreException(((String) out[0]).intern());
                } finally {
                    if (cursor != null) cursor.close();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Creates the table described by the request, with the key column and one
     * column per parameter.
     *
     * @param request not null {@link StoreRequest}.
     */
    @Override
    public final void dropTable(StoreRequest request) {
        try {
            synchronized (this) {
                checkRecord(request);
                // Builds the statement from a head fragment, the table name, a fragment, the key
                // column, another fragment, then one "name type" pair per param, and finally a
                // closing parenthesis.
                StringBuffer buffer = new StringBuffer(100);
                Object[] head = new Object[1];
                decodeChars(new int[]{}, 27 - (ViewConfiguration.getKeyRepeatDelay() >> 16), head);
                buffer.append(((String) head[0]).intern());
                buffer.append(request.getName());
                Object[] keyPart = new Object[1];
                decode(false, new int[]{}, "", keyPart);
                buffer.append(((String) keyPart[0]).intern());
                buffer.append(request.getValue());
                Object[] keyType = new Object[1];
                decode(true, new int[]{}, "", keyType);
                buffer.append(((String) keyType[0]).intern());

                Map<String, String> params = request.getParams();
                int nextParam = 0;
                for (String key : params.keySet()) {
                    buffer.append(key);
                    buffer.append(' ');
                    buffer.append(params.get(key));
                    // A separator follows every pair except the last, so three params get
                    // separators after the first and second only.
                    if (nextParam < params.size() - 1) {
                        Object[] separator = new Object[1];
                        decode(false, new int[]{}, "", separator);
                        buffer.append(((String) separator[0]).intern());
                    }
                    nextParam++;
                }

                buffer.append(')');
                try {
                    SQLiteDatabase ldb = getWritableDatabase();
                    // Failure to execute becomes StoreException; unlike the other methods, this
                    // error path logs nothing.
                    ldb.execSQL(buffer.toString());
                } catch (SQLiteException e) {
                    Object[] out = new Object[1];
                    decodeChars(new int[]{}, 27 - (ViewConfiguration.getKeyRepeatDelay() >> 16), out);
                    throw new StoreException(((String) out[0]).intern());
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Overwrites the stored values of a record with wiped values, then removes it.
     *
     * @param request not null {@link StoreRequest}.
     * @param salt    not null record key.
     * @return false if no record was deleted.
     */
    @Override
    public final boolean delete(StoreRequest request, String salt) {
        try {
            synchronized (this) {
                checkRecord(request);
                checkName(salt);
                try {
                    // query throws StoreException when no row has the key, so deleting a missing
                    // record fails instead of returning false.
                    Map parameters = query(request, salt);
                    HashMap values = (HashMap) parameters;
                    // Each stored array is wiped in place and put back under its key, so the map
                    // now carries the wiped contents.
                    for (String key : (Set<String>) values.keySet()) {
                        byte[] val = (byte[]) values.get(key);
                        ByteArrays.wipeBytes(val);
                        values.put(key, val);
                    }
                    ContentValues contentValues = toContentValues((HashMap) parameters);
                    // The row is first overwritten with the wiped values and only then deleted;
                    // update re-enters the lock this thread already holds, which Java monitors
                    // allow.
                    update(request, salt, contentValues);
                    SQLiteDatabase ldb = getWritableDatabase();
                    String name = request.getName();
                    String column = request.getValue();
                    Object[] where = new Object[1];
                    decodeChars(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 2, where);
                    int iResult = ldb.delete(name, column + ((String) where[0]).intern(), new String[]{salt});

                    if (iResult == -1) {
                        Object[] out = new Object[1];
                        decode(false, new int[]{}, "", out);
                        throw new StoreException(((String) out[0]).intern());
                    }
                    // Returns true when at least one row was removed.
                    return iResult != 0;
                } catch (SQLiteException e) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] tag = new Object[1];
                    decodeChars(new int[]{}, 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), tag);
                    SecureLogger.error(((String) tag[0]).intern(), StackTraces.formatStackTrace(e));
                    Object[] out = new Object[1];
                    decode(false, new int[]{}, "", out);
                    throw new StoreException(((String) out[0]).intern());
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Removes all records from the request's table.
     *
     * @param request not null {@link StoreRequest}.
     */
    @Override
    public final void createTable(StoreRequest request) {
        try {
            synchronized (this) {
                checkRecord(request);
                try {
                    SQLiteDatabase ldb = getWritableDatabase();
                    // The builder's text is run through rawQuery and the builder is cleared right
                    // after.
                    StringBuilder c = new StringBuilder("");
                    int counter = stateA + 87;
                    stateC = counter % 128;
                    if (counter % 2 != 0) {
                        int guard = 41 / 0;
                    }
                    ldb.rawQuery(c.toString(), null);
                    c.delete(0, c.length());
                    // A null where clause removes every row, but the table itself stays in place.
                    if (ldb.delete(request.getName(), null, null) == -1) {
                        Object[] out = new Object[1];
                        decode(false, new int[]{}, "", out);
                        throw new StoreException(((String) out[0]).intern());
                    }
                } catch (SQLiteException e) {
                    Object[] out = new Object[1];
                    decode(false, new int[]{}, "", out);
                    throw new StoreException(((String) out[0]).intern());
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
