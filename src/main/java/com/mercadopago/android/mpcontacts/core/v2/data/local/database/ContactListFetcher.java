package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import android.database.Cursor;

import androidx.room.u;

import com.google.android.gms.internal.mlkit_vision_common.v;
import com.mercadopago.android.mpcontacts.core.local.database.DateConverter;
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class ContactListFetcher implements Callable<List<ContactEntityV2>> {

    public final ContactDaoImpl dao;
    public final u query;

    public ContactListFetcher(ContactDaoImpl dao, u query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * This runs only when the fetcher is garbage collected, so the query stays usable for every
     * call() before that.
     */
    @Override
    public final void finalize() {
        query.l();
    }

    @Override
    public List<ContactEntityV2> call() {
        // The cursor is closed in the finally below, both on success and when building a row
        // throws.
        final Cursor cursor = v.f(dao.database, query, false);
        try {
            // Column positions are resolved by name once, before the loop, and reused for every
            // row.
            final int idColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "id");
            final int ownerIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "owner_id");
            final int fullNameColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "full_name");
            final int phoneNumberColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "phone_number");
            final int emailColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "email");
            final int imageUrlColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "image_url");
            final int localImageUrlColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "local_image_url");
            final int statusColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "status");
            final int contactIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "contact_id");
            final int externalReferenceIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "external_reference_id");
            final int tagsColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "tags");
            final int mpIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "mp_id");
            final int lastModificationDateColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "last_modification_date");
            final int normalizerIdColumn = com.google.android.gms.internal.mlkit_vision_common.u.h(cursor, "normalizer_id");
            // Presized to the row count; a query with no rows returns an empty list, never null.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and status are read with no null check, unlike the nullable columns around
                // them.
                int idInt = cursor.getInt(idColumn);
                String ownerIdStr = cursor.isNull(ownerIdColumn) ? null : cursor.getString(ownerIdColumn);
                String fullNameStr = cursor.isNull(fullNameColumn) ? null : cursor.getString(fullNameColumn);
                String phoneNumberStr = cursor.isNull(phoneNumberColumn) ? null : cursor.getString(phoneNumberColumn);
                String emailStr = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                String imgUrlStr = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                String localImgStr = cursor.isNull(localImageUrlColumn) ? null : cursor.getString(localImageUrlColumn);
                ContactEntityV2.Status statusObject = ContactDaoImpl.statusFromString(cursor.getString(statusColumn));

                Integer contactIdInt = cursor.isNull(contactIdColumn) ? null : cursor.getInt(contactIdColumn);
                String referenceIdStr = cursor.isNull(externalReferenceIdColumn) ? null : cursor.getString(externalReferenceIdColumn);
                String tagStr = cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn);
                String mpIdStr = cursor.isNull(mpIdColumn) ? null : cursor.getString(mpIdColumn);
                // A NULL date column stays null; any other value is taken as epoch milliseconds.
                Date dateObject = DateConverter.toDate(cursor.isNull(lastModificationDateColumn) ? null : cursor.getLong(lastModificationDateColumn));
                String normalizerIdStr = cursor.isNull(normalizerIdColumn) ? null : cursor.getString(normalizerIdColumn);

                // Arguments must follow the constructor's order. Swapping two String columns would
                // still compile but store data in the wrong fields.
                ContactEntityV2 contactEntity = new ContactEntityV2(idInt, ownerIdStr, fullNameStr, phoneNumberStr, emailStr, imgUrlStr, localImgStr, statusObject, contactIdInt, referenceIdStr, tagStr, mpIdStr, dateObject, normalizerIdStr);
                arrayList.add(contactEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
