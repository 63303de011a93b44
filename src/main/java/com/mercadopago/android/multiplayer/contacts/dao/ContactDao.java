/*
 * Singleton that builds SQL for the contact table by hand and runs it through ContactDatabase.
 * Every query is limited to the signed-in user by an owner filter template; its placeholder is
 * filled from AuthSession on each call. List queries also add a phone-prefix-or-site filter and
 * return Observables that emit again when the contact table changes. Single-contact lookups run
 * once, map the first row and close the cursor.
 */
package com.mercadopago.android.multiplayer.contacts.dao;

import android.database.Cursor;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.Session;
import com.mercadopago.android.multiplayer.contacts.db.SqlQueries;
import com.mercadopago.android.multiplayer.contacts.db.SqlQueries.OrderByBuilder;
import com.mercadopago.android.multiplayer.contacts.db.SqlQueries.SelectBuilder;
import com.mercadopago.android.multiplayer.contacts.db.core.ContactDatabase;
import com.mercadopago.android.multiplayer.contacts.model.Contact;
import com.mercadopago.android.multiplayer.contacts.utils.ContactSorter;
import com.mercadopago.android.multiplayer.contacts.utils.CountryPrefixes;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import logging.log.AppLogger;
import rx.Observable;

@KeepName
public final class ContactDao {

    /**
     * Static fields are initialised in textual order, so INSTANCE is built before the filter
     * strings are set; the constructor must not read them.
     */
    private static final ContactDao INSTANCE = new ContactDao();
    private static final String phoneFilter = buildPhoneFilter();
    private static final String ownerFilter = buildOwnerFilter();
    /**
     * A template; SITE_ID is replaced with the session's site id.
     */
    private static final String siteFilter = "mp_country_id = 'SITE_ID'";

    private ContactDao() {
        super();
    }

    /**
     * Phone numbers without an international prefix, or with the prefix of the user's country (PREFIX placeholder).
     */
    private static String buildPhoneFilter() {
        String filter = " (phone_number IS NOT NULL AND (";
        // With PREFIX replaced by 54, 0114444 and +5411... pass, while +1555... and 001555... do
        // not.
        filter += String.format(" NOT(%s) ", "phone_number LIKE '00%' OR phone_number LIKE '+%'");
        filter += " OR  (phone_number LIKE '00PREFIX%' OR phone_number LIKE '+PREFIX%') )) ";
        return filter;
    }

    public static ContactDao getInstance() {
        return INSTANCE;
    }

    public Observable<List<Contact>> queryContactsByName(final String query) {
        return queryContactsByNameAndType(query, ContactData.ALL);
    }

    public Observable<List<Contact>> queryContactsByNameAndType(final String query, final ContactData contactData) {
        String sql = buildSelectQuery(contactData);
        // Equal names are compared case-insensitively, and contacts with an mp_id come first
        // because mp_id IS NULL is 0 for them. sortContacts then reorders the mapped list in
        // memory by the query.
        sql += " ORDER BY full_name COLLATE NOCASE, mp_id IS NULL ASC";

        // Because the table name is registered, the returned Observable re-runs this SQL and emits
        // a fresh mapped and sorted list whenever the contact table changes through this database.
        return ContactDatabase.getInstance().createQuery("contact", sql, new String[0]).mapToList(Contact.MAPPER)
                .map(val -> sortContacts(query, val));
    }

    private static List<Contact> sortContacts(final String query, List<Contact> contacts) {
        ContactSorter.sort(contacts, query);
        return contacts;
    }

    private String buildSelectQuery(final ContactData contactData) {
        final StringBuilder builder = new StringBuilder("SELECT * FROM ")
                .append("contact").append(" WHERE ").append(buildOwnerAndSiteFilter())
                .append(" AND ").append("normalized_value").append(" IS NOT NULL");

        if (ContactData.PHONE_NUMBER == contactData) {
            builder.append(" AND ").append("phone_number").append(" IS NOT NULL");
        } else if (ContactData.EMAIL == contactData) {
            builder.append(" AND ").append("email").append(" IS NOT NULL");
        }

        // Rows are grouped by contact and by mp_id, or by normalized_value when mp_id is null, so
        // one contact's duplicates collapse into one row. In SQLite a bare column beside MAX()
        // comes from the row that holds the maximum, so each group keeps its greatest
        // phone_number. A group whose phone numbers are all null fails the equality and is kept
        // only if it passes the mp_id test.
        builder.append(" GROUP BY ").append("contact_id").append(", ")
                .append(String.format(" IFNULL(%s,%s) ", "mp_id", "normalized_value"))
                .append(" HAVING ").append(String.format(" MAX(%s) ", "phone_number"))
                .append(" = ").append("phone_number").append(" OR ").append("mp_id").append(" NOT NULL ");

        return builder.toString();
    }

    private String buildOwnerAndSiteFilter() {
        Session session = AuthSession.getSession();
        String site = session.getSiteId();
        String owner = session.getUserId();

        // The owner id goes in without quotes: owner 123 gives owner_id = 123.
        String ownerFiltered = ownerFilter.replaceAll("OWNER_ID_REPLACEMENT", owner);

        String prefix = CountryPrefixes.getPrefix(site);
        String phoneFiltered = phoneFilter.replaceAll("PREFIX", prefix);
        String siteFiltered = siteFilter.replaceAll("SITE_ID", site);

        // The owner must match. The contact must also either have a phone number allowed for the
        // site's country or carry the same site id.
        return " (" + ownerFiltered + ")  AND  (" + phoneFiltered + " OR " + siteFiltered + ") ";
    }

