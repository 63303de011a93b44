/*
 * Builds the rows of a contact search list by merging recent contacts, which arrive as server
 * users, with phone-book contacts read through ContactDao. It writes them into a MatrixCursor laid
 * out by COLUMNS and hands that cursor to a single lazily created SuggestionsAdapter. showContacts
 * lists everything after renaming recent users to their phone-book names. filterContacts lists
 * matches for a search text, slotting recent users between local contacts by name order. Each
 * query first drops the previous query's subscription, and each reports emptiness through
 * mListener, so setOnContactFilteredListener must be called before results arrive.
 */
package com.mercadopago.contacts.model;

import android.content.Context;
import android.database.MatrixCursor;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.api.UserService;
import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.commons.util.validators.TextValidator;
import com.mercadopago.contacts.R;
import com.mercadopago.contacts.adapter.SuggestionsAdapter;
import com.mercadopago.contacts.dao.ContactDao;
import com.mercadopago.contacts.db.QueryBuilder;
import com.mercadopago.contacts.interfaces.OnGetContactsListener;
import com.mercadopago.contacts.utils.PhoneCountryCodes;
import com.mercadopago.contacts.utils.UserFilter;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.network.adapter.ApiCallbackAdapter;
import com.mercadopago.sdk.network.callback.ResponseCallback;
import logging.core.Logger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ContactPickerModel {

    // Delay in milliseconds applied to the contact queries
    public static final int THROTTLE = 500;
    private static final String ERROR_LOADING_CONTACTS = "Error loading contacts into the view's adapter";
    /**
     * Passed as the flags argument when the SuggestionsAdapter is created.
     */
    private static final int ADAPTER_FLAG = -1000;
    /**
     * IS_EMAIL and IS_PHONE are the values written to the IS_PHONE column: 0 when the row's data
     * is an email, 1 when it is a phone number.
     */
    public static final int IS_EMAIL = 0;
    public static final int IS_PHONE = 1;

    /**
     * Every addRow call must supply exactly these twelve values in this order. Header rows use _id
     * -1. CONTACT_TYPE is 0 for recent or linked users, 1 for local-only entries and 2 for the
     * typed-text row, while header rows carry 0 or 1 there.
     */
    private static final String[] COLUMNS = new String[]{"_id", "contact_id", "CONTACT_NAME", "CONTACT_DATA", "CONTACT_STEXT",
        "CONTACT_TYPE", "IS_PHONE", "USER_TYPE", "CONTACT_EMAIL", "CONTACT_PHONE", "DESCRIPTION_COLOR", "NORMALIZED_VALUE"};
    /**
     * Handed to the adapter. The value 102 also turns on the country-code rewrite in
     * renameRecentContactsIfNeeded; the short constructor uses 100.
     */
    private final int mFormattedCellphoneValue;
    private final boolean mShowMPCheck;
    private final Context context;
    /**
     * Created once by getContactSuggestionAdapter, and the same instance is returned and refilled
     * by every later query.
     */
    private SuggestionsAdapter mSearchViewAdapter;
    private Subscription subscription;
    /**
     * Receives the getRecentContacts response through ApiCallbackAdapter.
     */
    private OnGetContactsListener listener;
    /**
     * Called without a null check from both result paths.
     */
    private OnContactFilteredListener mListener;
    /**
     * Read only when the adapter is first created, so a later change does not affect an existing
     * adapter.
     */
    private int adapterLayout = R.layout.row_contact_item;
    private boolean showNonExistContactRow = true;

    public ContactPickerModel(final OnGetContactsListener listener, final Context context, final int formattedCellphoneValue,
        final boolean showMPCheck) {
        this.listener = listener;
        this.context = context;
        mFormattedCellphoneValue = formattedCellphoneValue;
        mShowMPCheck = showMPCheck;
    }

    public ContactPickerModel(final OnGetContactsListener listener, final Context context) {
        this(listener, context, 100, true);
    }

    public void setAdapterLayout(int adapterLayout) {
        this.adapterLayout = adapterLayout;
    }

    public void showNonExistContactRow(boolean showNonExistContactRow) {
        this.showNonExistContactRow = showNonExistContactRow;
    }

    /**
     * Results are not returned here; they reach the listener asynchronously through the wrapped
     * callback. With isNoCache the getContacts overload taking "max-age=0" is used instead of the
     * plain one.
     */
    public void getRecentContacts(final boolean isNoCache) {
        final UserService userService = ApiClient
            .getInstance()
            .getRetrofit().create(UserService.class);

        final ResponseCallback responseCallback = ApiCallbackAdapter
            .wrap(listener);

        if (isNoCache) {
            userService.getContacts("max-age=0").enqueue(responseCallback);
        } else {
            userService.getContacts().enqueue(responseCallback);
        }
    }

    @SuppressFBWarnings(value = "PERFORMANCE", justification = "False Positive")
    private void addHeaderRow(final MatrixCursor matrixData, final Short type) {
             matrixData.addRow(new Object[]{-1L, 0, type == 0 ? getStringFromRes(R.string.title_contact_recent) :
                 getStringFromRes(R.string.title_contact), "", "", type, 0, "", "", "", "",""});
    }

    private String getStringFromRes(final int stringRes) {
        // The resource text is uppercased with the device's default locale.
        return context.getResources().getString(stringRes).toUpperCase(Locale.getDefault());
    }

    @SuppressFBWarnings(value = "PERFORMANCE", justification = "False Positive")
    private void addRecentContacts(final List<User> recentContacts, final MatrixCursor matrixData) {
        final Iterator<User> iterator = recentContacts.iterator();
        boolean header = false;
        while (iterator.hasNext()) {
            final User user = iterator.next();
            final String firstNameNullOrString = user.getFirstName();
            final String lastNameNullOrString = user.getLastName();
            final String dataNullOrString;
            final int dataType;
            if (user.getEmail() == null) {
                dataType = 1;
                dataNullOrString = user.getPhoneNumber();
            } else {
                dataType = 0;
                dataNullOrString = user.getEmail();
            }

            if (dataNullOrString != null || firstNameNullOrString != null || lastNameNullOrString != null) {
                if (!header) {
                    addHeaderRow(matrixData, (short) 0);
                    header = true;
                }
                matrixData.addRow(new Object[]{user.getId(), 0, firstNameNullOrString + " " + lastNameNullOrString,
                    dataNullOrString, "", (short) 0, dataType, user.getType(), user.getEmail(), user.getPhoneNumber(), "", ""});
            }
        }
    }

    public SuggestionsAdapter filterContacts(final String searchedCriteria, final List<User> recentContacts, final boolean showByPhone) {
        return filterContacts(searchedCriteria, recentContacts, showByPhone, ContactDao.ContactData.ALL);
    }

    /**
     * Returns the adapter immediately; its rows are replaced later, when the DAO query emits.
     * PHONE_NUMBER limits the search to phone numbers, and any other value searches all data.
     * THROTTLE is passed in milliseconds.
     */
    public SuggestionsAdapter filterContacts(final String searchedCriteria, final List<User> recentContacts, final boolean showByPhone,
        final ContactDao.ContactData contactData) {
        clearSubscription();
        subscription = (ContactDao.ContactData.PHONE_NUMBER == contactData
            ? ContactDao.getInstance().find(searchedCriteria, ContactDao.ContactData.PHONE_NUMBER)
            : ContactDao.getInstance().find(searchedCriteria))
            .g().b(Schedulers.io())
            .a(AndroidSchedulers.mainThread())
            .d(THROTTLE, TimeUnit.MILLISECONDS).subscribe(new Action1<List<Contact>>() {
                @Override
                public void call(final List<Contact> contacts) {
                    // Reports true when the DAO list is empty or null, before the recent users are
                    // filtered.
                    mListener.onContactFiltered(ListUtils.isEmptyOrNull(contacts));
                    // Copies recentContacts before UserFilter.filter runs on the list, and a null
                    // input becomes an empty list.
                    Observable.just(recentContacts).b(Schedulers.io()).a(AndroidSchedulers.mainThread()).e(new Func1<List<User>, List<User>>() {
                        @Override
                        public List<User> call(final List<User> recentContacts) {
                            List<User> contacts;
                            if (recentContacts != null) {
                                contacts = new ArrayList<>(recentContacts);
                                UserFilter.filter(contacts, searchedCriteria);
                            } else {
                                contacts = new ArrayList<>();
                            }
                            return contacts;
                        }
                    }).b(new Action1<List<User>>() {
                        @Override
                        public void call(final List<User> filteredRecentContacts) {
                            // Here contacts is the outer DAO result, not the local list of the
                            // same name in the function above. The adapter used is whichever
                            // instance getContactSuggestionAdapter has stored in the field.
                            populateWithFilteredContacts(contacts, filteredRecentContacts, showByPhone, mSearchViewAdapter, searchedCriteria);
                        }
                    });

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(final Throwable error) {
                    Logger.error(error, ERROR_LOADING_CONTACTS);
                }
            });
        return getContactSuggestionAdapter();
    }

    /**
     * Merges two name-ordered sequences into one cursor. For example, with recent users "ann" and
     * "dave" and a local contact "carl", "ann" is written first because it sorts before "carl".
     * "dave" then stops the loop and is stepped back, "carl" is written, and "dave" follows once
     * the local contacts run out or a later name passes it.
     */
    private void populateWithFilteredContacts(final List<Contact> localContacts, final List<User> recentContacts,
        final boolean showByPhone, final SuggestionsAdapter searchViewAdapter, final String searchedCriteria) {
        // The adapter's cursor is populated manually
        final MatrixCursor matrixCursor = new MatrixCursor(COLUMNS);

        final List<User> recentContactsCopy;

        if (recentContacts == null) {
            recentContactsCopy = new ArrayList<>();
        } else {
            recentContactsCopy = new ArrayList<>(recentContacts);
        }

        // Sorts a copy using User's own ordering. The merge below needs that order to match the
        // ascending lowercase full-name order of the local contacts.
        Collections.sort(recentContactsCopy);
        final ListIterator<User> iterator = recentContactsCopy.listIterator();
        // Holds the ids of recent users that were consumed before a local contact other than the
        // one with the same id. addMPContactRow then skips local rows for those users.
        final Set<Long> addedRecentContacts = new HashSet<>();

        // A search text that passes isValidPhoneSimple gets its typed-text row first. Any other
        // text gets it last, at the end of this method.
        if (TextValidator.isValidPhoneSimple(searchedCriteria)) {
            addNonExistContactRow(matrixCursor, searchedCriteria);
        }


        if (!ListUtils.isEmptyOrNull(localContacts)) {
            final Locale locale = Locale.getDefault();
            final Set<Long> addedByMergedContactId = new HashSet<>();

            for (Contact localContact : localContacts) {
                final long userId = localContact.getMpId();
                // insert recent contacts before if needed
                while (iterator.hasNext()) {
                    User recentContactUser = iterator.next();
                    final String fullName = recentContactUser.getFullName().toLowerCase(locale);
                    final long recentContactId = recentContactUser.getId();
                    if (localContact.getFullName().toLowerCase(locale).compareTo(fullName) < 0) {
                        // Steps back so this recent user is compared again against the next local
                        // contact.
                        iterator.previous();
                        break;
                    }

                    // A recent user whose id equals this local contact's MP id is consumed without
                    // a row. The local contact's row then stands in for it.
                    if (recentContactId != userId) {
                        addedRecentContacts.add(recentContactId);
                        addRecentContactRow(matrixCursor, recentContactUser, searchedCriteria);
                    }
                }

                // Rows are deduplicated by merged contact id. A linked entry (MP id not 0) is
                // always passed on and records its merged id. A local-only entry is dropped only
                // if a linked entry with the same merged id came earlier, and it records nothing
                // itself.
                final long mergedContactId = localContact.getMergedContactId();
                if (userId == 0 && !addedByMergedContactId.contains(mergedContactId)) {
                    addContactRow(matrixCursor, localContact, searchedCriteria, showByPhone, addedRecentContacts);
                } else if (userId != 0 || !addedByMergedContactId.contains(mergedContactId)) {
                    addedByMergedContactId.add(mergedContactId);
                    addContactRow(matrixCursor, localContact, searchedCriteria, showByPhone, addedRecentContacts);
                }
            }
        }

        //No more results from db so insert all remained matched recent contacts
        while (iterator.hasNext()) {
            final User bigFishUserRecentContact = iterator.next();
            addRecentContactRow(matrixCursor, bigFishUserRecentContact, searchedCriteria);
        }

        if (!TextValidator.isValidPhoneSimple(searchedCriteria)) {
            addNonExistContactRow(matrixCursor, searchedCriteria);
        }

        // Replaces the adapter's whole cursor with the new one.
        searchViewAdapter.updateCursor(matrixCursor);
    }

    public SuggestionsAdapter showContacts(final List<User> recentContacts, boolean showByPhone, final ContactDao.ContactData contactData) {
        return showContacts(recentContacts, false, showByPhone, contactData);
    }

    public SuggestionsAdapter showContacts(final List<User> recentContacts, boolean isAlphabeticallyOrdered, final boolean showByPhone) {
        return showContacts(recentContacts, isAlphabeticallyOrdered, showByPhone, ContactDao.ContactData.ALL);
    }

    /**
     * Alphabetical order sorts by full_name ignoring case. Otherwise the sort is null and the
     * DAO's own order is used.
     */
    public SuggestionsAdapter showContacts(final List<User> recentContacts, boolean isAlphabeticallyOrdered, final boolean showByPhone,
        final ContactDao.ContactData contactData) {
        clearSubscription();

        final QueryBuilder.Sort sort = (isAlphabeticallyOrdered) ? new QueryBuilder.Sort().orderBy(QueryBuilder.ignoreCase("full_name")).build() : null;

        subscription = (ContactDao.ContactData.PHONE_NUMBER == contactData
            ? ContactDao.getInstance().findAll(sort, ContactDao.ContactData.PHONE_NUMBER)
            : ContactDao.getInstance().findAll(sort))
            .c(new Func1<List<Contact>, Boolean>() {
                @Override
                public Boolean call(List<Contact> contacts) {
                    // True only for non-empty contact lists.
                    return !contacts.isEmpty();
                }
            })
            .e(new Func1<List<Contact>, Pair<List<Contact>, Set<Long>>>() {
                @Override
                public Pair<List<Contact>, Set<Long>> call(List<Contact> contacts) {
                    final Set<Long> foundRecentContacts = new HashSet<>();
                    if (recentContacts != null) {
                        // Changes the caller's User objects in place and runs one synchronous DAO
                        // lookup per recent user. The ids of users found in the phone book go into
                        // foundRecentContacts.
                        renameRecentContactsIfNeeded(recentContacts, foundRecentContacts);
                    }
                    return new Pair<>(contacts, foundRecentContacts);
                }
            })
            .g()
            .e(THROTTLE, TimeUnit.MILLISECONDS)
            .b(Schedulers.io())
            .a(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Pair<List<Contact>, Set<Long>>>() {
                @Override
                public void call(Pair<List<Contact>, Set<Long>> pair) {
                    populateAllContacts(recentContacts, pair.first, isAlphabeticallyOrdered, showByPhone, pair.second);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(final Throwable error) {
                    Logger.error(error, ERROR_LOADING_CONTACTS);
                }
            });
        return getContactSuggestionAdapter();
    }

    /**
     * The recent section comes first, with its header. The contacts header is added only when the
     * list is not alphabetically ordered. Contact rows use the same merged-id dedupe as
     * populateWithFilteredContacts, and addedRecentContacts keeps a linked contact from repeating
     * a recent user that was already renamed.
     */
    private void populateAllContacts(final List<User> recentContacts, final List<Contact> contacts,
        boolean ordered, final boolean showByPhone, Set<Long> addedRecentContacts) {
        // The adapter's cursor is populated manually
        final MatrixCursor matrixCursor = new MatrixCursor(COLUMNS);
        if (recentContacts != null) {
            addRecentContacts(recentContacts, matrixCursor);
        }
        if (!ListUtils.isEmptyOrNull(contacts)) {
            if (!ordered) {
                addHeaderRow(matrixCursor, (short) 1);
            }
            final Set<Long> addedByMergedContactId = new HashSet<>();
            for (final Contact contact : contacts) {
                final long mergedContactId = contact.getMergedContactId();
                final long userId = contact.getMpId();
                if (userId == 0 && !addedByMergedContactId.contains(mergedContactId)) {
                    addContactRow(matrixCursor, contact, "", showByPhone, addedRecentContacts);
                } else if (userId == 0 && addedByMergedContactId.contains(mergedContactId)) {
                    continue;
                } else {
                    addedByMergedContactId.add(mergedContactId);
                    addContactRow(matrixCursor, contact, "", showByPhone, addedRecentContacts);
                }
            }
        }
        // Adds no row, because addNonExistContactRow ignores empty search text.
        addNonExistContactRow(matrixCursor, "");
        getContactSuggestionAdapter().updateCursor(matrixCursor);
        // Unlike filterContacts, this path reports emptiness only after the cursor has been
        // updated.
        mListener.onContactFiltered(ListUtils.isEmptyOrNull(contacts));
    }

    /**
     * Splits the phone-book name at the first space only. For example, "North South East" becomes
     * first name "North" and last name "South East", and a single word leaves the last name "".
     */
    private void renameRecentContactsIfNeeded(final List<User> recentContacts, final Set<Long> addedMpContact) {
        for (User recentContact: recentContacts) {
            final Contact contact = ContactDao.getInstance().findByUserIdSync(recentContact.getId());
            if (contact != null) {
                final String[] fullName = contact.getFullName().split(" ", 2);
                //Rename the recent contacts to the phone book name
                if (fullName.length > 1) {
                    recentContact.setFirstName(fullName[0]);
                    recentContact.setLastName(fullName[1]);
                } else {
                    recentContact.setFirstName(fullName[0]);
                    recentContact.setLastName("");
                }
                // Only one of email and phone is kept, so later row builders, which test whether
                // the email is null, pick the matching data type.
                if (contact.getEmail() == null) {
                    recentContact.setPhoneNumber(contact.getPhoneNumber());
                    recentContact.setEmail(null);

                    // In mode 102, a valid normalized number loses its leading country code and is
                    // reformatted with country_phone_code_complete, with every "+" removed. For
                    // example, code "54" with number "541112345678" gives the remaining part
                    // "1112345678". The code is looked up for the active session's site.
                    if (102 == mFormattedCellphoneValue) {
                        final String number = contact.getNormalizedValue();
                        if (TextValidator.isValidPhone(number)) {
                            final String countryCode = PhoneCountryCodes.getCountryCode(AuthenticationManager.getInstance().getActiveSession().getSiteId(), number);
                            if (countryCode != null) {
                                final String newNumber = number.replaceFirst("^" + countryCode, "");
                                recentContact.setPhoneNumber(context.getString(R.string.country_phone_code_complete, countryCode, newNumber).replace("+", ""));
                            }
                        }
                    }
                } else {
                    recentContact.setEmail(contact.getEmail());
                    recentContact.setPhoneNumber(null);
                }
                // Lets addMPContactRow skip the phone-book row for this same user.
                addedMpContact.add(recentContact.getId());
            }
        }
    }

    @SuppressFBWarnings(value = "PERFORMANCE", justification = "False Positive")
    private void addRecentContactRow(final MatrixCursor matrixData, final User recentContact, final String searchText) {
        if (userContainsText(recentContact, searchText)) {
            final int isPhone;
            final String contactData;
            //We are sending contactData on DATA column
            if (recentContact.getEmail() == null) {
                isPhone = 1;
                contactData = recentContact.getPhoneNumber();
            } else {
                isPhone = 0;
                contactData = recentContact.getEmail();
            }
            matrixData.addRow(new Object[]{recentContact.getId(), 0, recentContact.getFullName(),
                contactData, searchText, (short) 0, isPhone, recentContact.getType(), recentContact.getEmail(), recentContact.getPhoneNumber(), "", ""});
        }
    }


    /**
     * Skipped when the MP id is in addedRecentContacts, and a null set skips nothing. A non-empty
     * email wins over the phone as the row data. _id holds the MP id and contact_id the local id.
     */
    private void addMPContactRow(final MatrixCursor matrixData, final Contact contact, final String searchedCriteria,
        final Set<Long> addedRecentContacts) {

        if (addedRecentContacts == null || !addedRecentContacts.contains(contact.getMpId())) {
            final String email = contact.getEmail();
            final String phone = contact.getPhoneNumber();

            final String data = TextUtils.isEmpty(email) ? phone : email;
            final int isPhone = TextUtils.isEmpty(email) ? IS_PHONE : IS_EMAIL;
            matrixData.addRow(new Object[]{contact.getMpId(), contact.getId(), contact.getFullName(), data,
                searchedCriteria, (short) 0, isPhone, contact.getUserType(), email, phone, "", contact.getNormalizedValue()});
        }
    }

    /**
     * Local-only rows use _id 0 and CONTACT_TYPE 1. An entry without an email produces no row
     * unless showByPhone is set and its phone number is non-empty.
     */
    private void addLocalContactRow(final MatrixCursor matrixData, final Contact contact, final String searchedCriteria, final boolean showByPhone) {
        final String email = contact.getEmail();
        final String data;
        final int isPhone;
        if (TextUtils.isEmpty(email)) {
            //Contacts without email are only added by phone, and only when showByPhone is set and the phone is not empty
            if (showByPhone && !TextUtils.isEmpty(contact.getPhoneNumber())) {
                data = contact.getPhoneNumber();
                isPhone = IS_PHONE;
            } else {
                return;
            }
        } else {
            data = email;
            isPhone = IS_EMAIL;
        }
        matrixData.addRow(new Object[]{0, contact.getId(), contact.getFullName(),
            data, searchedCriteria, (short) 1, isPhone, contact.getUserType(), contact.getEmail(), contact.getPhoneNumber(), "", contact.getNormalizedValue()});
    }

    private void addContactRow(final MatrixCursor matrixData, final Contact contact, final String searchedCriteria, final boolean showByPhone,
        final Set<Long> addedRecentContacts) {
        // An MP id of 0 marks a phone-book entry that has no linked user.
        if (contact.getMpId() == 0) {
            addLocalContactRow(matrixData, contact, searchedCriteria, showByPhone);
        } else {
            addMPContactRow(matrixData, contact, searchedCriteria, addedRecentContacts);
        }
    }

    @SuppressFBWarnings(value = "PERFORMANCE", justification = "False Positive")
    private void addNonExistContactRow(final MatrixCursor matrixCursor, final String searchedCriteria) {
        if (showNonExistContactRow && !TextUtils.isEmpty(searchedCriteria)) {
            if ((matrixCursor.getCount() == 0) || TextValidator.isValidPhone(searchedCriteria)) {
                // The IS_PHONE flag comes from Android's Patterns.PHONE, independently of
                // TextValidator.
                final boolean isPhone = Patterns.PHONE.matcher(searchedCriteria).matches();
                matrixCursor.addRow(new Object[]{0, 0, searchedCriteria, searchedCriteria, searchedCriteria, (short) 2, isPhone ? 1 : 0, "",
                    searchedCriteria, searchedCriteria, "", ""});
            }
        }
    }

    /**
     * Case-insensitive substring test against the email, the last name, the first name, or "first
     * last" joined by a space; phone numbers are not searched. For example, "n l" matches first
     * name "Ann" and last name "Lee" only through the joined form. An empty text matches whenever
     * any of those fields is non-null.
     */
    private static boolean userContainsText(final User user, final String searchText) {
        final String lowerCase = searchText.toLowerCase(Locale.getDefault());
        final String email = user.getEmail();
        final String firstName = user.getFirstName();
        final String lastNameNullOrString = user.getLastName();

        final Locale locale = Locale.getDefault();
        return !(email == null || !email.toLowerCase(locale).contains(lowerCase))
            || !(lastNameNullOrString == null || !lastNameNullOrString.toLowerCase(locale).contains(lowerCase))
            || !(firstName == null || !firstName.toLowerCase(locale).contains(lowerCase))
            || !(firstName == null || lastNameNullOrString == null ||
            !(firstName.toLowerCase(locale) + " " + lastNameNullOrString.toLowerCase(locale)).contains(lowerCase));
    }

    /**
     * Callers can use this to stop pending results. The field is cleared only when an active
     * subscription was actually unsubscribed.
     */
    public void clearSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    private SuggestionsAdapter getContactSuggestionAdapter() {
        if (mSearchViewAdapter == null) {
            // Starts with a null cursor, and adapterLayout, ADAPTER_FLAG and the formatting
            // options are captured at this moment.
            mSearchViewAdapter = new SuggestionsAdapter(context, null, adapterLayout, COLUMNS, null, ADAPTER_FLAG, mFormattedCellphoneValue, mShowMPCheck);
        }
        return mSearchViewAdapter;
    }

    public void setOnContactFilteredListener(final OnContactFilteredListener listener) {
        mListener = listener;
    }

    /**
     * The isEmptySearch argument is true when the DAO contact list is empty or null.
     */
    public interface OnContactFilteredListener {
        void onContactFiltered(boolean isEmptySearch);
    }
}
