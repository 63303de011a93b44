/*
 * Maps ContactEntityV2 rows to and from SQLite through Room. Nested adapter classes bind an
 * entity's fourteen fields to positional parameters for insert, update and delete. Nested
 * SharedSQLiteStatement subclasses hold fixed SQL for the mp_contact_sync table and for bulk
 * deletes. The constructor builds each helper once against one RoomDatabase, which the read
 * methods also query directly. Every read binds its arguments, opens a cursor, finds columns by
 * name and rebuilds entities row by row, converting status text with statusFromString and the
 * stored milliseconds with DateConverter.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.android.gms.internal.mlkit_vision_common.w;
import com.mercadopago.android.mpcontacts.core.local.database.DateConverter;
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2;

import java.util.ArrayList;
import java.util.Date;

public final class ContactDaoImpl implements ContactDao {
    public final DateConverter dateConverter = new DateConverter();
    /**
     * Shared by every adapter, statement and query here; the callables in this package reach the
     * database through this field.
     */
    public final RoomDatabase database;
    /**
     * Helpers that the write operations run through, each created once in the constructor against
     * the same database.
     */
    public final ContactDeletionAdapter deletionAdapter;
    public final ContactInsertionAdapter insertionAdapter;
    public final SyncInsertStatement insertSyncStatement;
    public final ContactUpdateAdapter updateAdapter;
    public final DeleteAllContactsStatement deleteAllContactsStatement;
    public final DeleteAllSyncStatement deleteAllSyncStatement;

    /**
     * Room's EntityInsertionAdapter compiles createQuery and calls bind once per entity it
     * inserts, so bind must fill every placeholder of that SQL.
     */
    public class ContactInsertionAdapter extends EntityInsertionAdapter<ContactEntityV2> {
        public ContactInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, ContactEntityV2 contactEntityV2) {
            // SQLite parameters count from 1, and each index here matches the column's place in
            // createQuery's column list, so adding or reordering a column means changing both in
            // step.
            supportSQLiteStatement.bindLong(1, contactEntityV2.getId());
            // Nullable text columns bind SQL NULL when the getter returns null, because a null
            // value can't be passed through bindString.
            if (contactEntityV2.getOwnerId() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, contactEntityV2.getOwnerId());
            }
            if (contactEntityV2.getFullName() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, contactEntityV2.getFullName());
            }
            if (contactEntityV2.getPhoneNumber() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, contactEntityV2.getPhoneNumber());
            }
            if (contactEntityV2.getEmail() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, contactEntityV2.getEmail());
            }
            if (contactEntityV2.getImageUrl() == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, contactEntityV2.getImageUrl());
            }
            if (contactEntityV2.getLocalImageUrl() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, contactEntityV2.getLocalImageUrl());
            }
            // status has no null check: a null status makes the enum switch in statusToString
            // throw NullPointerException, and an unlisted value throws IllegalArgumentException,
            // so the write fails while binding, before the statement runs.
            supportSQLiteStatement.bindString(8, statusToString(ContactDaoImpl.this, contactEntityV2.getStatus()));
            if (contactEntityV2.getContactId() == null) {
                supportSQLiteStatement.bindNull(9);
            } else {
                // The Integer is unboxed and widened to long for binding, e.g. contact id 42 binds
                // as 42L.
                supportSQLiteStatement.bindLong(9, contactEntityV2.getContactId().intValue());
            }
            if (contactEntityV2.getExternalReferenceId() == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, contactEntityV2.getExternalReferenceId());
            }
            if (contactEntityV2.getTags() == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, contactEntityV2.getTags());
            }
            if (contactEntityV2.getMpId() == null) {
                supportSQLiteStatement.bindNull(12);
            } else {
                supportSQLiteStatement.bindString(12, contactEntityV2.getMpId());
            }
            // Dates are stored as epoch milliseconds from Date.getTime, e.g. a Date one second
            // after the epoch binds 1000; a missing date binds NULL.
            Date date = contactEntityV2.getLastModificationDate();
            Long lastModification;
            if (date != null) {
                lastModification = date.getTime();
            } else {
                lastModification = null;
            }
            if (lastModification == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindLong(13, lastModification);
            }
            if (contactEntityV2.getNormalizerId() == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, contactEntityV2.getNormalizerId());
            }
        }

        @Override
        public final String createQuery() {
            // With OR REPLACE, SQLite deletes any row that conflicts on a uniqueness constraint
            // and inserts this one, so writing an existing contact again overwrites it instead of
            // failing.
            return "INSERT OR REPLACE INTO `ContactEntityV2` (`id`,`owner_id`,`full_name`,`phone_number`,`email`,`image_url`,`local_image_url`,`status`,`contact_id`,`external_reference_id`,`tags`,`mp_id`,`last_modification_date`,`normalizer_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Only id and owner_id are bound, because the delete matches on that pair alone; the other
     * fields of the entity don't affect which row goes.
     */
    public class ContactDeletionAdapter extends EntityDeletionOrUpdateAdapter<ContactEntityV2> {
        public ContactDeletionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, ContactEntityV2 contactEntityV2) {
            supportSQLiteStatement.bindLong(1, contactEntityV2.getId());
            // A null owner id binds NULL, and owner_id = NULL is never true in SQL, so such an
            // entity matches no row.
            if (contactEntityV2.getOwnerId() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, contactEntityV2.getOwnerId());
            }
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `ContactEntityV2` WHERE `id` = ? AND `owner_id` = ?";
        }
    }

    /**
     * Positions 1 to 14 carry the new values in the same order as the insert; 15 and 16 repeat id
     * and owner_id for the WHERE clause.
     */
    public class ContactUpdateAdapter extends EntityDeletionOrUpdateAdapter<ContactEntityV2> {
        public ContactUpdateAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, ContactEntityV2 contactEntityV2) {
            supportSQLiteStatement.bindLong(1, contactEntityV2.getId());
            if (contactEntityV2.getOwnerId() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, contactEntityV2.getOwnerId());
            }
            if (contactEntityV2.getFullName() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, contactEntityV2.getFullName());
            }
            if (contactEntityV2.getPhoneNumber() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, contactEntityV2.getPhoneNumber());
            }
            if (contactEntityV2.getEmail() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, contactEntityV2.getEmail());
            }
            if (contactEntityV2.getImageUrl() == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, contactEntityV2.getImageUrl());
            }
            if (contactEntityV2.getLocalImageUrl() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, contactEntityV2.getLocalImageUrl());
            }
            supportSQLiteStatement.bindString(8, statusToString(ContactDaoImpl.this, contactEntityV2.getStatus()));
            if (contactEntityV2.getContactId() == null) {
                supportSQLiteStatement.bindNull(9);
            } else {
                supportSQLiteStatement.bindLong(9, contactEntityV2.getContactId().intValue());
            }
            if (contactEntityV2.getExternalReferenceId() == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, contactEntityV2.getExternalReferenceId());
            }
            if (contactEntityV2.getTags() == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, contactEntityV2.getTags());
            }
            if (contactEntityV2.getMpId() == null) {
                supportSQLiteStatement.bindNull(12);
            } else {
                supportSQLiteStatement.bindString(12, contactEntityV2.getMpId());
            }
            Date date = contactEntityV2.getLastModificationDate();
            Long lastModification;
            if (date != null) {
                lastModification = date.getTime();
            } else {
                lastModification = null;
            }
            if (lastModification == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindLong(13, lastModification);
            }
            if (contactEntityV2.getNormalizerId() == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, contactEntityV2.getNormalizerId());
            }
            // The WHERE values come from the same entity as the SET values, so an update rewrites
            // a row in place and can't move it to another id or owner.
            supportSQLiteStatement.bindLong(15, contactEntityV2.getId());
            if (contactEntityV2.getOwnerId() == null) {
                supportSQLiteStatement.bindNull(16);
            } else {
                supportSQLiteStatement.bindString(16, contactEntityV2.getOwnerId());
            }
        }

        @Override
        public final String createQuery() {
            // OR ABORT: on a constraint conflict SQLite stops this statement and undoes its own
            // changes, leaving earlier statements of the same transaction in place.
            return "UPDATE OR ABORT `ContactEntityV2` SET `id` = ?,`owner_id` = ?,`full_name` = ?,`phone_number` = ?,`email` = ?,`image_url` = ?,`local_image_url` = ?,`status` = ?,`contact_id` = ?,`external_reference_id` = ?,`tags` = ?,`mp_id` = ?,`last_modification_date` = ?,`normalizer_id` = ? WHERE `id` = ? AND `owner_id` = ?";
        }
    }

    /**
     * Sets image_url on every contact with the given mp_id; the WHERE clause doesn't test
     * owner_id, so rows of all owners are changed.
     */
    public class ImageUrlUpdateStatement extends SharedSQLiteStatement {
        public ImageUrlUpdateStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return "UPDATE ContactEntityV2 SET image_url = ? WHERE mp_id = ?";
        }
    }

    /**
     * Records an owner's last modification date; with OR REPLACE, a row that conflicts on a unique
     * key is replaced instead of failing the insert.
     */
    public class SyncInsertStatement extends SharedSQLiteStatement {
        public SyncInsertStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO mp_contact_sync (owner_id, last_modification_date) VALUES (?, ?)";
        }
    }

    /**
     * Empties the contact table for every owner; DeleteAllSyncStatement does the same for
     * mp_contact_sync.
     */
    public class DeleteAllContactsStatement extends SharedSQLiteStatement {
        public DeleteAllContactsStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM ContactEntityV2";
        }
    }

    public class DeleteAllSyncStatement extends SharedSQLiteStatement {
        public DeleteAllSyncStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM mp_contact_sync";
        }
    }

    /**
     * SharedSQLiteStatement subclasses reuse their compiled statement between calls, so keeping
     * one instance of each per DAO avoids compiling the same SQL again.
     */
    public ContactDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new ContactInsertionAdapter(roomDatabase);
        this.deletionAdapter = new ContactDeletionAdapter(roomDatabase);
        this.updateAdapter = new ContactUpdateAdapter(roomDatabase);
        new ImageUrlUpdateStatement(roomDatabase);
        this.insertSyncStatement = new SyncInsertStatement(roomDatabase);
        this.deleteAllContactsStatement = new DeleteAllContactsStatement(roomDatabase);
        this.deleteAllSyncStatement = new DeleteAllSyncStatement(roomDatabase);
    }

    /**
     * Produces the text stored in the status column; these three strings must stay equal to the
     * ones statusFromString accepts, or written rows can't be read back.
     */
    public static String statusToString(ContactDaoImpl dao, ContactEntityV2.Status status) {
        switch (status) {
            case NEW:
                return "NEW";
            case UPLOADED:
                return "UPLOADED";
            case SYNCHRONIZED:
                return "SYNCHRONIZED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
        }
    }

    /**
     * Inverse of statusToString, e.g. "UPLOADED" gives Status.UPLOADED. The match is
     * case-sensitive, so "uploaded" throws IllegalArgumentException, and a null argument makes the
     * String switch throw NullPointerException.
     */
    public static ContactEntityV2.Status statusFromString(String str) {
        switch (str) {
            case "UPLOADED":
                return ContactEntityV2.Status.UPLOADED;
            case "NEW":
                return ContactEntityV2.Status.NEW;
            case "SYNCHRONIZED":
                return ContactEntityV2.Status.SYNCHRONIZED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    @Override
    public ContactEntityV2 getContact(int id, String ownerId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.a(2, "SELECT * FROM ContactEntityV2 WHERE owner_id = ? AND id = ?");
        // Parameter 1 is owner_id and 2 is id, following their order in the SQL text rather than
        // the method's argument order. A null owner binds NULL, which matches no row, so the
        // result is then null.
        if (ownerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ownerId);
        }
        query.bindLong(2, id);
        // Room's guard that this blocking read isn't issued from inside a suspending transaction,
        // checked before the cursor opens.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Positions are looked up by name because SELECT * gives no fixed column order; a
            // missing column makes getColumnIndexOrThrow throw before any row is read.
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
            ContactEntityV2 contact = null;
            // moveToFirst returns false on an empty result, which leaves contact null.
            if (cursor.moveToFirst()) {
                // id is read with getInt and no null check, so it is taken to be non-null; the
                // optional columns test isNull first because getInt or getString can't report NULL
                // as null.
                int contactRowId = cursor.getInt(idIndex);
                String contactOwnerId = cursor.isNull(ownerIdIndex) ? null : cursor.getString(ownerIdIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String localImageUrl = cursor.isNull(localImageUrlIndex) ? null : cursor.getString(localImageUrlIndex);
                // status has no isNull check: its text goes straight to statusFromString, which
                // throws on anything outside the three known names and so fails the whole read.
                ContactEntityV2.Status status = statusFromString(cursor.getString(statusIndex));
                Integer contactId = cursor.isNull(contactIdIndex) ? null : Integer.valueOf(cursor.getInt(contactIdIndex));
                String externalReferenceId = cursor.isNull(externalReferenceIdIndex) ? null : cursor.getString(externalReferenceIdIndex);
                String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                String mpId = cursor.isNull(mpIdIndex) ? null : cursor.getString(mpIdIndex);
                Long lastModification = cursor.isNull(lastModificationDateIndex) ? null : Long.valueOf(cursor.getLong(lastModificationDateIndex));
                // The raw milliseconds, or null, go to DateConverter.fromTimestamp; on write the
                // adapters store Date.getTime, so the column holds epoch milliseconds.
                Date date = DateConverter.fromTimestamp(lastModification);
                String normalizerId = cursor.isNull(normalizerIdIndex) ? null : cursor.getString(normalizerIdIndex);
                contact = new ContactEntityV2(contactRowId, contactOwnerId, fullName, phoneNumber, email, imageUrl, localImageUrl, status, contactId, externalReferenceId, tags, mpId, date, normalizerId);
            }
            return contact;
        } finally {
            // Runs whether reading succeeds or throws, closing the cursor and handing the query
            // back to Room through release; neither may be used afterwards.
            cursor.close();
            query.release();
        }
    }

    @Override
    public ArrayList<ContactEntityV2> getContactsByNormalizerIds(String ownerId, ArrayList<String> normalizerIds) {
        StringBuilder builder = new StringBuilder("SELECT * FROM ContactEntityV2 WHERE owner_id = ? AND normalizer_id IN (");
        // A null list throws NullPointerException here; an empty list gives size 0, so only the
        // owner id is bound.
        int size = normalizerIds.size();
        w.a(size, builder);
        builder.append(")");
        // One parameter for owner_id plus one per list entry, e.g. three normalizer ids give 4:
        // the owner at 1 and the ids at 2, 3 and 4.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(size + 1, builder.toString());
        if (ownerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ownerId);
        }
        // Binding starts at 2 because index 1 already holds the owner id; the loop keeps list
        // order, and a null entry binds NULL, which IN never matches.
        int index = 2;
        for (String normalizerId : normalizerIds) {
            if (normalizerId == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, normalizerId);
            }
            index++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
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
            // Sized to the row count so the list doesn't have to grow while it fills.
            ArrayList<ContactEntityV2> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, and an
            // empty result gives an empty list rather than null.
            while (cursor.moveToNext()) {
                int contactRowId = cursor.getInt(idIndex);
                String contactOwnerId = cursor.isNull(ownerIdIndex) ? null : cursor.getString(ownerIdIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String localImageUrl = cursor.isNull(localImageUrlIndex) ? null : cursor.getString(localImageUrlIndex);
                ContactEntityV2.Status status = statusFromString(cursor.getString(statusIndex));
                Integer contactId = cursor.isNull(contactIdIndex) ? null : Integer.valueOf(cursor.getInt(contactIdIndex));
                String externalReferenceId = cursor.isNull(externalReferenceIdIndex) ? null : cursor.getString(externalReferenceIdIndex);
                String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                String mpId = cursor.isNull(mpIdIndex) ? null : cursor.getString(mpIdIndex);
                Long lastModification = cursor.isNull(lastModificationDateIndex) ? null : Long.valueOf(cursor.getLong(lastModificationDateIndex));
                // Row mapping matches getContact; keep it, getContactsByOwner and
                // NewContactsCallable in step whenever a column is added or renamed.
                arrayList.add(new ContactEntityV2(contactRowId, contactOwnerId, fullName, phoneNumber, email, imageUrl, localImageUrl, status, contactId, externalReferenceId, tags, mpId, DateConverter.fromTimestamp(lastModification), cursor.isNull(normalizerIdIndex) ? null : cursor.getString(normalizerIdIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ArrayList<ContactEntityV2> getContactsByOwner(String ownerId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT *  FROM ContactEntityV2 WHERE owner_id = ?");
        if (ownerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ownerId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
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
            ArrayList<ContactEntityV2> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int contactRowId = cursor.getInt(idIndex);
                String contactOwnerId = cursor.isNull(ownerIdIndex) ? null : cursor.getString(ownerIdIndex);
                String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String localImageUrl = cursor.isNull(localImageUrlIndex) ? null : cursor.getString(localImageUrlIndex);
                ContactEntityV2.Status status = statusFromString(cursor.getString(statusIndex));
                Integer contactId = cursor.isNull(contactIdIndex) ? null : Integer.valueOf(cursor.getInt(contactIdIndex));
                String externalReferenceId = cursor.isNull(externalReferenceIdIndex) ? null : cursor.getString(externalReferenceIdIndex);
                String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                String mpId = cursor.isNull(mpIdIndex) ? null : cursor.getString(mpIdIndex);
                Long lastModification = cursor.isNull(lastModificationDateIndex) ? null : Long.valueOf(cursor.getLong(lastModificationDateIndex));
                arrayList.add(new ContactEntityV2(contactRowId, contactOwnerId, fullName, phoneNumber, email, imageUrl, localImageUrl, status, contactId, externalReferenceId, tags, mpId, DateConverter.fromTimestamp(lastModification), cursor.isNull(normalizerIdIndex) ? null : cursor.getString(normalizerIdIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
