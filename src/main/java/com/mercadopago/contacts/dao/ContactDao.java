/*
 * Data access for the contact table. It builds SQL strings and runs them through DBManager's
 * contacts database, and every query, update and delete includes an owner_id condition set to the
 * active session's user. Filter templates are built once as static strings with placeholder words,
 * which each call fills by replaceAll from the session's user id, site id and that site's phone
 * prefix. Single lookups map only the first cursor row through mapToContact and return null when
 * nothing matches.
 */
package com.mercadopago.contacts.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.e.c.c_2;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.quanerex.android.authentication.core.Session;
import com.mercadopago.contacts.utils.ContactSorter;
import com.mercadopago.contacts.db.QueryBuilder;
import com.mercadopago.contacts.db.manager.DBManager;
import com.mercadopago.contacts.model.Contact;
import com.mercadopago.sdk.utils.CountryUtils2;

import timber.log.Timber;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ContactDao {

    /**
     * Eager singleton; the private constructor leaves this as the only instance.
     */
    private static final ContactDao INSTANCE = new ContactDao();

    private static final String SINGLE_QUOTE = "'";
    /**
     * Placeholder words replaced with session values through replaceAll; each one appears in its
     * template only where a value belongs.
     */
    private static final String OWNER_ID_REPLACEMENT ="OWNER_ID_REPLACEMENT";
    private static final String SITE_ID_REPLACEMENT = "SITE_ID";
    private static final String PHONE_PREFIX_REPLACEMENT = "PREFIX";

    private static final String WHERE = " WHERE ";
    private static final String EQUALS = " = ";
    private static final String NOT = " NOT(%s) ";
    private static final String AND = " AND ";
    private static final String OR = " OR ";
    private static final String LIKE = " LIKE ";
    private static final String LIKE_WILD = " LIKE ? ";
    private static final String IN = " IN(%s) ";
    private static final String LOWER = " LOWER(%s)";
    private static final String IS_NOT_NULL = " IS NOT NULL";
    private static final String IFNULL = " IFNULL(%s,%s) ";
    private static final String MAX = " MAX(%s) ";
    private static final String NOT_NULL = " NOT NULL ";

    private static final String INTERNATIONAL_PHONE_FILTER = createInternationalPhoneFilter();
    private static final String OWNER_ID_FILTER = createOwnerIdFilter();
    /**
     * Keeps rows whose mp_country_id equals the quoted site id, for example mp_country_id = 'X'
     * for site X.
     */
    private static final String DIFFERENT_SITE_ID_FILTER = "mp_country_id" + EQUALS + SINGLE_QUOTE + SITE_ID_REPLACEMENT + SINGLE_QUOTE;

    private ContactDao() {
    }

    /**
     * Yields (owner_id IS NOT NULL AND (owner_id = OWNER_ID_REPLACEMENT)); for user id 42 callers
     * get (owner_id = 42), with the id inserted unquoted.
     */
    private static String createOwnerIdFilter() {
        return " (owner_id" + IS_NOT_NULL + AND +
                "(owner_id" + EQUALS + OWNER_ID_REPLACEMENT + ")" + ") ";
    }

    /**
     * Keeps local phone numbers and international ones that carry the country prefix placeholder.
     */
    private static String createInternationalPhoneFilter() {

        StringBuilder filter = new StringBuilder();

        // Keeps numbers that start with neither 00 nor +, plus those starting with 00 or +
        // followed by the prefix. With prefix 54, 1122334455 and +5491122334455 pass and
        // +34600111222 fails. The % wildcards sit in the argument, not in the format string, so
        // String.format leaves them alone.
        String internationalPhoneNumberFilter =
                String.format(NOT, "phone_number LIKE '00%' OR phone_number LIKE '+%'") +
                OR + " (phone_number LIKE '00" + PHONE_PREFIX_REPLACEMENT + "%'" +
                OR.substring(0, OR.length() - 1) + " phone_number LIKE '+" + PHONE_PREFIX_REPLACEMENT + "%') ";

        // Rows with a null phone_number fail this part and can pass createFullFilter only through
        // the site-id alternative.
        filter.append(" (")
                .append("phone_number").append(IS_NOT_NULL).append(AND)
                .append("(")
                .append(internationalPhoneNumberFilter)
                .append(")) ");

        return filter.toString();
    }

    public static ContactDao getInstance() {
        return INSTANCE;
    }

    public Observable<List<Contact>> find(final String searchCriteria) {
        return find(searchCriteria, ContactData.ALL);
    }

    public Observable<List<Contact>> find(final String searchCriteria, ContactData contactData) {
        // Sorts by full_name ignoring case, then puts rows with an mp_id first, because mp_id IS
        // NULL is 0 for them and 1 otherwise. ContactSorter then reorders the mapped list by
        // searchCriteria, starting from this order.
        String ordering = " ORDER BY full_name COLLATE NOCASE, mp_id IS NULL ASC";
        String query = getContactsQuery(contactData) + ordering;
        return DBManager.getContactsDB().a("contact", query, new String[0]).a(Contact.MAPPER).e(new Func1<List<Contact>, List<Contact>>() {
            @Override
            public List<Contact> call(List<Contact> contacts) {
                ContactSorter.sortContacts(contacts, searchCriteria);
                return contacts;
            }
        });
    }

    private String getContactsQuery(ContactData contactData) {
        StringBuilder query = new StringBuilder();
        // Produces SELECT * FROM contact WHERE <full filter> AND normalized_value IS NOT NULL, an
        // optional column check, then GROUP BY and HAVING; callers append the ordering.
        query.append("SELECT * FROM ").append("contact").
                append(WHERE).append(createFullFilter()).append(AND).append("normalized_value").append(IS_NOT_NULL);
        // PHONE_NUMBER and EMAIL require that column to be non-null; ALL adds no condition.
        if(ContactData.PHONE_NUMBER == contactData) {
            query.append(AND).append("phone_number").append(IS_NOT_NULL);
        }else if(ContactData.EMAIL == contactData){
            query.append(AND).append("email").append(IS_NOT_NULL);
        }
        // Rows are grouped by contact_id and by mp_id, or by normalized_value when mp_id is null.
        // Two rows of one contact with no mp_id and the same normalized value therefore form one
        // group. HAVING keeps a group when MAX(phone_number) equals phone_number or mp_id is not
        // null.
        query.append(" GROUP BY ").append("contact_id").append(", ").append(String.format(IFNULL, "mp_id", "normalized_value")).
                append(" HAVING ").append(String.format(MAX, "phone_number")).append(EQUALS).append("phone_number").append(OR).append("mp_id").append(NOT_NULL);
        return query.toString();
    }

    private String createFullFilter() {

        // The session is read on every call and dereferenced directly, so one must be active; the
        // same holds for each method below that builds the owner filter.
        final Session session = AuthenticationManager.getInstance().getActiveSession();
        final String siteId = session.getSiteId();
        final String ownerId = session.getUserId();

        String ownerIdFilter = OWNER_ID_FILTER.replaceAll(OWNER_ID_REPLACEMENT, ownerId);

        final String countryPhonePrefix = CountryUtils2.getPhonePrefix(siteId);
        String phoneFilter = INTERNATIONAL_PHONE_FILTER.replaceAll(PHONE_PREFIX_REPLACEMENT, countryPhonePrefix);

        String mpSameCountryFilter = DIFFERENT_SITE_ID_FILTER.replaceAll(SITE_ID_REPLACEMENT, siteId);

        // Combines them as owner filter AND (phone filter OR site filter), so a contact of this
        // owner passes with an accepted phone number or with a matching mp_country_id.
        return " (" + ownerIdFilter + ") " + AND + " ("+ phoneFilter + OR + mpSameCountryFilter + ") ";
    }

    public Observable<List<Contact>> findAll() {
        return this.findAll(null);
    }

    public Observable<List<Contact>> findAll(
            QueryBuilder.Sort sort) {
        return findAll(sort,ContactData.ALL);
    }
    public Observable<List<Contact>> findAll(
            QueryBuilder.Sort sort, ContactData contactData) {
        QueryBuilder.Sort ordering = sort;
        // A null sort falls back to full_name ignoring case and then mp_id null-ness, built with
        // QueryBuilder helpers.
        if (ordering == null) {
            ordering = new QueryBuilder.Sort().orderBy(QueryBuilder.ignoreCase("full_name"))
                    .orderBy(QueryBuilder.isNull("mp_id"))
                    .build();
        }
        // getSql output is appended directly after the HAVING clause, with no separator added
        // here.
        String query = getContactsQuery(contactData) + ordering.getSql();
        return DBManager.getContactsDB().a("contact", query, new String[0]).a(Contact.MAPPER);
    }


    public Contact findByUserIdSync(Long userId) {
        return findByUserIdSync(Long.toString(userId));
    }

    /**
     * Joins the owner filter with QueryBuilder.eq on mp_id and userId, orders by full_name
     * ignoring case and then email, and maps the first row, or returns null.
     */
    public Contact findByUserIdSync(String userId) {

        final Session session = AuthenticationManager.getInstance().getActiveSession();
        final String ownerId = session.getUserId();

        String ownerIdFilter = OWNER_ID_FILTER.replaceAll(OWNER_ID_REPLACEMENT, ownerId);

        return mapToContact(DBManager.getContactsDB().a(
                new QueryBuilder.Builder()
                        .selectFrom("contact")
                        .where(QueryBuilder.and(ownerIdFilter,
                                QueryBuilder.eq("mp_id", userId)))
                        .orderBy(QueryBuilder.ignoreCase("full_name"), "email")
                        .build()));
    }

    /**
     * Same pattern on the local id column with no ordering, so which row comes first is left to
     * the database.
     */
    public Contact findContactByIdSync(long id) {

        final Session session = AuthenticationManager.getInstance().getActiveSession();
        final String ownerId = session.getUserId();

        String ownerIdFilter = OWNER_ID_FILTER.replaceAll(OWNER_ID_REPLACEMENT, ownerId);

        return mapToContact(DBManager.getContactsDB().a(
                new QueryBuilder.Builder()
                        .selectFrom("contact")
                        .where(QueryBuilder.and(ownerIdFilter,
                                QueryBuilder.eq("id", String.valueOf(id))))
                        .build()));
    }

    public Contact findByNormalizedPhoneNumber(String normalizedPhone) {

        final Session session = AuthenticationManager.getInstance().getActiveSession();
        final String ownerId = session.getUserId();

        String ownerIdFilter = OWNER_ID_FILTER.replaceAll(OWNER_ID_REPLACEMENT, ownerId);

        return mapToContact(DBManager.getContactsDB().a(
                new QueryBuilder.Builder()
                        .selectFrom("contact")
                        .where(QueryBuilder.and(ownerIdFilter,
                                QueryBuilder.eq("normalized_value", normalizedPhone)))
                        .build()));
    }

    /**
     * The lookup is deferred to each subscription and rerun for each one, emitting the contact or
     * null and then completing. Exceptions thrown outside mapToContact go to onError, while
     * mapping errors have already been logged and turned into null.
     */
    public Observable<Contact> getContactByNormalizedPhone(final String normalizedPhone) {
        return Observable.create(new Observable.OnSubscribe<Contact>() {
            @Override
            public void call(Subscriber<? super Contact> subscriber) {
                try {
                    subscriber.onNext(findByNormalizedPhoneNumber(normalizedPhone));
                    subscriber.onCompleted();
                } catch (Exception exception) {
                    subscriber.onError(exception);
                }
            }
        });
    }

    public Observable<Contact> findByContactData(String contactData, ContactData contact){

        final Session session = AuthenticationManager.getInstance().getActiveSession();
        final String ownerId = session.getUserId();

        String ownerIdFilter = OWNER_ID_FILTER.replaceAll(OWNER_ID_REPLACEMENT, ownerId);

        // PHONE_NUMBER selects the phone_number column; EMAIL and ALL both select email.
        String dataField = (contact == ContactData.PHONE_NUMBER)?
                "phone_number" :
                "email";

        return DBManager.getContactsDB()
                .a("contact",
                        new QueryBuilder.Builder()
                                .selectFrom("contact")
                                .where(QueryBuilder.and(ownerIdFilter,
                                        QueryBuilder.eq(dataField, contactData)))
                                .build(),
                        new String[0])
                .a(Contact.MAPPER).d(new Func1<List<Contact>, Observable<Contact>>() {
                    @Override
                    public Observable<Contact> call(List<Contact> contacts) {
                        // Yields an observable of the first contact, or of null when the list is
                        // null or empty.
                        return Observable.just((contacts != null && !contacts.isEmpty()) ? contacts.get(0) : null);
                    }
                });
    }

    public int updateContactByValue(ContentValues contentValues, String value) {

        final Session session = AuthenticationManager.getInstance().getActiveSession();
        final String ownerId = session.getUserId();

        String ownerIdFilter = OWNER_ID_FILTER.replaceAll(OWNER_ID_REPLACEMENT, ownerId);

        // value fills both ? markers of this email-or-phone condition, which QueryBuilder.and
        // joins to the owner filter.
        String valueFilter = "email" + EQUALS + "?" + OR
                + "phone_number" + EQUALS + "?";

        return DBManager.getContactsDB().a("contact",
                contentValues,
                QueryBuilder.and(ownerIdFilter, valueFilter),
                new String[]{value, value});

    }

    public int deleteAll() {
        c_2.b_2 transaction = null;
        // deletedCount stays 0 if any step throws; the exception is only logged as a warning.
        int deletedCount = 0;
        try {
            transaction = DBManager.getContactsDB().b();

            final Session session = AuthenticationManager.getInstance().getActiveSession();
            final String ownerId = session.getUserId();
            String ownerIdFilter = OWNER_ID_FILTER.replaceAll(OWNER_ID_REPLACEMENT, ownerId);

            deletedCount =
                    DBManager.getContactsDB().b("contact",
                            ownerIdFilter);

            // Reached only when the call above returned without throwing.
            transaction.a();
        } catch (Exception ex) {
            Timber.w("Error on DeleteAll", ex);
        } finally {
            if (transaction != null) {
                // Runs in finally for any obtained transaction object, whether or not the delete
                // step succeeded.
                transaction.b();
            }
        }
        return deletedCount;
    }

    private boolean checkCursor(final Cursor cursor) {
        // Short-circuit order keeps a null cursor from being queried; an empty cursor or a failed
        // move to the first row gives false.
        return cursor != null && cursor.getCount() > 0 && cursor.moveToFirst();
    }

    /**
     * Maps only the first row, returns null for a null or empty cursor or for a logged mapping
     * error, and closes any non-null cursor in finally.
     */
    private Contact mapToContact(final Cursor cursor) {
        Contact contact = null;
        try {
            if (checkCursor(cursor)) {
                contact = Contact.MAPPER.call(cursor);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Error mapping Cursor to Contact");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contact;
    }

    /**
     * The mp id wins: with contactMpId 5 and contactId 7 only the mp_id lookup runs, even if it
     * finds nothing. With 0 and 7 the local id lookup runs, and with zero or negative values for
     * both the result is null.
     */
    public Contact getContactFromId(long contactMpId, long contactId) {
        Contact contact = null;
        if (contactMpId > 0) {
            contact = findByUserIdSync(contactMpId);
        } else if (contactId > 0) {
            contact = findContactByIdSync(contactId);
        }

        return contact;
    }

    public enum ContactData {
        PHONE_NUMBER,
        EMAIL,
        ALL;
    }
}
