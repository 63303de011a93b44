/*
 * Builds and runs a contacts query against the ContactsContract Data table, then turns the cursor
 * into a list of contacts. queryContacts always asks for name, phone and email rows, adds columns
 * and mime types for each requested optional key, and can narrow the query to given contact ids.
 * readContacts takes that cursor and parses it through ContactsCursorParser, using the key list to
 * resolve column positions, and then closes it. Passing the same key list to both calls keeps the
 * parser's column lookup matched to the projection.
 */
package com.quanerex.android.mobile_contacts.core.resolver;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;


import com.quanerex.android.mobile_contacts.api.model.ContactsKey;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class ContactsResolver {
    public static final ContactsResolver instance = new ContactsResolver();

    private ContactsResolver() {
    }

    /**
     * A null cursor, which ContentResolver.query can return, gives an empty list instead of null.
     */
    public static List readContacts(Cursor cursor, List keys) {
        List contacts;
        if (cursor != null) {
            // The cursor is closed in every case, rethrowing any failure after closing it.
            try {
                ContactsCursorParser.instance.getClass();
                contacts = ContactsCursorParser.parseContacts(cursor, ContactsCursorParser.getColumnIndexes(cursor, keys));
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            // On success the cursor is closed with no pending exception. A null parse result also
            // falls through to the empty list.
            CloseableKt.closeFinally(cursor, null);
            if (contacts != null) {
                return contacts;
            }
        }
        contacts = CollectionsKt.emptyList();
        return contacts;
    }

    public static Cursor queryContacts(Context context, List contactIds, List keys) {
        // Names such as data1 and data2 appear more than once. On the Data table these generic
        // columns hold different fields depending on each row's mimetype.
        List projection = CollectionsKt.mutableListOf("contact_id", "display_name", "mimetype", "data2", "data3", "data1", "data2", "data1", "data2");
        // The three base mime types fill the first three placeholders. Extra mime types and then
        // contact ids are appended in the order their placeholders appear. For example, keys
        // [NICKNAME] with ids [a, b] give the args name, phone, email, nickname, a, b.
        List selectionArgs = CollectionsKt.mutableListOf("vnd.android.cursor.item/name", "vnd.android.cursor.item/phone_v2", "vnd.android.cursor.item/email_v2");
        String selection = "mimetype IN (?, ?, ?)";
        if (keys != null) {
            // Each extra mime type adds one more placeholder to the mimetype IN clause.
            for (ContactsKey contactsKey : (List<ContactsKey>) keys) {
                switch (contactsKey) {
                    case BIRTHDAY:
                        projection.add("data1");
                        projection.add("data2");
                        instance.getClass();
                        selection = StringsKt.J(4, selection, "?)", "?, ?)");
                        selectionArgs.add("vnd.android.cursor.item/contact_event");
                        break;
                    case NICKNAME:
                        projection.add("data1");
                        instance.getClass();
                        selection = StringsKt.J(4, selection, "?)", "?, ?)");
                        selectionArgs.add("vnd.android.cursor.item/nickname");
                        break;
                    case ORGANIZATION_NAME:
                        projection.add("data1");
                        instance.getClass();
                        selection = StringsKt.J(4, selection, "?)", "?, ?)");
                        selectionArgs.add("vnd.android.cursor.item/organization");
                        break;
                    // IMAGE and THUMBNAIL only add a projected column. They add no mime type and
                    // no selection argument.
                    case IMAGE:
                        projection.add("photo_uri");
                        break;
                    case THUMBNAIL:
                        projection.add("photo_thumb_uri");
                        break;
                    // A ContactsKey value with no case here throws, so any new key needs its own
                    // branch.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // An empty id list leaves idSelection empty, so no contact id filter is added and every
        // contact with matching rows is returned.
        String idSelection = "";
        for (String contactId : (List<String>) contactIds) {
            // The first id starts the contact_id clause. Every id, including the first, is added
            // to selectionArgs on the same pass as its placeholder.
            if (idSelection.length() == 0) {
                idSelection = "contact_id IN (?)";
            } else {
                instance.getClass();
                idSelection = StringsKt.J(4, idSelection, "?)", "?, ?)");
            }
            selectionArgs.add(contactId);
        }
        if (!StringsKt.isBlank(idSelection)) {
            selection = selection + " AND " + idSelection;
        }
        String[] projectionArray = (String[]) ((Collection) projection).toArray(new String[0]);
        String[] selectionArgsArray = (String[]) ((Collection) selectionArgs).toArray(new String[0]);
        // Rows are ordered by display_name. A contact can appear on several rows, one per matching
        // data item, and readContacts leaves handling them to ContactsCursorParser.
        return context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projectionArray, selection, selectionArgsArray, "display_name ASC");
    }
}
