/*
 * Reads every row of a Room query into ContactEntityV2 objects. call opens a cursor on the DAO's
 * database, resolves the fourteen expected column indexes by name once, then walks the rows,
 * turning SQL NULLs into Java nulls and converting status and the modification timestamp through
 * helpers before building each entity. The cursor is closed on every exit, including a failed
 * column lookup.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import com.mercadopago.android.mpcontacts.core.local.database.DateConverter;
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class ContactListFetcher implements Callable<List<ContactEntityV2>> {

    public final ContactDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ContactListFetcher(ContactDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Tied to garbage collection, so when query.l() runs depends on the collector, not on call.
     */
    @Override
    public final void finalize() {
        query.l();
    }

    /**
     * A result lacking any of the named columns makes getColumnIndexOrThrow throw before any row
     * is read.
     */
    @Override
    public List<ContactEntityV2> call() {
        final Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Indexes are looked up once before the loop so each row is read by position rather
            // than by name.
            final int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
            final int fullNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "full_name");
            final int phoneNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            final int emailColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int imageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            final int localImageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "local_image_url");
            final int statusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int contactIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_id");
            final int externalReferenceIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "external_reference_id");
            final int tagsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int mpIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mp_id");
            final int lastModificationDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_modification_date");
            final int normalizerIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "normalizer_id");
            // Presized from the row count; an empty result gives an empty list, never null.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int idInt = cursor.getInt(idColumn);
                // Each nullable text column is checked with isNull first, so a NULL becomes a Java
                // null rather than being read as text.
                String ownerIdStr = cursor.isNull(ownerIdColumn) ? null : cursor.getString(ownerIdColumn);
                String fullNameStr = cursor.isNull(fullNameColumn) ? null : cursor.getString(fullNameColumn);
                String phoneNumberStr = cursor.isNull(phoneNumberColumn) ? null : cursor.getString(phoneNumberColumn);
                String emailStr = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                String imgUrlStr = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                String localImgStr = cursor.isNull(localImageUrlColumn) ? null : cursor.getString(localImageUrlColumn);
                // Status is read without an isNull check and passed straight to statusFromString.
                ContactEntityV2.Status statusObject = ContactDaoImpl.statusFromString(cursor.getString(statusColumn));

                // Boxed into an Integer so a NULL contact_id stays null instead of turning into 0.
                Integer contactIdInt = cursor.isNull(contactIdColumn) ? null : cursor.getInt(contactIdColumn);
                String referenceIdStr = cursor.isNull(externalReferenceIdColumn) ? null : cursor.getString(externalReferenceIdColumn);
                String tagStr = cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn);
                String mpIdStr = cursor.isNull(mpIdColumn) ? null : cursor.getString(mpIdColumn);
                // A stored 5000 becomes new Date(5000); a NULL becomes a null Long, which
                // DateConverter returns as a null date.
                Date dateObject = DateConverter.toDate(cursor.isNull(lastModificationDateColumn) ? null : cursor.getLong(lastModificationDateColumn));
                String normalizerIdStr = cursor.isNull(normalizerIdColumn) ? null : cursor.getString(normalizerIdColumn);

                // Arguments are positional, so swapping two String values here would still compile
                // but would store them in the wrong fields.
                ContactEntityV2 contactEntity = new ContactEntityV2(idInt, ownerIdStr, fullNameStr, phoneNumberStr, emailStr, imgUrlStr, localImgStr, statusObject, contactIdInt, referenceIdStr, tagStr, mpIdStr, dateObject, normalizerIdStr);
                arrayList.add(contactEntity);
            }
            return arrayList;
        } finally {
            // Runs on every path, including when a column lookup or row read throws.
            cursor.close();
        }
    }
}
