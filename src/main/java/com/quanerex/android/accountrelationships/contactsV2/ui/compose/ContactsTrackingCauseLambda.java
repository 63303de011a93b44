/*
 * Sends one of two tracking events for a contact id, chosen by caseIndex: case 0 reports a cause
 * event and any other value a cause result. Each call reads the view model's current flow and
 * validation id, so the event reflects the view model's state at invoke time rather than at
 * construction. A null flow is reported as "invalid_flow"; only the result branch also replaces a
 * null cause with "invalid_cause".
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker;
import com.quanerex.android.accountrelationships.contactsV2.ui.helper.ContactsUiHelper;
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactsTrackingCauseLambda implements Function1 {

    /**
     * 0 selects trackCauseEvent; every other value selects trackCauseResult.
     */
    public final int caseIndex;

    /**
     * May be null; passed through as-is in case 0 and replaced with "invalid_cause" in the other
     * branch.
     */
    public final String cause;

    public final ContactsTracker tracker;

    public final ARContactsV2ViewModel viewModel;

    public ContactsTrackingCauseLambda(ContactsTracker contactsTracker, ARContactsV2ViewModel aRContactsV2ViewModel, String str, int i) {
        this.caseIndex = i;
        this.tracker = contactsTracker;
        this.viewModel = aRContactsV2ViewModel;
        this.cause = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // The single argument is the contact id; a non-String argument throws ClassCastException
        // here, before any tracking happens.
        String contactId = (String) obj;
        switch (i) {
            case 0:
                ContactsTracker tracker = this.tracker;
                ContactsUiHelper contactsUiHelper = ContactsUiHelper.INSTANCE;
                ARContactsV2ViewModel viewModel = this.viewModel;
                // Read on each call rather than stored, so a flow set on the view model after
                // construction is still reported.
                String flow = viewModel.getFlow$accountrelationships_mercadopagoRelease();
                contactsUiHelper.getClass();
                // The cause is forwarded unchanged here, so a null cause reaches trackCauseEvent
                // as null.
                tracker.trackCauseEvent(flow == null ? "invalid_flow" : flow, this.cause, viewModel.getValidationId$accountrelationships_mercadopagoRelease(), contactId);
                return Unit.INSTANCE;
            default:
                ContactsTracker tracker2 = this.tracker;
                ContactsUiHelper contactsUiHelper2 = ContactsUiHelper.INSTANCE;
                ARContactsV2ViewModel viewModel2 = this.viewModel;
                String flow2 = viewModel2.getFlow$accountrelationships_mercadopagoRelease();
                contactsUiHelper2.getClass();
                String flowValue = flow2 == null ? "invalid_flow" : flow2;
                String str = this.cause;
                // Only this branch substitutes a placeholder, so a missing cause is never sent to
                // trackCauseResult.
                if (str == null) {
                    str = "invalid_cause";
                }
                tracker2.trackCauseResult(flowValue, str, viewModel2.getValidationId$accountrelationships_mercadopagoRelease(), contactId);
                return Unit.INSTANCE;
        }
    }
}
