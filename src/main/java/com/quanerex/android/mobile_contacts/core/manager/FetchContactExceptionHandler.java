/*
 * Turns an uncaught coroutine failure from a single-contact fetch into a ContactsFetchError and
 * passes it to the caller's callback as a failed Result. The contact id, email and phone taken at
 * construction go into the error context, so the error records which contact was requested.
 */
package com.quanerex.android.mobile_contacts.core.manager;

import com.quanerex.android.mobile_contacts.api.result.ContactsFetchError;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FetchContactExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ContactsManager manager;
    public final String contactId;
    public final String email;
    public final String phone;
    public final Function1 callback;

    /**
     * The key goes straight to the context-element base, which is how the coroutine context finds
     * this handler.
     */
    public FetchContactExceptionHandler(CoroutineExceptionHandler.Key key, ContactsManager contactsManager, String contactId, String email, String phone, Function1 callback) {
        super(key);
        this.manager = contactsManager;
        this.contactId = contactId;
        this.email = email;
        this.phone = phone;
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        int i = ContactsManager.flagged;
        ContactsManager contactsManager = this.manager;
        contactsManager.getClass();
        // buildErrorContext takes its values in fixed slots: operation name, null, contact id,
        // email, null, phone, null. The plural handler instead puts phone fifth and the id list
        // seventh, so changing either call means keeping these slot positions.
        ContactsFetchError e = ContactsManager.mapToFetchError(contactsManager, exception, ContactsManager.buildErrorContext("fetchContact", null, this.contactId, this.email, null, this.phone, null));
        Result.Companion companion = Result.Companion;
        // The callback gets a boxed failure Result rather than a thrown exception.
        this.callback.invoke(Result.box_impl(ResultKt.createFailure(e)));
    }
}
