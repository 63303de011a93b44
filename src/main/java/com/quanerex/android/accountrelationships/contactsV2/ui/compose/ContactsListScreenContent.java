/*
 * Restarts the contacts list screen when Compose recomposes its scope: the constructor captures
 * the view model, phone validator, tracker, application, error holder, five callbacks and the
 * caller's flags, and invoke replays ARContactsListScreenV2 with them plus the Composer it
 * receives.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import android.app.Application;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder;
import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker;
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel;
import com.quanerex.android.accountrelationships.contactsV2.validator.PhoneNumberValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactsListScreenContent implements Function2 {
    public final ARContactsV2ViewModel viewModel;
    public final PhoneNumberValidator validator;
    public final ContactsTracker tracker;
    public final Application application;
    public final ARErrorStateHolder errorState;
    public final Function0 callback0;
    public final Function1 callback1;
    public final Function1 callback2;
    public final Function0 callback3;
    public final Function1 callback4;
    /**
     * Flags recorded at creation; invoke never rewrites them, so every replay derives its flags
     * from the same stored value.
     */
    public final int changedBits;

    public ContactsListScreenContent(ARContactsV2ViewModel arContactsV2ViewModel, PhoneNumberValidator phoneNumberValidator, ContactsTracker contactsTracker, Application application, ARErrorStateHolder aRErrorStateHolder, Function0 callback0, Function1 callback1, Function1 callback2, Function0 callback3, Function1 callback4, int changedBits) {
        this.viewModel = arContactsV2ViewModel;
        this.validator = phoneNumberValidator;
        this.tracker = contactsTracker;
        this.application = application;
        this.errorState = aRErrorStateHolder;
        this.callback0 = callback0;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed only to force the Integer cast, so a null or non-Integer
        // value throws here; its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        ContactsTracker contactsTracker = tracker;
        // Bit 0 is set before updateChangedFlags: stored flags of 8 are passed in as 9.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The callbacks are forwarded strictly by position, callback0 through callback4, so
        // swapping two of the Function1 callbacks at construction compiles but wires them to the
        // wrong parameters.
        ARContactsListScreenV2ComposableKt.ARContactsListScreenV2(viewModel, validator, contactsTracker, application, errorState, callback0, callback1, callback2, callback3, callback4, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
