/*
 * Maps each row of the given Room query to a ContactEntityV2, with the same column set and
 * conversions as the other fetchers; the rows returned depend only on the query handed in. The
 * cursor opened on the DAO's database is closed in a finally block.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import com.mercadopago.android.mpcontacts.core.local.database.DateConverter;
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ContactListFetcherWithIds implements Callable<List<ContactEntityV2>> {

    public final ContactDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ContactListFetcherWithIds(ContactDaoImpl dao, RoomSQLiteQuery query){
        this.dao = dao;
        this.query = query;
    }

    /**
     * Bound to garbage collection, so query.l() runs at an unpredictable time after the fetcher is
     * no longer referenced.
     */
    @Override
    public final void finalize() {
        query.l();
    }

    @Override
    public List<ContactEntityV2> call() {
        // The cursor is created outside the try; a failure here leaves nothing to close.
        final Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Resolving every index up front makes a schema mismatch fail before any entity is
            // built.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
            int fullNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "full_name");
            int phoneNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int emailColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int imageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int localImageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "local_image_url");
            int statusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int contactIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_id");
            int externalReferenceIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "external_reference_id");
            int tagsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int mpIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mp_id");
            int lastModificationDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_modification_date");
            int normalizerIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "normalizer_id");
            // Sized to the row count; an empty result returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String ownerId = cursor.isNull(ownerIdColumn) ? null : cursor.getString(ownerIdColumn);
                String fullName = cursor.isNull(fullNameColumn) ? null : cursor.getString(fullNameColumn);
                String phoneNumber = cursor.isNull(phoneNumberColumn) ? null : cursor.getString(phoneNumberColumn);
                String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                String localImageUrl = cursor.isNull(localImageUrlColumn) ? null : cursor.getString(localImageUrlColumn);
                // Status is read directly, without the isNull check the other text columns get.
                ContactEntityV2.Status status = ContactDaoImpl.statusFromString(cursor.getString(statusColumn));
                // NULL-checks keep absent values as Java nulls; for example, a NULL contact_id
                // gives a null Integer and a stored 5000 in last_modification_date gives new
                // Date(5000).
                arrayList.add(new ContactEntityV2(id, ownerId, fullName, phoneNumber, email, imageUrl, localImageUrl, status, cursor.isNull(contactIdColumn) ? null : cursor.getInt(contactIdColumn), cursor.isNull(externalReferenceIdColumn) ? null : cursor.getString(externalReferenceIdColumn), cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn), cursor.isNull(mpIdColumn) ? null : cursor.getString(mpIdColumn), DateConverter.toDate(cursor.isNull(lastModificationDateColumn) ? null : Long.valueOf(cursor.getLong(lastModificationDateColumn))), cursor.isNull(normalizerIdColumn) ? null : cursor.getString(normalizerIdColumn)));
            }
            return arrayList;
        } finally {
            // Runs on every exit, so the cursor is never left open.
            cursor.close();
        }
    }
}
