/*
 * Keeps byte-array values under byte-array keys in one SQLite table reached through
 * DatabaseManager. Each key is turned into a string by AltBase64Codec.encode and stored in the
 * column named by getSqlPrefix(), and the value goes into the column named by getCreateClause().
 * putValue inserts or updates depending on rowExists, getValue reads the value back, and
 * removeValue zeroes the value through putValue and then deletes the row. Where-clause suffixes,
 * query limits, table queries and exception messages are built at run time by decodeString, and
 * SQLite failures are rethrown as CipherException with a numeric code per method.
 */
package util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import util.bytecodec.Bytes;
import util.codec5.AltBase64Codec;
import util.vault.store.error.CipherException;
import util.vault.text.decode.CharDecoder;

/**
 * Declares no fields, so all state lives in DatabaseManager. putValue, createTable, getAllValues
 * and removeValue lock on this instance; getValue, rowExists and tableExists take no lock.
 */
public final class SecureBlobStore extends DatabaseManager {

	public SecureBlobStore(String strStoreName, String password) {
		// The store name and password are passed to the superclass unchanged.
		super(strStoreName, password);
	}

	/**
	 * Decodes an obfuscated string literal and stores the result in result[0].
	 */
	public static void decodeString(String encoded, int seed, Object[] result) {
		// CharDecoder.decode first turns the input into a char array whose first four chars act as
		// a key for the rest.
		char[] chars = encoded.toCharArray();
		CharDecoder state = new CharDecoder();
		char[] decoded = CharDecoder.decode(-749148093663651615L, chars, seed);
		// The loop starts after that four-char key, and the key is left out of the result.
		state.index = 4;
		while (state.index < decoded.length) {
			int index = state.index;
			int offset = state.offset = index - 4;
			// Each char is XORed with one of the four key chars and with the low 16 bits of offset
			// times the constant; for example, index 6 uses decoded[2] and offset 2.
			decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ offset * -749148093663651615L);
			state.index = index + 1;
		}
		result[0] = new String(decoded, 4, decoded.length - 4);
	}

	/**
	 * Safe to call on a null cursor or one that was already closed, so callers can close early and
	 * still call this in finally.
	 */
	public static void closeCursor(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}

	public void putValue(byte[] key, byte[] value) throws CipherException {
		if (key == null || key.length == 0) {
			// An empty key is rejected the same way as a null key, with code 10301.
			int seed = Gravity.getAbsoluteGravity(0, 0) + 1;
			Object[] message = new Object[1];
			decodeString("", seed, message);
			throw new CipherException(((String) message[0]).intern(), 10301);
		} else if (value == null || value.length == 0) {
			int seed = Gravity.getAbsoluteGravity(0, 0) + 1;
			Object[] message = new Object[1];
			decodeString("", seed, message);
			throw new CipherException(((String) message[0]).intern(), 10301);
		} else {
			SQLiteDatabase db = null;
			// The table check and creation run before the lock is taken.
			if (!tableExists()) {
				createTables(getDatabase());
			}
			synchronized (this) {
				String xkey = null;
				try {
					byte[] encodekey = AltBase64Codec.encode(key);

					xkey = new String(encodekey);

					db = getDatabase();

					// rowExists chooses between insert and update, so the key column keeps one row
					// per encoded key.
					if (!rowExists(key)) {

						ContentValues initialValues = new ContentValues();

						initialValues.put(getSqlPrefix(), xkey);

						initialValues.put(getCreateClause(), value);

						db.insert(getTableName(), null, initialValues);
					} else {
						ContentValues updateValues = new ContentValues();

						updateValues.put(getCreateClause(), value);

						String keyColumn = getSqlPrefix();
						int seed = 49 - AndroidCharacter.getMirror('0');
						Object[] condition = new Object[1];
						decodeString("", seed, condition);
						// The decoded fragment is appended to the key column name, and xkey is
						// bound as its argument.
						String sqlWhere = keyColumn + ((String) condition[0]).intern();

						String[] selectionArgs = { xkey };

						db.update(getTableName(), updateValues, sqlWhere,
								selectionArgs);

					}

				} catch (Exception e) {
					int seed = 1 - TextUtils.indexOf("", "", 0, 0);
					Object[] message = new Object[1];
					decodeString("", seed, message);
					throw new CipherException(((String) message[0]).intern(), 10803);
				}

			}

		}
	}

	/**
	 * 检测数据库中 是否存在相同的内容。
	 * @param key
	 * @return  true 存在,false 不存在
	 */
	public final boolean rowExists(byte[] key) {
		String keyColumn = getSqlPrefix();

		StringBuilder builder = new StringBuilder(keyColumn);
		int shift = KeyEvent.getMaxKeyCode() >> 16;
		Object[] condition = new Object[1];
		decodeString("", 1 - shift, condition);
		// The where clause is built from the key column name and a decoded fragment.
		String sqlWhere = org.bouncycastle.jce.provider.a.e((String) condition[0], builder);

		byte[] kbyte = AltBase64Codec.encode(key);

		String keyword = new String(kbyte);

		boolean bExists = false;
		Cursor cur = null;
		try {
			SQLiteDatabase db = getDatabase();

			String tableName = getTableName();

			String[] columns = { keyColumn };

			String[] slectionArgs = { keyword };

			String groupBy = null;
			String having = null;
			String orderBy = null;

			int limitSeed = AndroidCharacter.getMirror('0') - 47;
			Object[] limit = new Object[1];
			decodeString("", limitSeed, limit);

			// Only the key column is fetched, with the encoded key as the selection argument and a
			// decoded limit.
			cur = db.query(tableName, columns, sqlWhere, slectionArgs,
					groupBy, having, orderBy, ((String) limit[0]).intern());

			if ((cur != null) && (cur.getCount() > 0)) {
				cur.moveToPosition(0);
				String sLine = cur.getString(cur.getColumnIndex(keyColumn));
				// A row counts as a match only if its stored key string equals the encoded key
				// exactly.
				if (keyword.equals(sLine)) {
					cur.close();
					// Setting the cursor to null after closing it lets the finally block skip it.
					cur = null;
					bExists = true;
				}
			}

		} catch (SQLiteException e) {
			int seed = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
			Object[] message = new Object[1];
			decodeString("", seed, message);
			throw new CipherException(((String) message[0]).intern(), 10804);
		} finally {
			closeCursor(cur);
		}
		return bExists;
	}

	public void createTable() throws CipherException {
		synchronized (this) {

			Cursor cursor = null;
			try {

				// Does nothing if the table is missing. Otherwise it runs the select query, then
				// executes a decoded prefix plus the table name plus a decoded suffix.
				if (tableExists()) {
					SQLiteDatabase db = getDatabase();

					cursor = db.rawQuery(getSelectQuery(), null);

					int prefixSeed = 1 - KeyEvent.keyCodeFromString("");
					Object[] prefix = new Object[1];
					decodeString("", prefixSeed, prefix);
					String xcombindstr = ((String) prefix[0]).intern();

					String xtablename = getTableName();

					int suffixSeed = 1 - KeyEvent.normalizeMetaState(0);
					Object[] suffix = new Object[1];
					decodeString("", suffixSeed, suffix);
					String xcommandstr = ((String) suffix[0]).intern();

					String xcombine = xcombindstr + xtablename + xcommandstr;
					db.execSQL(xcombine);

					// The finally block calls closeCursor again, which skips a cursor that is
					// already closed.
					cursor.close();
				}

			} catch (SQLiteException e) {
				int seed = -TextUtils.indexOf("", '0');
				Object[] message = new Object[1];
				decodeString("", seed, message);
				throw new CipherException(((String) message[0]).intern(), 10806);
			} finally {
				closeCursor(cursor);
			}
		}
	}

	/**
	 * Builds the query that createTable passes to rawQuery.
	 */
	public static String getSelectQuery() {
		int seed = -TextUtils.indexOf("", '0', 0);
		Object[] query = new Object[1];
		decodeString("", seed, query);
		return ((String) query[0]).intern();
	}

	/**
	 * Reads the key column of every row and returns each entry passed
	 * through AltBase64Codec.encodeAll.
	 * 
	 * @return the list of entries, or null if the table does not exist
	 */
	public synchronized List<byte[]> getAllValues() throws CipherException {

		// A missing table gives null, while an existing table with no rows gives an empty list, so
		// callers can tell the two apart.
		if (!tableExists()) {
			return null;
		}

		List<byte[]> vList = new ArrayList<byte[]>();

		String[] columns = { getSqlPrefix() };

		String groupBy = null;

		String having = null;

		String orderBy = null;

		String tableName = getTableName();

		Cursor cur = null;
		try {
			SQLiteDatabase db = getDatabase();

			int iNumRows;

			cur = db.query(tableName, columns, null, null, groupBy, having,
					orderBy);

			if ((cur == null) || ((iNumRows = cur.getCount()) <= 0)) {
				return vList;
			}

			for (int i = 0; i < iNumRows; i++) {
				cur.moveToPosition(i);

				String val = cur.getString(cur.getColumnIndex(getSqlPrefix()));

				// getBytes uses the platform default charset before the entries go through
				// encodeAll.
				byte[] databse = val.getBytes();

				byte[] fbyte = AltBase64Codec.encodeAll(databse);

				vList.add(fbyte);
			}

		} catch (SQLiteException e) {
			int seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
			Object[] message = new Object[1];
			decodeString("", seed, message);
			throw new CipherException(((String) message[0]).intern(), 10807);
		} finally {
			closeCursor(cur);
		}

		return vList;
	}

	/**
	 * Gets the value stored for a key.
	 * 
	 * @param key
	 *          the key to look up
	 * @return the stored value, or null if there is none
	 */
	public byte[] getValue(byte[] key) throws CipherException {

		// Unlike putValue, a null or empty key gives null here instead of an exception.
		if (key == null || key.length == 0) {
			return null;
		}

		if (tableExists()) {

			StringBuilder builder = new StringBuilder().append(getSqlPrefix());
			int conditionSeed = 1 - (KeyEvent.getMaxKeyCode() >> 16);
			Object[] condition = new Object[1];
			decodeString("", conditionSeed, condition);
			String sqlWhere = org.bouncycastle.jce.provider.a.e((String) condition[0], builder);

			byte[] kbyte = AltBase64Codec.encode(key);

			String keyword = new String(kbyte);

			Cursor cur = null;

			try {
				SQLiteDatabase db = getDatabase();
				String tableName = getTableName();

				boolean distinct = true;

				// Only the value column is selected, so the blob is read at column index 0.
				String[] columns = { getCreateClause() };

				String[] slectionArgs = { keyword };

				String groupBy = null;
				String having = null;
				String orderBy = null;

				int limitSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
				Object[] limit = new Object[1];
				decodeString("", limitSeed, limit);

				cur = db.query(distinct, tableName, columns, sqlWhere,
						slectionArgs, groupBy, having, orderBy, ((String) limit[0]).intern());

				// With no matching row, the method falls through to the final return null.
				if ((cur != null) && (cur.getCount() > 0)) {
					cur.moveToFirst();
					int index = 0;
					byte[] xvalue = cur.getBlob(index);

					cur.close();
					cur = null;

					return xvalue;
				}

			} catch (SQLiteException e) {
				int seed = 1 - KeyEvent.normalizeMetaState(0);
				Object[] message = new Object[1];
				decodeString("", seed, message);
				throw new CipherException(((String) message[0]).intern(), 10808);
			} finally {
				closeCursor(cur);
			}
		}

		return null;
	}

	/**
	 * Overwrites the value stored for a key and then deletes its row.
	 * 
	 * @param key
	 *          the key to remove
	 */
	public void removeValue(byte[] key) throws CipherException {
		// An empty key also ends quietly, because getValue returns null for it.
		if (key == null) {
			return;
		} else if (!tableExists())
			return;
		try {
			synchronized (this) {
				// The read, the overwrite and the delete all run under one lock on this instance.
				byte[] xvalue = getValue(key);

				if (xvalue == null || xvalue.length <= 0)
					return;

				// The zero-filled array has the same length as the stored value, so the blob is
				// overwritten with zeros of that length before its row is deleted.
				byte[] nullbytes = new byte[xvalue.length];

				Bytes.clearBytes(nullbytes);

				// putValue takes the update branch here, because getValue just found the row.
				putValue(key, nullbytes);

				String keyColumn = getSqlPrefix();
				int seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
				Object[] condition = new Object[1];
				decodeString("", seed, condition);
				String whereClause = keyColumn + ((String) condition[0]).intern();

				byte[] keybyte = AltBase64Codec.encode(key);

				String kfinal = new String(keybyte);

				String[] whereArgs = { kfinal };

				SQLiteDatabase db = getDatabase();
				String table = getTableName();

				db.delete(table, whereClause, whereArgs);

			}
		} catch (SQLiteException e) {
			int seed = 1 - KeyEvent.keyCodeFromString("");
			Object[] message = new Object[1];
			decodeString("", seed, message);
			throw new CipherException(((String) message[0]).intern(), 10810);
		}
	}

	/**
	 * 数据库表是否存在
	*/
	public final boolean tableExists() {
		boolean exists = false;

		SQLiteDatabase db = getDatabase();
		// With no database, the result is false and no query runs.
		if (db != null) {
			Cursor cur = null;
			try {

				String tableName = getTableName();
				String[] args = { tableName };

				int querySeed = -ExpandableListView.getPackedPositionChild(0L);
				Object[] selectQuery = new Object[1];
				decodeString("", querySeed, selectQuery);

				// The table name is bound as the only argument of the decoded query.
				cur = db.rawQuery(((String) selectQuery[0]).intern(), args);

				if (cur != null) {
					String name = null;
					int nCount = cur.getCount();
					for (int i = 0; i < nCount; i++) {
						cur.moveToPosition(i);
						name = cur.getString(0);
						// Rows whose first column is null are skipped, and the scan stops at the
						// first exact name match.
						if (name == null)
							continue;
						if (name.equals(tableName)) {
							exists = true;
							break;
						}
					}
				}
			} catch (SQLiteException e) {
				int seed = 1 - TextUtils.getTrimmedLength("");
				Object[] message = new Object[1];
				decodeString("", seed, message);
				throw new CipherException(((String) message[0]).intern(), 10809);
			} finally {
				closeCursor(cur);
			}
		}

		return exists;
	}

	public void openDatabase() throws CipherException {
		// Opens the database through the superclass's read path.
		openReadDatabase();
	}

	public void releaseDatabase() throws CipherException {
		// Calls the superclass's write-open method.
		openWriteDatabase();

	}

	@Override
	public void close() {
		super.close();
	}

	/**
	 * @param ctx
	 *          the context used to find the database
	 * @return true if the database exists and contains the table.
	 */
	public boolean isStoreReady(Context ctx) throws CipherException {

		// When hasDatabase reports false, the method returns at once without opening anything.
		boolean xcheck = hasDatabase(ctx);

		if (!xcheck) {
			return false;
		}

		openReadDatabase();

		boolean ok = tableExists();

		// The store is closed again once the table check returns, so a ready result leaves no
		// database open.
		close();

		return ok;
	}

}
