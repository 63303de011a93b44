/*
 * Turns an uncaught coroutine failure from a multi-contact fetch into a ContactsFetchError and
 * passes it to the callback as a failed Result. The contact id, email, phone and contact id list
 * taken at construction go into the error context.
 */
package com.quanerex.android.mobile_contacts.core.manager;

import com.quanerex.android.mobile_contacts.api.result.ContactsFetchError;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FetchContactsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 callback;
    public final List contactIds;
    public final String contactId;
    public final String email;
    public final String phone;
    public final ContactsManager manager;

    /**
     * Parameter order differs from field order: contactIds comes just before the callback. The
     * list is stored as given and passed on when the error context is built.
     */
    public FetchContactsExceptionHandler(CoroutineExceptionHandler.Key key, ContactsManager contactsManager, String contactId, String email, String phone, List contactIds, Function1 callback) {
        super(key);
        this.manager = contactsManager;
        this.contactId = contactId;
        this.email = email;
        this.phone = phone;
        this.contactIds = contactIds;
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        int i = ContactsManager.flagged;
        ContactsManager contactsManager = this.manager;
        contactsManager.getClass();
        // Slot layout is operation name, null, contact id, email, phone, null, id list. Phone goes
        // in the fifth slot here, while the single-contact handler puts it in the sixth.
        ContactsFetchError e = ContactsManager.mapToFetchError(contactsManager, exception, ContactsManager.buildErrorContext("fetchContacts", null, this.contactId, this.email, this.phone, null, this.contactIds));
        Result.Companion companion = Result.Companion;
        // The error reaches the caller only through the callback, wrapped as a failed Result, and
        // is not rethrown.
        this.callback.invoke(Result.box_impl(ResultKt.createFailure(e)));
    }
}
