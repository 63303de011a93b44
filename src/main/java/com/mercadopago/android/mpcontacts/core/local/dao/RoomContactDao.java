/*
 * Maps ContactEntity objects to and from rows of the ContactEntity table in a Room database, and
 * scopes every read to one owner id. The constructor prepares the write statements against the
 * database kept in __db: insert-or-replace, update by id and owner, avatar update by mp_id, and
 * delete by owner. Each read method builds a parameterized SELECT and binds the owner id first. It
 * then opens a cursor through DBUtil.query, resolves column indexes by name and copies every row
 * into a new ContactEntity, turning SQL NULL into Java null. Finally it closes the cursor and
 * calls l() on the statement. List reads return all matching rows, and single reads return the
 * first row or null.
 */
package com.mercadopago.android.mpcontacts.core.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.mercadopago.android.mpcontacts.core.local.entities.ContactEntity;

import java.util.ArrayList;

/**
 * Implements ContactEntityDao by hand-written SQL over the shared RoomDatabase. Every read runs
 * synchronously on the calling thread and returns fully built entities, so no cursor escapes a
 * method. The column list and the ContactEntity constructor order must stay in step across the
 * insert, the update and all five readers. Adding a column means touching each of them.
 */
public final class RoomContactDao implements ContactEntityDao {
    /**
     * Database that every statement and query in this class runs against. It is passed to each
     * adapter and shared statement so that they compile against the same connection source. The
     * read methods also use it for the transaction assertion and for DBUtil.query.
     */
    public final RoomDatabase __db;
    /**
     * Writes whole ContactEntity rows with INSERT OR REPLACE. Its bind method sets the nineteen
     * column values in the order of the column list in its query.
     */
    public final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;
    /**
     * Shared statement that deletes every row belonging to one owner id. Its only parameter is the
     * owner id.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByOwner;
    /**
     * Rewrites a whole row chosen by both id and owner_id. It binds twenty-one values: the
     * nineteen new column values followed by the two key values for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<ContactEntity> __updateAdapterOfContactEntity;
    /**
     * Shared statement that sets mp_avatar on every row carrying a given mp_id. It takes the
     * avatar first and the mp_id second.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

    /**
     * Builds the four write statements once, each tied to the given database. Nothing is executed
     * here, because each object only supplies its SQL text through createQuery and its own
     * binding, and they run later when used.
     */
    public RoomContactDao(final RoomDatabase database) {
        super();
        this.__db = database;
        // Insertion adapter whose query and bind method must agree on placeholder count and order.
        // Placeholder n in createQuery receives the value bound at index n in bind.
        this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE means that a new row clashing with an existing row on a unique or
                // primary key constraint takes the old row's place instead of failing. The
                // nineteen placeholders follow the listed columns left to right, from id to
                // has_mep.
                return "INSERT OR REPLACE INTO `ContactEntity` (`id`,`owner_id`,`full_name`,`phone_number`,`email`,`mp_id`,`mp_country_id`,`mp_user_type`,`mp_avatar`,`local_avatar`,`is_synced`,`user_type`,`contact_id`,`external_id`,`normalized_value`,`user_contact_id`,`external_reference_id`,`nickname`,`has_mep`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one entity into the insert statement, using the same 1 to 19 positions as the
            // column list above. Reference-typed fields are checked for null so that a missing
            // value is stored as SQL NULL rather than handed to bindString.
            @Override
            public final void bind(final SupportSQLiteStatement statement,
                    final ContactEntity value) {
                // roomId is bound with no null branch, so the id column always receives a number.
                // It fills placeholder 1, which is the id column.
                statement.bindLong(1, value.roomId);
                // From here to nickname each nullable field follows the same pattern. Null goes
                // through bindNull, and any other value goes through bindString or bindLong at its
                // column's position.
                if (value.ownerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.ownerId);
                }
                if (value.fullName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.fullName);
                }
                if (value.phoneNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.phoneNumber);
                }
                if (value.email == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.email);
                }
                if (value.mpId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.mpId);
                }
                if (value.mpCountryId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.mpCountryId);
                }
                if (value.mpUserType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.mpUserType);
                }
                if (value.mpAvatar == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.mpAvatar);
                }
                if (value.localAvatar == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.localAvatar);
                }
                // isSynced is an Integer stored as a long. When it is null the column holds NULL,
                // and such a row never satisfies the is_synced == 0 test in getUnsyncedByOwner.
                if (value.isSynced == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.isSynced.intValue());
                }
                if (value.userType == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.userType);
                }
                // contactId is an Integer and is written as a number through bindLong. A null
                // value leaves contact_id as SQL NULL, and the readers map that back to a null
                // Integer.
                if (value.contactId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.contactId.intValue());
                }
                if (value.externalId == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.externalId);
                }
                if (value.normalizedValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.normalizedValue);
                }
                if (value.userContactId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.userContactId);
                }
                if (value.externalReferenceId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.externalReferenceId);
                }
                if (value.nickname == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.nickname);
                }
                // hasMep is a primitive int, so it has no null branch and always writes a number
                // into has_mep at position 19.
                statement.bindLong(19, value.hasMep);
            }
        };
        // Update adapter that rewrites a row matched by both its id and its owner_id. Because the
        // owner is part of the match, an entity cannot overwrite a row belonging to another owner
        // that shares the same id.
        this.__updateAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(database) {
            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint violation abort this statement instead of replacing
                // rows. The SET list writes id and owner_id again from the same entity, and the
                // WHERE clause uses those two values too, so the key columns keep their values.
                return "UPDATE OR ABORT `ContactEntity` SET `id` = ?,`owner_id` = ?,`full_name` = ?,`phone_number` = ?,`email` = ?,`mp_id` = ?,`mp_country_id` = ?,`mp_user_type` = ?,`mp_avatar` = ?,`local_avatar` = ?,`is_synced` = ?,`user_type` = ?,`contact_id` = ?,`external_id` = ?,`normalized_value` = ?,`user_contact_id` = ?,`external_reference_id` = ?,`nickname` = ?,`has_mep` = ? WHERE `id` = ? AND `owner_id` = ?";
            }

            // Binds the nineteen SET values at positions 1 to 19 exactly as the insert adapter
            // does. It then binds the key values at positions 20 and 21 for the WHERE clause.
            @Override
            public final void bind(final SupportSQLiteStatement statement,
                    final ContactEntity value) {
                // Positions 1 to 19 repeat the insert binding one for one. Any change to the
                // column list must be mirrored in both adapters.
                statement.bindLong(1, value.roomId);
                if (value.ownerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.ownerId);
                }
                if (value.fullName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.fullName);
                }
                if (value.phoneNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.phoneNumber);
                }
                if (value.email == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.email);
                }
                if (value.mpId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.mpId);
                }
                if (value.mpCountryId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.mpCountryId);
                }
                if (value.mpUserType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.mpUserType);
                }
                if (value.mpAvatar == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.mpAvatar);
                }
                if (value.localAvatar == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.localAvatar);
                }
                if (value.isSynced == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.isSynced.intValue());
                }
                if (value.userType == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.userType);
                }
                if (value.contactId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.contactId.intValue());
                }
                if (value.externalId == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.externalId);
                }
                if (value.normalizedValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.normalizedValue);
                }
                if (value.userContactId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.userContactId);
                }
                if (value.externalReferenceId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.externalReferenceId);
                }
                if (value.nickname == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.nickname);
                }
                // Position 19 is the last SET value. After it come the WHERE parameters.
                statement.bindLong(19, value.hasMep);
                // Position 20 is the WHERE id value. It is the same roomId that was written into
                // the SET list at position 1.
                statement.bindLong(20, value.roomId);
                // Position 21 is the WHERE owner_id value. If ownerId is null, owner_id = NULL is
                // never true in SQL, so the update touches zero rows.
                if (value.ownerId == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.ownerId);
                }
            }
        };
        // Avatar update keyed only by mp_id. It has no owner condition, so one call changes
        // mp_avatar on matching rows of every owner.
        this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // If several rows share an mp_id, for example the same person saved under two
                // owners, all of them get the new avatar in a single statement.
                return "UPDATE contactentity SET mp_avatar = ? WHERE mp_id = ? ";
            }
        };
        // Deletes one owner's rows in a single statement. Rows whose owner_id is NULL are never
        // removed by it.
        this.__preparedStmtOfDeleteByOwner = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // The IS NOT NULL check together with the equality means a null argument matches
                // nothing. For example, binding NULL deletes zero rows rather than the rows that
                // have no owner.
                return "DELETE FROM contactentity WHERE (owner_id IS NOT NULL AND (owner_id = ?))";
            }
        };
    }

    /**
     * Returns the owner's rows whose is_synced is exactly 0, as a new ArrayList. It returns an
     * empty list when none match, and it never returns null.
     */
    @Override
    public ArrayList<ContactEntity> getUnsyncedByOwner(final String ownerId) {
        // The query has one parameter, the owner id. A row with is_synced NULL is excluded because
        // NULL == 0 is not true, and a row with is_synced 1 is excluded as well, so only explicit
        // zeros come back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, "SELECT * FROM contactentity WHERE is_synced == 0 and (owner_id IS NOT NULL AND (owner_id = ?))");
        // A null ownerId is bound as SQL NULL. With the IS NOT NULL guard in the query, that
        // yields an empty list instead of the rows that have no owner.
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ownerId);
        }
        // Room check made before a blocking query on the calling thread. It is done before the
        // cursor is opened, so nothing needs cleaning up if it throws.
        this.__db.assertNotSuspendingTransaction();
        // The cursor is opened outside the try block, so the finally block runs only once a cursor
        // exists to close.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        // Everything that reads the cursor sits inside try, so the cursor close and the statement
        // call in finally happen even when a column lookup or a row read throws.
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // fails fast if SELECT * ever stops returning one of these columns, rather than
            // reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMpId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_id");
            final int _cursorIndexOfMpCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_country_id");
            final int _cursorIndexOfMpUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_user_type");
            final int _cursorIndexOfMpAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_avatar");
            final int _cursorIndexOfLocalAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "local_avatar");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfNormalizedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_value");
            final int _cursorIndexOfUserContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact_id");
            final int _cursorIndexOfExternalReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_reference_id");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfHasMep = CursorUtil.getColumnIndexOrThrow(_cursor, "has_mep");
            // The list is pre-sized to the cursor's row count, so adding every row never grows the
            // backing array.
            final ArrayList<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // moveToNext starts before the first row and returns false once past the last one.
            // Each pass builds exactly one entity, and an empty result skips the loop entirely.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final int _tmpId;
                // id is read with getInt and no isNull check, matching the primitive roomId that
                // the adapters always bind.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOwnerId;
                // Each nullable column is tested with isNull before it is read, so SQL NULL
                // becomes Java null instead of whatever getString or getInt would return for a
                // NULL cell.
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMpId;
                if (_cursor.isNull(_cursorIndexOfMpId)) {
                    _tmpMpId = null;
                } else {
                    _tmpMpId = _cursor.getString(_cursorIndexOfMpId);
                }
                final String _tmpMpCountryId;
                if (_cursor.isNull(_cursorIndexOfMpCountryId)) {
                    _tmpMpCountryId = null;
                } else {
                    _tmpMpCountryId = _cursor.getString(_cursorIndexOfMpCountryId);
                }
                final String _tmpMpUserType;
                if (_cursor.isNull(_cursorIndexOfMpUserType)) {
                    _tmpMpUserType = null;
                } else {
                    _tmpMpUserType = _cursor.getString(_cursorIndexOfMpUserType);
                }
                final String _tmpMpAvatar;
                if (_cursor.isNull(_cursorIndexOfMpAvatar)) {
                    _tmpMpAvatar = null;
                } else {
                    _tmpMpAvatar = _cursor.getString(_cursorIndexOfMpAvatar);
                }
                final String _tmpLocalAvatar;
                if (_cursor.isNull(_cursorIndexOfLocalAvatar)) {
                    _tmpLocalAvatar = null;
                } else {
                    _tmpLocalAvatar = _cursor.getString(_cursorIndexOfLocalAvatar);
                }
                // is_synced is read into an Integer, so a NULL cell stays null and is not
                // collapsed to 0. In this query it cannot be NULL, because the WHERE clause keeps
                // only rows equal to 0.
                final Integer _tmpIsSynced;
                if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmpIsSynced = null;
                } else {
                    _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                }
                final String _tmpUserType;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUserType = null;
                } else {
                    _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
                }
                // contact_id comes back as a nullable Integer, mirroring the bindLong of
                // contactId.intValue() in the adapters.
                final Integer _tmpContactId;
                if (_cursor.isNull(_cursorIndexOfContactId)) {
                    _tmpContactId = null;
                } else {
                    _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                }
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpNormalizedValue;
                if (_cursor.isNull(_cursorIndexOfNormalizedValue)) {
                    _tmpNormalizedValue = null;
                } else {
                    _tmpNormalizedValue = _cursor.getString(_cursorIndexOfNormalizedValue);
                }
                final String _tmpUserContactId;
                if (_cursor.isNull(_cursorIndexOfUserContactId)) {
                    _tmpUserContactId = null;
                } else {
                    _tmpUserContactId = _cursor.getString(_cursorIndexOfUserContactId);
                }
                final String _tmpExternalReferenceId;
                if (_cursor.isNull(_cursorIndexOfExternalReferenceId)) {
                    _tmpExternalReferenceId = null;
                } else {
                    _tmpExternalReferenceId = _cursor.getString(_cursorIndexOfExternalReferenceId);
                }
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                final int _tmpHasMep;
                // has_mep is read as a plain int with no isNull branch, matching the primitive
                // hasMep field.
                _tmpHasMep = _cursor.getInt(_cursorIndexOfHasMep);
                // The arguments follow the table's column order from id to has_mep. Swapping two
                // String arguments would compile but would silently store values in the wrong
                // fields.
                _item = new ContactEntity(_tmpId, _tmpOwnerId, _tmpFullName, _tmpPhoneNumber, _tmpEmail, _tmpMpId, _tmpMpCountryId, _tmpMpUserType, _tmpMpAvatar, _tmpLocalAvatar, _tmpIsSynced, _tmpUserType, _tmpContactId, _tmpExternalId, _tmpNormalizedValue, _tmpUserContactId, _tmpExternalReferenceId, _tmpNickname, _tmpHasMep);
                _result.add(_item);
            }
            // Rows come back in whatever order SQLite produced them, since the query has no ORDER
            // BY.
            return _result;
        } finally {
            // The cursor is closed before l() is called on the statement, and both steps run on
            // every exit path, including a return or an exception.
            _cursor.close();
            _statement.l();
        }
    }

    /**
     * Returns every row of one owner, whatever its sync state. It returns an empty list for an
     * unknown owner or a null owner id.
     */
    @Override
    public ArrayList<ContactEntity> getAllByOwner(final String ownerId) {
        // Same owner filter as getUnsyncedByOwner but without the is_synced condition. For
        // example, an owner with rows whose is_synced is 0, 1 and NULL gets all three back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, "SELECT *  FROM contactentity WHERE (owner_id IS NOT NULL AND (owner_id = ?))");
        // A null owner id becomes SQL NULL and produces an empty list, for the same reason as in
        // getUnsyncedByOwner.
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ownerId);
        }
        // Checked before the query runs, as in the other readers.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Indexes are resolved once per call. Since the query selects *, every column the
            // mapping needs is expected to be present.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMpId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_id");
            final int _cursorIndexOfMpCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_country_id");
            final int _cursorIndexOfMpUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_user_type");
            final int _cursorIndexOfMpAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_avatar");
            final int _cursorIndexOfLocalAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "local_avatar");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfNormalizedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_value");
            final int _cursorIndexOfUserContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact_id");
            final int _cursorIndexOfExternalReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_reference_id");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfHasMep = CursorUtil.getColumnIndexOrThrow(_cursor, "has_mep");
            // Pre-sized to the row count from the cursor. The list is always new, so callers may
            // modify it.
            final ArrayList<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // One entity per row, built column by column with the same null handling as the other
            // readers.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMpId;
                if (_cursor.isNull(_cursorIndexOfMpId)) {
                    _tmpMpId = null;
                } else {
                    _tmpMpId = _cursor.getString(_cursorIndexOfMpId);
                }
                final String _tmpMpCountryId;
                if (_cursor.isNull(_cursorIndexOfMpCountryId)) {
                    _tmpMpCountryId = null;
                } else {
                    _tmpMpCountryId = _cursor.getString(_cursorIndexOfMpCountryId);
                }
                final String _tmpMpUserType;
                if (_cursor.isNull(_cursorIndexOfMpUserType)) {
                    _tmpMpUserType = null;
                } else {
                    _tmpMpUserType = _cursor.getString(_cursorIndexOfMpUserType);
                }
                final String _tmpMpAvatar;
                if (_cursor.isNull(_cursorIndexOfMpAvatar)) {
                    _tmpMpAvatar = null;
                } else {
                    _tmpMpAvatar = _cursor.getString(_cursorIndexOfMpAvatar);
                }
                final String _tmpLocalAvatar;
                if (_cursor.isNull(_cursorIndexOfLocalAvatar)) {
                    _tmpLocalAvatar = null;
                } else {
                    _tmpLocalAvatar = _cursor.getString(_cursorIndexOfLocalAvatar);
                }
                // A NULL is_synced is kept as a null Integer here, because this query does not
                // filter on that column.
                final Integer _tmpIsSynced;
                if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmpIsSynced = null;
                } else {
                    _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                }
                final String _tmpUserType;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUserType = null;
                } else {
                    _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
                }
                final Integer _tmpContactId;
                if (_cursor.isNull(_cursorIndexOfContactId)) {
                    _tmpContactId = null;
                } else {
                    _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                }
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpNormalizedValue;
                if (_cursor.isNull(_cursorIndexOfNormalizedValue)) {
                    _tmpNormalizedValue = null;
                } else {
                    _tmpNormalizedValue = _cursor.getString(_cursorIndexOfNormalizedValue);
                }
                final String _tmpUserContactId;
                if (_cursor.isNull(_cursorIndexOfUserContactId)) {
                    _tmpUserContactId = null;
                } else {
                    _tmpUserContactId = _cursor.getString(_cursorIndexOfUserContactId);
                }
                final String _tmpExternalReferenceId;
                if (_cursor.isNull(_cursorIndexOfExternalReferenceId)) {
                    _tmpExternalReferenceId = null;
                } else {
                    _tmpExternalReferenceId = _cursor.getString(_cursorIndexOfExternalReferenceId);
                }
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                final int _tmpHasMep;
                _tmpHasMep = _cursor.getInt(_cursorIndexOfHasMep);
                // Constructor argument order must match ContactEntity's parameter order, which
                // mirrors the column order in the insert statement.
                _item = new ContactEntity(_tmpId, _tmpOwnerId, _tmpFullName, _tmpPhoneNumber, _tmpEmail, _tmpMpId, _tmpMpCountryId, _tmpMpUserType, _tmpMpAvatar, _tmpLocalAvatar, _tmpIsSynced, _tmpUserType, _tmpContactId, _tmpExternalId, _tmpNormalizedValue, _tmpUserContactId, _tmpExternalReferenceId, _tmpNickname, _tmpHasMep);
                _result.add(_item);
            }
            // An empty ArrayList is returned when the owner has no rows.
            return _result;
        } finally {
            // Runs on every path out of the try block, closing the cursor first and then calling
            // l() on the statement.
            _cursor.close();
            _statement.l();
        }
    }

    /**
     * Looks up one row by id within one owner and returns null when nothing matches. Note the
     * parameter order: contactId comes first in the signature, but the owner is bound first in the
     * SQL.
     */
    @Override
    public ContactEntity findById(final String contactId, final String ownerId) {
        // The SQL puts the owner placeholder before the id placeholder, so bind position 1 is
        // ownerId and position 2 is contactId, the reverse of the argument order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(2, "SELECT * FROM contactentity WHERE ((owner_id IS NOT NULL AND (owner_id = ?))) AND id = ?");
        // A null ownerId makes the owner condition false for every row, so the method returns
        // null.
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ownerId);
        }
        // contactId is bound as a string against the id column, which the mapping reads with
        // getInt. A null contactId binds NULL, and id = NULL matches no row.
        if (contactId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, contactId);
        }
        // Checked before the blocking query runs, as in the list readers.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMpId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_id");
            final int _cursorIndexOfMpCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_country_id");
            final int _cursorIndexOfMpUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_user_type");
            final int _cursorIndexOfMpAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_avatar");
            final int _cursorIndexOfLocalAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "local_avatar");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfNormalizedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_value");
            final int _cursorIndexOfUserContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact_id");
            final int _cursorIndexOfExternalReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_reference_id");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfHasMep = CursorUtil.getColumnIndexOrThrow(_cursor, "has_mep");
            final ContactEntity _result;
            // Only the first row is mapped. If more than one row matched, the rest are ignored,
            // and the query does not fix which one is first.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMpId;
                if (_cursor.isNull(_cursorIndexOfMpId)) {
                    _tmpMpId = null;
                } else {
                    _tmpMpId = _cursor.getString(_cursorIndexOfMpId);
                }
                final String _tmpMpCountryId;
                if (_cursor.isNull(_cursorIndexOfMpCountryId)) {
                    _tmpMpCountryId = null;
                } else {
                    _tmpMpCountryId = _cursor.getString(_cursorIndexOfMpCountryId);
                }
                final String _tmpMpUserType;
                if (_cursor.isNull(_cursorIndexOfMpUserType)) {
                    _tmpMpUserType = null;
                } else {
                    _tmpMpUserType = _cursor.getString(_cursorIndexOfMpUserType);
                }
                final String _tmpMpAvatar;
                if (_cursor.isNull(_cursorIndexOfMpAvatar)) {
                    _tmpMpAvatar = null;
                } else {
                    _tmpMpAvatar = _cursor.getString(_cursorIndexOfMpAvatar);
                }
                final String _tmpLocalAvatar;
                if (_cursor.isNull(_cursorIndexOfLocalAvatar)) {
                    _tmpLocalAvatar = null;
                } else {
                    _tmpLocalAvatar = _cursor.getString(_cursorIndexOfLocalAvatar);
                }
                final Integer _tmpIsSynced;
                if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmpIsSynced = null;
                } else {
                    _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                }
                final String _tmpUserType;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUserType = null;
                } else {
                    _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
                }
                final Integer _tmpContactId;
                if (_cursor.isNull(_cursorIndexOfContactId)) {
                    _tmpContactId = null;
                } else {
                    _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                }
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpNormalizedValue;
                if (_cursor.isNull(_cursorIndexOfNormalizedValue)) {
                    _tmpNormalizedValue = null;
                } else {
                    _tmpNormalizedValue = _cursor.getString(_cursorIndexOfNormalizedValue);
                }
                final String _tmpUserContactId;
                if (_cursor.isNull(_cursorIndexOfUserContactId)) {
                    _tmpUserContactId = null;
                } else {
                    _tmpUserContactId = _cursor.getString(_cursorIndexOfUserContactId);
                }
                final String _tmpExternalReferenceId;
                if (_cursor.isNull(_cursorIndexOfExternalReferenceId)) {
                    _tmpExternalReferenceId = null;
                } else {
                    _tmpExternalReferenceId = _cursor.getString(_cursorIndexOfExternalReferenceId);
                }
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                final int _tmpHasMep;
                _tmpHasMep = _cursor.getInt(_cursorIndexOfHasMep);
                // Built the same way as in the list readers, but assigned straight to the result
                // instead of being added to a list.
                _result = new ContactEntity(_tmpId, _tmpOwnerId, _tmpFullName, _tmpPhoneNumber, _tmpEmail, _tmpMpId, _tmpMpCountryId, _tmpMpUserType, _tmpMpAvatar, _tmpLocalAvatar, _tmpIsSynced, _tmpUserType, _tmpContactId, _tmpExternalId, _tmpNormalizedValue, _tmpUserContactId, _tmpExternalReferenceId, _tmpNickname, _tmpHasMep);
            } else {
                // No matching row gives null, so callers must handle a missing contact.
                _result = null;
            }
            // Returns from inside try, so the finally block still closes the cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.l();
        }
    }

    /**
     * Finds one of an owner's rows by mp_id. If several rows match, it chooses deterministically
     * through the ORDER BY.
     */
    @Override
    public ContactEntity findByMpId(final String mpId, final String ownerId) {
        // Sorting is by full_name ignoring case, then by email. For example, rows named "bob" and
        // "Alice" with the same mp_id return "Alice". SQLite sorts NULLs first in ascending order,
        // so a row with a NULL full_name would come before both.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(2, "SELECT * FROM contactentity WHERE ((owner_id IS NOT NULL AND (owner_id = ?))) AND mp_id = ? ORDER BY full_name COLLATE NOCASE, email" );
        // The owner id is bound at position 1, and a null value matches no row, as in the other
        // readers.
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ownerId);
        }
        _statement.bindString(2, mpId);
        // Checked before the query runs, as in every reader here.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMpId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_id");
            final int _cursorIndexOfMpCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_country_id");
            final int _cursorIndexOfMpUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_user_type");
            final int _cursorIndexOfMpAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_avatar");
            final int _cursorIndexOfLocalAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "local_avatar");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfNormalizedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_value");
            final int _cursorIndexOfUserContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact_id");
            final int _cursorIndexOfExternalReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_reference_id");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfHasMep = CursorUtil.getColumnIndexOrThrow(_cursor, "has_mep");
            final ContactEntity _result;
            // moveToFirst picks the first row of the sorted result, which makes the ORDER BY
            // decide which duplicate is returned.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMpId;
                if (_cursor.isNull(_cursorIndexOfMpId)) {
                    _tmpMpId = null;
                } else {
                    _tmpMpId = _cursor.getString(_cursorIndexOfMpId);
                }
                final String _tmpMpCountryId;
                if (_cursor.isNull(_cursorIndexOfMpCountryId)) {
                    _tmpMpCountryId = null;
                } else {
                    _tmpMpCountryId = _cursor.getString(_cursorIndexOfMpCountryId);
                }
                final String _tmpMpUserType;
                if (_cursor.isNull(_cursorIndexOfMpUserType)) {
                    _tmpMpUserType = null;
                } else {
                    _tmpMpUserType = _cursor.getString(_cursorIndexOfMpUserType);
                }
                final String _tmpMpAvatar;
                if (_cursor.isNull(_cursorIndexOfMpAvatar)) {
                    _tmpMpAvatar = null;
                } else {
                    _tmpMpAvatar = _cursor.getString(_cursorIndexOfMpAvatar);
                }
                final String _tmpLocalAvatar;
                if (_cursor.isNull(_cursorIndexOfLocalAvatar)) {
                    _tmpLocalAvatar = null;
                } else {
                    _tmpLocalAvatar = _cursor.getString(_cursorIndexOfLocalAvatar);
                }
                final Integer _tmpIsSynced;
                if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmpIsSynced = null;
                } else {
                    _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                }
                final String _tmpUserType;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUserType = null;
                } else {
                    _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
                }
                final Integer _tmpContactId;
                if (_cursor.isNull(_cursorIndexOfContactId)) {
                    _tmpContactId = null;
                } else {
                    _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                }
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpNormalizedValue;
                if (_cursor.isNull(_cursorIndexOfNormalizedValue)) {
                    _tmpNormalizedValue = null;
                } else {
                    _tmpNormalizedValue = _cursor.getString(_cursorIndexOfNormalizedValue);
                }
                final String _tmpUserContactId;
                if (_cursor.isNull(_cursorIndexOfUserContactId)) {
                    _tmpUserContactId = null;
                } else {
                    _tmpUserContactId = _cursor.getString(_cursorIndexOfUserContactId);
                }
                final String _tmpExternalReferenceId;
                if (_cursor.isNull(_cursorIndexOfExternalReferenceId)) {
                    _tmpExternalReferenceId = null;
                } else {
                    _tmpExternalReferenceId = _cursor.getString(_cursorIndexOfExternalReferenceId);
                }
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                final int _tmpHasMep;
                _tmpHasMep = _cursor.getInt(_cursorIndexOfHasMep);
                // The entity is built from the top-sorted row only.
                _result = new ContactEntity(_tmpId, _tmpOwnerId, _tmpFullName, _tmpPhoneNumber, _tmpEmail, _tmpMpId, _tmpMpCountryId, _tmpMpUserType, _tmpMpAvatar, _tmpLocalAvatar, _tmpIsSynced, _tmpUserType, _tmpContactId, _tmpExternalId, _tmpNormalizedValue, _tmpUserContactId, _tmpExternalReferenceId, _tmpNickname, _tmpHasMep);
            } else {
                // No row for this mp_id and owner gives null.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor close and the statement call run on every exit, matching the other readers.
            _cursor.close();
            _statement.l();
        }
    }

    /**
     * Looks up one of an owner's rows by external_reference_id and returns null when none match.
     * As in findById, the owner is bound first even though it is the second argument.
     */
    @Override
    public ContactEntity findByExternalReferenceId(final String externalReferenceId, final String ownerId) {
        // Declared at method scope but assigned only inside the row branch. It is passed to the
        // constructor as the seventeenth argument, next to the nickname.
        String tmpExternalReferenceId;
        // There is no ORDER BY, so if several rows share an external reference id for this owner,
        // which one comes first is not fixed by the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(2, "SELECT * FROM contactentity WHERE ((owner_id IS NOT NULL AND (owner_id = ?))) AND external_reference_id = ?");
        // Owner at position 1 and external reference id at position 2. A null in either slot makes
        // that equality false, so the method returns null.
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ownerId);
        }
        if (externalReferenceId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, externalReferenceId);
        }
        // Checked before the blocking query, as in the other readers.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMpId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_id");
            final int _cursorIndexOfMpCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_country_id");
            final int _cursorIndexOfMpUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_user_type");
            final int _cursorIndexOfMpAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "mp_avatar");
            final int _cursorIndexOfLocalAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "local_avatar");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfNormalizedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_value");
            final int _cursorIndexOfUserContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact_id");
            final int _cursorIndexOfExternalReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_reference_id");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfHasMep = CursorUtil.getColumnIndexOrThrow(_cursor, "has_mep");
            final ContactEntity _result;
            // Only the first matching row is read. Any further rows are left unread and discarded
            // when the cursor closes.
            if (_cursor.moveToFirst()) {
                // The owner id local is declared before id here, but it is still read from
                // owner_id after id, and the assignment order is what decides the values.
                final String _tmpOwnerId;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMpId;
                if (_cursor.isNull(_cursorIndexOfMpId)) {
                    _tmpMpId = null;
                } else {
                    _tmpMpId = _cursor.getString(_cursorIndexOfMpId);
                }
                final String _tmpMpCountryId;
                if (_cursor.isNull(_cursorIndexOfMpCountryId)) {
                    _tmpMpCountryId = null;
                } else {
                    _tmpMpCountryId = _cursor.getString(_cursorIndexOfMpCountryId);
                }
                final String _tmpMpUserType;
                if (_cursor.isNull(_cursorIndexOfMpUserType)) {
                    _tmpMpUserType = null;
                } else {
                    _tmpMpUserType = _cursor.getString(_cursorIndexOfMpUserType);
                }
                final String _tmpMpAvatar;
                if (_cursor.isNull(_cursorIndexOfMpAvatar)) {
                    _tmpMpAvatar = null;
                } else {
                    _tmpMpAvatar = _cursor.getString(_cursorIndexOfMpAvatar);
                }
                final String _tmpLocalAvatar;
                if (_cursor.isNull(_cursorIndexOfLocalAvatar)) {
                    _tmpLocalAvatar = null;
                } else {
                    _tmpLocalAvatar = _cursor.getString(_cursorIndexOfLocalAvatar);
                }
                final Integer _tmpIsSynced;
                if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmpIsSynced = null;
                } else {
                    _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                }
                final String _tmpUserType;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUserType = null;
                } else {
                    _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
                }
                final Integer _tmpContactId;
                if (_cursor.isNull(_cursorIndexOfContactId)) {
                    _tmpContactId = null;
                } else {
                    _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                }
                final String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                final String _tmpNormalizedValue;
                if (_cursor.isNull(_cursorIndexOfNormalizedValue)) {
                    _tmpNormalizedValue = null;
                } else {
                    _tmpNormalizedValue = _cursor.getString(_cursorIndexOfNormalizedValue);
                }
                final String _tmpUserContactId;
                if (_cursor.isNull(_cursorIndexOfUserContactId)) {
                    _tmpUserContactId = null;
                } else {
                    _tmpUserContactId = _cursor.getString(_cursorIndexOfUserContactId);
                }
                // The nickname local is declared before the external reference id is read. Each
                // local is read from its own column index, so the order of these blocks does not
                // affect the values.
                final String _tmpNickname;
                // external_reference_id is read into the method-scope variable, and a NULL cell
                // becomes null as for every other text column.
                if (_cursor.isNull(_cursorIndexOfExternalReferenceId)) {
                    tmpExternalReferenceId = null;
                } else {
                    tmpExternalReferenceId = _cursor.getString(_cursorIndexOfExternalReferenceId);
                }
                // nickname comes from its own column index, independent of the external reference
                // value read just above.
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                final int _tmpHasMep;
                _tmpHasMep = _cursor.getInt(_cursorIndexOfHasMep);
                // The seventeenth argument is the method-scope external reference value and the
                // eighteenth is the nickname, which keeps the constructor's column order from id
                // to has_mep.
                _result = new ContactEntity(_tmpId, _tmpOwnerId, _tmpFullName, _tmpPhoneNumber,
                    _tmpEmail, _tmpMpId, _tmpMpCountryId, _tmpMpUserType, _tmpMpAvatar,
                    _tmpLocalAvatar, _tmpIsSynced, _tmpUserType, _tmpContactId, _tmpExternalId,
                    _tmpNormalizedValue, _tmpUserContactId, tmpExternalReferenceId, _tmpNickname,
                    _tmpHasMep);
            } else {
                // No matching row for this owner and external reference id gives null.
                _result = null;
            }
            return _result;
        } finally {
            // As in the other readers, the cursor is closed first, then l() is called on the
            // statement, on both the normal and the exceptional path.
            _cursor.close();
            _statement.l();
        }
    }
}
