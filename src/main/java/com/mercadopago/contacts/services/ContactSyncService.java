/*
 * Runs a full pass that reads e-mail and phone rows from the device contacts provider, validates
 * them, mirrors them into the local contact table and uploads new or changed entries to the
 * server. populateContacts walks each provider cursor while reconciling local ids,
 * StoreInLocalDbFilter writes each row locally and returns whether it must be uploaded,
 * ContentValuesToUser turns it into an ItemUser, and synchronizeContactsWithServer sends the
 * resulting lists. Server answers are written back through updateLocalDBContacts, which
 * IncrementalSyncService also calls. The running and cancel flags and mSubscription are shared by
 * onStartCommand, the pipeline subscriber and stopSync.
 */
package com.mercadopago.contacts.services;

import android.Manifest;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.util.Patterns;

import com.squareup.sqlbrite.BriteContentResolver;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.QueryObservable;
import com.squareup.sqlbrite.SqlBrite;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.util.validators.TextValidator;
import com.mercadopago.contacts.sync.SyncTimeStore;
import com.mercadopago.contacts.db.manager.DBManager;
import com.mercadopago.contacts.dto.ContactListWrapper;
import com.mercadopago.contacts.dto.ItemUser;
import com.mercadopago.contacts.dto.MPUser;
import com.mercadopago.contacts.dto.PhoneBookUser;
import com.mercadopago.contacts.model.ContactRepository;
import com.mercadopago.sdk.permissions.PermissionChecker;
import com.mercadopago.sdk.rx.operators.BufferWithTimeout;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.StringUtils;

