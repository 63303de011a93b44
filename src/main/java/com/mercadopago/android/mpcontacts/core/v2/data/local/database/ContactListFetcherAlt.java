package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import android.database.Cursor;

import androidx.room.u;

import com.google.android.gms.internal.mlkit_vision_common.v;
import com.mercadopago.android.mpcontacts.core.local.database.DateConverter;
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ContactListFetcherAlt implements Callable<List<ContactEntityV2>> {

    public final ContactDaoImpl dao;
    public final u query;

    public ContactListFetcherAlt(ContactDaoImpl dao, u query){
        this.dao = dao;
        this.query = query;
    }

    /**
     * This runs only at garbage collection, so the query stays usable for repeated call()
     * invocations until then.
     */
    @Override
    public final void finalize() {
        query.l();
    }

    @Override
    public List<ContactEntityV2> call() {
        // Closed in the finally below, even if mapping a row throws.
        final Cursor cursor = v.f(dao.database, query, false);
        try {
            // Column indices are looked up by name once and reused inside the loop.
            int idColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "id");
            int ownerIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "owner_id");
            int fullNameColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "full_name");
            int phoneNumberColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "phone_number");
            int emailColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "email");
            int imageUrlColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "image_url");
            int localImageUrlColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "local_image_url");
            int statusColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "status");
            int contactIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "contact_id");
            int externalReferenceIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "external_reference_id");
            int tagsColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "tags");
            int mpIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "mp_id");
            int lastModificationDateColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "last_modification_date");
            int normalizerIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "normalizer_id");
            // Presized to the row count; an empty result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String ownerId = cursor.isNull(ownerIdColumn) ? null : cursor.getString(ownerIdColumn);
                String fullName = cursor.isNull(fullNameColumn) ? null : cursor.getString(fullNameColumn);
                String phoneNumber = cursor.isNull(phoneNumberColumn) ? null : cursor.getString(phoneNumberColumn);
                String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                String localImageUrl = cursor.isNull(localImageUrlColumn) ? null : cursor.getString(localImageUrlColumn);
                // status is read without a null check and goes straight to statusFromString.
                ContactEntityV2.Status status = ContactDaoImpl.statusFromString(cursor.getString(statusColumn));
                // Nullable columns become null when the cell is NULL. The date is converted from
                // epoch milliseconds, and arguments follow the constructor's order.
                arrayList.add(new ContactEntityV2(id, ownerId, fullName, phoneNumber, email, imageUrl, localImageUrl, status, cursor.isNull(contactIdColumn) ? null : cursor.getInt(contactIdColumn), cursor.isNull(externalReferenceIdColumn) ? null : cursor.getString(externalReferenceIdColumn), cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn), cursor.isNull(mpIdColumn) ? null : cursor.getString(mpIdColumn), DateConverter.toDate(cursor.isNull(lastModificationDateColumn) ? null : Long.valueOf(cursor.getLong(lastModificationDateColumn))), cursor.isNull(normalizerIdColumn) ? null : cursor.getString(normalizerIdColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
