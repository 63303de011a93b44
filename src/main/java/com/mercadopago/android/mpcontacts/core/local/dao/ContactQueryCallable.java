/*
 * Runs a RoomSQLiteQuery against the DAO's database and turns every cursor row into a
 * ContactEntity, returning the rows as an ArrayList in cursor order. Column positions are looked
 * up by name once, then each row is read by index, with nullable columns turned into Java nulls.
 * Once the query has run, the cursor is closed whether call returns or throws. The query object is
 * passed to l only from finalize.
 */
package com.mercadopago.android.mpcontacts.core.local.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import com.mercadopago.android.mpcontacts.core.local.entities.ContactEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ContactQueryCallable implements Callable {
    public final RoomContactDao_Impl database;
    public final RoomSQLiteQuery statement;

    public ContactQueryCallable(RoomContactDao_Impl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The query runs first. If it throws, no cursor exists and the try below is never entered.
        Cursor cursor = DBUtil.query(this.database.database, this.statement, false);
        try {
            // getColumnIndexOrThrow throws if a named column is missing, so the query must return
            // all nineteen columns. The lookups happen once, outside the row loop.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
            int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "full_name");
            int phoneNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int mpIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mp_id");
            int mpCountryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mp_country_id");
            int mpUserTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mp_user_type");
            int mpAvatarIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mp_avatar");
            int localAvatarIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "local_avatar");
            int isSyncedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
            int userTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
            int contactIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_id");
            int externalIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
            int normalizedValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "normalized_value");
            int userContactIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_contact_id");
            int externalReferenceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "external_reference_id");
            int nicknameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            int hasMepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_mep");
            // Pre-sized to the row count. An empty result gives an empty list, never null.
            ArrayList<ContactEntity> contacts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read with getInt and no null check, so it is always a plain int.
                int id = cursor.getInt(idIndex);
                // Each text column is checked with isNull first, so a SQL NULL becomes a Java null
                // instead of whatever getString would return.
                String ownerId = cursor.isNull(ownerIdIndex) ? null : cursor.getString(ownerIdIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String mpId = cursor.isNull(mpIdIndex) ? null : cursor.getString(mpIdIndex);
                String mpCountryId = cursor.isNull(mpCountryIdIndex) ? null : cursor.getString(mpCountryIdIndex);
                String mpUserType = cursor.isNull(mpUserTypeIndex) ? null : cursor.getString(mpUserTypeIndex);
                String mpAvatar = cursor.isNull(mpAvatarIndex) ? null : cursor.getString(mpAvatarIndex);
                String localAvatar = cursor.isNull(localAvatarIndex) ? null : cursor.getString(localAvatarIndex);
                // is_synced and contact_id are read into boxed Integers so they can hold null. For
                // example, a NULL contact_id gives a null contactId, while 5 gives Integer 5.
                Integer isSynced = cursor.isNull(isSyncedIndex) ? null : Integer.valueOf(cursor.getInt(isSyncedIndex));
                String userType = cursor.isNull(userTypeIndex) ? null : cursor.getString(userTypeIndex);
                Integer contactId;
                if (cursor.isNull(contactIdIndex)) {
                    contactId = null;
                } else {
                    contactId = Integer.valueOf(cursor.getInt(contactIdIndex));
                }
                String externalId = cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex);
                String normalizedValue = cursor.isNull(normalizedValueIndex) ? null : cursor.getString(normalizedValueIndex);
                String userContactId = cursor.isNull(userContactIdIndex) ? null : cursor.getString(userContactIdIndex);
                String externalReferenceId = cursor.isNull(externalReferenceIdIndex) ? null : cursor.getString(externalReferenceIdIndex);
                String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                // has_mep, like id, is read as a primitive int with no null check.
                int hasMep = cursor.getInt(hasMepIndex);
                // The argument order must match the ContactEntity constructor, and the nineteen
                // values follow the column order looked up above.
                contacts.add(new ContactEntity(id, ownerId, fullName, phoneNumber, email, mpId, mpCountryId, mpUserType,
                        mpAvatar, localAvatar, isSynced, userType, contactId, externalId, normalizedValue, userContactId,
                        externalReferenceId, nickname, hasMep));
            }
            return contacts;
        } finally {
            // Runs on both return and exception, including when a column lookup throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.l();
    }
}
