/*
 * Runs a query supplied by the caller over ContactEntityV2 and rebuilds each row into an entity.
 * It uses the same lookup of columns by name, the same null handling and the same statusFromString
 * conversion as the read methods of ContactDaoImpl. The callable reaches the database through the
 * DAO's shared database field. The cursor is closed and the query handed back to Room through
 * release whether the mapping succeeds or throws.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.mercadopago.android.mpcontacts.core.local.database.DateConverter;
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class NewContactsCallable implements Callable<List<ContactEntityV2>> {
    public final ContactDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public NewContactsCallable(ContactDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<ContactEntityV2> call() {
        ContactDaoImpl contactDaoImpl = this.dao;
        Cursor cursor = DBUtil.query(contactDaoImpl.database, this.statement, false);
        try {
            // Because positions are looked up by name, the query must select all fourteen columns;
            // if one is missing, getColumnIndexOrThrow throws before any entity is built.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
            int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "full_name");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int localImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_image_url");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_id");
            int externalReferenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_reference_id");
            int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int mpIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp_id");
            int lastModificationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modification_date");
            int normalizerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "normalizer_id");
            // Sized to the row count; a query with no rows gives an empty list, never null.
            ArrayList<ContactEntityV2> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the constructor order: id, owner, name, phone, email, image,
                // local image, status, contact id, external reference, tags, mp id, date and
                // normalizer id. Only id and status are read without an isNull check, and a status
                // outside the three known names throws IllegalArgumentException, which discards
                // the whole list.
                arrayList.add(new ContactEntityV2(cursor.getInt(idIndex), cursor.isNull(ownerIdIndex) ? null : cursor.getString(ownerIdIndex), cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex), cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex), cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex), cursor.isNull(localImageUrlIndex) ? null : cursor.getString(localImageUrlIndex), ContactDaoImpl.statusFromString(cursor.getString(statusIndex)), cursor.isNull(contactIdIndex) ? null : Integer.valueOf(cursor.getInt(contactIdIndex)), cursor.isNull(externalReferenceIdIndex) ? null : cursor.getString(externalReferenceIdIndex), cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex), cursor.isNull(mpIdIndex) ? null : cursor.getString(mpIdIndex), DateConverter.fromTimestamp(cursor.isNull(lastModificationDateIndex) ? null : Long.valueOf(cursor.getLong(lastModificationDateIndex))), cursor.isNull(normalizerIdIndex) ? null : cursor.getString(normalizerIdIndex)));
            }
            cursor.close();
            statement.release();
            return arrayList;
        } catch (Throwable throwable) {
            cursor.close();
            statement.release();
            throw throwable;
        }
    }
}