    public Observable<List<Contact>> queryContacts(OrderByBuilder orderBy) {
        return queryContacts(orderBy, ContactData.ALL);
    }

    public Observable<List<Contact>> queryContacts(OrderByBuilder orderBy, final ContactData contactData) {
        // When no order is given, rows are ordered by full_name ignoring case and then by mp_id.
        // Unlike queryContactsByNameAndType, there is no in-memory sort.
        if (orderBy == null) {
            orderBy = new OrderByBuilder()
                    .add(SqlQueries.ignoreCase("full_name"))
                    .add(SqlQueries.nullsLast("mp_id"))
                    .build();
        }
        final String sql = buildSelectQuery(contactData) + orderBy.toSql();

        return ContactDatabase.getInstance().createQuery("contact", sql, new String[0]).mapToList(Contact.MAPPER);
    }

    public Contact getContactById(final Long contactId) {
        // contactId must not be null, because unboxing it for Long.toString throws. The number is
        // looked up as an mp_id, so 42 becomes "42".
        return getContactByMpId(Long.toString(contactId));
    }

    public Contact getContactByMpId(final String mpId) {
        final String owner = AuthSession.getSession().getUserId();
        String ownerFiltered = ownerFilter.replaceAll("OWNER_ID_REPLACEMENT", owner);
        // mp_id is bound as a query argument. When several rows match, the order by name and email
        // decides the result, since only the first row is mapped.
        final String whereClause = SqlQueries.and(new String[] { ownerFiltered, "mp_id = ?" });
        final String query = new SelectBuilder().from("contact").where(whereClause)
                .orderBy(SqlQueries.ignoreCase("full_name"), "email").build();

        return mapCursorToContact(ContactDatabase.getInstance().query(query, mpId));
    }

    public Contact getContactByLocalId(final String localId) {
        final String owner = AuthSession.getSession().getUserId();
        String ownerFiltered = ownerFilter.replaceAll("OWNER_ID_REPLACEMENT", owner);
        final String whereClause = SqlQueries.and(new String[] { ownerFiltered, "id = ?" });
        final String query = new SelectBuilder().from("contact").where(whereClause).build();

        return mapCursorToContact(ContactDatabase.getInstance().query(query, localId));
    }

    public Contact getContactByNormalizedValue(final String normalizedValue) {
        final String owner = AuthSession.getSession().getUserId();
        String ownerFiltered = ownerFilter.replaceAll("OWNER_ID_REPLACEMENT", owner);
        final String whereClause = SqlQueries.and(new String[] { ownerFiltered, "normalized_value = ?" });
        final String query = new SelectBuilder().from("contact").where(whereClause).build();

        return mapCursorToContact(ContactDatabase.getInstance().query(query, normalizedValue));
    }

    /**
     * Delete all the contacts of the current user in the DataBase
     *
     * @return number of rows affected
     */
    public int deleteAll() {
        // rowsAffected stays 0 if anything throws. markSuccessful is reached only after the delete
        // succeeds, and end() in finally commits a marked transaction or rolls an unmarked one
        // back.
        BriteDatabase.Transaction transaction = null;
        int rowsAffected = 0;
        try {
            transaction = ContactDatabase.getInstance().newTransaction();

            final String owner = AuthSession.getSession().getUserId();
            String ownerFiltered = ownerFilter.replaceAll("OWNER_ID_REPLACEMENT", owner);
            rowsAffected = ContactDatabase.getInstance().delete("contact", ownerFiltered);
            transaction.markSuccessful();
        } catch (final Exception e) {
            AppLogger.logError(e, "Error on DeleteAll");
        } finally {
            if (transaction != null) {
                transaction.end();
            }
        }
        return rowsAffected;
    }

    private boolean hasFirstRow(final Cursor cursor) {
        // moveToFirst must also succeed, so a null or empty cursor gives false and the mapper
        // never gets a cursor with no row selected.
        return cursor != null && cursor.getCount() > 0 && cursor.moveToFirst();
    }

    /**
     * Closes the cursor on every path; a mapping failure is logged and returns null.
     */
    private Contact mapCursorToContact(final Cursor cursor) {
        Contact contact = null;
        try {
            if (hasFirstRow(cursor)) {
                contact = Contact.MAPPER.call(cursor);
            }
        } catch (final Exception e) {
            AppLogger.logException(e, "Error mapping Cursor to Contact");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contact;
    }

    public Contact getContactByMpIdOrLocalId(final String mpId, final String localId) {
        // mp_id is used first unless it is null, "0" or empty. For example, ("0", "17") looks up
        // local id 17, and (null, null) returns null without running a query.
        if (mpId != null && !mpId.equals("0") && !mpId.equals("")) {
            return getContactByMpId(mpId);
        } else if (localId != null) {
            return getContactByLocalId(localId);
        } else {
            return null;
        }
    }

    private static String buildOwnerFilter() {
        return " (owner_id IS NOT NULL AND (owner_id = OWNER_ID_REPLACEMENT)) ";
    }

    /**
     * Chooses the extra non-null column buildSelectQuery requires; ALL adds none.
     */
    public enum ContactData {
        PHONE_NUMBER,
        EMAIL,
        ALL
    }

}