import timber.log.Timber;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ContactSyncService extends Service {

    public static final String EXTRAS_ACTION = "action";
    public static final String ACTION_STOP = "stop";
    /**
     * Columns read from both the email and phone provider URIs; getContactData looks up the id,
     * display name, photo URI and contact id by these names.
     */
    private static final String[] PROJECTION = new String[] {
        ContactsContract.CommonDataKinds.Phone._ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
        ContactsContract.Data.CONTACT_ID };

    /**
     * Fragments joined into SQL text with ? placeholders, so SELECT_ALL_FROM + "contact" + WHERE +
     * "owner_id" + EQUALS_TO + AND + "id" + EQUALS_TO gives "SELECT * FROM contact WHERE owner_id
     * = ? AND id = ?".
     */
    private static final String SELECT_ALL_FROM = "SELECT * FROM ";
    private static final String WHERE = " WHERE ";
    private static final String AND = " AND ";
    private static final String EQUALS_TO = " = ?";
    private static final String NOT_EQUALS = " <> ? ";
    private static final String IS_NOT_NULL = " IS NOT NULL ";

    /**
     * Values of the is_synced column: 1 once a server answer has been written for a contact, 0
     * while it still has to be uploaded.
     */
    private static final int CONTACT_SYNCHRONIZED = 1;
    private static final int CONTACT_NOT_SYNCHRONIZED = 0;

    private static final int DEBOUNCE_DELAY = 5;
    /**
     * TIMEOUT_SYNC_CONTACTS_SEC is used in produceContacts and, together with
     * NUMBER_OF_CONTACTS_TO_SEND, as the BufferWithTimeout arguments that shape the List<ItemUser>
     * handed to the upload subscriber.
     */
    private static final int TIMEOUT_SYNC_CONTACTS_SEC = 5;
    private static final int NUMBER_OF_CONTACTS_TO_SEND = 50;

    @SuppressFBWarnings(justification = "Should be always true", value = "MISSING_FIELD_IN_TO_STRING")
    private boolean running;
    /**
     * Set by stopSync and cleared by each start command; while set, lists reaching the upload
     * subscriber are dropped.
     */
    private boolean cancel;

    private BriteContentResolver contentResolver;
    private BriteDatabase db;

    private Subscription mSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        final SqlBrite sqlBrite = SqlBrite.a();
        // The local contacts database comes from DBManager and is the same one
        // IncrementalSyncService writes to; the wrapped content resolver runs the provider queries
        // in produceContacts.
        db = DBManager.getContactsDB();
        contentResolver = sqlBrite.a(getApplicationContext().getContentResolver());
    }

    @Override
    @SuppressWarnings({"unchecked", "PMD"})
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        int returnValue = Service.START_NOT_STICKY;
        // A stop request is recognised only by the exact ACTION_STOP extra; it stops the service
        // and returns START_NOT_STICKY without touching the running flag.
        if (intent != null && intent.hasExtra(EXTRAS_ACTION)) {
            final String action = intent.getStringExtra(EXTRAS_ACTION);
            if (StringUtils.isNotEmpty(action) && ACTION_STOP.equals(action)) {
                stopSync();
                return returnValue;
            }
        }
        // A new start command clears an earlier cancellation so a later pass can upload again.
        cancel = false;
        if (AuthenticationManager.getInstance().isUserLogged()) {
            if (!running) {
                running = true;
                // When no last sync time is stored, the current time is saved before the first
                // full pass, so IncrementalSyncService then searches for server changes from this
                // moment rather than from the epoch.
                if (StringUtils.isNullOrEmpty(SyncTimeStore.getLastSyncTime(getApplicationContext()))) {
                    final String currentTime = SyncTimeStore.currentTime();
                    SyncTimeStore.setLastSyncTime(getApplicationContext(), currentTime);
                }
                syncContacts(fetchPhoneBookContacts());
            }
            // START_STICKY is returned for every logged-in start, including ones ignored because a
            // pass is already running.
            returnValue = Service.START_STICKY;
        } else {
            // Without a logged-in user the service cancels any pass and stops itself, returning
            // START_NOT_STICKY.
            stopSync();
        }
        return returnValue;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    /**
     * Fetches all the contacts of user's phonebook.
     *
     * @return an {@link Observable} with all {@link ContentValues} representing each contact.
     */
    private Observable<ContentValues> fetchPhoneBookContacts() {
        final Observable<ContentValues> emailsObservable = produceContacts(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            "email", ContactsContract.CommonDataKinds.Email.ADDRESS);
        final Observable<ContentValues> phonesObservable = produceContacts(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            "phone_number", ContactsContract.CommonDataKinds.Phone.NUMBER);
        // The e-mail and phone streams are combined here; each emitted ContentValues carries
        // either an "email" or a "phone_number" key, which ContentValuesToUser relies on.
        return Observable.b(emailsObservable, phonesObservable);
    }

    private Observable<ContentValues> produceContacts(final Uri uri, final String dataKey, final String type) {
        // The provider query uses PROJECTION, the selection IN_VISIBLE_GROUP = 1 and Data._ID as
        // sort order; populateContacts needs that ascending id order to walk the local ids
        // alongside.
        final QueryObservable query = contentResolver.a(uri, PROJECTION, ContactsContract.CommonDataKinds.Phone.IN_VISIBLE_GROUP + " = 1", null, ContactsContract.Data._ID, false);
        // Each query result becomes an observable that emits the valid rows through
        // populateContacts and then completes.
        final Func1<SqlBrite.Query, Observable<ContentValues>> queryToContacts = new Func1<SqlBrite.Query, Observable<ContentValues>>() {
            @Override
            public Observable<ContentValues> call(final SqlBrite.Query query) {
                return Observable.a(new Observable.OnSubscribe<ContentValues>() {
                    @Override
                    public void call(final Subscriber<? super ContentValues> subscriber) {
                        populateContacts(subscriber, query, dataKey, type);
                        subscriber.onCompleted();
                    }
                }).f();
            }
        };
        return Observable.a(query.e(), query.a(1).b(TIMEOUT_SYNC_CONTACTS_SEC, TimeUnit.SECONDS))
            .f()
            .b(queryToContacts);
    }

    private void populateContacts(final Subscriber<? super ContentValues> subscriber, final SqlBrite.Query query, final String dataKey, final String type) {
        // Without READ_CONTACTS nothing is emitted and no local row is touched.
        if (PermissionChecker.hasPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS)) {
            final BriteDatabase.Transaction transaction = db.b();
            try {
                final Cursor cursor = query.a();
                // Local ids for this data kind only, for example only rows with a non-null email
                // while walking the email provider, sorted in the same id order as the provider
                // cursor.
                final Cursor contactCursor = db.a("SELECT distinct(id) FROM contact" + WHERE + dataKey + IS_NOT_NULL + " ORDER BY id");

                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            final ContentValues contactValues = getContactData(dataKey, type, cursor);
                            // Rows whose value is missing or fails validation are not emitted;
                            // their provider id is passed to db.b against the local contact table,
                            // and the id walk below is skipped for them.
                            if (contactValues == null) {
                                final String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                                if (StringUtils.isNotEmpty(id)) {
                                    db.b("contact", "id" + EQUALS_TO, id);
                                }
                                continue;
                            }
                            subscriber.onNext(contactValues);

                            // Both cursors are in ascending id order, so this walks the local ids
                            // like a merge: smaller ids go to db.b, an equal id is kept, and a
                            // larger id is stepped back so the next provider row compares against
                            // it. Example: provider ids 3 and 7 with local ids 2, 3, 5, 9 send 2
                            // and 5 to db.b in this loop and keep 3 and 9.
                            if (contactCursor != null) {
                                final long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                                while (contactCursor.moveToNext()) {
                                    long contactId = contactCursor.getLong(contactCursor.getColumnIndex("id"));
                                    if (id > contactId) {
                                        db.b("contact", "id" + EQUALS_TO, String.valueOf(contactId));
                                    } else {
                                        if (id != contactId) {
                                            contactCursor.moveToPrevious();
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Local ids left after the last provider row, such as 9 in the example
                        // above, are also passed to db.b.
                        if (contactCursor != null) {
                            while (contactCursor.moveToNext()) {
                                long contactId = contactCursor.getLong(contactCursor.getColumnIndex("id"));
                                db.b("contact", "id" + EQUALS_TO, String.valueOf(contactId));
                            }
                        }
                    } finally {
                        // Both cursors are closed here, so they are released even when emitting a
                        // row or a db.b call throws.
                        cursor.close();
                        if (contactCursor != null) {
                            contactCursor.close();
                        }
                    }
                }
                // transaction.a() is reached only when the walk completes without throwing, while
                // transaction.b() in the finally block runs in every case.
                transaction.a();
            } finally {
                transaction.b();
            }
        }
    }

    private ContentValues getContactData(final String dataKey, final String type, final Cursor phones) {
        // The display name is capitalized only when it is not blank, so null or blank names are
        // stored as they are.
        String fullName = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        if (!StringUtils.isBlank(fullName)) {
            fullName = StringUtils.capitalize(fullName);
        }
        String value = phones.getString(phones.getColumnIndex(type));

        final ContentValues contentValues = new ContentValues();
        contentValues.put("id", phones.getLong(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID)));
        contentValues.put("full_name", fullName);
        contentValues.put(dataKey, value);
        contentValues.put("local_avatar", phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)));
        contentValues.put("contact_id", phones.getString(phones.getColumnIndex(ContactsContract.Data.CONTACT_ID)));
        // All fields are put before validation; a null return tells populateContacts to discard
        // the row.
        if (value == null) {
            //Can't continue with a null value.
            return null;
        } else if ("phone_number".equals(dataKey)) {
            // Phone numbers keep only digits and '+', so "+1 (555) 010-2030" becomes
            // "+15550102030", and are rejected unless TextValidator accepts the result.
            value = value.replaceAll("[^0-9+]", "");
            if (TextValidator.isValidPhone(value)) {
                contentValues.put(dataKey, value);
            } else {
                return null;
            }
        } else {
            // Any data key other than phone_number is treated as an e-mail address, which must
            // match Patterns.EMAIL_ADDRESS and is stored lowercased in the default locale.
            if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                contentValues.put(dataKey, value.toLowerCase(Locale.getDefault()));
            } else {
                return null;
            }
        }
        return contentValues;
    }

    private void syncContacts(final Observable<ContentValues> contactsObservable) {
        // Each provider row goes to StoreInLocalDbFilter, which writes it locally and returns
        // whether it needs uploading, then to ContentValuesToUser, then to BufferWithTimeout; each
        // non-empty list that reaches onNext is uploaded unless the pass was cancelled.
        mSubscription = contactsObservable.b(Schedulers.io())
                .a(Schedulers.io())
                .c(new StoreInLocalDbFilter(db, getApplicationContext()))
                .e(new ContentValuesToUser())
                .a(new BufferWithTimeout(NUMBER_OF_CONTACTS_TO_SEND, TIMEOUT_SYNC_CONTACTS_SEC, TimeUnit.SECONDS))
                .b(new Subscriber<List<ItemUser>>() {

                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // On a pipeline error the pass is stopped and running is cleared, which
                        // lets a later start command begin a new pass; the error is reported
                        // through AnalyticsTracker.
                        stopSync();
                        running = false;
                        Throwable exception = e;
                        AnalyticsTracker.trackError(
                                new Exception(exception),
                                "ContactSyncService: Error synchronizing local contacts database");
                    }

                    @Override
                    public void onNext(final List<ItemUser> itemUserList) {
                        if (!cancel && !itemUserList.isEmpty()) {
                            synchronizeContactsWithServer(itemUserList);
                        }
                    }
                });
    }

    private void stopSync() {
        // cancel is set before unsubscribing, so lists already on their way to onNext are dropped.
        cancel = true;
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        stopSelf();
    }

    private void synchronizeContactsWithServer(final List<ItemUser> userList) {
        // The list is copied into a new ArrayList before wrapping; the server's answer is written
        // back by ContactListRetrofitSubscriber.
        ContactRepository.getInstance().uploadContacts(new ContactListWrapper<>(new ArrayList<>(userList))).a(Schedulers.io()).b(new ContactListRetrofitSubscriber());
    }

    /* default */ static void updateLocalDBContacts(final BriteDatabase db, final List<PhoneBookUser> data) {
        // Writes a server answer into the contact table for every PhoneBookUser inside one
        // transaction: is_synced becomes 1, and normalized_value, the mp_* fields and user_type
        // are copied from the answer, or set to null when it carries no user.
        final BriteDatabase.Transaction transaction = db.b();
        try {
            for (final PhoneBookUser phoneBookUser : data) {
                final MPUser user = phoneBookUser.getUser();
                final ContentValues values = new ContentValues();
                values.put("is_synced", CONTACT_SYNCHRONIZED);
                values.put("normalized_value", phoneBookUser.getNormalizedValue());
                if (user == null) {
                    values.putNull("mp_id");
                    values.putNull("mp_country_id");
                    values.putNull("mp_user_type");
                    values.putNull("mp_avatar");
                    values.putNull("user_type");
                } else {
                    values.put("mp_id", user.getId());
                    values.put("mp_country_id", user.getSiteId());
                    values.put("mp_user_type", user.getType());
                    values.put("mp_avatar", user.getProfilePicture());
                    values.put("user_type", user.getType());
                }
                // With a server id the values also get external_id and are passed to db.a filtered
                // on that external_id; without one, a null or invalid_type type is reported to
                // AnalyticsTracker. In both cases updateRecordWithoutId runs next.
                if (phoneBookUser.getId() != null) {
                    values.put("external_id", phoneBookUser.getId());
                    db.a("contact", values, "external_id" + EQUALS_TO, phoneBookUser.getId());
                } else {
                    if (phoneBookUser.getType() == null || "invalid_type".equals(phoneBookUser.getType())) {
                        AnalyticsTracker.trackError(
                                new ContactSyncException("The contact " + phoneBookUser.getValue() + " has returned as invalid."),
                                phoneBookUser);
                    }
                }
                updateRecordWithoutId(phoneBookUser, values, db);
            }
            // As in populateContacts, transaction.a() runs only after every entry was processed,
            // and transaction.b() runs in every case.
            transaction.a();
        } finally {
            transaction.b();
        }
    }

    /**
     * Matches the row by its raw value and the active session's user id: email and invalid_email
     * types use the email column, phone_number and invalid_phone_number use phone_number, and any
     * other type passes nothing to db.a. Invalid types also clear normalized_value.
     */
    private static void updateRecordWithoutId(final PhoneBookUser phoneBookUser, final ContentValues values, final BriteDatabase db) {
        if ("invalid_email".equals(phoneBookUser.getType()) || "invalid_phone_number".equals(phoneBookUser.getType())) {
            values.putNull("normalized_value");
        }
        //For an email, we update the record whose email equals the phone book email
        if ("email".equals(phoneBookUser.getType()) || "invalid_email".equals(phoneBookUser.getType())) {
            db.a("contact", values, "email" + EQUALS_TO + AND + "owner_id" + EQUALS_TO, phoneBookUser.getValue(), AuthenticationManager.getInstance().getActiveSession().getUserId());
        } else if ("phone_number".equals(phoneBookUser.getType()) || "invalid_phone_number".equals(phoneBookUser.getType())) {
            db.a("contact", values, "phone_number" + EQUALS_TO + AND + "owner_id" + EQUALS_TO, phoneBookUser.getValue(), AuthenticationManager.getInstance().getActiveSession().getUserId());
        }
    }

    /**
     * Writes one provider row into the contact table for the logged-in owner and returns true when
     * the row must be uploaded: it is new, its email or phone number changed, or it is still
     * marked unsynced.
     */
    private static final class StoreInLocalDbFilter implements Func1<ContentValues, Boolean> {
        private static final String CONTACT_DATABASE = "CONTACT_DATABASE";

        private final BriteDatabase db;
        private final String ownerId;
        private Context context;

        private StoreInLocalDbFilter(final BriteDatabase db, final Context context) {
            this.db = db;
            this.context = context;
            // The owner id is read once from the active session when the filter is built, so a
            // pass keeps the owner it started with.
            this.ownerId = AuthenticationManager.getInstance().getActiveSession().getUserId();
        }

        @SuppressFBWarnings(
                justification = "False positive",
                value = "PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
        @Override
        public Boolean call(final ContentValues contentValues) {
            Boolean result = false;
            final Cursor contact = db.a(SELECT_ALL_FROM + "contact" + WHERE + "owner_id" + EQUALS_TO + AND + "id" + EQUALS_TO, ownerId, contentValues.getAsString("id"));
            try {
                if (contact.getCount() != 0) {
                    contact.moveToFirst();
                    boolean updated = false;
                    // Set when the phone number or email changed and the contact must be sent again
                    boolean valueChanged = false;
                    // Every incoming field is compared as text with the stored column. A
                    // difference in phone_number or email also puts is_synced 0 into the values
                    // and ends the comparison, while other differences only mark the row for
                    // rewriting. Example: a change to full_name alone gives updated true and
                    // valueChanged false, so the result depends on the stored is_synced.
                    for (final Map.Entry<String, Object> val : contentValues.valueSet()) {
                        final String key = val.getKey();
                        final String value = contact.getString(contact.getColumnIndex(key));
                        if ((val.getValue() != null && !String.valueOf(val.getValue()).equals(value)) ||
                                (val.getValue() == null && value != null)) {
                            if ("phone_number".equals(key) || "email".equals(key)) {
                                contentValues.put("is_synced", CONTACT_NOT_SYNCHRONIZED);
                                updated = true;
                                valueChanged = true;
                                break;
                            }
                            updated = true;
                        }
                    }
                    if (updated) {
                        final int update = db.a("contact", contentValues, 4, "owner_id" + EQUALS_TO + AND + "id" + EQUALS_TO, ownerId, contentValues.get("id").toString());
                        // A write count of zero or less sends the id and owner to db.b instead; a
                        // positive count makes the result follow valueChanged.
                        if (update <= 0) {
                            db.b("contact", "id" + EQUALS_TO + AND + "owner_id" + EQUALS_TO, contentValues.getAsString("id"), ownerId);
                        } else {
                            result = valueChanged;
                        }
                    }
                    // A row stored with is_synced 0 has never had a server answer written for it,
                    // so it is returned as needing upload even when nothing changed.
                    if (!result && contact.getInt(contact.getColumnIndex("is_synced")) == CONTACT_NOT_SYNCHRONIZED) {
                        result = true;
                    }
                } else {
                    // A new row is stored as unsynced with the owner id and is reported for upload
                    // only when db.a returns something other than -1.
                    contentValues.put("is_synced", CONTACT_NOT_SYNCHRONIZED);
                    contentValues.put("owner_id", ownerId);
                    final long insert = db.a("contact", contentValues, 4);
                    if (insert != -1) {
                        result = true;
                    }
                }
            } finally {
                if (contact != null) {
                    contact.close();
                }
            }
            return result;
        }
    }

    private static class ContactSyncException extends Exception {

        ContactSyncException(final String detailMessage) {
            super(detailMessage);
        }
    }


    /**
     * Handles the server's upload answer: each answer is written to the local table, and a failed
     * request is logged and stops the whole pass.
     */
    private class ContactListRetrofitSubscriber extends Subscriber<ContactListWrapper<PhoneBookUser>> {

        @Override
        public void onCompleted() {
            //do nothing
        }

        @Override
        public void onError(final Throwable e) {
            Timber.w(e, "ContactSyncService: Failed to sync contacts with server.");
            stopSync();
        }

        @Override
        public void onNext(final ContactListWrapper<PhoneBookUser> contactWrapper) {
            updateLocalDBContacts(db, contactWrapper.getContacts());
        }
    }

    private static class ContentValuesToUser implements Func1<ContentValues, ItemUser> {
        @Override
        public ItemUser call(final ContentValues contentValues) {
            final ItemUser.Builder builder = new ItemUser.Builder();
            // Builds the upload item from whichever data key getContactData set; a row without an
            // email key is taken to be a phone number.
            if (contentValues.containsKey("email")) {
                builder.withType("email")
                        .withValue(contentValues.getAsString("email"));
            } else {
                builder.withType("phone_number")
                        .withValue(contentValues.getAsString("phone_number"));
            }
            return builder.build();
        }
    }
}
