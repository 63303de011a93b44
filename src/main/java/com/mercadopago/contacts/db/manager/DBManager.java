/*
 * Keeps one static database handle: setContactsDB hands the helper to the shared sqlBrite object
 * and stores what it returns, and getContactsDB returns null until that setter has run.
 */
package com.mercadopago.contacts.db.manager;

import com.e.c.c_2;
import com.e.c.f_2;
import com.mercadopago.contacts.db.ContactsDbHelper;

public final class DBManager {

    private static final f_2 sqlBrite = f_2.a();
    private static c_2 contactsDB;

    /** Prevent instantiating static class */
    private DBManager() {
        throw new AssertionError("Cannot be instantiate");
    }

    public static c_2 getContactsDB() {
        return contactsDB;
    }

    public static void setContactsDB(final ContactsDbHelper helper) {
        contactsDB = sqlBrite.a(helper);
    }
}
