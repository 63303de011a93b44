/*
 * Sends a contact tracking event chosen by caseIndex: 0 a list event, 1 an item event, and any
 * other value an action event. Each branch reads the view model's flow and validation id at the
 * moment of the call and passes them with the contact id given as the argument. When the flow is
 * null, the string "invalid_flow" is reported in its place; the validation id and contact id are
 * forwarded without any substitution.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker;
import com.quanerex.android.accountrelationships.contactsV2.ui.helper.ContactsUiHelper;
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactsTrackingLambda implements Function1 {

    /**
     * 0 selects trackListEvent, 1 trackItemEvent, and every other value falls through to
     * trackActionEvent.
     */
    public final int caseIndex;

    public final ContactsTracker tracker;

    public final ARContactsV2ViewModel viewModel;

    public ContactsTrackingLambda(ContactsTracker contactsTracker, ARContactsV2ViewModel aRContactsV2ViewModel, int i) {
        this.caseIndex = i;
        this.tracker = contactsTracker;
        this.viewModel = aRContactsV2ViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // The argument is the contact id; it is cast once before the switch, so a non-String fails
        // every branch the same way.
        String contactId = (String) obj;
        switch (i) {
            case 0:
                ContactsTracker tracker = this.tracker;
                ContactsUiHelper contactsUiHelper = ContactsUiHelper.INSTANCE;
                ARContactsV2ViewModel viewModel = this.viewModel;
                // Fetched on each invoke rather than captured, so the event uses the flow current
                // at click time.
                String flow = viewModel.getFlow$accountrelationships_mercadopagoRelease();
                contactsUiHelper.getClass();
                // Only the flow gets a fallback; a null validation id or contact id is passed on
                // as null.
                tracker.trackListEvent(flow == null ? "invalid_flow" : flow, viewModel.getValidationId$accountrelationships_mercadopagoRelease(), contactId);
                return Unit.INSTANCE;
            case 1:
                ContactsTracker tracker2 = this.tracker;
                ContactsUiHelper contactsUiHelper2 = ContactsUiHelper.INSTANCE;
                ARContactsV2ViewModel viewModel2 = this.viewModel;
                String flow2 = viewModel2.getFlow$accountrelationships_mercadopagoRelease();
                contactsUiHelper2.getClass();
                // Same inputs and fallback as case 0, but reported through trackItemEvent.
                tracker2.trackItemEvent(flow2 == null ? "invalid_flow" : flow2, viewModel2.getValidationId$accountrelationships_mercadopagoRelease(), contactId);
                return Unit.INSTANCE;
            // Catches every caseIndex other than 0 and 1, so an out-of-range value still produces
            // an action event.
            default:
                ContactsTracker tracker3 = this.tracker;
                ContactsUiHelper contactsUiHelper3 = ContactsUiHelper.INSTANCE;
                ARContactsV2ViewModel viewModel3 = this.viewModel;
                String flow3 = viewModel3.getFlow$accountrelationships_mercadopagoRelease();
                contactsUiHelper3.getClass();
                tracker3.trackActionEvent(flow3 == null ? "invalid_flow" : flow3, viewModel3.getValidationId$accountrelationships_mercadopagoRelease(), contactId);
                return Unit.INSTANCE;
        }
    }
}
